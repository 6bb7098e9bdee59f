package com.google.android.gms.internal.play_billing;

final class oO00o00 implements o00OOOOo {
    static final o00OOOOo OooO00o = new oO00o00();

    private oO00o00() {
    }

    @Override
    public final boolean OooO00o(int i) {
        oO0OOO00 broadcastAction;
        if (i == 0) {
            broadcastAction = oO0OOO00.BROADCAST_ACTION_UNSPECIFIED;
        } else if (i == 1) {
            broadcastAction = oO0OOO00.PURCHASES_UPDATED_ACTION;
        } else if (i == 2) {
            broadcastAction = oO0OOO00.LOCAL_PURCHASES_UPDATED_ACTION;
        } else if (i != 3) {
            broadcastAction = null;
        } else {
            broadcastAction = oO0OOO00.ALTERNATIVE_BILLING_ACTION;
        }
        return broadcastAction != null;
    }
}
