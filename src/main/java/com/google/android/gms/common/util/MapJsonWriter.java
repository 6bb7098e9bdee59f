package com.google.android.gms.common.util;

import androidx.annotation.Keep;

import androidx.annotation.NonNull;

import java.util.HashMap;

/**
 * Utilities of map to json
 */
@Keep
public class MapJsonWriter {
    /**
     * Convert a {@link HashMap} to a custom json
     */
    @Keep
    public static void appendJson(@NonNull StringBuilder sb, @NonNull HashMap<String, String> map) {
        // Keys and values are escaped, so a quote, backslash or control character inside them
        // stays inside its string.
        sb.append("{");
        boolean first = true;
        // Key order follows HashMap iteration order, which is not stable across inserts.
        for (String key : map.keySet()) {
            if (!first) {
                sb.append(",");
            }
            String value = map.get(key);
            sb.append("\"");
            appendEscaped(sb, key);
            sb.append("\":");
            // A null value is written as the bare literal null rather than a quoted string.
            if (value == null) {
                sb.append("null");
            } else {
                sb.append("\"");
                appendEscaped(sb, value);
                sb.append("\"");
            }
            first = false;
        }
        sb.append("}");
    }

    private static void appendEscaped(StringBuilder sb, String text) {
        // String.valueOf keeps a null key written as null, as StringBuilder.append does.
        for (char c : String.valueOf(text).toCharArray()) {
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < 0x20) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
    }
}
