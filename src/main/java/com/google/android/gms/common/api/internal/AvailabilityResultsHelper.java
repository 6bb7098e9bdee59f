/*
 * Collects one ConnectionResult per ApiKey from the given HasApiKey objects and completes a single
 * task once every key has reported. Callers feed in results through setResult, and the counter
 * reaches zero on the last report. The task then either fails with an exception that holds all
 * results or succeeds with the map of error strings.
 */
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
    /**
     * Maps each ApiKey to the optional error string reported with its result; this map is the
     * task's success value.
     */
    private final ArrayMap errorStrings;
    private final com.google.android.gms.tasks.TaskCompletionSource taskSource;
    /**
     * Once set, this flag stays true, so any single failed result makes the task end with an
     * exception.
     */
    private boolean hasFailure;

    /**
     * Holds every expected key from construction; each value stays null until that key reports.
     */
    private final ArrayMap results;
    /**
     * Number of keys still waiting for a result.
     */
    private int remaining;

    /**
     * Keys with no result yet map to null; duplicate keys count once, since the count is the key
     * set's size.
     */
    public AvailabilityResultsHelper(Iterable iterable) {
        this.errorStrings = new ArrayMap();
        this.taskSource = new com.google.android.gms.tasks.TaskCompletionSource();
        this.hasFailure = false;
        this.results = new ArrayMap();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Keys are ApiKey values, so two objects with equal api, options and tag share one
            // entry.
            this.results.put(((com.google.android.gms.common.api.HasApiKey) it.next()).getApiKey(), null);
        }
        this.remaining = this.results.keySet().size();
    }

    public final com.google.android.gms.tasks.Task getTask() {
        return this.taskSource.getTask();
    }

    public final Set getApiKeys() {
        return this.results.keySet();
    }

    public final void setResult(ApiKey apiKey, ConnectionResult connection, @Nullable String errorString) {
        this.results.put(apiKey, connection);
        this.errorStrings.put(apiKey, errorString);
        // Assumes each key reports once; a repeated report lowers the count twice and can end
        // early or never reach zero.
        this.remaining--;
        // A false return from the ConnectionResult method OooOoO0 marks the whole set as failed.
        if (!connection.OooOoO0()) {
            this.hasFailure = true;
        }
        // Once all keys have reported, one failure fails the whole task with every result;
        // otherwise it completes with the error strings.
        if (this.remaining == 0) {
            if (this.hasFailure) {
                this.taskSource.setException(new com.google.android.gms.common.api.AvailabilityException(this.results));
            } else {
                this.taskSource.setResult(this.errorStrings);
            }
        }
    }
}
