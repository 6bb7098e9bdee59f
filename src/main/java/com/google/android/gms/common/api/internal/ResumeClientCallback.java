/*
 * Forwards a Play services update notification to a GoogleApiClientImpl through its static Oooo
 * method. The client is held only weakly, so this callback does not keep it alive.
 */
package com.google.android.gms.common.api.internal;

import java.lang.ref.WeakReference;

final class ResumeClientCallback extends PlayServicesUpdatedCallback {
    private final WeakReference clientRef;

    ResumeClientCallback(GoogleApiClientImpl googleApiClientImpl) {
        this.clientRef = new WeakReference(googleApiClientImpl);
    }

    @Override
    public final void onUpdated() {
        GoogleApiClientImpl apiClient = (GoogleApiClientImpl) this.clientRef.get();
        if (apiClient != null) {
            // Does nothing if the client has already been collected.
            GoogleApiClientImpl.Oooo(apiClient);
        }
    }
}
