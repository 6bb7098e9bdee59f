/*
 * Checks service availability for the clients of one connecting attempt and then starts them. It
 * splits the clients by a requirement test and scans one group with a GoogleApiAvailabilityCache.
 * On a failing code it posts a task to the state manager and connects nothing. Otherwise it calls
 * OooO0OO on OooOo when Oooo000 holds, then connects each client or posts a failure task for it.
 */
package com.google.android.gms.common.api.internal;

import androidx.annotation.WorkerThread;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.errorprone.annotations.concurrent.GuardedBy;

final class ConnectClientsTask extends o000OO0O_2 {
    /**
     * Maps each client to the callbacks it connects with; the key set drives both the split and
     * the connect loop.
     */
    private final Map clients;

    final ConnectingState connectingState;

    public ConnectClientsTask(ConnectingState connectingState, Map clients) {
        super(connectingState, null);
        this.connectingState = connectingState;
        this.clients = clients;
    }

    @Override
    @WorkerThread
    @GuardedBy("lock")
    public final void OooO00o() {
        // A single checker is shared by the scan below and the connect loop at the end.
        com.google.android.gms.common.internal.GoogleApiAvailabilityCache checker = new com.google.android.gms.common.internal.GoogleApiAvailabilityCache(ConnectingState.getApiAvailability(connectingState));
        List list = new ArrayList();
        List arraylist1 = new ArrayList();
        for (com.google.android.gms.common.api.Api.Client client : (Set<com.google.android.gms.common.api.Api.Client>) this.clients.keySet()) {
            // Clients for which the first check holds go into the first list, all others into the
            // second; only one list is scanned below.
            if (client.requiresGooglePlayServices() && !o0000O_2.OooO0O0((o0000O_2) this.clients.get(client))) {
                list.add(client);
            } else {
                arraylist1.add(client);
            }
        }
        int i;
        int size;
        int availability;
        // With clients in the first list, each must pass: the scan stops at the first non-zero
        // code. Otherwise it stops at the first client of the second list that passes.
        if (list.isEmpty()) {
            // Example: codes 3, 0, 5 stop at the second client with 0, so the third is never
            // checked; codes 3 and 5 end with 5 and fail.
            size = arraylist1.size();
            i = 0;
            availability = -1;
            do {
                if (i >= size) {
                    break;
                }
                com.google.android.gms.common.api.Api.Client client = (com.google.android.gms.common.api.Api.Client) arraylist1.get(i);
                availability = checker.getClientAvailability(ConnectingState.getContext(connectingState), client);
                i++;
            } while (availability != 0);
        } else {
            // Example: codes 0, 2, 0 stop after the second client with availability 2; codes 0 and
            // 0 end with 0 and pass.
            size = list.size();
            i = 0;
            availability = -1;
            do {
                if (i >= size) {
                    break;
                }
                com.google.android.gms.common.api.Api.Client client = (com.google.android.gms.common.api.Api.Client) list.get(i);
                availability = checker.getClientAvailability(ConnectingState.getContext(connectingState), client);
                i++;
            } while (availability == 0);
        }
        // A non-zero code, including -1 from an empty list, is reported through a posted task and
        // no client is connected.
        if (availability != 0) {
            // The last code seen becomes the error code of the reported result.
            ConnectionResult connectionResult = new ConnectionResult(availability, null);
            ConnectingState.getStateManager(connectingState).postTask(new o0000OO0_2(this, connectingState, connectionResult));
            return;
        }
        // Runs at most once per task, after availability passed and before any client is
        // connected, and only when OooOo returns non-null.
        if (ConnectingState.Oooo000(connectingState) && ConnectingState.OooOo(connectingState) != null) {
            ConnectingState.OooOo(connectingState).OooO0OO();
        }
        // Every client is visited again: those still failing the check get a failure task, the
        // rest are started with their callbacks.
        for (com.google.android.gms.common.api.Api.Client client : (Set<com.google.android.gms.common.api.Api.Client>) this.clients.keySet()) {
            com.google.android.gms.common.internal.BaseGmsClient.ConnectionProgressReportCallbacks callbacks = (com.google.android.gms.common.internal.BaseGmsClient.ConnectionProgressReportCallbacks) this.clients.get(client);
            // Clients whose requiresGooglePlayServices is false are connected with no check at
            // all.
            if (client.requiresGooglePlayServices() && checker.getClientAvailability(ConnectingState.getContext(connectingState), client) != 0) {
                // The failure is delivered later through the manager's handler rather than inline,
                // while the loop goes on connecting the remaining clients.
                ConnectingState.getStateManager(connectingState).postTask(new o000_2(this, connectingState, callbacks));
            } else {
                client.connect(callbacks);
            }
        }
    }
}
