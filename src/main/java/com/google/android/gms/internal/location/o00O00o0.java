package com.google.android.gms.internal.location;

import com.google.android.gms.common.api.Status;

final class o00O00o0 extends OooOOO0_2 {
    private final com.google.android.gms.common.api.internal.OooO_2.OooO0O0_2<Status> OooO0OO;

    public o00O00o0(com.google.android.gms.common.api.internal.OooO_2.OooO0O0_2<Status> callback) {
        this.OooO0OO = callback;
    }

    @Override
    public final void OooO0Oo() {
        // No-op.
    }

    @Override
    public final void o00000O(zzaa statusResponse) {
        this.OooO0OO.OooO00o(statusResponse.OooOo0o());
    }
}
