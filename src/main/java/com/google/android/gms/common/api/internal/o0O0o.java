/*
 * Declares an empty final class, which can be instantiated through its implicit constructor but
 * cannot be subclassed.
 */
package com.google.android.gms.common.api.internal;

public final class o0O0o {
}
