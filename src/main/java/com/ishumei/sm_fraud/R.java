package com.ishumei.sm_fraud;

public final class R {
    private R() {
    }
}
