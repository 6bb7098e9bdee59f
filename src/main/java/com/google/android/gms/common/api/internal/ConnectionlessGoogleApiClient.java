/*
 * Adapts a com.google.android.gms.common.api.ApiClient to the o0000O00_2 client type. enqueue and
 * execute hand each method call to the wrapped client, and the looper and context are read from
 * it. The only state is that wrapped client, set once in the constructor. Transformed-result
 * registration is accepted and ignored, and the superclass gets an unsupported-method message for
 * the members this class does not override.
 */
package com.google.android.gms.common.api.internal;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

/**
 * Forwards the two method calls, the looper and the context to the wrapped connectionless client.
 */
public final class ConnectionlessGoogleApiClient
extends o0000O00_2 {
    /**
     * The Checker Framework annotation allows the stored client to be one that is not yet fully
     * initialized.
     */
    @NotOnlyInitialized
    private final com.google.android.gms.common.api.ApiClient api;

    @Override
    public final <A extends com.google.android.gms.common.api.Api.AnyClient, R extends com.google.android.gms.common.api.Result, T extends BaseImplementation.ApiMethodImpl<R, A>> T enqueue(@NonNull T apiMethod) {
        // enqueue goes through OooOOO and execute through OooOo00. Each returns whatever the
        // wrapped client returns, with no conversion or checks here.
        return this.api.OooOOO(apiMethod);
    }

    @Override
    public final <A extends com.google.android.gms.common.api.Api.AnyClient, T extends BaseImplementation.ApiMethodImpl<? extends com.google.android.gms.common.api.Result, A>> T execute(@NonNull T apiMethod) {
        return this.api.OooOo00(apiMethod);
    }

    @Override
    public final Looper getLooper() {
        return this.api.getLooper();
    }

    @Override
    public final Context getContext() {
        return this.api.getContext();
    }

    /**
     * Both transformed-result hooks do nothing here.
     */
    @Override
    public final void unregisterTransformedResult(TransformedResultImpl transformedResultImpl) {
    }

    @Override
    public final void registerTransformedResult(TransformedResultImpl transformedResultImpl) {
    }

    public ConnectionlessGoogleApiClient(com.google.android.gms.common.api.ApiClient client) {
        // The superclass receives the message stating that other methods are unsupported for this
        // client.
        super("Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.");
        this.api = client;
    }
}
