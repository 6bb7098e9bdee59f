package com.google.android.gms.common.api.internal;

import android.app.Dialog;

/**
 * Marks the pending resolution as succeeded and dismisses the error dialog.
 */
final class ResolutionSucceededCallback extends PlayServicesUpdatedCallback {
    final ResolveErrorRunnable OooO0O0;
    final Dialog OooO00o;

    ResolutionSucceededCallback(ResolveErrorRunnable resolveErrorRunnable, Dialog dialog) {
        this.OooO0O0 = resolveErrorRunnable;
        this.OooO00o = dialog;
    }

    /**
     * Marks success before dismissing, and dismisses only if the dialog is still on screen.
     */
    @Override
    public final void OooO00o() {
        ResolveErrorRunnable resolveErrorRunnable = this.OooO0O0;
        ErrorResolutionLifecycleCallback.OooOOoo(resolveErrorRunnable.o00oO0o);
        if (this.OooO00o.isShowing()) {
            this.OooO00o.dismiss();
        }
    }
}
