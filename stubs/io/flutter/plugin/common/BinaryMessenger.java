// Stand-in for the Flutter embedding (the plugins' host), which can't be had here. In-process: calls
// travel as MethodCall objects instead of encoded bytes.
package io.flutter.plugin.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface BinaryMessenger {
  /** Keeps the handler that receives the host's calls on the channel; null removes it. */
  void setMessageHandler(@NonNull String channel, @Nullable MethodChannel.MethodCallHandler handler);

  /** Sends a plugin's call to the host (the Dart side). */
  void send(@NonNull String channel, @NonNull MethodCall call);
}
