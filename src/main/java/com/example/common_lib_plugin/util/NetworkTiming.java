/*
 * Times one HTTP GET with OkHttp and reports the result to a Flutter MethodChannel result. measure
 * builds a client whose event listener writes System.nanoTime stamps into a Timings object shared
 * with the completion callbacks. When the call fails, or after its body has been read,
 * buildResultMap turns those stamps into whole-millisecond phase durations. postResult then hands
 * the map to the main thread. A phase that never happened reports 0.
 */
package com.example.common_lib_plugin.util;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import io.flutter.plugin.common.MethodChannel;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class NetworkTiming {
    private NetworkTiming() {
    }

    /**
     * Returns at once and completes the result later. Each OkHttp callback path posts exactly one
     * map, so the result is answered once per call.
     */
    public static void measure(@NonNull String url, @NonNull MethodChannel.Result result) {
        final Timings timings = new Timings();
        // This is taken before the client is built, so latency_ms also covers client setup and the
        // full body download.
        final long startMs = SystemClock.elapsedRealtime();

        // A fresh client comes with its own empty connection pool, so each measurement includes
        // DNS, connect and, for HTTPS, TLS rather than reusing an earlier connection.
        final OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .eventListenerFactory(call -> createListener(timings, call))
                .build();

        final Request request = new Request.Builder().url(url).get().build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Status 0 marks failure. Phases reached before the error still report their
                // durations.
                Map<String, Object> out = buildResultMap(timings, 0, SystemClock.elapsedRealtime() - startMs);
                postResult(result, out);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                int httpCode = response.code();
                try {
                    ResponseBody body = response.body();
                    // Reads the whole body, which stamps responseBodyEnd so read_ms is filled in.
                    // The content itself is discarded.
                    if (body != null) body.string();
                } catch (IOException ignored) {
                    // A body read error turns an otherwise received response into status 0.
                    httpCode = 0;
                } finally {
                    response.close();
                }
                Map<String, Object> out = buildResultMap(timings, httpCode, SystemClock.elapsedRealtime() - startMs);
                postResult(result, out);
            }
        });
    }

    @NonNull
    private static Map<String, Object> buildResultMap(@NonNull Timings timings, int httpCode, long totalMs) {
        Map<String, Object> out = new HashMap<>();
        out.put("status_code", httpCode);
        // elapsedRealtime is monotonic. The clamp only guards the reported value against a
        // negative difference.
        out.put("latency_ms", Math.max(totalMs, 0));
        out.put("dns_ms", timings.getDnsMs());
        out.put("dns_ips", timings.dnsIps);
        out.put("conn_ms", timings.getConnectMs());
        out.put("tls_ms", timings.getTlsMs());
        out.put("send_ms", timings.getSendMs());
        out.put("wait_ms", timings.getWaitMs());
        out.put("read_ms", timings.getReadMs());
        out.put("proc_ms", -1);
        return out;
    }

    private static void postResult(@NonNull MethodChannel.Result result, @NonNull Map<String, Object> payload) {
        // Flutter expects MethodChannel replies on the platform main thread, while OkHttp runs
        // these callbacks on its own worker threads.
        new Handler(Looper.getMainLooper()).post(() -> deliver(result, payload));
    }

    private static void deliver(MethodChannel.Result result, Map<String, Object> payload) {
        result.success(payload);
    }

    private static EventListener createListener(Timings timings, Call call) {
        return new TimingEventListener(timings);
    }

    /**
     * Each override only writes one stamp into the shared Timings. All reading happens later in
     * the completion callback.
     */
    private static final class TimingEventListener extends EventListener {
        private final Timings timings;

        private TimingEventListener(@NonNull Timings timings) {
            this.timings = timings;
        }

        @Override
        public void connectStart(@NonNull Call call, @NonNull InetSocketAddress inetSocketAddress, @NonNull Proxy proxy) {
            timings.connectStart = System.nanoTime();
        }

        @Override
        public void dnsStart(@NonNull Call call, @NonNull String domainName) {
            timings.dnsStart = System.nanoTime();
        }

        @Override
        public void dnsEnd(@NonNull Call call, @NonNull String domainName, @NonNull List<InetAddress> inetAddressList) {
            timings.dnsEnd = System.nanoTime();
            // Clearing first means a repeated lookup replaces the address list instead of
            // appending to it. Null or empty host strings are skipped.
            timings.dnsIps.clear();
            for (InetAddress a : inetAddressList) {
                String ip = a.getHostAddress();
                if (ip != null && !ip.isEmpty()) timings.dnsIps.add(ip);
            }
        }

        @Override
        public void requestBodyEnd(@NonNull Call call, long byteCount) {
            // OkHttp fires this only when the request has a body. For this GET, sendEnd stays 0
            // and the getters fall back to requestHeadersEnd.
            timings.sendEnd = System.nanoTime();
        }

        @Override
        public void requestHeadersStart(@NonNull Call call) {
            timings.requestStart = System.nanoTime();
        }

        @Override
        public void requestHeadersEnd(@NonNull Call call, @NonNull Request request) {
            timings.requestHeadersEnd = System.nanoTime();
        }

        @Override
        public void responseBodyEnd(@NonNull Call call, long byteCount) {
            timings.responseBodyEnd = System.nanoTime();
        }

        @Override
        public void responseBodyStart(@NonNull Call call) {
            timings.responseBodyStart = System.nanoTime();
        }

        @Override
        public void responseHeadersStart(@NonNull Call call) {
            timings.responseHeadersStart = System.nanoTime();
        }

        @Override
        public void secureConnectEnd(@NonNull Call call, Handshake handshake) {
            timings.secureEnd = System.nanoTime();
        }

        @Override
        public void secureConnectStart(@NonNull Call call) {
            timings.secureStart = System.nanoTime();
        }

        @Override
        public void connectEnd(@NonNull Call call, @NonNull InetSocketAddress inetSocketAddress, @NonNull Proxy proxy, Protocol protocol) {
            // TLS events occur between connectStart and connectEnd, so conn_ms already includes
            // tls_ms.
            timings.connectEnd = System.nanoTime();
        }
    }

    /**
     * A field left at 0 means that event never fired.
     */
    private static final class Timings {
        private long dnsStart;
        private long dnsEnd;
        private long connectStart;
        private long connectEnd;
        private long secureStart;
        private long secureEnd;
        private long requestStart;
        private long requestHeadersEnd;
        private long sendEnd;
        private long responseHeadersStart;
        private long responseBodyStart;
        private long responseBodyEnd;
        private final List<String> dnsIps = new ArrayList<>();

        // Nanosecond marks to whole milliseconds; 0 when a mark is missing or out of order.
        private static int durationMs(long start, long end) {
            // For example, start 5_000_000 and end 12_400_000 give 7_400_000 ns, which truncates
            // to 7 ms.
            if (start <= 0 || end <= 0 || end < start) return 0;
            return (int) Math.max((end - start) / 1_000_000, 0);
        }

        int getDnsMs() {
            return durationMs(dnsStart, dnsEnd);
        }

        int getConnectMs() {
            return durationMs(connectStart, connectEnd);
        }

        int getTlsMs() {
            return durationMs(secureStart, secureEnd);
        }

        int getSendMs() {
            // For example, headers starting at 100.0 ms and ending at 101.5 ms with no body give 1
            // ms.
            if (requestStart <= 0) return 0;
            long end = sendEnd > 0 ? sendEnd : requestHeadersEnd;
            return durationMs(requestStart, end);
        }

        int getWaitMs() {
            // Wait covers the span from the end of sending to the start of the response headers,
            // that is, time to the first response. If sending never finished, both marks are 0 and
            // the result is 0.
            long sendStart = sendEnd > 0 ? sendEnd : requestHeadersEnd;
            return durationMs(sendStart, responseHeadersStart);
        }

        int getReadMs() {
            return durationMs(responseBodyStart, responseBodyEnd);
        }
    }
}
