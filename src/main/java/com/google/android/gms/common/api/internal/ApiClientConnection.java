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
    void OooO();

    ConnectionResult OooO0OO();

    void OooO0Oo();

    void OooO0o0();

    void OooO0oO();

    boolean OooOO0(o0OOO0o_2 clientRequest);

    void OooOO0O(String prefix, @Nullable FileDescriptor fileDescriptor, PrintWriter printWriter, @Nullable String[] args);

    @Nullable ConnectionResult OooOO0o(@NonNull com.google.android.gms.common.api.OooO00o_2 api);

    ConnectionResult OooOOO(long timeout, TimeUnit timeUnit);

    boolean OooOOO0();

    OooO_2.OooO00o_2 OooOOOO(@NonNull OooO_2.OooO00o_2 apiMethod);

    boolean OooOOOo();

    OooO_2.OooO00o_2 OooOOo0(@NonNull OooO_2.OooO00o_2 apiMethod);
}
