package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

/**
 * The listener ClientStateManager receives as OooOOo0.
 */
public interface ConnectionListener {
    void OooO00o(@Nullable Bundle bundle);

    void OooO0O0(int cause, boolean retry);

    void OooO0OO(ConnectionResult connectionResult);
}
