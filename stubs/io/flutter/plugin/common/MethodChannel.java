// Stand-in for the Flutter embedding (the plugins' host), which can't be had here: only the members the plugins call.
package io.flutter.plugin.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MethodChannel {
  private final BinaryMessenger messenger;
  private final String name;

  public MethodChannel(@NonNull BinaryMessenger messenger, @NonNull String name) {
    this.messenger = messenger;
    this.name = name;
  }

  public void setMethodCallHandler(@Nullable MethodCallHandler handler) {
    messenger.setMessageHandler(name, handler);
  }

  public void invokeMethod(@NonNull String method, @Nullable Object arguments) {
    // The call goes to the messenger as an object, unlike Flutter's channel, which first encodes
    // it with the channel's codec.
    messenger.send(name, new MethodCall(method, arguments));
  }

  public interface MethodCallHandler {
    void onMethodCall(@NonNull MethodCall call, @NonNull Result result);
  }

  /** The reply to one call: exactly one of these, once. */
  public interface Result {
    void success(@Nullable Object result);

    void error(@NonNull String errorCode, @Nullable String errorMessage, @Nullable Object errorDetails);

    void notImplemented();
  }
}
