package com.google.android.gms.common.api.internal;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

/**
 * Callbacks that run on a worker thread; both arguments of OooO0O0 may be null.
 */
@WorkerThread
public interface o0OoOoOo {
    void OooO0O0(@Nullable final com.google.android.gms.common.internal.Oooo0_2 accessor, @Nullable final Set values);

    void OooO0OO(final ConnectionResult connectionResult);

    void OooO0Oo(final int code);
}
