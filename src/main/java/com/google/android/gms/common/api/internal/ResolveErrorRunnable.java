package com.google.android.gms.common.api.internal;

import android.app.Dialog;

import androidx.annotation.MainThread;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.internal.o0ooOOo_2;

/**
 * Resolves a pending connection error on the main thread.
 */
final class ResolveErrorRunnable implements Runnable {
    final ErrorResolutionLifecycleCallback o00oO0o;
    private final ConnectionFailure oo000o;

    /**
     * Starts the resolution activity when the result has one; otherwise shows an error dialog
     * when available, or reports the failure.
     */
    @Override
    @MainThread
    public final void run() {
        // Skipped while the host is stopped; the pending state stays set, so clients stay held
        // until another outcome clears it.
        if (!this.o00oO0o.o00oO0o) {
            return;
        }
        ConnectionResult result = this.oo000o.OooO0O0();
        if (result.OooOo()) {
            ErrorResolutionLifecycleCallback autoManageBase = this.o00oO0o;
            // Request code 1 matches the resolution branch of the result handler.
            autoManageBase.oo000o.startActivityForResult(GoogleApiActivity.OooO00o(autoManageBase.OooO0O0(), o0ooOOo_2.OooOOo(result.OooOo0O()), this.oo000o.OooO00o(), false), 1);
        } else if (this.o00oO0o.o0ooOOo.OooO0o0(this.o00oO0o.OooO0O0(), result.OooOOOo(), null) != null) {
            this.o00oO0o.o0ooOOo.Oooo0o0(this.o00oO0o.OooO0O0(), this.o00oO0o.oo000o, result.OooOOOo(), 2, this.o00oO0o);
        } else if (result.OooOOOo() == 18) {
            Dialog errorDialog = this.o00oO0o.o0ooOOo.Oooo00O(this.o00oO0o.OooO0O0(), this.o00oO0o);
            ErrorResolutionLifecycleCallback autoManageBase2 = this.o00oO0o;
            this.o00oO0o.o0ooOOo.Oooo00o(autoManageBase2.OooO0O0().getApplicationContext(), new ResolutionSucceededCallback(this, errorDialog));
        } else {
            // No way to resolve: reports failure right away.
            ErrorResolutionLifecycleCallback.OooOOo(this.o00oO0o, result, this.oo000o.OooO00o());
        }
    }

    ResolveErrorRunnable(ErrorResolutionLifecycleCallback autoManageBase, ConnectionFailure pendingResolution) {
        this.o00oO0o = autoManageBase;
        this.oo000o = pendingResolution;
    }
}
