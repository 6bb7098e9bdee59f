/*
 * Declares another final, stateless class with only a public no-argument constructor.
 */
package com.google.android.gms.common.api.internal;

public final class o0OoO00O
{
    public o0OoO00O() {
        super();
    }
}
