// Stand-in for the Flutter embedding (the plugins' host), which can't be had here: only the members the plugins call.
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;

import androidx.annotation.NonNull;

import io.flutter.plugin.common.PluginRegistry;

/** The host's activity, and the listeners that receive what the system sends it. */
public interface ActivityPluginBinding {
  @NonNull
  Activity getActivity();

  /**
   * Unlike Flutter's binding, this stub has no way to remove a listener once added.
   */
  void addActivityResultListener(@NonNull PluginRegistry.ActivityResultListener listener);

  void addOnNewIntentListener(@NonNull PluginRegistry.NewIntentListener listener);
}
