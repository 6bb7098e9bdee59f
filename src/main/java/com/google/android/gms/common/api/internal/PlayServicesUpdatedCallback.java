package com.google.android.gms.common.api.internal;

/**
 * Subclasses supply the one action OooO00o; no state is kept here.
 */
public abstract class PlayServicesUpdatedCallback {
    public abstract void OooO00o();
}
