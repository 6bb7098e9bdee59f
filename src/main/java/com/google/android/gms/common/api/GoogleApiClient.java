/*
 * Defines the deprecated client contract for connecting to a set of Google Play services APIs,
 * together with the Builder that assembles a client. The Builder gathers APIs and their options,
 * scopes, listeners, a looper, popup settings and optional auto-manage settings. build checks
 * these, turns them into one ClientSettings and one Api.Client per API, wraps everything in
 * GoogleApiClientImpl, registers it in the weak static set and, if auto-manage was enabled, hands
 * it to AutoManageHelper. The static set backs dumpAll and getAllClients. The base class's
 * concrete methods only throw, so real behaviour comes from subclasses.
 */
package com.google.android.gms.common.api;

import sdk.Keep;

import android.accounts.Account;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentActivity;

import checkreturn.CanIgnoreReturnValue;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.GoogleApiClientImpl;
import com.google.android.gms.common.api.internal.AutoManageHelper;
import com.google.android.gms.common.api.internal.ClientCallbacksForwarder;
import com.google.android.gms.common.api.internal.TransformedResultImpl;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import com.google.errorprone.annotations.concurrent.GuardedBy;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Abstract client type. Every client built by Builder.build is added to the static set
 * allClients.
 */
@Deprecated
public abstract class GoogleApiClient {
    /**
     * useDefaultAccount passes this exact string to setAccountName in place of a real account name.
     */
    @Keep
    @NonNull
    public static final String DEFAULT_ACCOUNT = "<<default account>>";
    public static final int SIGN_IN_MODE_REQUIRED = 1;
    public static final int SIGN_IN_MODE_OPTIONAL = 2;

    /**
     * Weak keys: a client drops out once nothing else references it. Iterate only while holding
     * this set's monitor, as dumpAll and build do.
     */
    @GuardedBy("allClients")
    private static final Set allClients = Collections.newSetFromMap(new WeakHashMap<>());

    @Deprecated
    public interface ConnectionCallbacks extends com.google.android.gms.common.api.internal.ConnectionCallbacks {
        public static final int CAUSE_SERVICE_DISCONNECTED = 1;
        public static final int CAUSE_NETWORK_LOST = 2;
    }

    @Deprecated
    public interface OnConnectionFailedListener extends com.google.android.gms.common.api.internal.OnConnectionFailedListener {
    }

    /**
     * Builder: collects APIs, options, scopes, listeners and an optional activity holder, then
     * build creates and registers the client.
     */
    @Deprecated
    public static final class Builder {
        /**
         * Null unless setAccountName or useDefaultAccount ran. build rejects a non-null account
         * when a sign-in API is present and no games options were given.
         */
        @Nullable
        private Account account;
        /**
         * Null until setViewForPopups runs. It goes into ClientSettings unchanged, as does
         * gravityForPopups, which stays 0 unless set.
         */
        private View viewForPopups;
        /**
         * Both real-client names are taken from the context at construction, and no setter here
         * changes them.
         */
        private String realClientPackageName;
        private final Context context;
        /**
         * Starts as the context's main looper and is replaced by setHandler. build passes the same
         * looper to every client builder and to GoogleApiClientImpl.
         */
        private Looper looper;
        private int gravityForPopups;
        private String realClientClassName;
        /**
         * Null unless enableAutoManage ran. build reads it only when clientId >= 0, and
         * enableAutoManage sets both in the same call.
         */
        private com.google.android.gms.common.api.internal.LifecycleActivity lifecycleActivity;
        @Nullable
        private OnConnectionFailedListener unresolvedConnectionFailedListener;
        /**
         * Both are set in the constructor and never replaced here; build passes them straight to
         * GoogleApiClientImpl.
         */
        private com.google.android.gms.common.GoogleApiAvailability apiAvailability;
        private Api.AbstractClientBuilder signInClientBuilder;
        /**
         * Handed to GoogleApiClientImpl as they stand when build runs, so listeners added after
         * build are not part of that client.
         */
        private final ArrayList connectionCallbacks;
        private final ArrayList connectionFailedListeners;
        /**
         * Every scope: those the APIs report plus any added through addScope.
         */
        private final Set scopes = new HashSet();
        /**
         * Only the scopes reported by the APIs' base builders, so it differs from scopes exactly
         * when addScope added something new.
         */
        private final Set apiScopes = new HashSet();
        /**
         * Filled only by addApiIfAvailable and passed to ClientSettings in buildClientSettings.
         */
        private final Map optionalApis = new ArrayMap();
        /**
         * Keys decide which clients build creates. Being a map, it keeps one entry per API, so
         * adding the same API again replaces its options.
         */
        private final Map apis = new ArrayMap();
        /**
         * -1 means no client id. build registers with the activity holder only for values >= 0.
         */
        private int clientId = -1;

        /**
         * Defaults come from the context: its main looper, its package name and its class name all
         * feed ClientSettings.
         */
        public Builder(@NonNull Context context) {
            this.apiAvailability = com.google.android.gms.common.GoogleApiAvailability.getInstance();
            this.signInClientBuilder = com.google.android.gms.signin.SignIn.CLIENT_BUILDER;
            this.connectionCallbacks = new ArrayList();
            this.connectionFailedListeners = new ArrayList();
            this.context = context;
            this.looper = context.getMainLooper();
            this.realClientPackageName = context.getPackageName();
            this.realClientClassName = context.getClass().getName();
        }

        /**
         * Per-API scopes: the base builder's scopes for these options plus scopeArr. They go into
         * the optionalApis map only, not into the two scope sets, so they never affect the equality
         * check in build.
         */
        private final void addApiWithScopes(Api api, @Nullable Api.ApiOptions options, Scope... scopeArr) {
            // A fresh set, so duplicates between the implied scopes and scopeArr collapse. For
            // example, implied {A} plus arguments A and B gives {A, B}.
            Set set = new HashSet(com.google.android.gms.common.internal.Preconditions.checkNotNull(api.getBaseClientBuilder(), "Base client builder must not be null").getImpliedScopes(options));
            for (Scope scope : scopeArr) {
                set.add(scope);
            }
            // A second call for the same API replaces its earlier settings entry.
            this.optionalApis.put(api, new com.google.android.gms.common.internal.OptionalApiSettings(set));
        }

        @NonNull
        @CanIgnoreReturnValue
        public Builder enableAutoManage(@NonNull FragmentActivity fragmentActivity, int clientId, @Nullable OnConnectionFailedListener onConnectionFailedListener) {
            // The id check runs before any field is assigned, so a negative clientId throws and
            // leaves the builder unchanged.
            com.google.android.gms.common.api.internal.LifecycleActivity activityHolder = new com.google.android.gms.common.api.internal.LifecycleActivity(fragmentActivity);
            com.google.android.gms.common.internal.Preconditions.checkArgument(clientId >= 0, "clientId must be non-negative");
            this.clientId = clientId;
            this.unresolvedConnectionFailedListener = onConnectionFailedListener;
            this.lifecycleActivity = activityHolder;
            return this;
        }

        @NonNull
        @CanIgnoreReturnValue
        public Builder addApi(@NonNull Api<? extends Api.ApiOptions.NotRequiredOptions> api) {
            // A null api throws here, before anything is stored.
            com.google.android.gms.common.internal.Preconditions.checkNotNull(api, "Api must not be null");
            // A null value means "no options". build passes it through unchanged to the client
            // builder.
            this.apis.put(api, null);
            List scopes = com.google.android.gms.common.internal.Preconditions.checkNotNull(api.getBaseClientBuilder(), "Base client builder must not be null").getImpliedScopes(null);
            // Added to both sets so they stay equal unless addScope adds a scope.
            this.apiScopes.addAll(scopes);
            this.scopes.addAll(scopes);
            return this;
        }

        @NonNull
        @CanIgnoreReturnValue
        public <O extends Api.ApiOptions.HasOptions> Builder addApi(@NonNull Api<O> api, @NonNull O o) {
            com.google.android.gms.common.internal.Preconditions.checkNotNull(api, "Api must not be null");
            com.google.android.gms.common.internal.Preconditions.checkNotNull(o, "Null options are not permitted for this Api");
            // Adding an API again replaces its options, but the scopes from the earlier call stay
            // in both sets, since addAll only adds.
            this.apis.put(api, o);
            List scopes = com.google.android.gms.common.internal.Preconditions.checkNotNull(api.getBaseClientBuilder(), "Base client builder must not be null").getImpliedScopes(o);
            this.apiScopes.addAll(scopes);
            this.scopes.addAll(scopes);
            return this;
        }

        @NonNull
        @CanIgnoreReturnValue
        public <O extends Api.ApiOptions.HasOptions> Builder addApiIfAvailable(@NonNull Api<O> api, @NonNull O o, @NonNull Scope... scopeArr) {
            com.google.android.gms.common.internal.Preconditions.checkNotNull(api, "Api must not be null");
            com.google.android.gms.common.internal.Preconditions.checkNotNull(o, "Null options are not permitted for this Api");
            // Stored in apis just as addApi does, so build creates a client for it. The difference
            // is that its scopes go to an optionalApis entry and not into the shared scope sets.
            this.apis.put(api, o);
            addApiWithScopes(api, o, scopeArr);
            return this;
        }

        @NonNull
        @CanIgnoreReturnValue
        public <T extends Api.ApiOptions.NotRequiredOptions> Builder addApiIfAvailable(@NonNull Api<? extends Api.ApiOptions.NotRequiredOptions> api, @NonNull Scope... scopeArr) {
            com.google.android.gms.common.internal.Preconditions.checkNotNull(api, "Api must not be null");
            this.apis.put(api, null);
            addApiWithScopes(api, null, scopeArr);
            return this;
        }

        @NonNull
        @CanIgnoreReturnValue
        public Builder addOnConnectionFailedListener(@NonNull OnConnectionFailedListener onConnectionFailedListener) {
            com.google.android.gms.common.internal.Preconditions.checkNotNull(onConnectionFailedListener, "Listener must not be null");
            // ArrayList, so adding the same listener twice keeps both entries.
            this.connectionFailedListeners.add(onConnectionFailedListener);
            return this;
        }

        @NonNull
        @CanIgnoreReturnValue
        public Builder addConnectionCallbacks(@NonNull ConnectionCallbacks connectionCallbacks) {
            com.google.android.gms.common.internal.Preconditions.checkNotNull(connectionCallbacks, "Listener must not be null");
            // Same list rules as the failure listeners: call order is kept and duplicates stay.
            this.connectionCallbacks.add(connectionCallbacks);
            return this;
        }

        @NonNull
        @CanIgnoreReturnValue
        public Builder addScope(@NonNull Scope scope) {
            com.google.android.gms.common.internal.Preconditions.checkNotNull(scope, "Scope must not be null");
            // Only scopes grows here. Afterwards it differs from apiScopes unless an API already
            // reported the same scope: with apiScopes {A}, addScope(A) keeps them equal and
            // addScope(B) makes them differ.
            this.scopes.add(scope);
            return this;
        }

        @ResultIgnorabilityUnspecified
        @NonNull
        public GoogleApiClient build() {
            // Fails before any client is created or registered.
            com.google.android.gms.common.internal.Preconditions.checkArgument(!this.apis.isEmpty(), "must call addApi() to add at least one API");
            // Built once; the same instance goes to every client builder and to
            // GoogleApiClientImpl.
            com.google.android.gms.common.internal.ClientSettings clientSettings = buildClientSettings();
            Map apiSettings = clientSettings.getOptionalApiSettings();
            // These three collections are filled in a single pass over apis, one entry per API per
            // pass.
            ArrayMap apiHasSettings = new ArrayMap();
            ArrayMap clients = new ArrayMap();
            ArrayList callbacksList = new ArrayList();
            Api signInApi = null;
            // Starts false, so with no games-priority API the sign-in check below takes the
            // account-and-scope branch.
            boolean hasGamesOptions = false;
            for (Api api : (Set<Api>) this.apis.keySet()) {
                Object options = this.apis.get(api);
                // True when the settings' per-API map has an entry for this API.
                boolean hasSettings = apiSettings.get(api) != null;
                apiHasSettings.put(api, Boolean.valueOf(hasSettings));
                // The same forwarder is passed as both callback arguments to the client builder.
                ClientCallbacksForwarder callbacks = new ClientCallbacksForwarder(api, hasSettings);
                callbacksList.add(callbacks);
                Api.AbstractClientBuilder clientBuilder = com.google.android.gms.common.internal.Preconditions.checkNotNull(api.getClientBuilder());
                Api.Client client = clientBuilder.OooO0OO(this.context, this.looper, clientSettings, options, callbacks, callbacks);
                // Clients are keyed by client key, so two APIs that share a key leave only the
                // later client in the map.
                clients.put(api.getClientKey(), client);
                // Each games-priority API overwrites the flag, so the last such API
                // decides it.
                if (clientBuilder.getPriority() == Api.BaseClientBuilder.API_PRIORITY_GAMES) {
                    hasGamesOptions = options != null;
                }
                // Only one API may provide sign-in; the second one found throws, naming both APIs.
                if (client.providesSignIn()) {
                    if (signInApi == null) {
                        signInApi = api;
                    } else {
                        throw new IllegalStateException(api.getName() + " cannot be used with " + signInApi.getName());
                    }
                }
            }
            // Once such an API is present, non-null options for a games builder throw; otherwise
            // both account and extra scopes must be left unset.
            if (signInApi != null) {
                if (!hasGamesOptions) {
                    com.google.android.gms.common.internal.Preconditions.checkState(this.account == null, "Must not set an account in GoogleApiClient.Builder when using %s. Set account in GoogleSignInOptions.Builder instead", signInApi.getName());
                    // The sets differ only after addScope added a scope the APIs did not report, so
                    // that call conflicts with this API.
                    com.google.android.gms.common.internal.Preconditions.checkState(this.scopes.equals(this.apiScopes), "Must not set scopes in GoogleApiClient.Builder when using %s. Set account in GoogleSignInOptions.Builder instead.", signInApi.getName());
                } else {
                    throw new IllegalStateException("With using " + signInApi.getName() + ", GamesOptions can only be specified within GoogleSignInOptions.Builder");
                }
            }
            // Each client gets a fresh ReentrantLock, so two built clients never share a lock.
            GoogleApiClientImpl apiClient = new GoogleApiClientImpl(this.context, new ReentrantLock(), this.looper, clientSettings, this.apiAvailability, this.signInClientBuilder, apiHasSettings, this.connectionCallbacks, this.connectionFailedListeners, clients, this.clientId, GoogleApiClientImpl.Oooo0OO(clients.values(), true), callbacksList);
            // Added under the set's lock so dumpAll never iterates while the set is changing.
            synchronized (GoogleApiClient.allClientsSet()) {
                GoogleApiClient.allClientsSet().add(apiClient);
            }
            // Set only through enableAutoManage, which also sets lifecycleActivity and the listener.
            if (this.clientId >= 0) {
                AutoManageHelper.getInstance(this.lifecycleActivity).startAutoManage(this.clientId, apiClient, this.unresolvedConnectionFailedListener);
            }
            // Registration in the static set and any auto-manage hand-off both happen before the
            // caller receives the client.
            return apiClient;
        }

        @NonNull
        @CanIgnoreReturnValue
        public Builder enableAutoManage(@NonNull FragmentActivity fragmentActivity, @Nullable OnConnectionFailedListener onConnectionFailedListener) {
            // Uses client id 0.
            enableAutoManage(fragmentActivity, 0, onConnectionFailedListener);
            return this;
        }

        @NonNull
        @CanIgnoreReturnValue
        public Builder setAccountName(@NonNull String str) {
            // A null name clears the account. Any other name becomes an Account of type
            // "com.google".
            Account account;
            if (str == null) {
                account = null;
            } else {
                account = new Account(str, "com.google");
            }
            this.account = account;
            return this;
        }

        @NonNull
        @CanIgnoreReturnValue
        public Builder setGravityForPopups(int gravityForPopups) {
            // Stored unchanged into ClientSettings; no range check.
            this.gravityForPopups = gravityForPopups;
            return this;
        }

        @NonNull
        @CanIgnoreReturnValue
        public Builder setViewForPopups(@NonNull View view) {
            com.google.android.gms.common.internal.Preconditions.checkNotNull(view, "View must not be null");
            // Kept as given; build passes it into ClientSettings next to gravityForPopups.
            this.viewForPopups = view;
            return this;
        }

        @NonNull
        @CanIgnoreReturnValue
        public Builder setHandler(@NonNull Handler handler) {
            com.google.android.gms.common.internal.Preconditions.checkNotNull(handler, "Handler must not be null");
            // Only the handler's looper is kept.
            this.looper = handler.getLooper();
            return this;
        }

        @NonNull
        @CanIgnoreReturnValue
        public Builder useDefaultAccount() {
            // Goes through setAccountName, so DEFAULT_ACCOUNT sets a non-null account and meets
            // the same sign-in API check in build as a real name.
            setAccountName(DEFAULT_ACCOUNT);
            return this;
        }

        /**
         * Public and callable on its own. build calls it once, after the empty-apis check, and
         * reads the options of any sign-in API from apis as they are at that moment.
         */
        @NonNull
        public final com.google.android.gms.common.internal.ClientSettings buildClientSettings() {
            // Uses the default sign-in options unless the sign-in API key was added. In that case
            // its stored value is used, which is null when it was added without options.
            com.google.android.gms.signin.SignInOptions signInOptions = com.google.android.gms.signin.SignInOptions.DEFAULT;
            Map map = this.apis;
            Api api = com.google.android.gms.signin.SignIn.API;
            if (map.containsKey(api)) {
                signInOptions = (com.google.android.gms.signin.SignInOptions) map.get(api);
            }
            // The scopes passed here include everything from addScope. The optionalApis map
            // carries the per-API scopes, and the last argument is always false.
            return new com.google.android.gms.common.internal.ClientSettings(this.account, this.scopes, this.optionalApis, this.gravityForPopups, this.viewForPopups, this.realClientPackageName, this.realClientClassName, signInOptions, false);
        }

        /**
         * The null checks run after this(context). These listeners come first in their lists,
         * before any added later.
         */
        public Builder(@NonNull Context context, @NonNull ConnectionCallbacks connectionCallbacks, @NonNull OnConnectionFailedListener onConnectionFailedListener) {
            this(context);
            com.google.android.gms.common.internal.Preconditions.checkNotNull(connectionCallbacks, "Must provide a connected listener");
            this.connectionCallbacks.add(connectionCallbacks);
            com.google.android.gms.common.internal.Preconditions.checkNotNull(onConnectionFailedListener, "Must provide a connection failed listener");
            this.connectionFailedListeners.add(onConnectionFailedListener);
        }
    }

    /**
     * Prints each registered client as "GoogleApiClient#<n>", with n counting from 0, then lets
     * the client dump itself with two more spaces of indent. Holds the set's lock for the whole
     * loop.
     */
    public static void dumpAll(@NonNull String str, @NonNull FileDescriptor fileDescriptor, @NonNull PrintWriter printWriter, @NonNull String[] strArr) {
        Set set = allClients;
        synchronized (set) {
            int i = 0;
            // String.valueOf turns a null prefix into the text "null". With a prefix of two
            // spaces, each client dumps with four. The counter i counts only clients still held in
            // the weak set.
            String childPrefix = String.valueOf(str).concat("  ");
            for (GoogleApiClient client : (Set<GoogleApiClient>) set) {
                printWriter.append((CharSequence) str).append("GoogleApiClient#").println(i);
                client.dump(childPrefix, fileDescriptor, printWriter, strArr);
                i++;
            }
        }
    }

    @Keep
    @NonNull
    public static Set<GoogleApiClient> getAllClients() {
        // Returns the live set, not a copy. The lock covers only this read, so callers must
        // synchronize on the set while iterating it.
        Set set = allClients;
        synchronized (set) {
            return set;
        }
    }

    /**
     * Same set as getAllClients. The builder uses it for locking and registration.
     */
    static Set allClientsSet() {
        return allClients;
    }

    /**
     * Default behaviour for every non-abstract method here: throw UnsupportedOperationException
     * unless a subclass overrides it.
     */
    public void connect(int i) {
        throw new UnsupportedOperationException();
    }

    @ResultIgnorabilityUnspecified
    @Keep
    @NonNull
    public <A extends Api.AnyClient, R extends Result, T extends com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl<R, A>> T enqueue(@NonNull T apiCall) {
        // Like connect(int), this throws here. Queued and executed API calls work only through a
        // subclass that overrides them.
        throw new UnsupportedOperationException();
    }

    @ResultIgnorabilityUnspecified
    @Keep
    @NonNull
    public <A extends Api.AnyClient, T extends com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl<? extends Result, A>> T execute(@NonNull T apiCall) {
        throw new UnsupportedOperationException();
    }

    @Keep
    @NonNull
    public <C extends Api.Client> C getClient(@NonNull Api.AnyClientKey<C> clientKey) {
        throw new UnsupportedOperationException();
    }

    @Keep
    @NonNull
    public Looper getLooper() {
        throw new UnsupportedOperationException();
    }

    @Keep
    @NonNull
    public Context getContext() {
        throw new UnsupportedOperationException();
    }

    @Keep
    public boolean hasApi(@NonNull Api<?> api) {
        throw new UnsupportedOperationException();
    }

    @Keep
    public void maybeSignOut() {
        throw new UnsupportedOperationException();
    }

    @Keep
    public boolean maybeSignIn(@NonNull com.google.android.gms.common.api.internal.o0OOO0o_2 listener) {
        throw new UnsupportedOperationException();
    }

    @Keep
    @NonNull
    public <L> ListenerHolder<L> registerListener(@NonNull L l) {
        throw new UnsupportedOperationException();
    }

    public void unregisterTransformedResult(TransformedResultImpl result) {
        throw new UnsupportedOperationException();
    }

    public void registerTransformedResult(TransformedResultImpl result) {
        throw new UnsupportedOperationException();
    }

    /**
     * The abstract methods below are the contract every concrete client must implement; the
     * clients that build returns are GoogleApiClientImpl instances.
     */
    public abstract void disconnect();

    @ResultIgnorabilityUnspecified
    @NonNull
    public abstract ConnectionResult blockingConnect();

    @NonNull
    public abstract PendingResult<Status> clearDefaultAccountAndReconnect();

    @ResultIgnorabilityUnspecified
    @NonNull
    public abstract ConnectionResult blockingConnect(long timeout, @NonNull TimeUnit timeUnit);

    public abstract void connect();

    public abstract void dump(@NonNull String str, @NonNull FileDescriptor fileDescriptor, @NonNull PrintWriter printWriter, @NonNull String[] strArr);

    @NonNull
    public abstract ConnectionResult getConnectionResult(@NonNull Api<?> api);

    public abstract boolean isConnectionFailedListenerRegistered(@NonNull OnConnectionFailedListener onConnectionFailedListener);

    public abstract boolean isConnected();

    public abstract boolean hasConnectedApi(@NonNull Api<?> api);

    public abstract boolean isConnecting();

    public abstract boolean isConnectionCallbacksRegistered(@NonNull ConnectionCallbacks connectionCallbacks);

    public abstract void reconnect();

    public abstract void registerConnectionFailedListener(@NonNull OnConnectionFailedListener onConnectionFailedListener);

    public abstract void registerConnectionCallbacks(@NonNull ConnectionCallbacks connectionCallbacks);

    /**
     * Pairs with enableAutoManage, which registers the client with an activity's lifecycle through
     * AutoManageHelper inside build.
     */
    public abstract void stopAutoManage(@NonNull FragmentActivity fragmentActivity);

    public abstract void unregisterConnectionCallbacks(@NonNull ConnectionCallbacks connectionCallbacks);

    public abstract void unregisterConnectionFailedListener(@NonNull OnConnectionFailedListener onConnectionFailedListener);
}
