/*
 * Probes DeviceEnvironment's emulator, root, virtual-app and installer checks by changing Build
 * values, system properties and the package manager. It also reaches CommonLibPlugin's private
 * parseCpuInfo by reflection to check how it reads cpuinfo text.
 */
package com.example.common_lib_plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.example.common_lib_plugin.util.DeviceEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSystemProperties;

/** The probes the environment checks rest on, and the parsing of /proc/cpuinfo. */
@RunWith(RobolectricTestRunner.class)
public class DeviceEnvironmentTest {
  @Test
  public void emulatorFromBuildValues() {
    // Robolectric's default build values do not count as an emulator.
    assertFalse(DeviceEnvironment.isEmulator());
    ShadowBuild.setHardware("ranchu");
    assertTrue(DeviceEnvironment.isEmulator());
    ShadowBuild.setHardware("qcom");
    // With hardware no longer ranchu, this fingerprint alone still marks the device as an
    // emulator.
    ShadowBuild.setFingerprint("vendor/phone:14/TEST/1:user/test-keys");
    assertTrue(DeviceEnvironment.isEmulator());
  }

  @Test
  public void rootedWhenSystemIsNotSecure() {
    // ro.secure of 1 means not rooted, and 0 means rooted.
    ShadowSystemProperties.override("ro.secure", "1");
    assertFalse(DeviceEnvironment.isRootedDevice());
    ShadowSystemProperties.override("ro.secure", "0");
    assertTrue(DeviceEnvironment.isRootedDevice());
  }

  @Test
  public void virtualAppWhenPackageManagerIsProxiedOrOnX86() throws Exception {
    assertFalse(DeviceEnvironment.isVirtualApp());
    // Swaps ActivityThread's cached package manager for a proxy that answers null to every call;
    // the finally block puts the real one back so later steps see it.
    Field field = Class.forName("android.app.ActivityThread").getDeclaredField("sPackageManager");
    field.setAccessible(true);
    Object saved = field.get(null);
    Class<?> type = Class.forName("android.content.pm.IPackageManager");
    field.set(null, Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> null));
    try {
      assertTrue(DeviceEnvironment.isVirtualApp());
    } finally {
      field.set(null, saved);
    }
    // With x86_64 among the supported ABIs, the check also reports a virtual app.
    ShadowBuild.setSupportedAbis(new String[] {"x86_64", "arm64-v8a"});
    assertTrue(DeviceEnvironment.isVirtualApp());
  }

  @Test
  public void installerStoreOnlyWhenKnown() {
    Application app = RuntimeEnvironment.getApplication();
    // With no installer recorded, the map has no installerStore key at all.
    assertFalse(DeviceEnvironment.getPackageInfo(app).containsKey("installerStore"));
    app.getPackageManager().setInstallerPackageName("com.module.main", "com.store");
    assertEquals("com.store", DeviceEnvironment.getPackageInfo(app).get("installerStore"));
  }

  private static Map<String, Object> parseCpuInfo(String text) throws Exception {
    // The map is seeded with cores 8 before parseCpuInfo fills in the rest.
    Method parse = CommonLibPlugin.class.getDeclaredMethod("parseCpuInfo", String.class, Map.class);
    parse.setAccessible(true);
    Map<String, Object> map = new HashMap<>();
    map.put("cores", 8);
    parse.invoke(new CommonLibPlugin(), text, map);
    return map;
  }

  @Test
  public void cpuInfoLines() throws Exception {
    // The "Processor" line becomes model, "CPU architecture" becomes cpuArchitecture, and
    // performance is added.
    Map<String, Object> map = parseCpuInfo("processor\t: 0\nProcessor\t: AArch64 Processor rev 4\n"
        + "CPU architecture: 8\nCPU part\t: 0xd44\n");
    assertEquals("AArch64 Processor rev 4", map.get("model"));
    assertEquals("8", map.get("cpuArchitecture"));
    assertTrue(map.containsKey("performance"));
  }

  @Test
  public void cpuInfoLineWithoutColonStopsParsing() throws Exception {
    // "model name" is not stored as model, and the colon-less "processor 0" ends parsing, so the
    // later architecture line and performance never appear.
    Map<String, Object> map = parseCpuInfo("model name\t: Some CPU\nprocessor 0\nCPU architecture: 8\n");
    assertNull(map.get("model"));
    assertFalse(map.containsKey("cpuArchitecture"));
    assertFalse(map.containsKey("performance"));
  }
}
