/*
 * Interface exposing four time readings, each as a long, with the source left to implementations.
 */
package com.google.android.gms.common.util;

import androidx.annotation.Keep;

import org.jetbrains.annotations.ApiStatus;

@Keep
@ApiStatus.Internal
public interface Clock {
    @Keep
    long currentThreadTimeMillis();

    @Keep
    long currentTimeMillis();

    @Keep
    long elapsedRealtime();

    @Keep
    long nanoTime();
}
