package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionState {
    /**
     * Takes a call and returns one; the returned object is the one to use afterwards.
     */
    public abstract OooO_2.OooO00o_2 OooO0o(OooO_2.OooO00o_2 call);

    public abstract boolean OooO0oO();

    public abstract OooO_2.OooO00o_2 OooO0oo(OooO_2.OooO00o_2 call);

    public abstract void OooO00o(@Nullable Bundle bundle);

    public abstract void OooO0Oo(ConnectionResult connectionresult, com.google.android.gms.common.api.OooO00o_2 api, boolean flag);

    public abstract void OooO0O0();

    public abstract void OooO0o0(int i);

    public abstract void OooO0OO();
}
