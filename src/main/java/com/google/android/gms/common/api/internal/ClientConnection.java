/*
 * Owns one API client for GoogleApiManager and drives calls through it. Work comes in through
 * queueCall: a connected client runs the call after a feature check; otherwise the call is queued
 * and a connect starts, or a stored failure is reused. The client's callbacks bring connect,
 * suspend and failure events back here and post them to the manager's handler when they arrive on
 * another thread. A success re-registers listener holders and drains the queue. Failures and
 * timeouts fail or keep the queued calls, depending on resolution and resume state, and all timers
 * are handler messages keyed by the api key or a FeatureKey.
 */
package com.google.android.gms.common.api.internal;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.collection.ArrayMap;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

/**
 * Per-client connection state: a queue of calls waiting for the client, registered listener
 * holders, pending connection listeners and feature retry entries. Every method marked worker
 * thread must run on the manager's handler looper; most check this before touching state.
 */
public final class ClientConnection implements com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks,
        com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener, ConnectionFailureCallbacks {
    /**
     * Supplies the handler, context, lock, caches and statuses used throughout; every looper check
     * compares against its handler.
     */
    final GoogleApiManager manager;
    @NotOnlyInitialized
    private final com.google.android.gms.common.api.Api.Client client;
    private final ApiKey key;
    /**
     * Calls waiting for a connection or for a feature retry, in arrival order; processQueue and
     * the completion paths remove them.
     */
    private final Queue queue = new LinkedList<ApiCallRunner>();
    @Nullable
    private final SignInCoordinator clientHelper;
    private final int clientId;
    /**
     * Receives the cause and disconnect message on each suspension, has OooO0o called on sign-out,
     * and its OooO0oO check decides whether an idle connected client is kept.
     */
    private final o00000OO_2 sessionState;

    /**
     * Listeners waiting for the next connection outcome; notifyListeners empties the set each time
     * it reports.
     */
    private final Set pendingListeners = new HashSet();
    /**
     * Maps listener keys to RegisterUnregisterMethods. Holders are registered again on every
     * connect and their postAction runs on suspension; an empty map lets an idle connected client
     * time out.
     */
    private final Map listenerHolders = new HashMap();
    /**
     * FeatureKey entries with a pending retry. Whether an entry is present decides if later retry
     * and expiry steps still act, and indexOf, contains and remove all depend on FeatureKey
     * equality.
     */
    private final List featureRetries = new ArrayList();
    @Nullable
    private ConnectionResult connectionResult = null;
    /**
     * Changed only by incrementAttempts and read only by getAttempts; nothing in this class resets
     * it.
     */
    private int attempts = 0;
    /**
     * Set by a suspension, or by a failure with code 18, and cleared by cancelResumeTimers on
     * connect or on resume timeout. It gates resumeConnection, retryFeatureCheck and the timer
     * cancellation.
     */
    private boolean resuming;

    @WorkerThread
    public ClientConnection(GoogleApiManager manager, com.google.android.gms.common.api.ApiClient apiClient) {
        this.manager = manager;
        // The client is built on the manager handler's looper and gets this object as its
        // callbacks, so connect and suspend events come back here.
        this.client = apiClient.buildClient(GoogleApiManager.getHandler(manager).getLooper(), this);
        this.key = apiClient.getApiKey();
        this.sessionState = new o00000OO_2();
        this.clientId = apiClient.getClientId();

        // A helper exists only when the client reports true here; connect later requires it under
        // that same condition.
        if (this.client.requiresSignIn()) {
            this.clientHelper = apiClient.createSession(GoogleApiManager.getContext(manager), GoogleApiManager.getHandler(manager));
        } else {
            this.clientHelper = null;
        }
    }

    /**
     * Returns the first required feature that the client does not offer, or offers only in an older version.
     */
    @Nullable
    @WorkerThread
    private final Feature findMissingFeature(@Nullable Feature[] requiredFeatures) {
        // A null or empty requirement list never reports a missing feature. The client's offered
        // list may be null and is then treated as empty.
        if (requiredFeatures != null && requiredFeatures.length != 0) {
            Feature[] features = client.getAvailableFeatures();
            if (features == null) {
                features = new Feature[0];
            }
            Map map = new ArrayMap(features.length);
            for (int i = 0; i < features.length; i++) {
                Feature feature = features[i];
                // Keyed by feature name with its version; a repeated name keeps the last version
                // seen.
                map.put(feature.OooOOOo(), Long.valueOf(feature.OooOOo()));
            }
            // Required features are checked in array order, so the first unmet one is reported.
            // For example, with required (a,1),(b,2) and only a at version 1 offered, b is
            // returned.
            for (Feature required : requiredFeatures) {
                Long version = (Long) map.get(required.OooOOOo());
                // A lower offered version counts as missing: offered 3 against required 5 returns
                // the required feature.
                if (version == null || version < required.OooOOo()) {
                    return required;
                }
            }
        }
        return null;
    }

    @WorkerThread
    private final void notifyListeners(ConnectionResult result) {
        // A HashSet has no fixed iteration order, so listeners are not told in the order they were
        // added.
        for (AvailabilityResultsHelper listener : (Set<AvailabilityResultsHelper>) pendingListeners) {
            String str = null;
            // The string from the client is passed only when the result matches the success
            // result; every other result passes null.
            if (com.google.android.gms.common.internal.Objects.equal(result, ConnectionResult.RESULT_SUCCESS)) {
                str = client.getEndpointPackageName();
            }
            listener.setResult(key, result, str);
        }
        // Listeners are told once and then dropped, so a later result does not reach them again.
        pendingListeners.clear();
    }

    @WorkerThread
    private final void failAllCalls(Status status) {
        com.google.android.gms.common.internal.Preconditions.checkHandlerThread(GoogleApiManager.getHandler(manager));
        // Fails every queued call with the status, whatever its state, and leaves the queue empty.
        completePendingCalls(status, null, false);
    }

    @WorkerThread
    private final void completePendingCalls(@Nullable Status status, @Nullable Exception exception, boolean onlyMatchingState) {
        com.google.android.gms.common.internal.Preconditions.checkHandlerThread(GoogleApiManager.getHandler(manager));
        // exactly one of status and exception must be given
        boolean valid = true;
        boolean hasStatus = status != null ? true : false;
        boolean hasException = exception != null ? true : false;
        // Both given or both null is rejected before any call is touched.
        if (hasStatus == hasException) valid = false;
        if (!valid) {
            throw new IllegalArgumentException("Status XOR exception should be null");
        }
        // Calls are completed in queue order and removed through the iterator, which keeps the
        // live iteration valid.
        Iterator iterator = queue.iterator();
        while (iterator.hasNext()) {
            ApiCallRunner call = (ApiCallRunner) iterator.next();
            if (onlyMatchingState) {
                // With onlyMatchingState set, only calls whose state field is 2 are completed and
                // removed; the others stay queued.
                if (call.type != 2) {
                    continue;
                }
            }
            // The check above means exactly one of the two branches applies to every call in the
            // loop.
            if (status != null) {
                call.failWithStatus(status);
            } else {
                call.failWithException(exception);
            }
            iterator.remove();
        }
    }

    @WorkerThread
    private final void processQueue() {
        // The loop walks a copy because successful calls are removed from the live queue while
        // iterating.
        List<ApiCallRunner> calls = new ArrayList(queue);
        // A call that is waiting on a feature stays queued while later calls still run. If the
        // first of three calls waits, the second and third run and leave the queue, so calls can
        // finish out of order.
        int size = calls.size();
        ApiCallRunner call = null;
        for (int j = 0; ; j++) {
            if (j >= size) {
                return;
            }
            call = (ApiCallRunner) calls.get(j);
            // Stops at the first point the client is no longer connected; the remaining calls stay
            // queued for the next connect.
            if (!client.isConnected()) {
                return;
            }
            // Only calls that checkFeatureAndExecute reports as handled leave the queue; false
            // means they are waiting for a feature retry.
            if (checkFeatureAndExecute(call)) {
                queue.remove(call);
            }
        }
    }

    @WorkerThread
    private final void onConnectedActions() {
        // Order matters: clear the old failure, tell waiting listeners of success and stop resume
        // timers before replaying work.
        clearConnectionResult();
        notifyListeners(ConnectionResult.RESULT_SUCCESS);
        cancelResumeTimers();

        // Each holder is registered with a fresh completion source, and nothing in this class
        // reads its result.
        Iterator holders = listenerHolders.values().iterator();
        while (holders.hasNext()) {
            RegisterUnregisterMethods holder = (RegisterUnregisterMethods) holders.next();
            // Holders whose required feature the client lacks are dropped instead of being
            // registered.
            if (findMissingFeature(holder.register.getRequiredFeatures()) != null) {
                holders.remove();
                continue;
            }
            try {
                holder.register.registerListener(this.client, new com.google.android.gms.tasks.TaskCompletionSource<>());
            } catch (DeadObjectException e) {
                // A dead remote object is treated as a suspension with cause 3 and the client is
                // disconnected; the loop stops because later registrations would fail the same
                // way.
                onConnectionSuspended(3);
                this.client.disconnect("DeadObjectException thrown while calling register listener method.");
                break;
            } catch (RemoteException e) {
                // Any other remote failure drops only this holder and goes on with the rest.
                holders.remove();
            }
        }
        // The queue is drained only after the registrations. If a dead object ended the loop, the
        // client is already disconnected, so processQueue stops at its first connection check; the
        // heartbeat is scheduled in either case.
        processQueue();
        scheduleHeartbeat();
    }

    @WorkerThread
    private final void handleConnectionSuspended(int cause) {
        // Any stored failure is dropped so a later queueCall reconnects instead of failing from
        // it.
        clearConnectionResult();
        // While resuming, a reconnect fires after 5 seconds (message 9) and the resume gives up
        // after 120 seconds (message 11).
        this.resuming = true;
        String description = this.client.getLastDisconnectMessage();
        this.sessionState.OooO0o0(cause, description);
        Handler handler = GoogleApiManager.getHandler(this.manager);
        // Both messages carry the api key, which lets cancelResumeTimers remove exactly these two.
        Message resumeMessage = Message.obtain(GoogleApiManager.getHandler(this.manager), 9, this.key);
        handler.sendMessageDelayed(resumeMessage, 5000L);
        Handler timeoutHandler = GoogleApiManager.getHandler(this.manager);
        Message timeoutMessage = Message.obtain(GoogleApiManager.getHandler(this.manager), 11, this.key);
        timeoutHandler.sendMessageDelayed(timeoutMessage, 120000L);
        GoogleApiManager.getAvailabilityCache(this.manager).OooO0OO();
        Iterator<RegisterUnregisterMethods> holders = this.listenerHolders.values().iterator();
        // Holders are kept here, so the next successful connect registers them again.
        while (holders.hasNext()) {
            // Each holder's runnable is run so listeners learn of the suspension.
            holders.next().postAction.run();
        }
    }

    @WorkerThread
    private final void executeCall(ApiCallRunner call) {
        // The session state and whether the client requires sign-in are handed to the call before it runs.
        call.OooO0Oo(this.sessionState, requiresSignIn());
        try {
            // The call receives this connection. A normal return ends the method, and exceptions
            // other than DeadObjectException go to the caller.
            call.run(this);
            return;
        } catch (DeadObjectException e) {
            // A dead remote object is reported as suspension cause 1; the call is not requeued
            // here and the caller still treats it as executed.
            onConnectionSuspended(1);
            this.client.disconnect("DeadObjectException thrown while running ApiCallRunner.");
        }
    }

    private final void scheduleHeartbeat() {
        // Removing any earlier heartbeat first keeps at most one message 12 pending for this key.
        GoogleApiManager.getHandler(this.manager).removeMessages(12, this.key);
        Handler handler = GoogleApiManager.getHandler(this.manager);
        Message message = GoogleApiManager.getHandler(this.manager).obtainMessage(12, this.key);
        // Because the old message is removed first, each call here restarts the full delay.
        // queueCall and onConnectedActions call this after work, so the message fires only after
        // that long without such activity.
        long delay = GoogleApiManager.OooOOO0(this.manager);
        handler.sendMessageDelayed(message, delay);
    }

    @WorkerThread
    private final void cancelResumeTimers() {
        // The timers are cancelled only when a resume is in progress, and that flag is then
        // cleared.
        if (this.resuming) {
            GoogleApiManager.getHandler(this.manager).removeMessages(11, this.key);
            GoogleApiManager.getHandler(this.manager).removeMessages(9, this.key);
            this.resuming = false;
        }
    }

    @WorkerThread
    private final boolean checkFeatureAndExecute(ApiCallRunner call) {
        Feature missingFeature;
        // Only calls of the feature-aware type are checked; all others run at once.
        if (!(call instanceof FeatureCheckedApiCall)) {
            executeCall(call);
            return true;
        }
        FeatureCheckedApiCall featureCall = (FeatureCheckedApiCall) call;
        Feature[] requiredFeatures = featureCall.getRequiredFeatures(this);
        if (requiredFeatures == null || requiredFeatures.length == 0) {
            missingFeature = null;
        } else {
            missingFeature = this.findMissingFeature(requiredFeatures);
        }
        if (missingFeature == null) {
            executeCall(call);
            return true;
        }
        String name = this.client.getClass().getName();
        String featureName = missingFeature.OooOOOo();
        long featureVersion = missingFeature.OooOOo();
        StringBuilder sb = new StringBuilder(name.length() + 77 + String.valueOf(featureName).length());
        sb.append(name);
        sb.append(" could not execute call because it requires feature (");
        sb.append(featureName);
        sb.append(", ");
        sb.append(featureVersion);
        sb.append(").");
        Log.w("GoogleApiManager", sb.toString());
        // When the manager allows retries and the call agrees, it waits for the feature instead of
        // failing: the retry (message 15) fires after 5 seconds and the entry expires after 120
        // seconds (message 16).
        if (GoogleApiManager.OooO0Oo(this.manager) && featureCall.shouldAutoResolveMissingFeatures(this)) {
            // A new entry is built each time, and indexOf finds an earlier equal one, so a repeat
            // for the same key and feature reuses the stored entry.
            FeatureKey entry = new FeatureKey(this.key, missingFeature, null);
            int indexOf = this.featureRetries.indexOf(entry);
            // An entry already present only has its 5 second retry restarted; the expiry timer
            // keeps running.
            if (indexOf >= 0) {
                FeatureKey existing = (FeatureKey) this.featureRetries.get(indexOf);
                GoogleApiManager.getHandler(this.manager).removeMessages(15, existing);
                Handler handler = GoogleApiManager.getHandler(this.manager);
                Message message = Message.obtain(GoogleApiManager.getHandler(this.manager), 15, existing);
                handler.sendMessageDelayed(message, 5000L);
                return false;
            }
            this.featureRetries.add(entry);
            Handler retryHandler = GoogleApiManager.getHandler(this.manager);
            Message retryMessage = Message.obtain(GoogleApiManager.getHandler(this.manager), 15, entry);
            retryHandler.sendMessageDelayed(retryMessage, 5000L);
            Handler expiryHandler = GoogleApiManager.getHandler(this.manager);
            Message expiryMessage = Message.obtain(GoogleApiManager.getHandler(this.manager), 16, entry);
            expiryHandler.sendMessageDelayed(expiryMessage, 120000L);
            // Result code 2 is reported to the resolution path, or to the manager if no resolver
            // takes it.
            ConnectionResult result = new ConnectionResult(2, null);
            // True means a resolver took the result; otherwise the manager's OooO0o gets it with
            // this client id, and its return value is not used here.
            if (!this.handleResolutionError(result)) {
                this.manager.OooO0o(result, this.clientId);
            }
            // False leaves the call in the queue for the retry.
            return false;
        }
        // Without a retry the call fails at once with the missing feature and counts as handled.
        featureCall.failWithException(new com.google.android.gms.common.api.UnsupportedApiCallException(missingFeature));
        return true;
    }

    @WorkerThread
    private final boolean maybeTimeOutService(boolean rescheduleHeartbeat) {
        com.google.android.gms.common.internal.Preconditions.checkHandlerThread(GoogleApiManager.getHandler(this.manager));
        // A connected client with no listener holders is dropped unless the session state says to
        // keep it.
        if (this.client.isConnected() && this.listenerHolders.isEmpty()) {
            if (!this.sessionState.OooO0oO()) {
                this.client.disconnect("Timing out service connection.");
                return true;
            }
            // A kept client gets a new heartbeat only when asked, so checkServiceTimeout keeps the
            // cycle going while timeoutService does not.
            if (rescheduleHeartbeat) {
                scheduleHeartbeat();
            }
        }
        return false;
    }

    @WorkerThread
    private final boolean handleResolutionError(@NonNull ConnectionResult result) {
        // The shared lock keeps the resolver and its key set consistent while they are read.
        synchronized (GoogleApiManager.getLock()) {
            GoogleApiManager manager = this.manager;
            if (GoogleApiManager.getResolutionHelper(manager) != null) {
                // Only keys registered with the resolver are handed to it; true means the error is
                // handled there.
                if (GoogleApiManager.getResolutionHelperKeys(manager).contains(this.key)) {
                    GoogleApiManager.getResolutionHelper(this.manager).beginFailureResolution(result, clientId);
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * These package-level helpers expose the key and client and run private steps; each one
     * forwards to the given instance.
     */
    static ApiKey getKey(ClientConnection task) {
        return task.key;
    }

    static com.google.android.gms.common.api.Api.Client getClientOf(ClientConnection task) {
        return task.client;
    }

    static void failCallsWithStatus(ClientConnection task, Status status) {
        task.failAllCalls(status);
    }

    /**
     * Unlike onConnected, this does no looper check or posting, so the caller must already be on
     * the manager looper.
     */
    static void triggerConnectedActions(ClientConnection task) {
        task.onConnectedActions();
    }

    static void retryFeatureCheck(ClientConnection task, FeatureKey entry) {
        // Entries that were removed or expired are ignored, and nothing is done while a resume is
        // already pending.
        if ((!task.featureRetries.contains(entry)) || task.resuming) {
            return;
        } else if (!task.client.isConnected()) {
            // If the client dropped in the meantime, a connect starts, and onConnectedActions
            // drains the queue once it succeeds.
            task.connect();
            return;
        }
        // While connected, the queue is walked again, so waiting calls whose feature is now
        // offered run and leave it.
        task.processQueue();
    }

    static void handleSuspended(ClientConnection task, int i) {
        // Calls the private handler directly, without the looper check done by
        // onConnectionSuspended.
        task.handleConnectionSuspended(i);
    }

    static void handleFeatureRemoved(ClientConnection task, FeatureKey entry) {
        Feature feature;
        // Only an entry still present acts, so a second delivery does nothing. Its timers are
        // cancelled and every queued call needing that feature fails with it.
        if (task.featureRetries.remove(entry)) {
            GoogleApiManager.getHandler(task.manager).removeMessages(15, entry);
            GoogleApiManager.getHandler(task.manager).removeMessages(16, entry);
            feature = FeatureKey.getFeature(entry);
            // Matching calls are gathered first and removed afterwards, so the queue is not
            // changed while being iterated.
            ArrayList matchingCalls = new ArrayList(task.queue.size());
            Iterator calls = task.queue.iterator();
            while (true) {
                if (!calls.hasNext()) {
                    int size = matchingCalls.size();
                    int index = 0;
                    while (true) {
                        if (!(index < size)) {
                            return;
                        }
                        Object next = matchingCalls.get(index);
                        index++;
                        ApiCallRunner matchingCall = (ApiCallRunner) next;
                        task.queue.remove(next);
                        // Each gathered call fails with the entry's feature; calls that are not
                        // feature-checked, or that do not list this feature, stay queued.
                        matchingCall.failWithException(new com.google.android.gms.common.api.UnsupportedApiCallException(feature));
                    }
                }
                ApiCallRunner call = (ApiCallRunner) calls.next();
                if (!(call instanceof FeatureCheckedApiCall)) {
                    continue;
                }
                Feature[] requiredFeatures = ((FeatureCheckedApiCall) call).getRequiredFeatures(task);
                if ((requiredFeatures != null)
                        && (com.google.android.gms.common.util.ArrayUtils.contains(requiredFeatures, feature))) {
                    matchingCalls.add(call);
                }
            }
        }
    }

    static boolean timeoutService(ClientConnection task, boolean z) {
        // The flag passed in is ignored; this path never reschedules the heartbeat.
        return task.maybeTimeOutService(false);
    }

    static boolean isResuming(ClientConnection task) {
        return task.resuming;
    }

    @Override
    @WorkerThread
    public final void onConnectionFailed(@NonNull ConnectionResult result) {
        // No exception is passed, so handleConnectionResult takes its result-only path.
        handleConnectionResult(result, null);
    }

    public final boolean requiresSignIn() {
        return client.requiresSignIn();
    }

    @ResultIgnorabilityUnspecified
    @WorkerThread
    public final boolean checkServiceTimeout() {
        return maybeTimeOutService(true);
    }

    @Override
    public final void onConnected(@Nullable Bundle bundle) {
        // Client callbacks may arrive on another thread; the work is done directly on the manager
        // looper or posted there.
        if (Looper.myLooper() == GoogleApiManager.getHandler(this.manager).getLooper()) {
            onConnectedActions();
        } else {
            Handler handler = GoogleApiManager.getHandler(this.manager);
            // The posted work runs later, so state may have changed by the time onConnectedActions
            // runs.
            handler.post(new ClientConnectedRunnable(this));
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        if (Looper.myLooper() == GoogleApiManager.getHandler(this.manager).getLooper()) {
            handleConnectionSuspended(cause);
        } else {
            Handler handler = GoogleApiManager.getHandler(this.manager);
            // The cause travels with the runnable, so the looper thread gets the same value.
            handler.post(new ConnectionSuspendedRunnable(this, cause));
        }
    }

    public final int getClientId() {
        return this.clientId;
    }

    @Nullable
    @WorkerThread
    public final ConnectionResult getConnectionResult() {
        // Null unless a failure was stored while the queue was empty and nothing has cleared it
        // since.
        com.google.android.gms.common.internal.Preconditions.checkHandlerThread(GoogleApiManager.getHandler(this.manager));
        return this.connectionResult;
    }

    @WorkerThread
    final int getAttempts() {
        return this.attempts;
    }

    public final com.google.android.gms.common.api.Api.Client getClient() {
        return this.client;
    }

    public final Map getListenerHolders() {
        // Returns the live map, not a copy, so a caller's changes affect re-registration on
        // connect and the idle timeout.
        return this.listenerHolders;
    }

    @WorkerThread
    public final void clearConnectionResult() {
        com.google.android.gms.common.internal.Preconditions.checkHandlerThread(GoogleApiManager.getHandler(this.manager));
        this.connectionResult = null;
    }

    @WorkerThread
    public final void handleConnectionResult(@NonNull ConnectionResult connectionResult, @Nullable Exception exception) {
        com.google.android.gms.common.internal.Preconditions.checkHandlerThread(GoogleApiManager.getHandler(this.manager));
        // The helper is told of the result before any state changes.
        SignInCoordinator session = this.clientHelper;
        if (session != null) {
            session.stopSignIn();
        }
        clearConnectionResult();
        GoogleApiManager.getAvailabilityCache(this.manager).OooO0OO();
        // Pending listeners get this result even when calls stay queued for resolution or a retry.
        notifyListeners(connectionResult);
        // For this client type, any result code except 24 sets a manager flag and schedules
        // message 19 after 300 seconds.
        if ((this.client instanceof com.google.android.gms.common.internal.service.o00O0O_2)
                && (connectionResult.OooOOOo() != 24)) {
            GoogleApiManager.OooOooo(this.manager, true);
            Handler handler = GoogleApiManager.getHandler(this.manager);
            Message message = GoogleApiManager.getHandler(this.manager).obtainMessage(19);
            handler.sendMessageDelayed(message, 300000L);
        }
        // Result code 4 fails every queued call with the manager's fixed status.
        if (connectionResult.OooOOOo() == 4) {
            failAllCalls(GoogleApiManager.getSignInRequiredStatus());
            return;
        }
        // With nothing queued, the result is kept so the next queued call can fail from it without
        // reconnecting.
        if (this.queue.isEmpty()) {
            this.connectionResult = connectionResult;
            return;
        }
        // An exception wins over the result: every call completes with that exception.
        if (exception != null) {
            com.google.android.gms.common.internal.Preconditions.checkHandlerThread(GoogleApiManager.getHandler(this.manager));
            completePendingCalls(null, exception, false);
            return;
        }
        // When the manager's OooO0Oo check is false, no resolution or retry is tried and every
        // call fails with a status built from the key and the result.
        if (!GoogleApiManager.OooO0Oo(this.manager)) {
            Status status = GoogleApiManager.getFailureStatus(this.key, connectionResult);
            failAllCalls(status);
            return;
        }
        Status status = GoogleApiManager.getFailureStatus(this.key, connectionResult);
        // Calls in state 2 fail now; the rest are kept while resolution or retry is tried.
        completePendingCalls(status, null, true);
        if (!this.queue.isEmpty()) {
            // Resolution is tried first, then the manager's OooO0o; the resume-or-fail choice
            // below is reached only when both decline.
            if (!this.handleResolutionError(connectionResult)) {
                if (!this.manager.OooO0o(connectionResult, this.clientId)) {
                    // Code 18 starts a resume; a retry is sent after 5 seconds unless resolution
                    // took over. Otherwise everything fails.
                    if (connectionResult.OooOOOo() == 18) {
                        // Code 18 sets resuming, so calls stay queued and message 9 is sent. Any
                        // other code with resuming false fails every call. If a suspension had
                        // already set resuming, any code keeps waiting, and message 11 is not sent
                        // again here.
                        this.resuming = true;
                    }
                    if (!this.resuming) {
                        Status failureStatus = GoogleApiManager.getFailureStatus(this.key, connectionResult);
                        failAllCalls(failureStatus);
                        return;
                    }
                    Handler handler = GoogleApiManager.getHandler(this.manager);
                    Message message = Message.obtain(GoogleApiManager.getHandler(this.manager), 9, this.key);
                    long delay = 5000L;
                    handler.sendMessageDelayed(message, delay);
                }
            }
        }
    }

    @WorkerThread
    public final void connect() {
        com.google.android.gms.common.internal.Preconditions.checkHandlerThread(GoogleApiManager.getHandler(this.manager));
        // Does nothing if already connected or if the client reports true for the second check.
        if (!this.client.isConnected()) {
            if (!this.client.isConnecting()) {
                try {
                    // Availability is checked before every connect attempt; only zero lets the
                    // attempt go ahead.
                    int i = GoogleApiManager.getAvailabilityCache(this.manager).getClientAvailability(GoogleApiManager.getContext(this.manager), this.client);
                    // A nonzero availability code is turned into a connection result and handled
                    // like a failed connect.
                    if (i != 0) {
                        ConnectionResult result = new ConnectionResult(i, null);
                        String clientName = this.client.getClass().getName();
                        String resultText = result.toString();
                        StringBuilder sb = new StringBuilder(35 + clientName.length() + resultText.length());
                        sb.append("The service for ");
                        sb.append(clientName);
                        sb.append(" is not available: ");
                        sb.append(resultText);
                        Log.w("GoogleApiManager", sb.toString());
                        handleConnectionResult(result, null);
                        return;
                    }
                } catch (IllegalStateException e) {
                    // An illegal state while checking availability, or a security error on
                    // connecting, is reported as result code 10 together with the exception.
                    ConnectionResult result = new ConnectionResult(10);
                    handleConnectionResult(result, e);
                    return;
                }
                // The same callbacks object goes to the sign-in helper and to the client, so both
                // report through it.
                ClientSignInCallbacks callbacks = new ClientSignInCallbacks(this.manager, this.client, this.key);
                if (this.client.requiresSignIn()) {
                    // The helper must be present here, since it exists exactly when this condition
                    // held at construction.
                    SignInCoordinator session = com.google.android.gms.common.internal.Preconditions.checkNotNull(this.clientHelper);
                    session.startSignIn(callbacks);
                }
                try {
                    this.client.connect(callbacks);
                } catch (SecurityException e) {
                    ConnectionResult result = new ConnectionResult(10);
                    handleConnectionResult(result, e);
                }
                return;
            }
        }
    }

    @WorkerThread
    public final void queueCall(ApiCallRunner call) {
        com.google.android.gms.common.internal.Preconditions.checkHandlerThread(GoogleApiManager.getHandler(this.manager));
        // A call that is connected but waiting for a feature retry is queued instead of running.
        if (this.client.isConnected()) {
            if (checkFeatureAndExecute(call)) {
                // The heartbeat restarts only when the call ran or failed at once, not when it was
                // queued for a feature.
                scheduleHeartbeat();
                return;
            }
            this.queue.add(call);
            return;
        }
        this.queue.add(call);
        ConnectionResult connectionResult = this.connectionResult;
        // A stored result that this check accepts fails the queue at once rather than trying to
        // connect again.
        if ((connectionResult != null) && (connectionResult.OooOo())) {
            handleConnectionResult(this.connectionResult, null);
            return;
        }
        // connect does nothing while a connect is in progress, so repeated calls just keep adding
        // to the queue.
        connect();
    }

    @WorkerThread
    final void incrementAttempts() {
        this.attempts += 1;
    }

    @WorkerThread
    public final void handleSignInFailure(@NonNull ConnectionResult connectionResult) {
        com.google.android.gms.common.internal.Preconditions.checkHandlerThread(GoogleApiManager.getHandler(this.manager));
        String clientName = this.client.getClass().getName();
        String resultText = String.valueOf(connectionResult);
        StringBuilder sb = new StringBuilder(25 + clientName.length() + resultText.length());
        sb.append("onSignInFailed for ");
        sb.append(clientName);
        sb.append(" with ");
        sb.append(resultText);
        // The client is disconnected, with a message naming it, before the result is handled, so
        // handleConnectionResult sees a disconnected client.
        this.client.disconnect(sb.toString());
        handleConnectionResult(connectionResult, null);
    }

    @WorkerThread
    public final void addPendingListener(AvailabilityResultsHelper listener) {
        com.google.android.gms.common.internal.Preconditions.checkHandlerThread(GoogleApiManager.getHandler(this.manager));
        // A listener added twice is kept once, since the set ignores duplicates; it hears only the
        // next result.
        this.pendingListeners.add(listener);
    }

    @WorkerThread
    public final void clearAndDisconnect() {
        com.google.android.gms.common.internal.Preconditions.checkHandlerThread(GoogleApiManager.getHandler(this.manager));
        // Calls fail first, then every listener key gets an unregister call queued before
        // listeners are told of result 4.
        failAllCalls(GoogleApiManager.SIGN_OUT_STATUS);
        this.sessionState.OooO0o();
        // Keys are copied to an array first, so the loop does not iterate the live map while
        // queueCall handles each unregister call.
        ListenerHolder.ListenerKey[] listenerKeys =
                (ListenerHolder.ListenerKey[]) this.listenerHolders.keySet().toArray(new ListenerHolder.ListenerKey[0]);
        int i = 0;
        int count = listenerKeys.length;
        while (true) {
            if (i >= count) {
                notifyListeners(new ConnectionResult(4));
                if (this.client.isConnected()) {
                    // The client is disconnected only if it is still connected.
                    this.client.onUserSignOut(new SignOutCallback(this));
                }
                return;
            }
            ListenerHolder.ListenerKey listenerKey = listenerKeys[i];
            // Each unregister call goes through queueCall, so a disconnected client gets it queued
            // and may start a connect.
            this.queueCall(new UnregisterListenerCall(listenerKey, new com.google.android.gms.tasks.TaskCompletionSource<>()));
            i++;
        }
    }

    @WorkerThread
    public final void resumeConnection() {
        com.google.android.gms.common.internal.Preconditions.checkHandlerThread(GoogleApiManager.getHandler(this.manager));
        // Outside a resume this has no effect, so a call that arrives after the resume ended or
        // timed out does nothing.
        if (resuming) {
            connect();
        }
    }

    @WorkerThread
    public final void timeoutResume() {
        Status status;
        com.google.android.gms.common.internal.Preconditions.checkHandlerThread(GoogleApiManager.getHandler(this.manager));
        if (resuming) {
            // Both resume messages are removed first, so neither stays pending after this point.
            cancelResumeTimers();
            // The timeout status depends on whether the availability check for the context returns
            // 18.
            if (GoogleApiManager.getApiAvailability(this.manager).OooOO0(GoogleApiManager.getContext(this.manager)) == 18) {
                status = new Status(21, "Connection timed out waiting for Google Play services update to complete.");
            } else {
                status = new Status(22, "API failed to connect while resuming due to an unknown error.");
            }
            // Calls fail before the disconnect; resuming is already false here, so later resume
            // requests do nothing.
            failAllCalls(status);
            this.client.disconnect("Timing out connection while resuming.");
        }
    }

    final boolean isClientConnected() {
        return this.client.isConnected();
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result, com.google.android.gms.common.api.Api api, boolean isOptional) {
        throw null;
    }
}
