/*
 * Posted by ErrorResolutionLifecycleCallback.beginFailureResolution with the stored failure, it
 * picks one of four endings. It starts the result's resolution activity, shows an error dialog
 * through apiAvailability with request code 2, shows a dialog for code 18 and waits for an update
 * callback, or reports failure at once. Outcomes from the activity and dialogs return to the
 * callback's onActivityResult and onCancel.
 */
package com.google.android.gms.common.api.internal;

import android.app.Dialog;

import androidx.annotation.MainThread;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Resolves a pending connection error on the main thread.
 */
final class ResolveErrorRunnable implements Runnable {
    final ErrorResolutionLifecycleCallback callback;
    private final ConnectionFailure failure;

    /**
     * Starts the resolution activity when the result has one; otherwise shows an error dialog
     * when available, or reports the failure.
     */
    @Override
    @MainThread
    public final void run() {
        // Skipped while the host is stopped; the pending state stays set, so clients stay held
        // until another outcome clears it.
        if (!this.callback.started) {
            return;
        }
        ConnectionResult result = this.failure.getConnectionResult();
        // OooOo is checked before the dialog lookup, so a result that carries a resolution never
        // reaches the dialog branches.
        if (result.OooOo()) {
            // Request code 1 matches the resolution branch of the result handler.
            this.callback.mLifecycleFragment.startActivityForResult(GoogleApiActivity.OooO00o(this.callback.getActivity(), Preconditions.checkNotNull(result.OooOo0O()), this.failure.getClientId(), false), 1);
        } else if (this.callback.apiAvailability.OooO0o0(this.callback.getActivity(), result.OooOOOo(), null) != null) {
            this.callback.apiAvailability.Oooo0o0(this.callback.getActivity(), this.callback.mLifecycleFragment, result.OooOOOo(), 2, this.callback);
        } else if (result.OooOOOo() == 18) {
            // The dialog is kept so that ResolutionSucceededCallback can dismiss it once the
            // update callback fires.
            Dialog errorDialog = this.callback.apiAvailability.Oooo00O(this.callback.getActivity(), this.callback);
            this.callback.apiAvailability.Oooo00o(this.callback.getActivity().getApplicationContext(), new ResolutionSucceededCallback(this, errorDialog));
        } else {
            // No way to resolve: reports failure right away.
            ErrorResolutionLifecycleCallback.reportFailure(this.callback, result, this.failure.getClientId());
        }
    }

    ResolveErrorRunnable(ErrorResolutionLifecycleCallback callback, ConnectionFailure pendingResolution) {
        this.callback = callback;
        this.failure = pendingResolution;
    }
}
