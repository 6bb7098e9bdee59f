package com.google.android.gms.common.api.internal;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.google.android.gms.common.ConnectionResult;

import java.util.Iterator;
import java.util.Set;

/**
 * Helper class that gathers {@link ConnectionResult} results for a set of APIs. The gathered
 * results are made available as a task.
 */
public final class AvailabilityResultsHelper {
    private final ArrayMap OooO0O0;
    private final com.google.android.gms.tasks.Oooo0_2 OooO0OO;
    private boolean OooO0o0;

    private final ArrayMap OooO00o;
    private int OooO0Oo;

    /**
     * Keys with no result yet map to null; duplicate keys count once, since the count is the key
     * set's size.
     */
    public AvailabilityResultsHelper(Iterable iterable) {
        this.OooO0O0 = new ArrayMap();
        this.OooO0OO = new com.google.android.gms.tasks.Oooo0_2();
        this.OooO0o0 = false;
        this.OooO00o = new ArrayMap();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            this.OooO00o.put(((com.google.android.gms.common.api.HasApiKey) it.next()).getApiKey(), null);
        }
        this.OooO0Oo = this.OooO00o.keySet().size();
    }

    public final com.google.android.gms.tasks.Oooo000_2 OooO00o() {
        return this.OooO0OO.OooO00o();
    }

    public final Set OooO0O0() {
        return this.OooO00o.keySet();
    }

    public final void OooO0OO(ApiKey apiKey, ConnectionResult connection, @Nullable String errorString) {
        this.OooO00o.put(apiKey, connection);
        this.OooO0O0.put(apiKey, errorString);
        // Assumes each key reports once; a repeated report lowers the count twice and can end
        // early or never reach zero.
        this.OooO0Oo--;
        if (!connection.OooOoO0()) {
            this.OooO0o0 = true;
        }
        // Once all keys have reported, one failure fails the whole task with every result;
        // otherwise it completes with the error strings.
        if (this.OooO0Oo == 0) {
            if (this.OooO0o0) {
                this.OooO0OO.OooO0O0(new com.google.android.gms.common.api.OooO0OO(this.OooO00o));
            } else {
                this.OooO0OO.OooO0OO(this.OooO0O0);
            }
        }
    }
}
