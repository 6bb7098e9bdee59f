/*
 * Reads the calls file named by the host.calls system property and runs each line against one
 * FlutterHost inside a single JUnit test, printing as it goes. Each line splits into a command, a
 * name and an optional JSON object, which fromJson turns into the maps, lists and plain values a
 * method channel carries. After each line, report idles the host and prints only what is new,
 * using counters kept in the fields.
 */
package host;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.platform.PlatformView;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs a calls file, one line each: "channel method {json arguments}" sends a method call;
 * "start activity.Class {json extras}" starts an activity; "view viewType {json arguments}"
 * creates a platform view; "show file.png" saves what the top window shows. It prints each reply,
 * each event the plugins send back, each toast and each activity a line opens.
 */
@RunWith(RobolectricTestRunner.class)
public class HostRun {
  /**
   * System property holding the path of the calls file; Main sets it before the run.
   */
  static final String CALLS = "host.calls";

  private FlutterHost host;
  /**
   * How many events, opened activities and toasts have already been printed, so report prints each
   * only once.
   */
  private int events;
  private int opened;
  private int toasts;

  @Test
  public void run() throws Exception {
    // As on a device, BitmapFactory decodes nothing from data that is no image (legacy graphics mode).
    ShadowBitmapFactory.setAllowInvalidImageData(false);
    host = new FlutterHost(RuntimeEnvironment.getApplication());
    for (FlutterPlugin plugin : host.attachAll()) {
      System.out.println("attached " + plugin.getClass().getName());
    }
    for (String line : Files.readAllLines(Paths.get(System.getProperty(CALLS)), StandardCharsets.UTF_8)) {
      line = line.trim();
      // Blank lines and lines starting with # are skipped.
      if (line.isEmpty() || line.startsWith("#")) {
        continue;
      }
      System.out.println("> " + line);
      // Splits into at most three parts, so the JSON may contain spaces: ch m {"a": 1} gives ch, m
      // and {"a": 1}.
      String[] parts = line.split("\\s+", 3);
      // The third part must be a JSON object; a list or a bare value throws JSONException and ends
      // the run.
      Object arguments = parts.length > 2 ? fromJson(new JSONObject(parts[2])) : null;
      switch (parts[0]) {
        case "start":
          // parts[1] must be a full class name; the component takes the application's package.
          Intent intent = new Intent().setComponent(
              new ComponentName(RuntimeEnvironment.getApplication(), parts[1]));
          if (arguments != null) {
            putExtras(intent, (Map<?, ?>) arguments);
          }
          host.start(intent);
          break;
        case "show":
          show(host.top(), parts[1]);
          break;
        case "view":
          PlatformView view = host.createView(parts[1], arguments);
          System.out.println("  view " + (view == null ? "none: no factory for " + parts[1]
              : view.getView() == null ? "without a View" : view.getView().getClass().getName()));
          break;
        default:
          // Any command other than start, show or view is taken as a channel name, with parts[1]
          // as the method.
          FlutterHost.Reply reply = host.call(parts[0], parts[1], arguments);
          System.out.println("  reply " + (reply == null ? "none" : reply));
      }
      report();
    }
  }

  private void report() {
    // Idles first, so work still queued from the line is done before anything is printed.
    host.idle();
    for (; events < host.events.size(); events++) {
      System.out.println("  event " + host.events.get(events));
    }
    for (; opened < host.opened.size(); opened++) {
      System.out.println("  opened " + host.opened.get(opened).getClass().getName());
    }
    // When one line shows several toasts, only the latest one's text is printed.
    if (ShadowToast.shownToastCount() > toasts) {
      toasts = ShadowToast.shownToastCount();
      System.out.println("  toast " + ShadowToast.getTextOfLatestToast());
    }
  }

  private static void show(Activity activity, String file) throws Exception {
    // Drawing needs Robolectric's native graphics, which Main turns on only when it finds the
    // library; otherwise nothing is written.
    if (ConfigurationRegistry.get(GraphicsMode.Mode.class) != GraphicsMode.Mode.NATIVE) {
      System.out.println("  not saved: Robolectric has no native graphics on this machine");
      return;
    }
    View root = activity.getWindow().getDecorView();
    // The bitmap takes the decor view's laid-out size; createBitmap throws if either dimension is
    // zero.
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    try (OutputStream out = new FileOutputStream(file)) {
      // PNG is lossless, so the quality argument has no effect.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("  saved " + activity.getClass().getName() + " to " + file);
  }

  private static void putExtras(Intent intent, Map<?, ?> extras) {
    for (Map.Entry<?, ?> entry : extras.entrySet()) {
      // Keys come from a JSON object, so the cast to String holds.
      String key = (String) entry.getKey();
      Object value = entry.getValue();
      // Numbers keep the type org.json parsed: 1 becomes an int extra and 1.5 a double. Strings,
      // lists, maps and null go in as their String.valueOf text, so null becomes "null".
      if (value instanceof Integer) {
        intent.putExtra(key, (Integer) value);
      } else if (value instanceof Long) {
        intent.putExtra(key, (Long) value);
      } else if (value instanceof Double) {
        intent.putExtra(key, (Double) value);
      } else if (value instanceof Boolean) {
        intent.putExtra(key, (Boolean) value);
      } else {
        intent.putExtra(key, String.valueOf(value));
      }
    }
  }

  /** JSON as the Dart side's standard codec delivers it: maps, lists and plain values. */
  static Object fromJson(Object json) throws Exception {
    if (json instanceof JSONObject) {
      Map<String, Object> map = new HashMap<>();
      JSONObject object = (JSONObject) json;
      // Converts each value recursively, so nested objects and arrays become nested maps and
      // lists.
      for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
        String key = keys.next();
        map.put(key, fromJson(object.get(key)));
      }
      return map;
    } else if (json instanceof JSONArray) {
      List<Object> list = new ArrayList<>();
      for (int i = 0; i < ((JSONArray) json).length(); i++) {
        list.add(fromJson(((JSONArray) json).get(i)));
      }
      return list;
    }
    // JSON null becomes Java null; numbers, strings and booleans pass through as org.json parsed
    // them.
    return json == JSONObject.NULL ? null : json;
  }
}
