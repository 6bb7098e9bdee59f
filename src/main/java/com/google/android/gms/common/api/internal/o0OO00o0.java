/*
 * Declares a final, stateless class with only a public no-argument constructor.
 */
package com.google.android.gms.common.api.internal;

public final class o0OO00o0
{
    public o0OO00o0() {
        super();
    }
}
