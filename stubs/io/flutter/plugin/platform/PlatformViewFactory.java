// Stand-in for the Flutter embedding (the plugins' host), which can't be had here: only the members the plugins call.
package io.flutter.plugin.platform;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.plugin.common.MessageCodec;

public abstract class PlatformViewFactory {
  /** The host hands creation arguments over as objects, so the codec is not used. */
  public PlatformViewFactory(@Nullable MessageCodec<Object> createArgsCodec) {
  }

  @NonNull
  public abstract PlatformView create(@Nullable Context context, int viewId, @Nullable Object args);
}
