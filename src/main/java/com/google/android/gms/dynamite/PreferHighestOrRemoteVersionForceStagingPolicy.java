package com.google.android.gms.dynamite;

import android.content.Context;

/**
 * A {@link DynamiteModule.OooO0O0_2} which compares the local version with the remote version
 * (queried with {@code true}): -1 when the local one is newer, 0 when neither exists, 1 otherwise.
 */
final class PreferHighestOrRemoteVersionForceStagingPolicy implements DynamiteModule.OooO0O0_2 {

    @Override
    public final DynamiteModule.OooO0O0_2.OooO0O0_3 OooO00o(
            Context context, String name, DynamiteModule.OooO0O0_2.OooO00o_2 versions)
            throws DynamiteModule.OooO00o_2 {
        DynamiteModule.OooO0O0_2.OooO0O0_3 result = new DynamiteModule.OooO0O0_2.OooO0O0_3();
        // The local version is read first, so the remote query can be compared against it below.
        result.OooO00o = versions.OooO0O0(context, name);
        result.OooO0O0 = versions.OooO00o(context, name, true);
        if (result.OooO00o == 0 && result.OooO0O0 == 0) {
            // Neither version found
            result.OooO0OO = 0;
        } else {
            // A tie counts as remote: equal versions give 1, so -1 only when the local version is
            // strictly greater.
            result.OooO0OO = result.OooO0O0 < result.OooO00o ? -1 : 1;
        }
        return result;
    }

}
