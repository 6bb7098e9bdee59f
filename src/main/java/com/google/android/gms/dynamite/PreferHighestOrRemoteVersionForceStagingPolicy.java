/*
 * Implements selectModule by asking the supplied IVersions for the local and remote version
 * numbers. It records both numbers, together with the selection, in a new SelectionResult, so
 * callers see the inputs as well as the outcome. Any LoadingException from IVersions propagates
 * unchanged.
 */
package com.google.android.gms.dynamite;

import android.content.Context;

/**
 * A {@link DynamiteModule.VersionPolicy} which compares the local version with the remote version
 * (queried with {@code true}): -1 when the local one is newer, 0 when neither exists, 1 otherwise.
 */
final class PreferHighestOrRemoteVersionForceStagingPolicy implements DynamiteModule.VersionPolicy {

    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(
            Context context, String name, DynamiteModule.VersionPolicy.IVersions versions)
            throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        // The local version is read first, so the remote query can be compared against it below.
        result.localVersion = versions.getLocalVersion(context, name);
        // Unlike the other preference policy, the remote query always passes true, even when a
        // local version exists.
        result.remoteVersion = versions.getRemoteVersion(context, name, true);
        // For example, local 0 with remote 5 selects 1, and local 7 with remote 5 selects -1.
        if (result.localVersion == 0 && result.remoteVersion == 0) {
            // Neither version found
            result.selection = 0;
        } else {
            // A tie counts as remote: equal versions give 1, so -1 only when the local version is
            // strictly greater.
            result.selection = result.remoteVersion < result.localVersion ? -1 : 1;
        }
        return result;
    }

}
