/*
 * Declares a final class with no members of its own, so it can't be subclassed.
 */
package com.google.android.gms.common.internal;

public final class o00O00o0 {

}
