/*
 * Produces at most one MethodInvocation record per finished task for GoogleApiManager. create
 * checks the manager's OooO0o0 flag, the root RootTelemetryConfiguration and, for BaseGmsClient
 * connections, the per-connection ConnectionTelemetryConfiguration. These checks decide whether a
 * listener exists at all and whether start times are captured; a null return means no telemetry
 * for that call. onComplete repeats the same gates, maps the task outcome to status and error
 * codes, computes timing, and hands the record to recordMethodInvocation.
 * getTelemetryConfiguration is the per-connection filter both paths share.
 */
package com.google.android.gms.common.api.internal;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;

/**
 * Records one call for telemetry when its task completes; start times are captured at creation so
 * duration can be measured from the completion callback.
 */
final class TelemetryCompleteListener implements com.google.android.gms.tasks.OnCompleteListener {
    private final GoogleApiManager manager;
    private final int requestId;
    private final ApiKey apiKey;
    /**
     * Wall-clock start in milliseconds, or 0 when timing was disabled at creation; onComplete
     * treats 0 as timing off.
     */
    private final long startTime;
    /**
     * Start on the elapsed-realtime clock, used only for the duration because that clock is not
     * affected by wall-clock changes.
     */
    private final long startElapsedTime;
    @Nullable
    static TelemetryCompleteListener create(GoogleApiManager manager, int requestId, ApiKey key) {
        // When the manager's OooO0o0 flag is false no listener is created, so callers must accept
        // a null result.
        if (!manager.OooO0o0()) {
            return null;
        }
        // Timing defaults to on and stays on when there is no root configuration or no connection
        // for the key.
        boolean enabled = true;
        com.google.android.gms.common.internal.RootTelemetryConfiguration config =
                com.google.android.gms.common.internal.RootTelemetryConfigManager.getInstance()
                        .getConfig();
        if (config != null) {
            // A root configuration that rejects telemetry here drops the call entirely.
            if (!config.OooOo0O()) {
                return null;
            }
            // The root OooOo flag sets timing; the per-connection settings below may override it.
            enabled = config.OooOo();
            ClientConnection conn = manager.getClientConnection(key);
            if (conn != null) {
                // Only connections whose client is a BaseGmsClient can supply per-connection telemetry
                // settings; any other client means no record.
                if (!(conn.getClient() instanceof com.google.android.gms.common.internal.BaseGmsClient)) {
                    return null;
                } else {
                    com.google.android.gms.common.internal.BaseGmsClient cca =
                            (com.google.android.gms.common.internal.BaseGmsClient) conn.getClient();
                    // The per-connection filter applies only when OoooO00 is true and OooO0o is
                    // false; otherwise the root settings alone decide.
                    if (cca.OoooO00() && !cca.OooO0o()) {
                        com.google.android.gms.common.internal.ConnectionTelemetryConfiguration telConfig =
                                getTelemetryConfiguration(conn, cca, requestId);
                        if (telConfig == null) {
                            return null;
                        } else {
                            // Counted only after the per-connection config accepted this call, so
                            // the count check in getTelemetryConfiguration sees earlier accepted calls.
                            conn.incrementAttempts();
                            enabled = telConfig.OooOoO0();
                        }
                    }
                }
            }
        }

        // Both start stamps are 0 when timing is off, which is how onComplete later tells that
        // timing was disabled.
        return new TelemetryCompleteListener(manager, requestId, key,
                enabled ? System.currentTimeMillis() : 0L,
                enabled ? android.os.SystemClock.elapsedRealtime() : 0L,
                null, null);
    }

    @Nullable
    private static com.google.android.gms.common.internal.ConnectionTelemetryConfiguration getTelemetryConfiguration(
            ClientConnection conn, com.google.android.gms.common.internal.BaseGmsClient cca, int requestId) {
        com.google.android.gms.common.internal.ConnectionTelemetryConfiguration telConfig =
                cca.getTelemetryConfiguration();
        // A missing per-connection config, or one whose OooOo flag is false, rejects the call.
        if (telConfig == null || !telConfig.OooOo()) {
            return null;
        }
        // An explicit OooOOo list acts as an allow-list; without one, OooOo0O acts as a deny-list.
        // Example: list {5, 7} with requestId 6 returns null, and so does no list with deny-list
        // {6}.
        int[] methods = telConfig.OooOOo();
        if (methods == null) {
            int[] disabled = telConfig.OooOo0O();
            if (disabled != null && com.google.android.gms.common.util.ArrayUtils.contains(disabled, requestId)) {
                return null;
            }
        } else if (!com.google.android.gms.common.util.ArrayUtils.contains(methods, requestId)) {
            return null;
        }
        // The connection's attempt count must stay below the config's OooOOOo limit. With a limit
        // of 3 and 3 counted attempts, the call is rejected.
        if (conn.getAttempts() < telConfig.OooOOOo()) {
            return telConfig;
        }
        return null;
    }

    @WorkerThread
    @Override
    public final void onComplete(@NonNull com.google.android.gms.tasks.Task task) {
        // The manager flag is checked again, so a listener created while it was true records
        // nothing if it has since turned false.
        if (!manager.OooO0o0()) {
            return;
        }
        com.google.android.gms.common.internal.RootTelemetryConfiguration config =
                com.google.android.gms.common.internal.RootTelemetryConfigManager.getInstance()
                        .getConfig();
        // Same root check as at creation, repeated because configuration may change between start
        // and completion.
        if (config == null || config.OooOo0O()) {
            ClientConnection conn = manager.getClientConnection(apiKey);
            // The connection may be gone by completion time; then nothing is recorded.
            if (conn == null) {
                return;
            }

            // Clients that are not a BaseGmsClient record nothing, the same as in create.
            if (conn.getClient() instanceof com.google.android.gms.common.internal.BaseGmsClient) {
                com.google.android.gms.common.internal.BaseGmsClient client =
                        (com.google.android.gms.common.internal.BaseGmsClient) conn.getClient();
                // A zero start time means timing was disabled at creation, so it stays disabled
                // here.
                boolean enabled = startTime > 0L;
                // Read from the client at completion and passed as the second-to-last
                // MethodInvocation argument.
                int method = client.Oooo000();
                com.google.android.gms.common.internal.ConnectionTelemetryConfiguration telConfig = null;
                int interval = 0;
                // Defaults used when no root configuration exists: buffer 100, latency threshold
                // 5000, interval 0.
                int bufferSize = 100;
                int latencyThreshold = 5000;
                if (config != null) {
                    enabled = (enabled & config.OooOo());
                    latencyThreshold = config.OooOOOo();
                    bufferSize = config.OooOOo();
                    interval = config.OooOoO0();

                    if (client.OoooO00() && !client.OooO0o()) {
                        // A per-connection rejection at completion drops the record even though
                        // the listener was created.
                        telConfig = getTelemetryConfiguration(conn, client, requestId);
                        if (telConfig == null) {
                            return;
                        }
                        // Per-connection settings override the root timing flag and buffer size,
                        // but timing still needs a start time captured at creation.
                        enabled = telConfig.OooOoO0() && startTime > 0L;
                        bufferSize = telConfig.OooOOOo();
                    }
                }

                // 0 on success, 100 when canceled, 101 for failures without a status
                int statusCode = 0;
                // Error code -1 means no connection result was available.
                int errorCode = -1;
                if (task.isSuccessful()) {
                    statusCode = 0;
                    errorCode = 0;
                } else if (!task.isCanceled()) {
                    // Example: an ApiException whose Status has code 8 and no ConnectionResult
                    // yields statusCode 8 and errorCode -1; any other exception yields 101 and -1.
                    Exception e = task.getException();
                    if (e instanceof com.google.android.gms.common.api.ApiException) {
                        com.google.android.gms.common.api.ApiException apiException = (com.google.android.gms.common.api.ApiException) e;
                        Status status = apiException.getStatus();
                        statusCode = status.getStatusCode();
                        ConnectionResult connRes = status.OooOOOo();
                        if (connRes != null) {
                            errorCode = connRes.OooOOOo();
                        } else {
                            errorCode = -1;
                        }
                    } else {
                        errorCode = -1;
                        statusCode = 101;
                    }
                } else {
                    statusCode = 100;
                    errorCode = -1;
                }

                long startMs = 0L;
                long endMs = 0L;
                // Duration stays -1 and both times 0 when timing is off. Example: started at
                // elapsed 1000, finished at 1350, duration is 350.
                int durationMs = -1;
                if (enabled) {
                    startMs = startTime;
                    endMs = System.currentTimeMillis();
                    // Narrowed to int; durations longer than Integer.MAX_VALUE milliseconds would
                    // wrap.
                    durationMs = (int) (android.os.SystemClock.elapsedRealtime() - startElapsedTime);
                }

                int keyId = requestId;
                MethodInvocation invocation =
                        new MethodInvocation(keyId, statusCode, errorCode,
                                startMs, endMs, null, null,
                                method, durationMs);
                // The root interval and latency threshold go along with a buffer size that may
                // come from the per-connection config.
                manager.recordMethodInvocation(invocation, interval, latencyThreshold, bufferSize);
            }
        }
    }

    @VisibleForTesting
    TelemetryCompleteListener(GoogleApiManager manager, int requestId, ApiKey key,
                          long startTime, long startElapsedTime, @Nullable String source, @Nullable String metric) {
        this.manager = manager;
        this.requestId = requestId;
        this.apiKey = key;
        this.startTime = startTime;
        this.startElapsedTime = startElapsedTime;
    }
}
