package com.google.android.gms.common.api.internal;

final class BackgroundStateListener implements OooO0o_2.OooO00o_2 {
    final OooOOO_2 manager;

    BackgroundStateListener(OooOOO_2 googleapimanager) {
        this.manager = googleapimanager;
    }

    @Override
    public final void OooO00o(boolean flag) {
        OooOOO_2 manager = this.manager;
        // Message 1 carries the flag boxed as a Boolean to the manager's handler.
        OooOOO_2.OooOOOO(manager).sendMessage(OooOOO_2.OooOOOO(manager).obtainMessage(1, Boolean.valueOf(flag)));
    }
}
