/*
 * Requests location updates delivered through a PendingIntent instead of an in-process listener.
 * doExecute casts the client to ILocationClient and sends the request and the intent as they are,
 * with a FusedLocationResultCallback bound to this call.
 */
package com.google.android.gms.internal.location;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.location.LocationRequest;

final class RequestPendingIntentUpdatesCall extends FusedLocationCall {
    final LocationRequest locationRequest;
    final PendingIntent pendingIntent;

    RequestPendingIntentUpdatesCall(FusedLocationProviderApiImpl locationServiceImpl, com.google.android.gms.common.api.GoogleApiClient apiClient, LocationRequest locationRequest, PendingIntent pendingIntent) {
        super(apiClient);
        this.locationRequest = locationRequest;
        this.pendingIntent = pendingIntent;
    }

    @Override
    protected final void doExecute(com.google.android.gms.common.api.Api.AnyClient clientType) throws RemoteException {
        ILocationClient iLocationClient = (ILocationClient) clientType;
        FusedLocationResultCallback resultCallbackStub = new FusedLocationResultCallback(this);
        // No listener holder is built here; the PendingIntent itself is passed across.
        iLocationClient.requestLocationUpdates(this.locationRequest, this.pendingIntent, resultCallbackStub);
    }
}
