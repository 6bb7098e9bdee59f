package com.google.android.gms.common.api.internal;

import java.lang.ref.WeakReference;

final class ResumeClientCallback extends PlayServicesUpdatedCallback {
    private final WeakReference OooO00o;

    ResumeClientCallback(o00O000o googleApiClientImpl) {
        this.OooO00o = new WeakReference(googleApiClientImpl);
    }

    @Override
    public final void OooO00o() {
        o00O000o apiClient = (o00O000o) this.OooO00o.get();
        if (apiClient != null) {
            // Does nothing if the client has already been collected.
            o00O000o.Oooo(apiClient);
        }
    }
}
