/*
 * Answers whether the running device's release is at or above a given Android version. Most checks
 * compare Build.VERSION.SDK_INT with a version code. The U and V checks chain through the older
 * check and BuildCompat. The checks from N down return true without reading the device at all. The
 * ChecksSdkIntAtLeast annotations let lint treat each call as a version guard.
 */
package com.google.android.gms.common.util;

import annotations.Keep;

import android.os.Build;

import androidx.annotation.ChecksSdkIntAtLeast;
import androidx.core.os.BuildCompat;

/**
 * Utility class for checking system build Android versions.
 *
 */
@Keep
public final class SdkLevel {
    private SdkLevel() {
    }

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.O)
    @Keep
    public static boolean isAtLeastO() {
        // The comparison is inclusive, so a device running exactly O returns true.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.P)
    @Keep
    public static boolean isAtLeastP() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.Q)
    @Keep
    public static boolean isAtLeastQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.TIRAMISU)
    @Keep
    public static boolean isAtLeastT() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    /**
     * True only when isAtLeastT, BuildCompat.isAtLeastU and BuildCompat.isAtLeastV all pass, since
     * this calls isAtLeastU first and && stops at the first false.
     */
    @ChecksSdkIntAtLeast(api = 34, codename = "VanillaIceCream")
    @Keep
    public static boolean isAtLeastV() {
        return isAtLeastU() && BuildCompat.isAtLeastV();
    }

    /**
     * Requires both the Tiramisu SDK_INT check and BuildCompat.isAtLeastU; if either is false the
     * result is false.
     */
    @ChecksSdkIntAtLeast(api = 33, codename = "UpsideDownCake")
    @Keep
    public static boolean isAtLeastU() {
        return isAtLeastT() && BuildCompat.isAtLeastU();
    }

    /**
     * S_V2 is the version code between S and Tiramisu, so this can be true while isAtLeastT is
     * false.
     */
    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.S_V2)
    @Keep
    public static boolean isAtLeastSv2() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2;
    }

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.R)
    @Keep
    public static boolean isAtLeastR() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.S)
    @Keep
    public static boolean isAtLeastS() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    /**
     * From here down each method returns a constant true, whatever SDK_INT the device reports, so
     * code guarded by these calls always runs.
     */
    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.N)
    @Keep
    public static boolean isAtLeastN() {
        return true;
    }

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.M)
    @Keep
    public static boolean isAtLeastM() {
        return true;
    }

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.LOLLIPOP_MR1)
    @Keep
    public static boolean isAtLeastLollipopMR1() {
        return true;
    }

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.LOLLIPOP)
    @Keep
    public static boolean isAtLeastLollipop() {
        return true;
    }

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.KITKAT)
    @Keep
    public static boolean isAtLeastKitKat() {
        return true;
    }

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Keep
    public static boolean isAtLeastJellyBeanMR2() {
        return true;
    }

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.JELLY_BEAN)
    @Keep
    public static boolean isAtLeastJellyBean() {
        return true;
    }

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Keep
    public static boolean isAtLeastJellyBeanMR1() {
        return true;
    }

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
    @Keep
    public static boolean isAtLeastIceCreamSandwichMR1() {
        return true;
    }

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    @Keep
    public static boolean isAtLeastIceCreamSandwich() {
        return true;
    }

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.HONEYCOMB_MR1)
    @Keep
    public static boolean isAtLeastHoneycombMR1() {
        return true;
    }

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.HONEYCOMB)
    @Keep
    public static boolean isAtLeastHoneycomb() {
        return true;
    }

    /**
     * Also constant true, like the methods above it.
     */
    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.KITKAT_WATCH)
    @Keep
    public static boolean isAtLeastKitKatWatch() {
        return true;
    }
}
