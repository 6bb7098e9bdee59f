/*
 * Bridges a fused-location result back into the call that made it: the ResultHolder given at
 * construction is that call object, and onFusedLocationProviderResult passes the result's Status
 * to its onSuccess.
 */
package com.google.android.gms.internal.location;

import com.google.android.gms.common.api.Status;

final class FusedLocationResultCallback extends OooOOO0_2 {
    private final com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder<Status> resultHolder;

    public FusedLocationResultCallback(com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder<Status> callback) {
        this.resultHolder = callback;
    }

    @Override
    public final void OooO0Oo() {
        // No-op.
    }

    @Override
    public final void onFusedLocationProviderResult(zzaa result) {
        this.resultHolder.onSuccess(result.getStatus());
    }
}
