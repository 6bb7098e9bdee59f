/*
 * Carries one add-geofences request: the constructor stores the GeofencingRequest and the
 * PendingIntent. doExecute casts the client it is given to ILocationClient and sends both, with
 * this call object itself as the callback for the outcome.
 */
package com.google.android.gms.internal.location;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.location.GeofencingRequest;

final class AddGeofencesCall extends OooO_2 {
    final GeofencingRequest geofencingRequest;
    final PendingIntent pendingIntent;

    AddGeofencesCall(GeofencingApiImpl outerService, com.google.android.gms.common.api.GoogleApiClient client, GeofencingRequest request, PendingIntent pendingIntent) {
        super(client);
        this.geofencingRequest = request;
        this.pendingIntent = pendingIntent;
    }

    @Override
    protected final void doExecute(com.google.android.gms.common.api.Api.AnyClient clientType) throws RemoteException {
        ((ILocationClient) clientType).addGeofences(this.geofencingRequest, this.pendingIntent, this);
    }
}
