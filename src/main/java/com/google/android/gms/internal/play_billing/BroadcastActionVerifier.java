/*
 * A single shared verifier that tells whether an int is a known BroadcastAction number.
 */
package com.google.android.gms.internal.play_billing;

final class BroadcastActionVerifier implements EnumVerifier {
    static final EnumVerifier INSTANCE = new BroadcastActionVerifier();

    private BroadcastActionVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        BroadcastAction broadcastAction;
        // Maps 0 to 3 onto their constants and anything else to null. So isInRange(3) is true,
        // while isInRange(4) and isInRange(-1) are false.
        if (number == 0) {
            broadcastAction = BroadcastAction.BROADCAST_ACTION_UNSPECIFIED;
        } else if (number == 1) {
            broadcastAction = BroadcastAction.PURCHASES_UPDATED_ACTION;
        } else if (number == 2) {
            broadcastAction = BroadcastAction.LOCAL_PURCHASES_UPDATED_ACTION;
        } else if (number != 3) {
            broadcastAction = null;
        } else {
            broadcastAction = BroadcastAction.ALTERNATIVE_BILLING_ACTION;
        }
        return broadcastAction != null;
    }
}
