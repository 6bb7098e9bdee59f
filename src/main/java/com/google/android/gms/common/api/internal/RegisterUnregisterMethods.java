package com.google.android.gms.common.api.internal;

import androidx.annotation.NonNull;

/**
 * Holds a listener's register and unregister methods together with the Runnable passed in as
 * postAction.
 */
public final class RegisterUnregisterMethods {
    public final oo000o_2 OooO00o;
    public final o000000_2 OooO0O0;
    public final Runnable OooO0OO;

    public RegisterUnregisterMethods(@NonNull final oo000o_2 registerMethod, @NonNull final o000000_2 unregisterMethod, @NonNull final Runnable postAction) {
        this.OooO00o = registerMethod;
        this.OooO0O0 = unregisterMethod;
        this.OooO0OO = postAction;
    }
}
