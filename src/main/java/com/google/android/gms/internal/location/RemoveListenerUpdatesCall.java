/*
 * Sends a remove-updates request for one LocationListener: doExecute builds a listener key from
 * the listener and the simple name of the LocationListener class. It passes that key with a
 * FusedLocationResultCallback that completes this call with the returned Status.
 */
package com.google.android.gms.internal.location;

import android.os.RemoteException;

final class RemoveListenerUpdatesCall extends FusedLocationCall {
    final com.google.android.gms.location.LocationListener locationListener;

    RemoveListenerUpdatesCall(FusedLocationProviderApiImpl locationServiceImpl, com.google.android.gms.common.api.GoogleApiClient apiClient, com.google.android.gms.location.LocationListener locationListener) {
        super(apiClient);
        this.locationListener = locationListener;
    }

    @Override
    protected final void doExecute(com.google.android.gms.common.api.Api.AnyClient clientType) throws RemoteException {
        ((ILocationClient) clientType).removeLocationUpdates(com.google.android.gms.common.api.internal.ListenerHolders.createListenerKey(this.locationListener, com.google.android.gms.location.LocationListener.class.getSimpleName()), new FusedLocationResultCallback(this));
    }
}
