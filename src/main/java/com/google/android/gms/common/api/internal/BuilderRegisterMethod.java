/*
 * Listener-registration method whose actual work is done by the consumer held in its builder; the
 * client and task source are passed straight to it.
 */
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;

final class BuilderRegisterMethod extends RegisterListenerMethod {

    /**
     * Kept for the life of the method so registerListener can fetch the consumer through the
     * static accessor.
     */
    final o00oO0o_2.OooO00o_2 builder;

    /**
     * Keeps the builder whose consumer later receives each client and task source; holder,
     * features, flag and i go unchanged to the superclass.
     */
    BuilderRegisterMethod(o00oO0o_2.OooO00o_2 builder,
           ListenerHolder holder,
           Feature[] features, boolean flag,
           int i) {
        super(holder, features, flag, i);
        this.builder = builder;
    }

    // Hands the client and the task source to the consumer held by the builder.
    @Override
    protected final void registerListener(com.google.android.gms.common.api.Api.AnyClient client,
            com.google.android.gms.tasks.TaskCompletionSource<Void> source) throws RemoteException {
        o00oO0o_2.OooO00o_2.OooO(this.builder).accept(client, source);
    }
}
