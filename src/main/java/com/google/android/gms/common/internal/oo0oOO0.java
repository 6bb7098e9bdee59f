/*
 * Declares an empty final class with no members of its own.
 */
package com.google.android.gms.common.internal;

/**
 * Only the implicit public no-argument constructor exists; final prevents subclassing.
 */
public final class oo0oOO0 {
}
