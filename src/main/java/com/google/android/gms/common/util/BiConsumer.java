/*
 * Callback interface that takes two values at once and returns nothing.
 */
package com.google.android.gms.common.util;

import androidx.annotation.Keep;

import androidx.annotation.NonNull;

@Keep
public interface BiConsumer<T, U> {
    @Keep
    void accept(@NonNull final T first, @NonNull final U second);
}
