/*
 * Enumerates broadcast actions with the fixed wire numbers 0 to 3, which zza exposes.
 */
package com.google.android.gms.internal.play_billing;

public enum BroadcastAction implements EnumLite {
    BROADCAST_ACTION_UNSPECIFIED(0),
    PURCHASES_UPDATED_ACTION(1),
    LOCAL_PURCHASES_UPDATED_ACTION(2),
    ALTERNATIVE_BILLING_ACTION(3);

    private static final EnumLiteMap zze = new BroadcastActionValueMap();
    private final int zzg;

    private BroadcastAction(int i) {
        this.zzg = i;
    }

    @Override
    public final String toString() {
        // Returns the number, not the name: PURCHASES_UPDATED_ACTION prints as "1".
        return Integer.toString(this.zzg);
    }

    public final int zza() {
        return this.zzg;
    }
}
