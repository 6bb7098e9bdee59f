/*
 * Implements selectModule like the force-staging policy, except for the flag passed to the remote
 * query. The local version, remote version and selection are stored in a new SelectionResult. The
 * local version must be read first because it decides which remote query runs, and exceptions from
 * IVersions propagate unchanged.
 */
package com.google.android.gms.dynamite;

import android.content.Context;

/**
 * A {@link DynamiteModule.VersionPolicy} which queries the remote version with {@code false} when a
 * local version exists and with {@code true} otherwise, then selects -1 when the local one is
 * newer, 0 when neither exists and 1 otherwise.
 */
final class PreferHighestOrRemoteVersionPolicy implements DynamiteModule.VersionPolicy {

    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(
            Context context, String name, DynamiteModule.VersionPolicy.IVersions versions)
            throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        result.localVersion = versions.getLocalVersion(context, name);
        // A nonzero local version means it exists, so the remote query passes false; with no local
        // version it passes true.
        if (result.localVersion != 0) {
            result.remoteVersion = versions.getRemoteVersion(context, name, false);
        } else {
            result.remoteVersion = versions.getRemoteVersion(context, name, true);
        }
        // Local 0 reaches this test only after the remote query with true. For example, local 0
        // and remote 4 selects 1, and only a remote answer of 0 gives 0.
        if (result.localVersion == 0 && result.remoteVersion == 0) {
            // Never found module - state this by setting result to zero
            result.selection = 0;
        } else {
            // Equal versions select 1; only a strictly newer local version selects -1. With local
            // 3 and remote 0 the result is -1.
            result.selection = result.remoteVersion < result.localVersion ? -1 : 1;
        }
        return result;
    }

}
