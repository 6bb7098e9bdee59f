/*
 * ResolutionSucceededCallback extends this to mark success and close the error dialog.
 */
package com.google.android.gms.common.api.internal;

/**
 * Subclasses supply the one action onUpdated; no state is kept here.
 */
public abstract class PlayServicesUpdatedCallback {
    public abstract void onUpdated();
}
