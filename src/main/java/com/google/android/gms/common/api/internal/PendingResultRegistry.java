package com.google.android.gms.common.api.internal;

import androidx.annotation.VisibleForTesting;

import com.google.android.gms.common.api.Status;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * A registry for pending results. Keeps track of {@link BasePendingResult} objects so they
 * can be released together.
 */
public final class PendingResultRegistry {
    /**
     * Status reporting that the connection to Google Play services was lost.
     */
    public static final Status OooO0OO =
            new Status(8, "The connection to Google Play services was lost");
    /**
     * Weakly held set of registered results.
     */
    @VisibleForTesting
    final Set OooO00o =
            Collections.synchronizedSet(
                    Collections.newSetFromMap(new WeakHashMap<BasePendingResult, Boolean>()));
    private final PendingResultRegistryRef OooO0O0 = new PendingResultRegistryRef(this);

    /**
     * Adds a result to the registry.
     *
     * @param result The result to register.
     */
    final void OooO00o(BasePendingResult result) {
        OooO00o.add(result);
        result.OooOo0O(OooO0O0);
    }

    /**
     * Detaches all results and drops those that can be released.
     */
    public final void OooO0O0() {
        // Iterates over a copy, so removing entries inside the loop cannot disturb the
        // synchronized set.
        for (BasePendingResult pendingResult : (BasePendingResult[]) OooO00o.toArray(
                new BasePendingResult[0])) {
            // The back-reference is cleared before the check, so a result that is kept is no
            // longer tied to this registry.
            pendingResult.OooOo0O(null);
            if (pendingResult.OooOo0()) {
                OooO00o.remove(pendingResult);
            }
        }
    }
}
