/*
 * Turns a registration-methods object into an unregister step. When asked to unregister for a
 * client, it gets the accept function from o00oO0o_2.OooO00o_2.OooOO0 and passes it the client and
 * the completion source.
 */
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

/**
 * Unregister method that delegates to the accept function held in the registration methods.
 */
final class BuilderUnregisterMethod extends UnregisterListenerMethod
{
    final o00oO0o_2.OooO00o_2 registrationMethods;
    
    BuilderUnregisterMethod(final o00oO0o_2.OooO00o_2 registrationMethods, final ListenerHolder.ListenerKey listenerKey) {
        super(listenerKey);
        this.registrationMethods = registrationMethods;
    }
    
    @Override
    protected final void unregisterListener(final com.google.android.gms.common.api.Api.AnyClient clientType, final com.google.android.gms.tasks.TaskCompletionSource<Boolean> taskCompletionSource) throws RemoteException {
        // A RemoteException from the accept function is not caught here and goes straight to the
        // caller.
        o00oO0o_2.OooO00o_2.OooOO0(this.registrationMethods).accept(clientType, taskCompletionSource);
    }
}
