/*
 * Keeps a set of clients, keyed by caller-chosen ids, connected while the hosting activity is
 * started and disconnected when it stops. One helper is registered per lifecycle fragment under a
 * fixed tag, and getInstance reuses it. startAutoManage registers an AutoManagedClient entry as
 * each client's failure listener, so a connection failure flows through that entry into the
 * inherited resolution logic, which then calls back here. A successful resolution reconnects every
 * managed client, while a failed one removes only the failing client and passes the error to its
 * own listener. The inherited started flag and pending failure decide when connects happen.
 */
package com.google.android.gms.common.api.internal;

import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.Preconditions;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * Lifecycle callback that connects and disconnects its managed clients together with the
 * hosting activity.
 */
public final class AutoManageHelper extends ErrorResolutionLifecycleCallback {
    /**
     * Maps client id to AutoManagedClient; ids are chosen by callers and need not be contiguous,
     * so loops walk positions through getClientAt.
     */
    private final SparseArray managedClients = new SparseArray();

    private AutoManageHelper(LifecycleFragment lifecycleFragment) {
        super(lifecycleFragment, com.google.android.gms.common.GoogleApiAvailability.getInstance());
        // Registering under this tag is what lets getInstance find the same helper again for this
        // fragment.
        this.mLifecycleFragment.addCallback("AutoManageHelper", this);
    }

    @Nullable
    private final AutoManagedClient getClientAt(int index) {
        // The index is a position in the array, not a client id; ids may be sparse, so positions
        // past the end yield null.
        if (this.managedClients.size() <= index) {
            return null;
        }
        SparseArray sparseArray = this.managedClients;
        // keyAt turns the position into the id stored there, and get looks the entry up by that
        // id; for example, with ids 3 and 7, position 1 returns the client with id 7.
        return (AutoManagedClient) sparseArray.get(sparseArray.keyAt(index));
    }

    /**
     * Reuses the helper already registered on the fragment under this tag, so one activity never
     * gets two helpers.
     */
    public static AutoManageHelper getInstance(LifecycleActivity activity) {
        LifecycleFragment fragment = LifecycleCallback.getFragment(activity);
        AutoManageHelper autoManageHelper = fragment.getCallbackOrNull("AutoManageHelper", AutoManageHelper.class);
        // A new helper registers itself in its constructor, so the next call for the same fragment
        // finds it.
        return autoManageHelper != null ? autoManageHelper : new AutoManageHelper(fragment);
    }

    @Override
    public final void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args) {
        for (int i = 0; i < this.managedClients.size(); i++) {
            AutoManagedClient managedClient = getClientAt(i);
            if (managedClient != null) {
                // Each client gets a header line with its id and then dumps itself with the prefix
                // extended by two spaces, so a prefix of two spaces becomes four for the client's
                // lines.
                printWriter.append(prefix).append("GoogleApiClient #").print(managedClient.clientId);
                printWriter.println(":");
                com.google.android.gms.common.api.GoogleApiClient client = managedClient.client;
                String valueOf = String.valueOf(prefix);
                client.dump(valueOf.concat("  "), fileDescriptor, printWriter, args);
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        boolean started = this.started;
        SparseArray sparseArray = this.managedClients;
        // Logs the inherited started flag and the managed clients for debugging.
        Log.d("AutoManageHelper", "onStart " + started + " " + sparseArray);
        // Connect the clients only while no error resolution is pending.
        if (this.pendingFailure.get() == null) {
            for (int i = 0; i < this.managedClients.size(); i++) {
                AutoManagedClient managedClient = getClientAt(i);
                if (managedClient != null) {
                    managedClient.client.connect();
                }
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The base stop runs first, then every managed client is disconnected, whether or not a
        // resolution is pending.
        for (int i = 0; i < this.managedClients.size(); i++) {
            AutoManagedClient managedClient = getClientAt(i);
            if (managedClient != null) {
                managedClient.client.disconnect();
            }
        }
    }

    @Override
    protected final void onErrorResolutionSucceeded() {
        // Reconnects all managed clients, not only the one whose failure was resolved.
        for (int i = 0; i < this.managedClients.size(); i++) {
            AutoManagedClient managedClient = getClientAt(i);
            if (managedClient != null) {
                managedClient.client.connect();
            }
        }
    }

    public final void startAutoManage(int clientId, com.google.android.gms.common.api.GoogleApiClient client, @Nullable com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // A null client fails here, before the id is checked or anything is registered.
        Preconditions.checkNotNull(client, "GoogleApiClient instance cannot be null");
        // Each id can be managed once; a repeated id fails here before any state changes.
        Preconditions.checkState(this.managedClients.indexOfKey(clientId) < 0, "Already managing a GoogleApiClient with id " + clientId);
        // Read once so the log line and the connect decision below see the same pending failure.
        ConnectionFailure pendingResolution = (ConnectionFailure) this.pendingFailure.get();
        boolean started = this.started;
        StringBuilder sb = new StringBuilder("starting AutoManage for client ");
        sb.append(clientId).append(" ").append(started).append(" ").append(pendingResolution);
        Log.d("AutoManageHelper", sb.toString());
        AutoManagedClient managedClient = new AutoManagedClient(this, clientId, client, onConnectionFailedListener);
        // The entry registers itself as the client's failure listener, so connection errors come
        // back through this helper under the client's id.
        client.registerConnectionFailedListener(managedClient);
        this.managedClients.put(clientId, managedClient);
        // Connects right away only when the host is already started and nothing is being resolved;
        // otherwise the next start does it.
        if (this.started && pendingResolution == null) {
            Log.d("AutoManageHelper", "connecting ".concat(client.toString()));
            client.connect();
        }
    }

    public final void stopAutoManage(int clientId) {
        // Looked up before removal so the entry's listener can still be detached after the entry
        // leaves the array.
        AutoManagedClient managedClient = (AutoManagedClient) this.managedClients.get(clientId);
        // Removes the id even when no entry exists, so calling this for an unknown id does
        // nothing.
        this.managedClients.remove(clientId);
        if (managedClient != null) {
            com.google.android.gms.common.api.GoogleApiClient client = managedClient.client;
            // The listener is detached before disconnecting, so the disconnect cannot start a new
            // resolution for this client.
            client.unregisterConnectionFailedListener(managedClient);
            client.disconnect();
        }
    }

    @Override
    protected final void onErrorResolutionFailed(ConnectionResult connectionResult, int clientId) {
        Log.w("AutoManageHelper", "Unresolved error while connecting client. Stopping auto-manage.");
        // A negative id means no failing client was recorded, for example a restored state that
        // had no id (-1).
        if (clientId < 0) {
            Log.wtf("AutoManageHelper", "AutoManageLifecycleHelper received onErrorResolutionFailed callback but no failing client ID is set", new Exception());
            return;
        }
        AutoManagedClient managedClient = (AutoManagedClient) this.managedClients.get(clientId);
        // An id that is no longer managed, for example one already stopped, is ignored without
        // notice.
        if (managedClient != null) {
            // The client is dropped from auto-management first, then the caller's listener gets
            // the unresolved error.
            stopAutoManage(clientId);
            // The listener comes from the entry captured before removal, so it is still reachable
            // after stopAutoManage drops the entry.
            OnConnectionFailedListener listener = managedClient.listener;
            if (listener != null) {
                listener.onConnectionFailed(connectionResult);
            }
        }
    }
}
