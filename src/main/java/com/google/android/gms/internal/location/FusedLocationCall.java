/*
 * Base for the fused-location calls here: a failed call's result is the failure Status itself,
 * which works because Status is a Result.
 */
package com.google.android.gms.internal.location;

import com.google.android.gms.common.api.Status;

abstract class FusedLocationCall extends com.google.android.gms.location.o000OOo0_2 {
    public FusedLocationCall(com.google.android.gms.common.api.GoogleApiClient apiClient) {
        super(apiClient);
    }

    @Override
    public final com.google.android.gms.common.api.Result createFailedResult(Status status) {
        return status;
    }
}
