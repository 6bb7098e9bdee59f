/*
 * Forwards background-state changes from the BackgroundDetector to GoogleApiManager by posting a
 * message to the manager's handler, so the change is processed on that handler's thread instead of
 * the caller's.
 */
package com.google.android.gms.common.api.internal;

final class BackgroundStateListener implements BackgroundDetector.BackgroundStateChangeListener {
    final GoogleApiManager manager;

    BackgroundStateListener(GoogleApiManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onBackgroundStateChanged(boolean flag) {
        GoogleApiManager manager = this.manager;
        // Message 1 carries the flag boxed as a Boolean to the manager's handler.
        GoogleApiManager.getHandler(manager).sendMessage(GoogleApiManager.getHandler(manager).obtainMessage(1, Boolean.valueOf(flag)));
    }
}
