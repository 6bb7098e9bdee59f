/*
 * Empty class; the private constructor prevents creating instances.
 */
package com.google.android.gms.common.util;

import androidx.annotation.Keep;

@Keep
public class Utils {
    private Utils() {
    }
}
