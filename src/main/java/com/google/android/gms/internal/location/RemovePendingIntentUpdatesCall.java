/*
 * Sends a remove-updates request keyed by a PendingIntent: doExecute casts the client to
 * ILocationClient and passes the stored PendingIntent with a FusedLocationResultCallback.
 */
package com.google.android.gms.internal.location;

import android.app.PendingIntent;
import android.os.RemoteException;

final class RemovePendingIntentUpdatesCall extends FusedLocationCall {
    final PendingIntent pendingIntent;

    RemovePendingIntentUpdatesCall(FusedLocationProviderApiImpl locationServiceImpl, com.google.android.gms.common.api.GoogleApiClient apiClient, PendingIntent pendingIntent) {
        super(apiClient);
        this.pendingIntent = pendingIntent;
    }

    @Override
    protected final void doExecute(com.google.android.gms.common.api.Api.AnyClient clientType) throws RemoteException {
        ILocationClient iLocationClient = (ILocationClient) clientType;
        // Wrapping this call lets the Status reported back reach this call's own result holder
        // through onSuccess.
        FusedLocationResultCallback resultCallbackStub = new FusedLocationResultCallback(this);
        iLocationClient.removeLocationUpdates(this.pendingIntent, resultCallbackStub);
    }
}
