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
        // Keys and values are appended without escaping, so a quote or backslash inside them
        // yields invalid JSON.
        sb.append("{");
        boolean first = true;
        // Key order follows HashMap iteration order, which is not stable across inserts.
        for (String key : map.keySet()) {
            if (!first) {
                sb.append(",");
            }
            String value = map.get(key);
            sb.append("\"");
            sb.append(key);
            sb.append("\":");
            // A null value is written as the bare literal null rather than a quoted string.
            if (value == null) {
                sb.append("null");
            } else {
                sb.append("\"");
                sb.append(value);
                sb.append("\"");
            }
            first = false;
        }
        sb.append("}");
    }
}
