package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.internal.MethodInvocation;

/**
 * Immutable record of one method invocation with the int, long and int values supplied alongside
 * it.
 */
final class MethodInvocationRecord {
    final MethodInvocation OooO00o;
    final int OooO0O0;
    final long OooO0OO;
    final int OooO0Oo;

    MethodInvocationRecord(final MethodInvocation invocation, final int retryCount, final long timestamp, final int flags) {
        this.OooO00o = invocation;
        this.OooO0O0 = retryCount;
        this.OooO0OO = timestamp;
        this.OooO0Oo = flags;
    }
}
