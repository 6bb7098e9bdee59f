package com.google.android.gms.common.api.internal;

import java.lang.ref.WeakReference;

final class ResumeClientCallback extends PlayServicesUpdatedCallback {
    private final WeakReference clientRef;

    ResumeClientCallback(o00O000o googleApiClientImpl) {
        this.clientRef = new WeakReference(googleApiClientImpl);
    }

    @Override
    public final void OooO00o() {
        o00O000o apiClient = (o00O000o) this.clientRef.get();
        if (apiClient != null) {
            // Does nothing if the client has already been collected.
            o00O000o.Oooo(apiClient);
        }
    }
}
