/*
 * Calls the sm_fraud create method with option maps and checks the value it answers. On success it
 * is a 64-digit lowercase hex device id. On failure it is an error text built from the SDK's code.
 * options() gives a full valid set, and each test copies it and changes one key. The last test
 * infers how options reach the SDK's request: equal options give the same id, while a changed
 * appId, channel or notCollect gives a different one.
 */
package com.ishumei.sm_fraud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.ishumei.smantifraud.SmAntiFraud;

import host.FlutterHost;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmFraudPluginTest {
  private FlutterHost host;

  @Before
  public void attach() {
    host = new FlutterHost(RuntimeEnvironment.getApplication());
    host.attachAll();
  }

  /**
   * An SDK failure still answers success, and only the value tells the two cases apart. This
   * helper therefore asserts success and returns the value.
   */
  private Object create(Map<String, Object> options) {
    FlutterHost.Reply reply = host.call("sm_fraud", "create", options);
    assertEquals("success", reply.kind);
    return reply.value;
  }

  private static Map<String, Object> options() {
    Map<String, Object> options = new HashMap<>();
    options.put("organization", "org1");
    options.put("appId", "default");
    options.put("channel", "main");
    // The three flags must be non-null. A null flag answers an error instead of reaching the SDK.
    options.put("cloudConf", true);
    options.put("transport", false);
    options.put("useHttps", true);
    return options;
  }

  @Test
  public void createAnswersTheDeviceIdFromTheCallback() {
    Object id = create(options());

    assertTrue(String.valueOf(id), String.valueOf(id).matches("[0-9a-f]{64}"));
  }

  @Test
  public void createWithoutOrganizationAnswersTheErrorText() {
    Map<String, Object> options = options();
    options.remove("organization");

    // A fixed prefix followed by the SDK's numeric code, for example "获取数美ID失败 onError: " plus
    // CODE_NO_ORGANIZATION.
    assertEquals("获取数美ID失败 onError: " + SmAntiFraud.CODE_NO_ORGANIZATION, create(options));
  }

  @Test
  public void createWithoutOptionsOrWithANullFlagAnswersAnError() {
    assertEquals("error", host.call("sm_fraud", "create", null).kind);
    Map<String, Object> options = options();
    options.put("useHttps", null);
    assertEquals("error", host.call("sm_fraud", "create", options).kind);
  }

  @Test
  public void createMapsEachOptionIntoTheRequest() {
    Object id = create(options());
    // The same options give the same id on a second create, so each inequality below comes from
    // the one changed key.
    assertEquals(id, create(options()));

    Map<String, Object> otherApp = options();
    otherApp.put("appId", "other");
    assertNotEquals(id, create(otherApp));
    Map<String, Object> otherChannel = options();
    otherChannel.put("channel", "store");
    assertNotEquals(id, create(otherChannel));
    Map<String, Object> notCollected = options();
    // A repeated entry in notCollect is accepted and still changes the id.
    notCollected.put("notCollect", Arrays.asList("brand", "brand"));
    assertNotEquals(id, create(notCollected));
    // An empty string is left out like a missing key.
    Map<String, Object> empty = options();
    empty.put("organization", "");
    assertEquals("获取数美ID失败 onError: " + SmAntiFraud.CODE_NO_ORGANIZATION, create(empty));
  }
}
