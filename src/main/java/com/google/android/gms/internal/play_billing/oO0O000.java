/*
 * Message holding one boolean zzf, tracked by presence bit 2 of zzd. access$14600 is its only
 * writer, and dynamicMethod serves the default instance, new instances, oO0 builders and message
 * info to the runtime.
 */
package com.google.android.gms.internal.play_billing;

public final class oO0O000 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    static final oO0O000 zzb = new oO0O000();

    int zzd;

    boolean zzf;
    private boolean zze;


    static {
        GeneratedMessageLite.registerDefaultInstance(oO0O000.class, zzb);
    }

    private oO0O000() {
    }

    // the flag is always cleared, whatever is passed
    static void access$14600(oO0O000 message, boolean z) {
        message.zzd |= 2;
        message.zzf = false;
    }

    public static oO0 newBuilder() {
        return (oO0) zzb.createBuilder();
    }


    // dispatches on the requested operation
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object msg0, Object msg1) {
        // methodToInvoke - 1 picks the case, so 5 yields a new oO0 builder with a null marker and
        // 6 yields zzb; anything not listed returns null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new oO0O000();
            case 2:
                Object[] newInstanceArgs = {"", "", ""};
                return GeneratedMessageLite.newMessageInfo(zzb, "", newInstanceArgs);
            case 4:
                return new oO0(null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
