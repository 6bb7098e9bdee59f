/*
 * Groups a MethodInvocation with three numbers so they travel as one object. All fields are final
 * and are set only in the constructor.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.internal.MethodInvocation;

/**
 * Immutable record of one method invocation with the int, long and int values supplied alongside
 * it.
 */
final class MethodInvocationRecord {
    final MethodInvocation invocation;
    final int retryCount;
    final long timestamp;
    final int flags;

    MethodInvocationRecord(final MethodInvocation invocation, final int retryCount, final long timestamp, final int flags) {
        this.invocation = invocation;
        this.retryCount = retryCount;
        this.timestamp = timestamp;
        this.flags = flags;
    }
}
