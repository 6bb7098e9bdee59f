/*
 * Created by ResolveErrorRunnable when the failure code is 18. When onUpdated fires, it reports
 * success through the runnable's callback and then closes the dialog that was shown.
 */
package com.google.android.gms.common.api.internal;

import android.app.Dialog;

/**
 * Marks the pending resolution as succeeded and dismisses the error dialog.
 */
final class ResolutionSucceededCallback extends PlayServicesUpdatedCallback {
    final ResolveErrorRunnable resolveErrorRunnable;
    final Dialog dialog;

    ResolutionSucceededCallback(ResolveErrorRunnable resolveErrorRunnable, Dialog dialog) {
        this.resolveErrorRunnable = resolveErrorRunnable;
        this.dialog = dialog;
    }

    /**
     * Marks success before dismissing, and dismisses only if the dialog is still on screen.
     */
    @Override
    public final void onUpdated() {
        ResolveErrorRunnable resolveErrorRunnable = this.resolveErrorRunnable;
        // Success clears the pending failure, so the callback can accept a new one even if the
        // dialog is still closing.
        ErrorResolutionLifecycleCallback.reportSuccess(resolveErrorRunnable.callback);
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
