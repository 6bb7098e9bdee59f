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
import com.google.android.gms.common.api.internal.o00O000o;
import com.google.android.gms.common.api.internal.o0O0OOO0;
import com.google.android.gms.common.api.internal.o0OO000;
import com.google.android.gms.common.api.internal.o0oO0Ooo;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import concurrent.GuardedBy;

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
 * Abstract client type. Every client built by OooO00o_2.OooO0oo is added to the static set
 * OooO0Oo.
 */
@Deprecated
public abstract class OooOo_2 {
    /**
     * OooOOOO passes this exact string to OooOO0O in place of a real account name.
     */
    @Keep
    @NonNull
    public static final String OooO00o = "<<default account>>";
    public static final int OooO0O0 = 1;
    public static final int OooO0OO = 2;

    /**
     * Weak keys: a client drops out once nothing else references it. Iterate only while holding
     * this set's monitor, as OooOO0O and OooO0oo do.
     */
    @GuardedBy("allClients")
    private static final Set OooO0Oo = Collections.newSetFromMap(new WeakHashMap<>());

    @Deprecated
    public interface OooO0O0_2 extends com.google.android.gms.common.api.internal.OooOO0_2 {
        public static final int OooO00o = 1;
        public static final int OooO0O0 = 2;
    }

    @Deprecated
    public interface OooO0OO extends com.google.android.gms.common.api.internal.o00O0O_2 {
    }

    /**
     * Builder: collects APIs, options, scopes, listeners and an optional activity holder, then
     * OooO0oo creates and registers the client.
     */
    @Deprecated
    public static final class OooO00o_2 {
        @Nullable
        private Account OooO00o;
        private View OooO0o0;
        private String OooO0o;
        private final Context OooO;
        private Looper OooOOO;
        private int OooO0Oo;
        private String OooO0oO;
        private com.google.android.gms.common.api.internal.OooOo_2 OooOO0O;
        @Nullable
        private OooO0OO OooOOO0;
        private com.google.android.gms.common.OooOO0_2 OooOOOO;
        private Api.OooO00o_3 OooOOOo;
        private final ArrayList OooOOo0;
        private final ArrayList OooOOo;
        /**
         * Every scope: those the APIs report plus any added through OooO0oO.
         */
        private final Set OooO0O0 = new HashSet();
        /**
         * Only the scopes reported by the APIs' base builders, so it differs from OooO0O0 exactly
         * when OooO0oO added something new.
         */
        private final Set OooO0OO = new HashSet();
        private final Map OooO0oo = new ArrayMap();
        private final Map OooOO0 = new ArrayMap();
        /**
         * -1 means no client id. OooO0oo registers with the activity holder only for values >= 0.
         */
        private int OooOO0o = -1;

        /**
         * Defaults come from the context: its main looper, its package name and its class name all
         * feed ClientSettings.
         */
        public OooO00o_2(@NonNull Context context) {
            this.OooOOOO = com.google.android.gms.common.OooOO0_2.OooOo();
            this.OooOOOo = com.google.android.gms.signin.OooO_2.OooO0OO;
            this.OooOOo0 = new ArrayList();
            this.OooOOo = new ArrayList();
            this.OooO = context;
            this.OooOOO = context.getMainLooper();
            this.OooO0o = context.getPackageName();
            this.OooO0oO = context.getClass().getName();
        }

        /**
         * Per-API scopes: the base builder's scopes for these options plus scopeArr. They go into
         * the OooO0oo map only, not into the two scope sets, so they never affect the equality
         * check in OooO0oo.
         */
        private final void OooOOo0(Api api, @Nullable Api.ApiOptions options, Scope... scopeArr) {
            Set set = new HashSet(com.google.android.gms.common.internal.Preconditions.checkNotNull(api.OooO0OO(), "Base client builder must not be null").OooO00o(options));
            for (Scope scope : scopeArr) {
                set.add(scope);
            }
            this.OooO0oo.put(api, new com.google.android.gms.common.internal.o0000_2(set));
        }

        @NonNull
        @CanIgnoreReturnValue
        public OooO00o_2 OooO(@NonNull FragmentActivity fragmentActivity, int i, @Nullable OooO0OO onConnectionFailedListener) {
            com.google.android.gms.common.api.internal.OooOo_2 activityHolder = new com.google.android.gms.common.api.internal.OooOo_2(fragmentActivity);
            com.google.android.gms.common.internal.Preconditions.checkArgument(i >= 0, "clientId must be non-negative");
            this.OooOO0o = i;
            this.OooOOO0 = onConnectionFailedListener;
            this.OooOO0O = activityHolder;
            return this;
        }

        @NonNull
        @CanIgnoreReturnValue
        public OooO00o_2 OooO00o(@NonNull Api<? extends Api.ApiOptions.OooO_2> api) {
            com.google.android.gms.common.internal.Preconditions.checkNotNull(api, "Api must not be null");
            // A null value means "no options". OooO0oo passes it through unchanged to the client
            // builder.
            this.OooOO0.put(api, null);
            List scopes = com.google.android.gms.common.internal.Preconditions.checkNotNull(api.OooO0OO(), "Base client builder must not be null").OooO00o(null);
            // Added to both sets so they stay equal unless OooO0oO adds a scope.
            this.OooO0OO.addAll(scopes);
            this.OooO0O0.addAll(scopes);
            return this;
        }

        @NonNull
        @CanIgnoreReturnValue
        public <O extends Api.ApiOptions.OooO0OO> OooO00o_2 OooO0O0(@NonNull Api<O> api, @NonNull O o) {
            com.google.android.gms.common.internal.Preconditions.checkNotNull(api, "Api must not be null");
            com.google.android.gms.common.internal.Preconditions.checkNotNull(o, "Null options are not permitted for this Api");
            this.OooOO0.put(api, o);
            List scopes = com.google.android.gms.common.internal.Preconditions.checkNotNull(api.OooO0OO(), "Base client builder must not be null").OooO00o(o);
            this.OooO0OO.addAll(scopes);
            this.OooO0O0.addAll(scopes);
            return this;
        }

        @NonNull
        @CanIgnoreReturnValue
        public <O extends Api.ApiOptions.OooO0OO> OooO00o_2 OooO0OO(@NonNull Api<O> api, @NonNull O o, @NonNull Scope... scopeArr) {
            com.google.android.gms.common.internal.Preconditions.checkNotNull(api, "Api must not be null");
            com.google.android.gms.common.internal.Preconditions.checkNotNull(o, "Null options are not permitted for this Api");
            this.OooOO0.put(api, o);
            OooOOo0(api, o, scopeArr);
            return this;
        }

        @NonNull
        @CanIgnoreReturnValue
        public <T extends Api.ApiOptions.OooO_2> OooO00o_2 OooO0Oo(@NonNull Api<? extends Api.ApiOptions.OooO_2> api, @NonNull Scope... scopeArr) {
            com.google.android.gms.common.internal.Preconditions.checkNotNull(api, "Api must not be null");
            this.OooOO0.put(api, null);
            OooOOo0(api, null, scopeArr);
            return this;
        }

        @NonNull
        @CanIgnoreReturnValue
        public OooO00o_2 OooO0o(@NonNull OooO0OO onConnectionFailedListener) {
            com.google.android.gms.common.internal.Preconditions.checkNotNull(onConnectionFailedListener, "Listener must not be null");
            // ArrayList, so adding the same listener twice keeps both entries.
            this.OooOOo.add(onConnectionFailedListener);
            return this;
        }

        @NonNull
        @CanIgnoreReturnValue
        public OooO00o_2 OooO0o0(@NonNull OooO0O0_2 connectionCallbacks) {
            com.google.android.gms.common.internal.Preconditions.checkNotNull(connectionCallbacks, "Listener must not be null");
            this.OooOOo0.add(connectionCallbacks);
            return this;
        }

        @NonNull
        @CanIgnoreReturnValue
        public OooO00o_2 OooO0oO(@NonNull Scope scope) {
            com.google.android.gms.common.internal.Preconditions.checkNotNull(scope, "Scope must not be null");
            this.OooO0O0.add(scope);
            return this;
        }

        @ResultIgnorabilityUnspecified
        @NonNull
        public OooOo_2 OooO0oo() {
            com.google.android.gms.common.internal.Preconditions.checkArgument(!this.OooOO0.isEmpty(), "must call addApi() to add at least one API");
            com.google.android.gms.common.internal.ClientSettings clientSettings = OooOOOo();
            Map apiSettings = clientSettings.OooOOO();
            ArrayMap arrayMap = new ArrayMap();
            ArrayMap arrayMap2 = new ArrayMap();
            ArrayList arrayList = new ArrayList();
            Api signInApi = null;
            boolean hasGamesOptions = false;
            for (Api api : (Set<Api>) this.OooOO0.keySet()) {
                Object obj = this.OooOO0.get(api);
                // True when the settings' per-API map has an entry for this API.
                boolean hasSettings = apiSettings.get(api) != null;
                arrayMap.put(api, Boolean.valueOf(hasSettings));
                o0OO000 callbacks = new o0OO000(api, hasSettings);
                arrayList.add(callbacks);
                Api.OooO00o_3 clientBuilder = com.google.android.gms.common.internal.Preconditions.checkNotNull(api.OooO00o());
                Api.Client client = clientBuilder.OooO0OO(this.OooO, this.OooOOO, clientSettings, obj, callbacks, callbacks);
                arrayMap2.put(api.OooO0O0(), client);
                // Each API whose builder reports 1 overwrites the flag, so the last such API
                // decides it.
                if (clientBuilder.OooO0O0() == 1) {
                    hasGamesOptions = obj != null;
                }
                if (client.OooO0Oo()) {
                    if (signInApi == null) {
                        signInApi = api;
                    } else {
                        throw new IllegalStateException(api.OooO0Oo() + " cannot be used with " + signInApi.OooO0Oo());
                    }
                }
            }
            // Once such an API is present, non-null options for a type-1 builder throw; otherwise
            // both account and extra scopes must be left unset.
            if (signInApi != null) {
                if (!hasGamesOptions) {
                    com.google.android.gms.common.internal.Preconditions.checkState(this.OooO00o == null, "Must not set an account in GoogleApiClient.Builder when using %s. Set account in GoogleSignInOptions.Builder instead", signInApi.OooO0Oo());
                    // The sets differ only after OooO0oO added a scope the APIs did not report, so
                    // that call conflicts with this API.
                    com.google.android.gms.common.internal.Preconditions.checkState(this.OooO0O0.equals(this.OooO0OO), "Must not set scopes in GoogleApiClient.Builder when using %s. Set account in GoogleSignInOptions.Builder instead.", signInApi.OooO0Oo());
                } else {
                    throw new IllegalStateException("With using " + signInApi.OooO0Oo() + ", GamesOptions can only be specified within GoogleSignInOptions.Builder");
                }
            }
            o00O000o apiClient = new o00O000o(this.OooO, new ReentrantLock(), this.OooOOO, clientSettings, this.OooOOOO, this.OooOOOo, arrayMap, this.OooOOo0, this.OooOOo, arrayMap2, this.OooOO0o, o00O000o.Oooo0OO(arrayMap2.values(), true), arrayList);
            // Added under the set's lock so OooOO0O never iterates while the set is changing.
            synchronized (OooOo_2.Oooo0O0()) {
                OooOo_2.Oooo0O0().add(apiClient);
            }
            // Set only through OooO or OooOO0, which also set OooOO0O and OooOOO0 together.
            if (this.OooOO0o >= 0) {
                o0O0OOO0.OooOo0(this.OooOO0O).OooOo0O(this.OooOO0o, apiClient, this.OooOOO0);
            }
            return apiClient;
        }

        @NonNull
        @CanIgnoreReturnValue
        public OooO00o_2 OooOO0(@NonNull FragmentActivity fragmentActivity, @Nullable OooO0OO onConnectionFailedListener) {
            // Uses client id 0.
            OooO(fragmentActivity, 0, onConnectionFailedListener);
            return this;
        }

        @NonNull
        @CanIgnoreReturnValue
        public OooO00o_2 OooOO0O(@NonNull String str) {
            // A null name clears the account. Any other name becomes an Account of type
            // "com.google".
            Account account;
            if (str == null) {
                account = null;
            } else {
                account = new Account(str, "com.google");
            }
            this.OooO00o = account;
            return this;
        }

        @NonNull
        @CanIgnoreReturnValue
        public OooO00o_2 OooOO0o(int i) {
            // Stored unchanged into ClientSettings; no range check.
            this.OooO0Oo = i;
            return this;
        }

        @NonNull
        @CanIgnoreReturnValue
        public OooO00o_2 OooOOO(@NonNull View view) {
            com.google.android.gms.common.internal.Preconditions.checkNotNull(view, "View must not be null");
            this.OooO0o0 = view;
            return this;
        }

        @NonNull
        @CanIgnoreReturnValue
        public OooO00o_2 OooOOO0(@NonNull Handler handler) {
            com.google.android.gms.common.internal.Preconditions.checkNotNull(handler, "Handler must not be null");
            // Only the handler's looper is kept.
            this.OooOOO = handler.getLooper();
            return this;
        }

        @NonNull
        @CanIgnoreReturnValue
        public OooO00o_2 OooOOOO() {
            // The same literal as OooO00o.
            OooOO0O("<<default account>>");
            return this;
        }

        @NonNull
        public final com.google.android.gms.common.internal.ClientSettings OooOOOo() {
            // Uses the default sign-in options unless the sign-in API key was added. In that case
            // its stored value is used, which is null when it was added without options.
            com.google.android.gms.signin.OooO00o_2 signInOptions = com.google.android.gms.signin.OooO00o_2.oo0o0Oo;
            Map map = this.OooOO0;
            Api api = com.google.android.gms.signin.OooO_2.OooO0oO;
            if (map.containsKey(api)) {
                signInOptions = (com.google.android.gms.signin.OooO00o_2) map.get(api);
            }
            return new com.google.android.gms.common.internal.ClientSettings(this.OooO00o, this.OooO0O0, this.OooO0oo, this.OooO0Oo, this.OooO0o0, this.OooO0o, this.OooO0oO, signInOptions, false);
        }

        /**
         * The null checks run after this(context). These listeners come first in their lists,
         * before any added later.
         */
        public OooO00o_2(@NonNull Context context, @NonNull OooO0O0_2 connectionCallbacks, @NonNull OooO0OO onConnectionFailedListener) {
            this(context);
            com.google.android.gms.common.internal.Preconditions.checkNotNull(connectionCallbacks, "Must provide a connected listener");
            this.OooOOo0.add(connectionCallbacks);
            com.google.android.gms.common.internal.Preconditions.checkNotNull(onConnectionFailedListener, "Must provide a connection failed listener");
            this.OooOOo.add(onConnectionFailedListener);
        }
    }

    /**
     * Prints each registered client as "GoogleApiClient#<n>", with n counting from 0, then lets
     * the client dump itself with two more spaces of indent. Holds the set's lock for the whole
     * loop.
     */
    public static void OooOO0O(@NonNull String str, @NonNull FileDescriptor fileDescriptor, @NonNull PrintWriter printWriter, @NonNull String[] strArr) {
        Set set = OooO0Oo;
        synchronized (set) {
            int i = 0;
            String childPrefix = String.valueOf(str).concat("  ");
            for (OooOo_2 client : (Set<OooOo_2>) set) {
                printWriter.append((CharSequence) str).append("GoogleApiClient#").println(i);
                client.OooOO0(childPrefix, fileDescriptor, printWriter, strArr);
                i++;
            }
        }
    }

    @Keep
    @NonNull
    public static Set<OooOo_2> OooOOO() {
        // Returns the live set, not a copy. The lock covers only this read, so callers must
        // synchronize on the set while iterating it.
        Set set = OooO0Oo;
        synchronized (set) {
            return set;
        }
    }

    /**
     * Same set as OooOOO. The builder uses it for locking and registration.
     */
    static Set Oooo0O0() {
        return OooO0Oo;
    }

    /**
     * Default behaviour for every non-abstract method here: throw UnsupportedOperationException
     * unless a subclass overrides it.
     */
    public void OooO0oo(int i) {
        throw new UnsupportedOperationException();
    }

    @ResultIgnorabilityUnspecified
    @Keep
    @NonNull
    public <A extends Api.OooO0O0_2, R extends Result, T extends com.google.android.gms.common.api.internal.OooO_2.OooO00o_2<R, A>> T OooOO0o(@NonNull T apiCall) {
        throw new UnsupportedOperationException();
    }

    @ResultIgnorabilityUnspecified
    @Keep
    @NonNull
    public <A extends Api.OooO0O0_2, T extends com.google.android.gms.common.api.internal.OooO_2.OooO00o_2<? extends Result, A>> T OooOOO0(@NonNull T apiCall) {
        throw new UnsupportedOperationException();
    }

    @Keep
    @NonNull
    public <C extends Api.Client> C OooOOOO(@NonNull Api.OooO0OO<C> clientKey) {
        throw new UnsupportedOperationException();
    }

    @Keep
    @NonNull
    public Looper OooOOo() {
        throw new UnsupportedOperationException();
    }

    @Keep
    @NonNull
    public Context OooOOo0() {
        throw new UnsupportedOperationException();
    }

    @Keep
    public boolean OooOOoo(@NonNull Api<?> api) {
        throw new UnsupportedOperationException();
    }

    @Keep
    public void OooOoO() {
        throw new UnsupportedOperationException();
    }

    @Keep
    public boolean OooOoO0(@NonNull com.google.android.gms.common.api.internal.o0OOO0o_2 listener) {
        throw new UnsupportedOperationException();
    }

    @Keep
    @NonNull
    public <L> ListenerHolder<L> OooOooO(@NonNull L l) {
        throw new UnsupportedOperationException();
    }

    public void Oooo0(o0oO0Ooo result) {
        throw new UnsupportedOperationException();
    }

    public void Oooo00o(o0oO0Ooo result) {
        throw new UnsupportedOperationException();
    }

    public abstract void OooO();

    @ResultIgnorabilityUnspecified
    @NonNull
    public abstract ConnectionResult OooO0Oo();

    @NonNull
    public abstract PendingResult<Status> OooO0o();

    @ResultIgnorabilityUnspecified
    @NonNull
    public abstract ConnectionResult OooO0o0(long timeout, @NonNull TimeUnit timeUnit);

    public abstract void OooO0oO();

    public abstract void OooOO0(@NonNull String str, @NonNull FileDescriptor fileDescriptor, @NonNull PrintWriter printWriter, @NonNull String[] strArr);

    @NonNull
    public abstract ConnectionResult OooOOOo(@NonNull Api<?> api);

    public abstract boolean OooOo(@NonNull OooO0OO onConnectionFailedListener);

    public abstract boolean OooOo0();

    public abstract boolean OooOo00(@NonNull Api<?> api);

    public abstract boolean OooOo0O();

    public abstract boolean OooOo0o(@NonNull OooO0O0_2 connectionCallbacks);

    public abstract void OooOoOO();

    public abstract void OooOoo(@NonNull OooO0OO onConnectionFailedListener);

    public abstract void OooOoo0(@NonNull OooO0O0_2 connectionCallbacks);

    public abstract void OooOooo(@NonNull FragmentActivity fragmentActivity);

    public abstract void Oooo000(@NonNull OooO0O0_2 connectionCallbacks);

    public abstract void Oooo00O(@NonNull OooO0OO onConnectionFailedListener);
}
