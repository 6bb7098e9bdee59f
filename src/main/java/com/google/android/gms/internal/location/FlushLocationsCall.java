/*
 * Asks the location client to flush locations, passing a FusedLocationResultCallback built around
 * this call so that the Status reported back completes it.
 */
package com.google.android.gms.internal.location;

import android.os.RemoteException;

final class FlushLocationsCall extends FusedLocationCall {
    FlushLocationsCall(FusedLocationProviderApiImpl locationServiceImpl, com.google.android.gms.common.api.GoogleApiClient apiClient) {
        super(apiClient);
    }

    @Override
    protected final void doExecute(com.google.android.gms.common.api.Api.AnyClient clientType) throws RemoteException {
        ((ILocationClient) clientType).flushLocations(new FusedLocationResultCallback(this));
    }
}
