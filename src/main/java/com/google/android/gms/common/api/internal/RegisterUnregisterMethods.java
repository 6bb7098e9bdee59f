package com.google.android.gms.common.api.internal;

import androidx.annotation.NonNull;

/**
 * Holds a listener's register and unregister methods together with the Runnable passed in as
 * postAction.
 */
public final class RegisterUnregisterMethods {
    public final oo000o_2 register;
    public final o000000_2 unregister;
    public final Runnable postAction;

    public RegisterUnregisterMethods(@NonNull final oo000o_2 registerMethod, @NonNull final o000000_2 unregisterMethod, @NonNull final Runnable postAction) {
        this.register = registerMethod;
        this.unregister = unregisterMethod;
        this.postAction = postAction;
    }
}
