// Stand-in for the Flutter embedding (the plugins' host), which can't be had here: only the members the plugins call.
package io.flutter.plugin.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import org.json.JSONObject;

public final class MethodCall {
  public final String method;
  public final Object arguments;

  public MethodCall(@NonNull String method, @Nullable Object arguments) {
    this.method = method;
    this.arguments = arguments;
  }

  /** The value under key of map or JSON arguments; null when there are no arguments. */
  @SuppressWarnings("unchecked")
  @Nullable
  public <T> T argument(@NonNull String key) {
    if (arguments == null) {
      return null;
    } else if (arguments instanceof Map) {
      return (T) ((Map<?, ?>) arguments).get(key);
    } else if (arguments instanceof JSONObject) {
      return (T) ((JSONObject) arguments).opt(key);
    }
    throw new ClassCastException();
  }
}
