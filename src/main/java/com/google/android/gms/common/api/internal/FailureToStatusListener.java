package com.google.android.gms.common.api.internal;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

final class FailureToStatusListener implements com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener {
    final oo0o0Oo_2 resultHolder;

    FailureToStatusListener(GoogleApiClientImpl googleApiClientImpl, oo0o0Oo_2 clientConnectionManagerHolder) {
        this.resultHolder = clientConnectionManagerHolder;
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Any connection failure is reported to the holder as status 8, without the original
        // result.
        this.resultHolder.OooO00o(new Status(8));
    }
}
