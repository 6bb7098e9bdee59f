// Stand-in for the Flutter embedding (the plugins' host), which can't be had here: only the members the plugins call.
package io.flutter.plugin.platform;

import androidx.annotation.NonNull;

/** Keeps the view factories by view type, so the host can create a view. */
public interface PlatformViewRegistry {
  /** False when a factory is already registered under viewType. */
  boolean registerViewFactory(@NonNull String viewType, @NonNull PlatformViewFactory factory);
}
