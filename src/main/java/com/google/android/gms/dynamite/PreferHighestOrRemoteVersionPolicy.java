package com.google.android.gms.dynamite;

import android.content.Context;

/**
 * A {@link DynamiteModule.OooO0O0_2} which queries the remote version with {@code false} when a
 * local version exists and with {@code true} otherwise, then selects -1 when the local one is
 * newer, 0 when neither exists and 1 otherwise.
 */
final class PreferHighestOrRemoteVersionPolicy implements DynamiteModule.OooO0O0_2 {

    @Override
    public final DynamiteModule.OooO0O0_2.OooO0O0_3 OooO00o(
            Context context, String name, DynamiteModule.OooO0O0_2.OooO00o_2 versions)
            throws DynamiteModule.OooO00o_2 {
        DynamiteModule.OooO0O0_2.OooO0O0_3 result = new DynamiteModule.OooO0O0_2.OooO0O0_3();
        result.OooO00o = versions.OooO0O0(context, name);
        // A nonzero local version means it exists, so the remote query passes false; with no local
        // version it passes true.
        if (result.OooO00o != 0) {
            result.OooO0O0 = versions.OooO00o(context, name, false);
        } else {
            result.OooO0O0 = versions.OooO00o(context, name, true);
        }
        if (result.OooO00o == 0 && result.OooO0O0 == 0) {
            // Never found module - state this by setting result to zero
            result.OooO0OO = 0;
        } else {
            // Equal versions select 1; only a strictly newer local version selects -1. With local
            // 3 and remote 0 the result is -1.
            result.OooO0OO = result.OooO0O0 < result.OooO00o ? -1 : 1;
        }
        return result;
    }

}
