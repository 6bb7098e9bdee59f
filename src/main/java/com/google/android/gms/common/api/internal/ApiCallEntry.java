/*
 * Plain value object that carries an ApiCallRunner together with the client id and ApiClient it
 * belongs to, all public and final.
 */
package com.google.android.gms.common.api.internal;

/**
 * Immutable holder that groups an api call, its client id and the api object.
 */
public final class ApiCallEntry {
    public final ApiCallRunner apiCall;

    public final int clientId;

    public final com.google.android.gms.common.api.ApiClient api;

    public ApiCallEntry(ApiCallRunner apiCall, int clientId, com.google.android.gms.common.api.ApiClient api) {
        this.apiCall = apiCall;
        this.clientId = clientId;
        this.api = api;
    }
}
