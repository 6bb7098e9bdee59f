/*
 * Gives each thread its own independent Boolean. A value set on one thread is never seen by
 * another.
 */
package com.google.android.gms.common.api.internal;

/**
 * Thread-local flag that starts as false on every thread.
 */
final class FlagThreadLocal extends ThreadLocal
{
    @Override
    protected final Object initialValue() {
        return Boolean.FALSE;
    }
}
