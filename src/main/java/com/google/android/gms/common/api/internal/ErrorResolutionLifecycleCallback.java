package com.google.android.gms.common.api.internal;

import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Lifecycle callback that keeps track of a pending connection error resolution, also across
 * saved instance state, and reports whether it succeeded or failed.
 */
public abstract class ErrorResolutionLifecycleCallback extends LifecycleCallback implements DialogInterface.OnCancelListener {
    protected final com.google.android.gms.common.OooOO0_2 o0ooOOo;
    private final Handler o0ooOO0;
    protected volatile boolean o00oO0o;
    protected final AtomicReference o00oO0O = new AtomicReference(null);

    @VisibleForTesting
    ErrorResolutionLifecycleCallback(LifecycleFragment lifecycleFragment, com.google.android.gms.common.OooOO0_2 availability) {
        super(lifecycleFragment);
        // The handler is on the main looper, so resolution work always runs on the main thread.
        this.o0ooOO0 = new com.google.android.gms.internal.base.o00Oo0_2(Looper.getMainLooper());
        this.o0ooOOo = availability;
    }

    private final void OooOOO0(ConnectionResult connectionResult, int clientId) {
        this.o00oO0O.set(null);
        OooOOO(connectionResult, clientId);
    }

    private final void OooOOOo() {
        this.o00oO0O.set(null);
        OooOOOO();
    }

    static void OooOOo(ErrorResolutionLifecycleCallback autoManageBase, ConnectionResult connectionResult, int clientId) {
        autoManageBase.OooOOO0(connectionResult, clientId);
    }

    private static final int OooOOo0(@Nullable ConnectionFailure pendingResolution) {
        if (pendingResolution == null) {
            return -1;
        }
        return pendingResolution.OooO00o();
    }

    static void OooOOoo(ErrorResolutionLifecycleCallback autoManageBase) {
        autoManageBase.OooOOOo();
    }

    // Request code 1 is the resolution activity, 2 the error dialog.
    @Override
    public final void OooO0o(int requestCode, int resultCode, Intent intent) {
        ConnectionFailure pendingResolution = (ConnectionFailure) this.o00oO0O.get();
        // Request code 2 with services now available counts as success; code 18 still pending on
        // both sides keeps waiting.
        if (requestCode != 1) {
            if (requestCode == 2) {
                int availability = this.o0ooOOo.OooOO0(OooO0O0());
                if (availability == 0) {
                    OooOOOo();
                    return;
                } else if (pendingResolution == null || (pendingResolution.OooO0O0().OooOOOo() == 18 && availability == 18)) {
                    return;
                }
            }
        } else {
            // RESULT_OK from the resolution activity counts as success; a cancel reports failure,
            // with code 13 unless the intent carries a detail code.
            if (resultCode == -1) {
                OooOOOo();
                return;
            }
            if (resultCode == 0) {
                if (pendingResolution != null) {
                    ConnectionResult connectionResult = new ConnectionResult(intent != null ? intent.getIntExtra("<<ResolutionFailureErrorDetail>>", 13) : 13, null, pendingResolution.OooO0O0().toString());
                    OooOOO0(connectionResult, OooOOo0(pendingResolution));
                }
                return;
            }
        }
        // Any other result code or request code fails with the original pending error.
        if (pendingResolution != null) {
            OooOOO0(pendingResolution.OooO0O0(), pendingResolution.OooO00o());
        }
    }

    @Override
    public final void OooO0oO(@Nullable Bundle bundle) {
        super.OooO0oO(bundle);
        if (bundle != null) {
            ConnectionFailure pendingResolution;
            AtomicReference atomicReference = this.o00oO0O;
            // Restores only what OooOO0 saved; a missing client id becomes -1, which the subclass
            // reports as having no failing client.
            if (bundle.getBoolean("resolving_error", false)) {
                pendingResolution = new ConnectionFailure(new ConnectionResult(bundle.getInt("failed_status"), (PendingIntent) bundle.getParcelable("failed_resolution")), bundle.getInt("failed_client_id", -1));
            } else {
                pendingResolution = null;
            }
            atomicReference.set(pendingResolution);
        }
    }

    @Override
    public final void OooOO0(Bundle bundle) {
        super.OooOO0(bundle);
        ConnectionFailure pendingResolution = (ConnectionFailure) this.o00oO0O.get();
        // Saves the pending resolution so it survives recreation; with nothing pending no keys are
        // written.
        if (pendingResolution != null) {
            bundle.putBoolean("resolving_error", true);
            bundle.putInt("failed_client_id", pendingResolution.OooO00o());
            bundle.putInt("failed_status", pendingResolution.OooO0O0().OooOOOo());
            bundle.putParcelable("failed_resolution", pendingResolution.OooO0O0().OooOo0O());
        }
    }

    @Override
    public void OooOO0O() {
        super.OooOO0O();
        this.o00oO0o = true;
    }

    @Override
    public void OooOO0o() {
        super.OooOO0o();
        this.o00oO0o = false;
    }

    protected abstract void OooOOO(ConnectionResult connectionResult, int clientId);

    protected abstract void OooOOOO();

    public final void OooOo00(ConnectionResult connectionResult, int clientId) {
        ConnectionFailure pendingResolution = new ConnectionFailure(connectionResult, clientId);
        // Only the first error is kept: if another resolution is already pending, this one is
        // dropped.
        while (!this.o00oO0O.compareAndSet(null, pendingResolution)) {
            if (this.o00oO0O.get() != null) {
                return;
            }
        }
        this.o0ooOO0.post(new ResolveErrorRunnable(this, pendingResolution));
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Cancelling the dialog counts as failure with code 13; with nothing pending the client id
        // is -1.
        OooOOO0(new ConnectionResult(13, null), OooOOo0((ConnectionFailure) this.o00oO0O.get()));
    }
}
