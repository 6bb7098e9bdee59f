/*
 * Reads an installed package's version number from its application meta-data through the package
 * manager wrapper. The result is -1 when the package, its application info, its meta-data or the
 * version key is missing. getClientVersion depends on getPackageInfo requesting meta-data and
 * turning a package that is not installed into null.
 */
package com.google.android.gms.common.util;

import annotations.Keep;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Keep
public class ClientLibraryUtils {
    private ClientLibraryUtils() {
    }

    @Keep
    public static int getClientVersion(@NonNull final Context context, @NonNull final String packageName) {
        final PackageInfo packageInfo = getPackageInfo(context, packageName);
        if (packageInfo != null && packageInfo.applicationInfo != null) {
            final android.os.Bundle bundle = packageInfo.applicationInfo.metaData;
            int version;
            if (bundle != null) {
                // The -1 default also covers a bundle that exists but lacks the key.
                version = bundle.getInt("com.google.android.gms.version", -1);
            }
            else {
                version = -1;
            }
            return version;
        }
        return -1;
    }

    @Keep
    @Nullable
    public static PackageInfo getPackageInfo(@NonNull final Context context, @NonNull final String packageName) {
        try {
            // Without GET_META_DATA the metaData bundle is not filled in.
            return com.google.android.gms.common.wrappers.Wrappers.packageManager(context).getPackageInfo(packageName, PackageManager.GET_META_DATA);
        } catch (final PackageManager.NameNotFoundException ex) {
            // A package that is not installed gives null instead of an exception.
            return null;
        }
    }

    /**
     * Returns false unconditionally.
     */
    @Keep
    public static boolean isPackageSide() {
        return false;
    }
}
