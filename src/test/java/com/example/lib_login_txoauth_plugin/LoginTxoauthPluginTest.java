/*
 * Drives the login plugin through the FlutterHost harness under Robolectric. Each test calls a
 * channel method, works the SDK auth page that opens, and checks both the replies and the events
 * the plugin sends back on the channel. The helpers share one flow: open() initialises, calls an
 * open method and returns the page. find() walks that page's view tree to a view by its text.
 * tapLink and tapLogin click what find returns, then idle the host so that posted work and started
 * activities settle before anything is asserted.
 */
package com.example.lib_login_txoauth_plugin;

import static java.util.Collections.singletonMap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.AuthPageActivity;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.PrivacyPageActivity;

import host.FlutterHost;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginTxoauthPluginTest {
  private static final String CHANNEL = "lib_login_txoauth_plugin";
  /**
   * The link test later expects the WebView to load this same URL, which ties the init argument to
   * the page that opens.
   */
  private static final String PROTOCOL = "https://example.com/protocol";
  private FlutterHost host;

  @Before
  public void setUp() {
    // Each test builds its own host and attaches every plugin before its first call.
    host = new FlutterHost(RuntimeEnvironment.getApplication());
    host.attachAll();
  }

  /**
   * Sends init with fixed URLs and signInType 5, so only appId varies. The tests show that "app"
   * answers success with code 1022 and an empty id answers an error.
   */
  private FlutterHost.Reply init(String appId) {
    Map<String, Object> args = new HashMap<>();
    args.put("appId", appId);
    args.put("protocolUrl", PROTOCOL);
    args.put("privacyAgreementUrl", "https://example.com/privacy");
    args.put("signInType", 5);
    return host.call(CHANNEL, "init", args);
  }

  /**
   * Every open path needs init first. The asserts fix the contract for an open call: it answers
   * success, sends onOpenLoginResult with code 1000, and leaves AuthPageActivity as the top
   * activity, which is returned for tapping.
   */
  private Activity open(String method, Object args) {
    init("app");
    assertEquals("success", host.call(CHANNEL, method, args).kind);
    assertTrue(host.events.contains(CHANNEL + " onOpenLoginResult {code=1000}"));
    assertTrue(host.top() instanceof AuthPageActivity);
    return host.top();
  }

  /**
   * Searches depth-first in pre-order and returns the first view of the given type whose text
   * contains the given text, or null if there is none. The type must be TextView or a subclass,
   * because a match is cast to TextView to read its text.
   */
  private static <T extends View> T find(View view, Class<T> type, String text) {
    if (type.isInstance(view) && ((TextView) view).getText().toString().contains(text)) {
      return type.cast(view);
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        T found = find(((ViewGroup) view).getChildAt(i), type, text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /**
   * Clicks only the ClickableSpans whose covered text contains the name. In a row holding several
   * links, 《用户协议》 then fires alone. idle() lets the started activity come up before host.top() is
   * read.
   */
  private void tapLink(Activity page, String name) {
    TextView text = find(page.getWindow().getDecorView(), TextView.class, name);
    Spanned spanned = (Spanned) text.getText();
    for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
      if (spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString().contains(name)) {
        span.onClick(text);
      }
    }
    host.idle();
  }

  private void tapLogin(Activity page, String label) {
    // The page posts its login result, so idle() must run before the events are checked.
    find(page.getWindow().getDecorView(), TextView.class, label).performClick();
    host.idle();
  }

  @Test
  public void initAnswersFromTheAppId() {
    FlutterHost.Reply ok = init("app");
    assertEquals("success", ok.kind);
    // An empty appId gives an error whose code is CODE_FAILED written as a string.
    assertEquals(1022, ((Map<?, ?>) ok.value).get("code"));
    FlutterHost.Reply empty = init("");
    assertEquals("error", empty.kind);
    assertEquals(String.valueOf(OneKeyLoginManager.CODE_FAILED), empty.code);
  }

  @Test
  public void missingArgumentsAnswerAnError() {
    init("app");
    // A null argument map and an empty map both answer an error instead of opening a page.
    assertEquals("error", host.call(CHANNEL, "openLoginAuth", null).kind);
    assertEquals("error", host.call(CHANNEL, "openBindPhone", new HashMap<>()).kind);
  }

  @Test
  public void qqIconNeedsThePrivacyBoxThenSendsTheWidgetEvent() {
    Activity page = open("openLoginAuth", singletonMap("signInType", 1));
    // This is the bubble asking the user to tick the privacy box. It shows after an unticked QQ
    // tap and hides once the box is ticked.
    View bubble = page.findViewById(R.id.tv_choose_protocol);
    page.findViewById(R.id.iv_QQ).performClick();
    assertEquals(View.VISIBLE, bubble.getVisibility());
    assertFalse(host.events.toString().contains("other_qq"));

    // Ticking the box goes through the page's checkbox listener, which hides the bubble. Only
    // after that does a QQ tap send other_qq and show tipQQ.
    OneKeyLoginManager.getInstance().getPrivacyCheckBox().setChecked(true);
    assertEquals(View.GONE, bubble.getVisibility());
    page.findViewById(R.id.iv_QQ).performClick();
    assertTrue(host.events.contains(CHANNEL + " onClickWidgetEvent {event=other_qq}"));
    assertEquals(View.VISIBLE, page.findViewById(R.id.tipQQ).getVisibility());
  }

  @Test
  public void loginSendsTheTokenOnlyWithTheBoxTicked() {
    Activity page = open("openLoginAuth", singletonMap("signInType", 5));
    // The login button is found by its label, read from the plugin's string resource.
    String label = page.getString(R.string.account_login);
    tapLogin(page, label);
    assertEquals(View.VISIBLE, page.findViewById(R.id.tv_choose_protocol).getVisibility());
    assertFalse(host.events.toString().contains("onLoginResult"));

    OneKeyLoginManager.getInstance().getPrivacyCheckBox().setChecked(true);
    tapLogin(page, label);
    // The last event must be the login result: code 1000 with a 36-character token in hex-and-dash
    // form, such as 8-4-4-4-12 groups.
    String last = host.events.get(host.events.size() - 1);
    assertTrue(last, last.matches(CHANNEL + " onLoginResult \\{code=1000, token=[0-9a-f-]{36}\\}"));

    // Closes the page that the login left open.
    assertEquals("success", host.call(CHANNEL, "finishAuthControllerCompletion", null).kind);
    assertTrue(page.isFinishing());
  }

  @Test
  public void bindPageButtonNotifiesAndCloses() {
    // With allowBack false, back does nothing. The custom button both sends other_custom_button
    // and finishes the page.
    Activity page = open("openBindPhone", singletonMap("allowBack", false));
    page.onBackPressed();
    assertFalse(page.isFinishing());
    page.findViewById(R.id.btn_otherAccount).performClick();
    assertTrue(host.events.contains(CHANNEL + " onClickWidgetEvent {event=other_custom_button}"));
    assertTrue(page.isFinishing());
  }

  @Test
  public void leavingTheHalfBindPageSendsItsCodeWithoutToken() {
    // Opened with no arguments, the half-screen bind page allows back. Back finishes the page and
    // sends onLoginResult carrying only CODE_CANCELLED, with no token.
    Activity page = open("openHalfBindPhone", null);
    page.onBackPressed();
    assertTrue(page.isFinishing());
    assertTrue(host.events.contains(CHANNEL + " onLoginResult {code=" + OneKeyLoginManager.CODE_CANCELLED + "}"));
  }

  @Test
  public void ownPrivacyLinksOpenWebViewActivityOthersTheSdkPage() {
    Activity page = open("openLoginAuth", singletonMap("signInType", 1));
    // The link the plugin configured opens its own WebViewActivity at the protocolUrl given to
    // init. The carrier's terms link falls through to the SDK's PrivacyPageActivity.
    tapLink(page, "用户协议");
    Activity web = host.top();
    assertTrue(web instanceof WebViewActivity);
    assertEquals(PROTOCOL, shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());

    tapLink(page, "认证服务条款");
    assertTrue(host.top() instanceof PrivacyPageActivity);
  }

  @Test
  public void webViewActivityClosesOnAppbackLinks() {
    // Built directly, without the plugin. An ordinary URL loads in place (false), while an
    // appback: URL is taken over: the page finishes and starts nothing.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", PROTOCOL);
    WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    WebView web = page.findViewById(R.id.webView);
    assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://example.com/next"));
    assertFalse(page.isFinishing());
    assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "appback://home"));
    assertTrue(page.isFinishing());
    assertNull(shadowOf(page).getNextStartedActivity());
  }
}
