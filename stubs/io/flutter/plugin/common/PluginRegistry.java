// Stand-in for the Flutter embedding (the plugins' host), which can't be had here: only the members the plugins call.
package io.flutter.plugin.common;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface PluginRegistry {
  /** Returns true when it has handled the result. */
  interface ActivityResultListener {
    boolean onActivityResult(int requestCode, int resultCode, @Nullable Intent data);
  }

  /** Returns true when it has handled the intent. */
  interface NewIntentListener {
    boolean onNewIntent(@NonNull Intent intent);
  }
}
