/*
 * Turns any connection failure into a Status set on a StatusPendingResult, so a caller waiting on
 * that result is released when connecting fails.
 */
package com.google.android.gms.common.api.internal;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

final class FailureToStatusListener implements com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener {
    final StatusPendingResult resultHolder;

    /**
     * The GoogleApiClientImpl argument is not stored. Only the result holder is kept.
     */
    FailureToStatusListener(GoogleApiClientImpl googleApiClientImpl, StatusPendingResult statusPendingResult) {
        this.resultHolder = statusPendingResult;
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Any connection failure is reported to the holder as status 8, without the original
        // result.
        this.resultHolder.setResult(new Status(8));
    }
}
