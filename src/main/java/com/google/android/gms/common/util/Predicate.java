package com.google.android.gms.common.util;

import androidx.annotation.Keep;

import androidx.annotation.NonNull;

/**
 * <p>Represents a predicate (boolean-valued function) of one argument.</p>
 * <p>This is a {@link FunctionalInterface} whose functional method is apply(Object).</p>
 *
 * @param <T> the type of the input to the predicate
 */
@Keep
public interface Predicate<T> {
    /**
     * Evaluates this predicate on the given argument.
     *
     * @param paramT the input argument
     * @return true if the input argument matches the predicate, otherwise false
     */
    @Keep
    boolean apply(@NonNull T paramT);
}
