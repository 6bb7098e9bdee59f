package com.google.android.gms.common.api;

import annotations.Keep;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.internal.ApiHelperImpl;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.common.api.internal.ApiCall;
import com.google.android.gms.common.api.internal.SignInCoordinator;
import com.google.android.gms.common.api.internal.ClientConnection;
import com.google.android.gms.common.api.internal.DefaultStatusMapper;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.api.internal.ListenerRegistration;
import com.google.android.gms.common.api.internal.RegistrationMethods;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.StatusExceptionMapper;
import com.google.android.gms.common.api.internal.StatusHandler;
import com.google.android.gms.common.api.internal.UnregistrationMethod;
import com.google.android.gms.common.internal.ClientCallbacks;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.Collections;
import java.util.Set;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

public abstract class ApiClient<O extends Api.ApiOptions> implements ApiClientBase<O> {
    private final Context context;
    @Nullable
    private final String attributionTag;
    private final Api api;
    private final Api.ApiOptions options;
    private final Looper looper;
    private final ApiKey apiKey;
    @NotOnlyInitialized
    private final ApiHelper helper;
    @NonNull
    protected final GoogleApiManager manager;
    private final int clientId;
    private final StatusExceptionMapper statusMapper;

    /**
     * Constructs a api client for the given {@code api}, supplying options to be used to configure
     * {@code api}.
     */
    @Keep
    @MainThread
    public ApiClient(
            @NonNull Activity activity,
            @NonNull Api<O> api,
            @NonNull O options,
            @NonNull Settings settings) {
        this(activity, activity, api, options, settings);
    }

    /**
     * The int argument selects the queue kind: 0 for read, 1 for stream and 2 for write, matching
     * the public submit methods. The call is prepared before it is enqueued, so it is ready when
     * the manager picks it up.
     */
    private final ApiCall.Request queueCall(int callType, @NonNull ApiCall.Request call) {
        call.prepare();
        this.manager.enqueueCall(this, callType, call);
        return call;
    }

    /**
     * Every task-based call uses this client's status mapper from the settings. The returned Task
     * completes when the manager completes the source.
     */
    private final Task queueTask(int callType, @NonNull RemoteCall remoteCall) {
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
        StatusExceptionMapper mapper = this.statusMapper;
        this.manager.enqueueTask(this, callType, remoteCall, taskCompletionSource, mapper);
        return taskCompletionSource.getTask();
    }

    @Keep
    @NonNull
    public ApiHelper getHelper() {
        return this.helper;
    }

    @Override
    @NonNull
    public final ApiKey<O> getApiKey() {
        return this.apiKey;
    }

    @Keep
    @NonNull
    protected ClientSettings.Builder createClientSettings() {
        // Account resolution: a non-null GoogleSignInAccount from HasGoogleSignInAccountOptions wins.
        // Otherwise a HasAccountOptions account is used. Otherwise the account is null.
        ClientSettings.Builder builder = new ClientSettings.Builder();
        Account account;
        Set emptySet;
        Api.ApiOptions hasAccountOptions = this.options;
        GoogleSignInAccount signInAccount;
        if (hasAccountOptions instanceof Api.ApiOptions.HasGoogleSignInAccountOptions
                && (signInAccount = ((Api.ApiOptions.HasGoogleSignInAccountOptions) hasAccountOptions).getGoogleSignInAccount()) != null) {
            account = signInAccount.getAccount();
        } else {
            hasAccountOptions = this.options;
            account = hasAccountOptions instanceof Api.ApiOptions.HasAccountOptions
                    ? ((Api.ApiOptions.HasAccountOptions) hasAccountOptions).getAccount() : null;
        }
        builder.setAccount(account);
        Api.ApiOptions hasAccountOptions2 = this.options;
        // Scopes come only from a GoogleSignInAccount. With no account or other options types, the
        // set is empty and never null.
        if (hasAccountOptions2 instanceof Api.ApiOptions.HasGoogleSignInAccountOptions) {
            GoogleSignInAccount scopeAccount = ((Api.ApiOptions.HasGoogleSignInAccountOptions) hasAccountOptions2).getGoogleSignInAccount();
            emptySet = scopeAccount == null ?
                    Collections.emptySet() : scopeAccount.getRequestedScopes();
        } else {
            emptySet = Collections.emptySet();
        }
        builder.setScopes(
                emptySet);
        // The class name is the runtime class of the stored context, which is the application
        // context's class, not the subclass of this client.
        builder.setClassName(this.context.getClass().getName());
        builder.setPackageName(this.context.getPackageName());
        return builder;
    }

    @Keep
    @NonNull
    protected Task<Boolean> disconnect() {
        return this.manager.disconnect(this);
    }


    @Keep
    @NonNull
    public <A extends Api.AnyClient, T extends ApiCall.Request<? extends Result, A>> T submitWrite(@NonNull T call) {
        return (T) this.queueCall(2, call);
    }

    @Keep
    @NonNull
    public <A extends Api.AnyClient, T extends ApiCall.Request<? extends Result, A>> T submitRead(@NonNull T call) {
        return (T) this.queueCall(0, call);
    }


    @ResultIgnorabilityUnspecified
    @Keep
    @NonNull
    public <TResult, A extends Api.AnyClient> Task<TResult> submitWriteTask(@NonNull RemoteCall<A, TResult> remoteCall) {
        return this.queueTask(2, remoteCall);
    }

    @ResultIgnorabilityUnspecified
    @Keep
    @NonNull
    public <TResult, A extends Api.AnyClient> Task<TResult> submitReadTask(@NonNull RemoteCall<A, TResult> remoteCall) {
        return this.queueTask(0, remoteCall);
    }

    @ResultIgnorabilityUnspecified
    @Deprecated
    @Keep
    @NonNull
    public <A extends Api.AnyClient, T extends RegistrationMethods<A, ?>, U extends UnregistrationMethod<A, ?>> Task<Void> registerListener(
            @NonNull T registrar, @NonNull U unregistrar) {
        // Both halves must still hold a listener key and share the same one, or the registration
        // could not be undone through the given unregistrar.
        Preconditions.checkNotNull(registrar);
        Preconditions.checkNotNull(unregistrar);
        Preconditions.checkNotNull(registrar.getListenerKey(), "Listener has already been released.");
        Preconditions.checkNotNull(unregistrar.getListenerKey(), "Listener has already been released.");
        Preconditions.checkArgument(Objects.equal(registrar.getListenerKey(), unregistrar.getListenerKey()), "Listener registration and unregistration methods must be constructed with the same ListenerHolder.");
        // The deprecated path has no caller-supplied callback, so a shared default runnable is
        // passed.
        DefaultRunnable runnable = DefaultRunnable.INSTANCE;
        return this.manager.registerListener(this, registrar, unregistrar, runnable);
    }

    @ResultIgnorabilityUnspecified
    @Keep
    @NonNull
    public Task<Boolean> removeListener(@NonNull ListenerHolder.ListenerKey<?> listenerKey) {
        return this.removeListenerTask(listenerKey, 0);
    }

    @ResultIgnorabilityUnspecified
    @Keep
    @NonNull
    public <A extends Api.AnyClient> Task<Void> unregisterListener(@NonNull ListenerRegistration<A, ?> unregister) {
        // The registration must not have been released. Despite its name, this registers the
        // listener through the manager using the registration's own callback.
        Preconditions.checkNotNull( unregister);
        Preconditions.checkNotNull( unregister.register.getListenerKey(), "Listener has already been released.");
        Preconditions.checkNotNull( unregister.unregister.getListenerKey(), "Listener has already been released.");
        return this.manager.registerListener(this, unregister.register, unregister.unregister, unregister.callback);
    }

    @ResultIgnorabilityUnspecified
    @Keep
    @NonNull
    public Task<Boolean> removeListenerTask(@NonNull ListenerHolder.ListenerKey<?> listenerKey, int i) {
        // The int is passed through to the manager unchanged.
        Preconditions.checkNotNull(listenerKey, "Listener key cannot be null.");
        return this.manager.removeListener(this, listenerKey, i);
    }

    @Keep
    @NonNull
    public Context getContext() {
        return this.context;
    }

    @ResultIgnorabilityUnspecified
    @Keep
    @NonNull
    public <TResult, A extends Api.AnyClient> Task<TResult> submitStreamTask(@NonNull RemoteCall<A, TResult> remoteCall) {
        return this.queueTask(1, remoteCall);
    }

    @Keep
    @NonNull
    public <A extends Api.AnyClient, T extends ApiCall.Request<? extends Result, A>> T submitStream(@NonNull T call) {
        return (T) this.queueCall(1, call);
    }

    /**
     * Returns a fallback attribution tag for handling creation of a {@link ApiClient} with the
     * given {@link Context} in older platforms.
     */
    @Nullable
    protected String getAttributionTagFallback(@NonNull Context context) {
        return null;
    }

    @Keep
    @NonNull
    public O getOptions() {
        return (O) this.options;
    }

    @Deprecated
    @Keep
    @Nullable
    protected String getAttributionTagLegacy() {
        return this.attributionTag;
    }

    @Keep
    @Nullable
    protected String getAttributionTag() {
        return this.attributionTag;
    }

    @Keep
    @NonNull
    public Looper getLooper() {
        return looper;
    }

    public final int getClientId() {
        return this.clientId;
    }

    @Keep
    @NonNull
    public <L> ListenerHolder<L> createListenerHolder(@NonNull L listener, @NonNull String listenerType) {
        // Listener callbacks are bound to this client's looper, which is the main looper unless
        // the settings chose another.
        return ListenerHolders.createListenerHolder(listener, this.looper, listenerType);
    }

    @WorkerThread
    public final Api.Client buildClient(Looper looper, ClientConnection callback) {
        Api.Client client;
        ClientSettings settings = this.createClientSettings().build();
        Api.AbstractClientBuilder abstractClientBuilder = Preconditions.checkNotNull(this.api.getClientBuilder());
        Context context = this.context;
        Api.ApiOptions apiOptions = this.options;
        client = abstractClientBuilder.buildClient(context, looper, settings, apiOptions, callback, callback);
        String string = this.getAttributionTag();
        if (string != null && client instanceof ClientCallbacks) {
            ((ClientCallbacks)client).setAttributionTag(string);
        }
        if (string != null && client instanceof StatusHandler) {
            ((StatusHandler)client).setAttributionTag(string);
        }
        return client;
    }

    public final SignInCoordinator createSession(Context context, Handler handler) {
        // Session settings are built from the same account and scope rules as buildClient.
        return new SignInCoordinator(context, handler, this.createClientSettings().build());
    }


    /**
     * Constructor for subclasses.
     *
     * @param activity The Activity that is responsible for managing the lifecycle of this
     *                 client.
     * @param api  The {@link Api} representing the API that is being called.
     * @param options   The options that configure the Api
     * @param mapper   The mapper for unsuccessful status codes.
     */
    @Deprecated
    @Keep
    public ApiClient(@NonNull Activity activity, @NonNull Api<O> api, @NonNull O options, @NonNull StatusExceptionMapper mapper) {
        // The Activity's main looper is used, which is the same looper build would default to.
        this(activity, api, options, new Settings.Builder()
                .setMapper(mapper)
                .setLooper(activity.getMainLooper())
                .build());
    }

    /**
     * Shared constructor.
     *
     * @param context The context used for apiClient operations.
     * @param activity The Activity that is responsible for managing the lifecycle of this
     *     client. Can be null.
     * @param api The {@link Api} representing the API that is being called.
     * @param options The options that configure the Api.
     * @param settings A collection of configurable settings common to all clients.
     *
     */
    private ApiClient(
            @NonNull Context context,
            @Nullable Activity activity,
            Api api,
            Api.ApiOptions options,
            Settings settings) {

        Preconditions.checkNotNull(context, "Null context is not permitted.");
        Preconditions.checkNotNull(api, "Api must not be null.");
        Preconditions.checkNotNull(settings, "Settings must not be null; use Settings.DEFAULT_SETTINGS instead.");

        // The application context is stored rather than the given context, so an Activity passed
        // in is not retained through this field. A context without an application context fails
        // here.
        this.context = Preconditions.checkNotNull(context.getApplicationContext(),
                "The provided context did not have an application context.");

        // Before API level 30 there is no Context.getAttributionTag, so the tag comes from the
        // overridable fallback, which returns null unless a subclass supplies one. The tag must be
        // set before the ApiKey is built because it is part of that key.
        this.attributionTag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? context.getAttributionTag() : getAttributionTagFallback(context);

        this.api = api;
        this.options = options;
        this.looper = settings.looper;
        // The key is built from the api, the options and the attribution tag. Clients that share
        // all three share one key in the manager, so their connections and queued calls may be
        // grouped together.
        this.apiKey = ApiKey.getSharedApiKey(api, options, this.attributionTag);
        // The helper receives this object while construction is still in progress (hence the
        // NotOnlyInitialized annotation). It must not rely on fields assigned after this line.
        this.helper = new ApiHelperImpl(this);
        this.manager = GoogleApiManager.getInstance(this.context);
        // Each instance takes a fresh id from the process-wide manager, so two clients with equal
        // ApiKeys still differ by client id.
        this.clientId = this.manager.nextClientId();
        this.statusMapper = settings.statusMapper;
        // A lifecycle callback is attached only when there is an Activity, it is not a
        // GoogleApiActivity, and the constructor runs on the main thread. Off the main thread, or
        // for context-only constructors, no lifecycle tracking is set up.
        if (activity != null &&
                !(activity instanceof GoogleApiActivity) &&
                Looper.myLooper() == Looper.getMainLooper()) {
            LifecycleCallback.attach(activity, this.manager, this.apiKey);
        }
        // Registration comes last so the manager only ever sees a client whose fields are all
        // assigned.
        this.manager.registerClient(this);
    }

    /**
     * Constructor for subclasses.
     *
     * @param context The context used for apiClient operations.
     * @param api The {@link Api} representing the API that is being called.
     * @param options The options that configure the Api
     * @param looper The Looper to use when invoking listeners, performing callbacks, and other
     *     operations.
     * @param mapper The mapper for unsuccessful status codes.
     * @deprecated Specify looper and status mapper through {@link Settings} instead.
     */
    @Keep
    @Deprecated
    @checks.InlineReplacement(imports = { "com.google.android.gms.common.api.GoogleApi.Settings" }, replacement = "this(context, api, options, new Settings.Builder().setLooper(looper).setMapper(mapper).build())")
    public ApiClient(@NonNull Context context, @NonNull Api<O> api, @NonNull O options, @NonNull Looper looper, @NonNull StatusExceptionMapper mapper) {
        // Both arguments are checked for null by the builder setters.
        this(context, api, options, new Settings.Builder()
                .setLooper(looper)
                .setMapper(mapper)
                .build());
    }

    /**
     * Constructor for subclasses.
     *
     * @param context The context used for apiClient operations.
     * @param api The {@link Api} representing the API that is being called.
     * @param options The options that configure the Api
     * @param settings A collection of configurable settings common to all clients.
     */
    @Keep
    public ApiClient(@NonNull Context context, @NonNull Api<O> api, @NonNull O options, @NonNull Settings settings) {
        // Context-only clients pass a null Activity, so no lifecycle callback is ever attached.
        this(context, null, api, options, settings);
    }

    /**
     * Constructor for subclasses.
     *
     * @param context The context used for apiClient operations.
     * @param api The {@link Api} representing the API that is being called.
     * @param options The options that configure the Api
     * @param mapper The mapper for unsuccessful status codes.
     * @deprecated Specify looper and status mapper through {@link Settings} instead.
     */
    @Deprecated
    @Keep
    @checks.InlineReplacement(imports = { "com.google.android.gms.common.api.GoogleApi.Settings" }, replacement = "this(context, api, options, new Settings.Builder().setMapper(mapper).build())")
    public ApiClient(@NonNull Context context, @NonNull Api<O> api, @NonNull O options, @NonNull StatusExceptionMapper mapper) {
        // The looper is left unset, so build falls back to the main looper.
        this(context, api, options, new Settings.Builder()
                .setMapper(mapper)
                .build());
    }

    /**
     * Settings that control how API calls are made by an {@link ApiClient}.
     */
    @Keep
    public static class Settings {
        @NonNull
        @Keep
        public static final Settings DEFAULT_SETTINGS = new Builder().build();

        @NonNull
        public final StatusExceptionMapper statusMapper;

        @NonNull
        public final Looper looper;

        /**
         * The account parameter is accepted but not stored. The only caller passes null.
         */
        @Keep
        private Settings(StatusExceptionMapper mapper, Account account, Looper looper) {
            this.statusMapper = mapper;
            this.looper = looper;
        }

        /**
         * Builder class for {@link Settings} objects.
         *
         */
        @Keep
        public static class Builder {
            private StatusExceptionMapper statusMapper;

            private Looper looper;

            /**
             * Sets the {@link StatusExceptionMapper} that will be used for task-based API calls made
             * by this client.
             */
            @Keep
            @NonNull
            @checks.CanIgnoreReturnValue
            public Builder setMapper(@NonNull StatusExceptionMapper mapper) {
                Preconditions.checkNotNull(mapper, "StatusExceptionMapper must not be null.");
                this.statusMapper = mapper;
                return this;
            }

            /**
             * Sets the {@link Looper} that will be used when invoking listeners, performing callbacks,
             * and other operations by this client.
             */
            @Keep
            @NonNull
            @checks.CanIgnoreReturnValue
            public Builder setLooper(@NonNull Looper looper) {
                Preconditions.checkNotNull(looper, "Looper must not be null.");
                this.looper = looper;
                return this;
            }

            /** Builds and returns the {@code Settings} object. */
            @Keep
            @NonNull
            public Settings build() {
                // Unset fields get defaults here, so a built Settings never holds a null mapper
                // or looper. The defaults are written back into the builder, so later builds reuse
                // the same mapper instance.
                if (this.statusMapper == null) {
                    this.statusMapper = new DefaultStatusMapper();
                }
                if (this.looper == null) {
                    this.looper = Looper.getMainLooper();
                }
                return new Settings(this.statusMapper, null, this.looper);
            }

            /** Creates a new Builder. */
            @Keep
            public Builder() {
            }
        }
    }

}
