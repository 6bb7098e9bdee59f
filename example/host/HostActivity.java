/*
 * FlutterHost builds this activity once and keeps plugin listener lists on it. onCreate installs a
 * FrameLayout as the whole content, which createView fills, and the two overrides forward results
 * and new intents to those lists.
 */
package host;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import io.flutter.plugin.common.PluginRegistry;

import java.util.ArrayList;
import java.util.List;

/** The Flutter activity's part: it holds the views and hands results and new intents to the plugins. */
public class HostActivity extends Activity {
  final List<PluginRegistry.ActivityResultListener> resultListeners = new ArrayList<>();
  final List<PluginRegistry.NewIntentListener> newIntentListeners = new ArrayList<>();
  FrameLayout content;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // content stays null until onCreate runs; createView relies on setup having run first.
    content = new FrameLayout(this);
    setContentView(content);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Iterates over a copy so a listener may register another while it is being called. Listeners
    // run in registration order, and the first that returns true consumes the event.
    for (PluginRegistry.ActivityResultListener listener : new ArrayList<>(resultListeners)) {
      if (listener.onActivityResult(requestCode, resultCode, data)) {
        return;
      }
    }
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    for (PluginRegistry.NewIntentListener listener : new ArrayList<>(newIntentListeners)) {
      if (listener.onNewIntent(intent)) {
        return;
      }
    }
  }
}
