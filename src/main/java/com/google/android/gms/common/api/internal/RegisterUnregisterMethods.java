/*
 * Bundles the methods used to add and remove one listener so that RegisterListenerCall can store
 * them together under the listener's key. All three fields are final and are set only in the
 * constructor.
 */
package com.google.android.gms.common.api.internal;

import androidx.annotation.NonNull;

/**
 * Holds a listener's register and unregister methods together with the Runnable passed in as
 * postAction.
 */
public final class RegisterUnregisterMethods {
    public final RegisterListenerMethod register;
    public final UnregisterListenerMethod unregister;
    public final Runnable postAction;

    public RegisterUnregisterMethods(@NonNull final RegisterListenerMethod registerMethod, @NonNull final UnregisterListenerMethod unregisterMethod, @NonNull final Runnable postAction) {
        this.register = registerMethod;
        this.unregister = unregisterMethod;
        this.postAction = postAction;
    }
}
