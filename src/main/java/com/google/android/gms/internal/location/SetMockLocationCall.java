/*
 * Pushes one mock Location to the location client, then reports success for this call once the
 * remote call has returned.
 */
package com.google.android.gms.internal.location;

import android.location.Location;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

final class SetMockLocationCall extends FusedLocationCall {
    final Location location;

    SetMockLocationCall(FusedLocationProviderApiImpl locationServiceImpl, com.google.android.gms.common.api.GoogleApiClient apiClient, Location location) {
        super(apiClient);
        this.location = location;
    }

    @Override
    protected final void doExecute(com.google.android.gms.common.api.Api.AnyClient clientType) throws RemoteException {
        ((ILocationClient) clientType).setMockLocation(this.location);
        // Reached only if setMockLocation did not throw, so a RemoteException means no success
        // status is set.
        OooO00o(Status.RESULT_SUCCESS);
    }
}
