/*
 * Turns messages on the given looper into ClientStateManager work. A message's obj must match its
 * what: a StateGuardedTask for 1 and a RuntimeException for 2, otherwise the cast throws
 * ClassCastException.
 */
package com.google.android.gms.common.api.internal;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

/**
 * Handler for state manager messages: 1 runs the posted task against the manager, and 2 rethrows
 * the carried RuntimeException on this looper's thread.
 */
final class StateManagerHandler extends com.google.android.gms.internal.base.BaseHandler
{
    final ClientStateManager manager;
    
    StateManagerHandler(final ClientStateManager manager, final Looper looper) {
        super(looper);
        this.manager = manager;
    }
    
    @Override
    public final void handleMessage(final Message message) {
        final int what = message.what;
        if (what == 1) {
            ((StateGuardedTask)message.obj).runIfStateUnchanged(this.manager);
            return;
        }
        // Any other what value is logged and ignored rather than thrown; for example, what 7 logs
        // "Unknown message id: 7".
        if (what != 2) {
            Log.w("GACStateManager", "Unknown message id: ".concat(String.valueOf(what)));
            return;
        }
        // Rethrowing here surfaces a background failure on the handler's own thread.
        throw (RuntimeException)message.obj;
    }
}
