package com.tencent.turingface.sdk.mfa;

/**
 * Receives a result identified by a string key, with a code, an extra int and a ResultData
 * payload.
 */
public interface ResultCallback {
    void onResult(String key, int code, int extra, ResultData data);
}
