/*
 * Creates the captcha platform view through the host with an options map and checks the single
 * event the plugin sends back. With an organization, it sends onResult carrying pass and rid.
 * Without one, it sends onError with CODE_NO_ORGANIZATION.
 */
package com.example.lib_verify_smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ishumei.sdk.captcha.SmCaptchaWebView;

import host.FlutterHost;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmartVerifyPluginTest {
  private FlutterHost host;

  @Before
  public void attach() {
    host = new FlutterHost(RuntimeEnvironment.getApplication());
    host.attachAll();
  }

  /**
   * The options map travels under the "options" key of the view's creation arguments.
   */
  private void createView(Map<String, Object> options) {
    host.createView("plugins/sm_captcha_view", Collections.singletonMap("options", options));
  }

  @Test
  public void viewFromOptionsReportsTheCheckAsOnResult() {
    Map<String, Object> options = new HashMap<>();
    options.put("organization", "org1");
    options.put("androidAppId", "default");
    createView(options);

    // Exactly one event, so the check answers once and nothing else is sent.
    assertEquals(1, host.events.size());
    String event = host.events.get(0);
    // No captcha server can verify a human: not passed, with a request id.
    assertTrue(event, event.matches("lib_verify_smart onResult \\{pass=false, rid=\\w+}"));
  }

  @Test
  public void viewWithoutOrganizationReportsOnErrorWithItsCode() {
    // The whole event list must equal this one error, so no onResult follows it.
    createView(Collections.singletonMap("androidAppId", "default"));

    assertEquals(Collections.singletonList(
        "lib_verify_smart onError {code=" + SmCaptchaWebView.CODE_NO_ORGANIZATION + "}"), host.events);
  }
}
