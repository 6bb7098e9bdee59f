/*
 * Builder for oO0O0OoO messages. Each setter first calls copyOnWrite so the builder owns a mutable
 * instance, then forwards its argument to a static access method on oO0O0OoO and returns this for
 * chaining.
 */
package com.google.android.gms.internal.play_billing;

public final class oO000o00 extends GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    private oO000o00() {
        super(oO0O0OoO.zzb);
    }

    public final oO000o00 OooOO0O(oO00OOO builder) {
        copyOnWrite();
        // The passed builder is built into an oO00Oo0 message before it is handed over.
        oO0O0OoO.access$14600((oO0O0OoO) this.instance, (oO00Oo0) builder.build());
        return this;
    }

    public final oO000o00 OooOO0o(oO0O00o0 message) {
        copyOnWrite();
        oO0O0OoO.access$14700((oO0O0OoO) this.instance, message);
        return this;
    }

    public final oO000o00 OooOOO0(int i) {
        copyOnWrite();
        oO0O0OoO.access$14800((oO0O0OoO) this.instance, i);
        return this;
    }

    /**
     * The marker parameter is ignored; unlike the private constructor, this one lets code outside
     * the class create the builder, for example by passing null.
     */
    oO000o00(oO000Oo marker) {
        super(oO0O0OoO.zzb);
    }
}
