/*
 * Attaches every plugin to a FlutterHost and sends calls on the common_lib_plugin channel the way
 * the Flutter side would. Before each call, Robolectric shadows set up the settings, network,
 * location, files, package manager and battery state. Most checks go through value(), which fails
 * unless the reply succeeded. The location test also calls the plugin directly so it can watch a
 * reply that is still pending.
 */
package com.example.common_lib_plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;
import android.provider.Settings;

import host.FlutterHost;

import io.flutter.plugin.common.MethodCall;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The identifier, environment, location, image, store and metrics jobs through the attached plugin. */
@RunWith(RobolectricTestRunner.class)
public class CommonLibPluginDeviceTest {
  private static final String CHANNEL = "common_lib_plugin";
  private Application app;
  private FlutterHost host;
  private CommonLibPlugin plugin;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    host = new FlutterHost(app);
    // The first plugin that attachAll returns is taken to be CommonLibPlugin; the cast fails
    // otherwise.
    plugin = (CommonLibPlugin) host.attachAll().get(0);
  }

  private Object value(String method, Object arguments) {
    FlutterHost.Reply reply = host.call(CHANNEL, method, arguments);
    assertEquals("success", reply.kind);
    return reply.value;
  }

  @Test
  public void identifiers() {
    Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    assertEquals("a1b2c3d4e5f60718", value("getAndroidId", null));
    String guid = (String) value("getGuid", null);
    // A GUID string is 36 characters, and a second call must return the same one, so it does not
    // change between calls.
    assertEquals(36, guid.length());
    assertEquals(guid, value("getGuid", null));
    assertEquals("com.module.main", ((Map<?, ?>) value("getPackageInfo", null)).get("packageName"));
    assertEquals("official", value("getChannel", null));
  }

  @Test
  public void environmentChecks() {
    // The default active network has no VPN transport; adding TRANSPORT_VPN to its capabilities
    // flips the answer to true.
    assertEquals(false, value("isVpn", null));
    ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
    shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
    shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    assertEquals(true, value("isVpn", null));
    assertEquals(false, value("isSimulator", null));
    assertEquals(false, value("isVirtualApp", null));
    assertEquals(false, value("isHarmonySystem", null));
  }

  @Test
  public void location() {
    // Without location permission the call ends in an error reply coded PERMISSION_DENIED.
    assertEquals("PERMISSION_DENIED", host.call(CHANNEL, "getLocation", null).code);
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    // No fix yet: the helper waits for the first one.
    FlutterHost.Reply reply = new FlutterHost.Reply();
    // Calling onMethodCall directly with a Reply the test holds shows that the answer is still
    // pending until a fix arrives.
    plugin.onMethodCall(new MethodCall("getLocation", null), reply);
    assertFalse(reply.done);
    shadowOf(lm).simulateLocation(fix(31.23, 121.47));
    // Idling the host runs the delivered location callback, which completes the held reply.
    host.idle();
    assertEquals(31.23, ((Map<?, ?>) reply.value).get("latitude"));
    // Now the last known fix answers at once.
    assertEquals(121.47, ((Map<?, ?>) value("getLocation", null)).get("longitude"));
  }

  /**
   * Builds a GPS fix at the given coordinates, stamped with the current time.
   */
  private static Location fix(double latitude, double longitude) {
    Location location = new Location(LocationManager.GPS_PROVIDER);
    location.setLatitude(latitude);
    location.setLongitude(longitude);
    location.setTime(System.currentTimeMillis());
    return location;
  }

  @Test
  public void imageCheck() throws Exception {
    // Makes Robolectric's BitmapFactory fail on bytes that are not an image, so the text file can
    // fail to decode.
    ShadowBitmapFactory.setAllowInvalidImageData(false);
    File image = new File(app.getFilesDir(), "a.png");
    ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", image);
    File text = new File(app.getFilesDir(), "b.png");
    Files.write(text.toPath(), "not an image".getBytes());
    assertEquals(true, value("isValidImage", Collections.singletonMap("path", image.getPath())));
    assertEquals(false, value("isValidImage", Collections.singletonMap("path", text.getPath())));
    // A missing file answers false, while a call without arguments ends in an error reply rather
    // than false.
    assertEquals(false, value("isValidImage", Collections.singletonMap("path", "/nonexistent.png")));
    assertEquals("error", host.call(CHANNEL, "isValidImage", null).kind);
  }

  @Test
  public void storeLinks() {
    Map<String, Object> args = Collections.singletonMap("packageName", "com.example.game");
    // No activity handles market: links yet, so nothing opens and the answer is false.
    assertEquals(false, value("openWithPackageName", args));
    ComponentName store = new ComponentName("com.store", "com.store.Details");
    // Registers a store activity for ACTION_VIEW with the market scheme, which is what lets the
    // second call succeed.
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(store);
    IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
    filter.addCategory(Intent.CATEGORY_DEFAULT);
    filter.addDataScheme("market");
    shadowOf(app.getPackageManager()).addIntentFilterForActivity(store, filter);
    assertEquals(true, value("openWithPackageName", args));
    // The host records the opened link, and it must begin with the market details URI for the
    // package.
    assertTrue(host.events.get(0), host.events.get(0).startsWith("system opens market://details?id=com.example.game#"));
    // prefetch answers true and exportMusicFromAppleMusice answers an empty string here.
    assertEquals(true, value("prefetch", null));
    assertEquals("", value("exportMusicFromAppleMusice", null));
  }

  @Test
  public void deviceMetrics() {
    // The framework's navigation_bar_height is 48dp, answered in dp.
    assertEquals(48.0, value("getNavigationBarHeight", null));
    // Before any battery broadcast the level is reported as -1.
    assertEquals(-1, ((Map<?, ?>) value("getBatteryInfo", null)).get("level"));
    // Level 150 of scale 200 is reported as 75, the percentage.
    app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_LEVEL, 150).putExtra(BatteryManager.EXTRA_SCALE, 200)
        .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
    Map<?, ?> battery = (Map<?, ?>) value("getBatteryInfo", null);
    assertEquals(75, battery.get("level"));
    assertEquals(true, battery.get("isCharging"));
    Map<?, ?> cpu = (Map<?, ?>) value("getCpuInfo", null);
    // cores follows the JVM's count of available processors.
    assertEquals(Runtime.getRuntime().availableProcessors(), cpu.get("cores"));
    assertTrue(cpu.keySet().containsAll(Arrays.asList("architecture", "maxFreq", "performance")));
    assertTrue(((Map<?, ?>) value("getMemoryInfo", null)).containsKey("totalMem"));
    // The navigation bar is reported as hidden here.
    assertEquals(false, value("isNavigationBarVisible", null));
  }
}
