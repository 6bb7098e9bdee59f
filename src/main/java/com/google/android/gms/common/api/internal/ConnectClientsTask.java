package com.google.android.gms.common.api.internal;

import androidx.annotation.WorkerThread;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import concurrent.GuardedBy;

final class ConnectClientsTask extends o000OO0O_2 {
    private final Map clients;

    final o000O0O0_2 connectionManager;

    public ConnectClientsTask(o000O0O0_2 connectionmanager, Map clients) {
        super(connectionmanager, null);
        this.connectionManager = connectionmanager;
        this.clients = clients;
    }

    @Override
    @WorkerThread
    @GuardedBy("lock")
    public final void OooO00o() {
        o000O0O0_2 connectionmanager = this.connectionManager;
        com.google.android.gms.common.internal.GoogleApiAvailabilityCache checker = new com.google.android.gms.common.internal.GoogleApiAvailabilityCache(o000O0O0_2.OooOo00(connectionmanager));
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
            size = arraylist1.size();
            i = 0;
            availability = -1;
            do {
                if (i >= size) {
                    break;
                }
                com.google.android.gms.common.api.Api.Client client = (com.google.android.gms.common.api.Api.Client) arraylist1.get(i);
                availability = checker.getClientAvailability(o000O0O0_2.OooOOoo(connectionmanager), client);
                i++;
            } while (availability != 0);
        } else {
            size = list.size();
            i = 0;
            availability = -1;
            do {
                if (i >= size) {
                    break;
                }
                com.google.android.gms.common.api.Api.Client client = (com.google.android.gms.common.api.Api.Client) list.get(i);
                availability = checker.getClientAvailability(o000O0O0_2.OooOOoo(connectionmanager), client);
                i++;
            } while (availability == 0);
        }
        // A non-zero code, including -1 from an empty list, is reported through a posted task and
        // no client is connected.
        if (availability != 0) {
            ConnectionResult connectionResult = new ConnectionResult(availability, null);
            o000O0O0_2.OooOo0(connectionmanager).OooOo0(new o0000OO0_2(this, connectionmanager, connectionResult));
            return;
        }
        if (o000O0O0_2.Oooo000(connectionmanager) && o000O0O0_2.OooOo(connectionmanager) != null) {
            o000O0O0_2.OooOo(connectionmanager).OooO0OO();
        }
        // Every client is visited again: those still failing the check get a failure task, the
        // rest are started with their callbacks.
        for (com.google.android.gms.common.api.Api.Client client : (Set<com.google.android.gms.common.api.Api.Client>) this.clients.keySet()) {
            com.google.android.gms.common.internal.BaseGmsClient.ConnectionProgressReportCallbacks callbacks = (com.google.android.gms.common.internal.BaseGmsClient.ConnectionProgressReportCallbacks) this.clients.get(client);
            if (client.requiresGooglePlayServices() && checker.getClientAvailability(o000O0O0_2.OooOOoo(connectionmanager), client) != 0) {
                o000O0O0_2.OooOo0(connectionmanager).OooOo0(new o000_2(this, connectionmanager, callbacks));
            } else {
                client.connect(callbacks);
            }
        }
    }
}
