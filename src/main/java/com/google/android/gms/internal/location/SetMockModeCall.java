/*
 * Switches mock mode on or off in the location client, then completes this call with a success
 * status.
 */
package com.google.android.gms.internal.location;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

final class SetMockModeCall extends FusedLocationCall {
    final boolean enabled;

    SetMockModeCall(FusedLocationProviderApiImpl locationServiceImpl, com.google.android.gms.common.api.GoogleApiClient apiClient, boolean enabled) {
        super(apiClient);
        this.enabled = enabled;
    }

    @Override
    protected final void doExecute(com.google.android.gms.common.api.Api.AnyClient clientType) throws RemoteException {
        ((ILocationClient) clientType).setMockMode(this.enabled);
        // Skipped when setMockMode throws RemoteException, because the exception leaves doExecute
        // first.
        OooO00o(Status.RESULT_SUCCESS);
    }
}
