package com.google.android.gms.common.api.internal;

// Extra constructor parameter type with no state of its own.
public final class o00O0OO {
}
