/*
 * Contract for the connection side of an API client: connecting in blocking or non-blocking form,
 * disconnecting, reporting connection state, dumping state, and queuing or running API method
 * calls. A blocking connect can take a timeout.
 */
package com.google.android.gms.common.api.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.concurrent.TimeUnit;

/**
 * In ClientStateManager, methods marked with the "lock" annotation expect the caller to already hold the
 * shared lock.
 */
public interface ApiClientConnection {
    void disconnect();

    ConnectionResult blockingConnect();

    void connect();

    void OooO0o0();

    void OooO0oO();

    boolean maybeSignIn(o0OOO0o_2 clientRequest);

    void dump(String prefix, @Nullable FileDescriptor fileDescriptor, PrintWriter printWriter, @Nullable String[] args);

    /**
     * Declared nullable, so callers must handle having no result for the given api.
     */
    @Nullable ConnectionResult getConnectionResult(@NonNull com.google.android.gms.common.api.Api api);

    /**
     * Timed form of blockingConnect; the plain overload takes no timeout.
     */
    ConnectionResult blockingConnect(long timeout, TimeUnit timeUnit);

    boolean isConnecting();

    BaseImplementation.ApiMethodImpl enqueue(@NonNull BaseImplementation.ApiMethodImpl apiMethod);

    boolean isConnected();

    BaseImplementation.ApiMethodImpl execute(@NonNull BaseImplementation.ApiMethodImpl apiMethod);
}
