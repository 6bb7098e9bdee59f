package com.google.android.gms.common.api.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.OooO00o_2;
import com.google.android.gms.common.internal.oo000o_2;

import sdk.KeepApi;

@KeepApi
public final class OooO0OO<O extends OooO00o_2.OooO0o_2> {
    private final int OooO00o;
    private final OooO00o_2 OooO0O0;
    @Nullable
    private final O OooO0OO;
    @Nullable
    private final String OooO0Oo;

    private OooO0OO(OooO00o_2 api, @Nullable O options, @Nullable String str) {
        this.OooO0O0 = api;
        this.OooO0OO = options;
        this.OooO0Oo = str;
        // The hash is computed once here from the same three fields equals compares, so fields
        // must stay final for the hash to remain consistent.
        this.OooO00o = oo000o_2.OooO0OO(api, options, str);
    }

    @KeepApi
    @NonNull
    public static <O extends OooO00o_2.OooO0o_2> OooO0OO<O> OooO00o(@NonNull OooO00o_2<O> api, @Nullable O options, @Nullable String str) {
        return new OooO0OO<>(api, options, str);
    }

    @NonNull
    public final String OooO0O0() {
        return this.OooO0O0.OooO0Oo();
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OooO0OO)) {
            return false;
        }
        OooO0OO other = (OooO0OO) obj;
        // Each of the three fields is compared with the same helper, so null options or a null
        // string match only another null.
        return oo000o_2.OooO0O0(this.OooO0O0, other.OooO0O0) && oo000o_2.OooO0O0(this.OooO0OO, other.OooO0OO) && oo000o_2.OooO0O0(this.OooO0Oo, other.OooO0Oo);
    }

    @Override
    public final int hashCode() {
        // Returns the value cached in the constructor, so two keys that are equal by equals also
        // share this hash.
        return this.OooO00o;
    }
}
