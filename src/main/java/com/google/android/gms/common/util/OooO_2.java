package com.google.android.gms.common.util;

import annotations.Keep;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Keep
public class OooO_2 {
    private OooO_2() {
    }

    @Keep
    public static int OooO00o(@NonNull final Context context, @NonNull final String s) {
        final PackageInfo packageInfo = OooO0O0(context, s);
        if (packageInfo != null && packageInfo.applicationInfo != null) {
            final android.os.Bundle bundle = packageInfo.applicationInfo.metaData;
            int version;
            if (bundle != null) {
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
    public static PackageInfo OooO0O0(@NonNull final Context context, @NonNull final String s) {
        try {
            // Flag 128 is GET_META_DATA, which is required for the metaData bundle to be filled
            // in.
            return com.google.android.gms.common.wrappers.OooO_2.OooO00o(context).OooO0o(s, 128);
        } catch (final PackageManager.NameNotFoundException ex) {
            // A package that is not installed gives null instead of an exception.
            return null;
        }
    }

    @Keep
    public static boolean OooO0OO() {
        return false;
    }
}
