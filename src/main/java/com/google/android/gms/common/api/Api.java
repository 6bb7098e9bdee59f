/*
 * Api bundles a name, a client builder and a client key into one immutable descriptor. Clients
 * come from the builder's buildClient, which throws unless a subclass overrides it. The deprecated
 * OooO0OO overload passes its arguments straight to buildClient, so one override serves both entry
 * points. BaseClientBuilder supplies defaults that subclasses may replace: no implied scopes, and
 * a priority of API_PRIORITY_OTHER. ApiOptions holds the marker interfaces for option types and a
 * shared NO_OPTIONS instance for APIs that take none.
 */
package com.google.android.gms.common.api;

import annotation.KeepForSdk;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class Api<O extends Api.ApiOptions> {
    private final String name;
    /**
     * Kept as a raw type; getClientBuilder and getBaseClientBuilder both hand back this same
     * object, each typed at a different level of the builder hierarchy.
     */
    private final AbstractClientBuilder clientBuilder;
    private final ClientKey clientKey;

    @KeepForSdk
    public abstract static class AbstractClientBuilder<T extends Client, O> extends BaseClientBuilder<T, O> {
        @Deprecated
        @KeepForSdk
        @NonNull
        public T OooO0OO(@NonNull Context context, @NonNull Looper looper, @NonNull ClientSettings clientSettings, @NonNull O apiOptions, @NonNull GoogleApiClient.ConnectionCallbacks connectionCallbacks, @NonNull GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
            // Arguments are forwarded unchanged, so behaviour here is whatever the subclass's
            // buildClient does, including the default exception.
            return buildClient(context, looper, clientSettings, apiOptions, connectionCallbacks, onConnectionFailedListener);
        }

        @KeepForSdk
        @NonNull
        public T buildClient(@NonNull Context context, @NonNull Looper looper, @NonNull ClientSettings clientSettings, @NonNull O apiOptions, @NonNull ConnectionCallbacks connectionCallbacks, @NonNull OnConnectionFailedListener connectionFailedListener) {
            // Subclasses must override this; if they don't, every client construction fails at
            // runtime with this exception, including calls that arrive through OooO0OO.
            throw new UnsupportedOperationException("buildClient must be implemented");
        }
    }

    @KeepForSdk
    public interface AnyClient {
    }

    @KeepForSdk
    public static class AnyClientKey<C extends AnyClient> {
    }

    @KeepForSdk
    @VisibleForTesting
    public static abstract class BaseClientBuilder<T extends AnyClient, O> {
        @KeepForSdk
        public static final int API_PRIORITY_GAMES = 1;
        @KeepForSdk
        public static final int API_PRIORITY_PLUS = 2;
        /**
         * getPriority returns this value unless overridden, so an unconfigured builder reports
         * Integer.MAX_VALUE rather than 1 or 2.
         */
        @KeepForSdk
        public static final int API_PRIORITY_OTHER = Integer.MAX_VALUE;

        @NonNull
        @KeepForSdk
        public List<Scope> getImpliedScopes(@Nullable O apiOptions) {
            // The default ignores apiOptions, so any argument, including null, yields an empty
            // immutable list; subclasses override this to add scopes derived from their options.
            return Collections.emptyList();
        }

        @KeepForSdk
        public int getPriority() {
            return API_PRIORITY_OTHER;
        }
    }

    @KeepForSdk
    public static final class ClientKey<C extends Client> extends AnyClientKey<C> {
    }

    @KeepForSdk
    public interface Client extends AnyClient {
        @KeepForSdk
        boolean requiresAccount();

        @KeepForSdk
        boolean requiresSignIn();

        @KeepForSdk
        boolean providesSignIn();

        @NonNull
        @KeepForSdk
        String getEndpointPackageName();

        @KeepForSdk
        void disconnect(@NonNull String str);

        @KeepForSdk
        void connect(@NonNull BaseGmsClient.ConnectionProgressReportCallbacks callbacks);

        @NonNull
        @KeepForSdk
        Feature[] getAvailableFeatures();

        @KeepForSdk
        boolean requiresGooglePlayServices();

        @Nullable
        @KeepForSdk
        IBinder getServiceBrokerBinder();

        @NonNull
        @KeepForSdk
        Set<Scope> getScopesForConnectionlessNonSignIn();

        @KeepForSdk
        void onUserSignOut(@NonNull BaseGmsClient.SignOutCallbacks callbacks);

        @KeepForSdk
        void getRemoteService(@Nullable IAccountAccessor accessor, @Nullable Set<Scope> set);

        @KeepForSdk
        void dump(@NonNull String str, @Nullable FileDescriptor fileDescriptor, @NonNull PrintWriter printWriter, @Nullable String[] strArr);

        @NonNull
        @KeepForSdk
        Feature[] getRequiredFeatures();

        @KeepForSdk
        int getMinApkVersion();

        @NonNull
        @KeepForSdk
        Intent getSignInIntent();

        @Nullable
        @KeepForSdk
        String getLastDisconnectMessage();

        @KeepForSdk
        void disconnect();

        @KeepForSdk
        boolean isConnected();

        @KeepForSdk
        boolean isConnecting();
    }

    public interface ApiOptions {
        /**
         * Single shared instance for APIs whose options type is NoOptions; it is built through the
         * package-level constructor below.
         */
        @NonNull
        public static final NoOptions NO_OPTIONS = new NoOptions(null);

        public static final class NoOptions implements Optional {
            /**
             * The tag argument is never read; construction just delegates to the private
             * no-argument constructor, so outside callers cannot create their own NoOptions.
             */
            NoOptions(o000OOo_2 tag) {
                this();
            }

            private NoOptions() {
            }
        }

        public interface HasGoogleSignInAccountOptions extends NotRequiredOptions {
            @Nullable
            GoogleSignInAccount getGoogleSignInAccount();
        }

        public interface HasAccountOptions extends NotRequiredOptions, Optional {
            @NonNull
            Account getAccount();
        }

        public interface HasOptions extends NotRequiredOptions, Optional {
        }

        public interface NotRequiredOptions extends ApiOptions {
        }

        public interface Optional extends ApiOptions {
        }
    }

    @KeepForSdk
    public <C extends Client> Api(@NonNull String str, @NonNull AbstractClientBuilder<C, O> clientBuilder, @NonNull ClientKey<C> clientKey) {
        // Only the builder and key are null-checked; the name is stored as given, so a null name
        // passes despite its annotation.
        Preconditions.checkNotNull(clientBuilder, "Cannot construct an Api with a null ClientBuilder");
        Preconditions.checkNotNull(clientKey, "Cannot construct an Api with a null ClientKey");
        // All three fields are final and set once here, so an Api never changes after
        // construction.
        this.name = str;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }

    @NonNull
    public final AbstractClientBuilder getClientBuilder() {
        return this.clientBuilder;
    }

    @NonNull
    public final AnyClientKey getClientKey() {
        return this.clientKey;
    }

    @NonNull
    public final BaseClientBuilder getBaseClientBuilder() {
        return this.clientBuilder;
    }

    @NonNull
    public final String getName() {
        return this.name;
    }
}
