/*
 * Mutable pair of a text and an int code; of(code) gives one with empty text.
 */
package com.tencent.turingface.sdk.mfa;

public class StringIntPair {
    public int code;
    public String text;

    public StringIntPair(String text, int code) {
        this.text = text;
        this.code = code;
    }

    public static StringIntPair of(int code) {
        return new StringIntPair("", code);
    }
}
