/*
 * Turns a set of Scope objects into an array of their scope URI strings, one per element in the
 * set's iteration order; an empty set gives an empty array.
 */
package com.google.android.gms.common.util;

import annotations.Keep;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.Preconditions;

import java.util.Set;

/**
 * Scope utils
 */
@Keep
public final class ScopeUtils {
    private ScopeUtils() {
    }

    /**
     * Convert {@link Scope} to a string array.
     */
    @Keep
    @NonNull
    public static String[] toScopeStrings(@NonNull Set<Scope> scopes) {
        Preconditions.checkNotNull(scopes, "scopes can't be null.");
        Scope[] array = scopes.toArray(new Scope[scopes.size()]);
        Preconditions.checkNotNull(array, "scopes can't be null.");
        String[] results = new String[array.length];
        // A null element in the set throws NullPointerException at its getScopeUri call.
        for (int i = 0; i < array.length; i++)
            results[i] = array[i].getScopeUri();
        return results;
    }
}
