// Stand-in for the Flutter embedding (the plugins' host), which can't be had here: only the members the plugins call.
package io.flutter.plugin.platform;

import android.view.View;

import androidx.annotation.Nullable;

public interface PlatformView {
  @Nullable
  View getView();

  void dispose();
}
