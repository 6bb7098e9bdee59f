/*
 * Keeps weak references to BasePendingResult objects and gives each one a PendingResultRegistryRef
 * pointing back to this registry. releaseAll detaches every result and removes those for which
 * OooOo0 returns true. Because the set is weak, a result that nothing else references drops out
 * without a call to releaseAll.
 */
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
    public static final Status CONNECTION_LOST =
            new Status(8, "The connection to Google Play services was lost");
    /**
     * Weakly held set of registered results.
     */
    @VisibleForTesting
    final Set results =
            Collections.synchronizedSet(
                    Collections.newSetFromMap(new WeakHashMap<BasePendingResult, Boolean>()));
    /**
     * A single reference object is shared by every result registered here.
     */
    private final PendingResultRegistryRef registryRef = new PendingResultRegistryRef(this);

    /**
     * Adds a result to the registry.
     *
     * @param result The result to register.
     */
    final void add(BasePendingResult result) {
        // A result already in the set stays a single entry but is handed the reference again.
        results.add(result);
        result.OooOo0O(registryRef);
    }

    /**
     * Detaches all results and drops those that can be released.
     */
    public final void releaseAll() {
        // Iterates over a copy, so removing entries inside the loop cannot disturb the
        // synchronized set.
        for (BasePendingResult pendingResult : (BasePendingResult[]) results.toArray(
                new BasePendingResult[0])) {
            // The back-reference is cleared before the check, so a result that is kept is no
            // longer tied to this registry.
            pendingResult.OooOo0O(null);
            // Results for which OooOo0 returns false stay in the set and are detached again on the
            // next releaseAll.
            if (pendingResult.OooOo0()) {
                results.remove(pendingResult);
            }
        }
    }
}
