package com.google.android.gms.common.api;

import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Always returns the stored result, whatever status OooOO0O receives.
 */
final class o00000OO_2<R extends Result> extends BasePendingResult<R> {
    private final Result OooOOo;

    public o00000OO_2(GoogleApiClient client, Result result) {
        super(client);
        this.OooOOo = result;
    }

    @Override
    protected final R OooOO0O(Status status) {
        return (R) this.OooOOo;
    }
}
