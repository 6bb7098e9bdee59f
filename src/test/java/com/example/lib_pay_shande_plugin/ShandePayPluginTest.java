/*
 * Tests the payment plugin's cashierPay call and its handling of a returning intent under
 * Robolectric. The WeChat API's sendReq is shadowed, so every mini-program launch request is
 * recorded along with the SDK's answer. attach() clears the recorder's static lists before
 * building a fresh host, because that static state would otherwise carry from one test into the
 * next. A test that first calls PayUtil.answerPaid sees a launch request. Without that call, only
 * the unpaid toast appears.
 */
package com.example.lib_pay_shande_plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.Intent;
import android.net.Uri;

import com.pay.paytypelibrary.base.OrderInfo;
import com.pay.paytypelibrary.base.PayUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import host.FlutterHost;
import host.HostActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShandePayPluginTest.SendReqRecorder.class)
public class ShandePayPluginTest {
  private static final String CHANNEL = "lib_pay_shande_plugin";
  /**
   * Map.of gives a fixed map holding both keys the call takes. Passing null instead answers an
   * error.
   */
  private static final Map<String, Object> ORDER = Map.of("productCode", "02020004", "orderJson", "{\"order_amt\":\"1.00\"}");

  private FlutterHost host;

  @Before
  public void attach() {
    SendReqRecorder.sent.clear();
    SendReqRecorder.answers.clear();
    host = new FlutterHost(RuntimeEnvironment.getApplication());
    host.attachAll();
  }

  @Test
  public void cashierPayEndsInTheUnpaidToast() {
    assertEquals("success", host.call(CHANNEL, "cashierPay", ORDER).kind);
    assertEquals("Payment not completed", ShadowToast.getTextOfLatestToast());
    // An unpaid order sends no WeChat request at all.
    assertEquals(List.of(), SendReqRecorder.sent);
    assertEquals("error", host.call(CHANNEL, "cashierPay", null).kind);
  }

  @Test
  public void paidOrderLaunchesTheMiniProgram() {
    // The asserts trace each value into the request. gh_cafe becomes userName, T42 is appended to
    // the path as token_id=T42, "2" gives the preview program type, and wx0123 is the app id the
    // SDK logs.
    PayUtil.answerPaid(new OrderInfo("T42", "wx0123", "gh_cafe", "pages/pay/index?", "2"));
    host.call(CHANNEL, "cashierPay", ORDER);
    assertEquals(1, SendReqRecorder.sent.size());
    WXLaunchMiniProgram.Req req = (WXLaunchMiniProgram.Req) SendReqRecorder.sent.get(0);
    assertEquals("gh_cafe", req.userName);
    assertEquals("pages/pay/index?token_id=T42", req.path);
    assertEquals(WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW, req.miniprogramType);
    assertEquals(List.of(false), SendReqRecorder.answers); // no WeChat installed under Robolectric
    // The SDK logs the app id that the API was created and registered with.
    assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("appId = wx0123")));
    // A launched mini-program shows no toast.
    assertNull(ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void newIntentToastsThePayCodeResult() throws Exception {
    Intent back = new Intent(RuntimeEnvironment.getApplication(), HostActivity.class);
    // The same Intent is reused with new data. payCode 2 toasts success and payCode 1 toasts
    // failure.
    host.start(back.setData(Uri.parse("app://pay?payCode=2")));
    assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
    host.start(back.setData(Uri.parse("app://pay?payCode=1")));
    assertEquals("充值失败", ShadowToast.getTextOfLatestToast());
  }

  /** Records each request the real WeChat API is asked to send, then lets the SDK handle it as it would. */
  @Implements(className = "com.tencent.mm.opensdk.openapi.BaseWXApiImplV10", isInAndroidSdk = false)
  public static class SendReqRecorder {
    /**
     * These lists are static, so they collect requests from every shadowed API object and must be
     * cleared before each test.
     */
    static final List<BaseReq> sent = new ArrayList<>();
    static final List<Boolean> answers = new ArrayList<>();
    /**
     * The shadowed API instance, needed to forward the call to the real code.
     */
    @RealObject Object api;

    @Implementation
    public boolean sendReq(BaseReq req) {
      sent.add(req);
      // The @Direct reflector calls the real sendReq instead of this shadow again, so the SDK's
      // own checks decide the answer that is recorded and returned.
      boolean answer = reflector(Api.class, api).sendReq(req);
      answers.add(answer);
      return answer;
    }

    @ForType(className = "com.tencent.mm.opensdk.openapi.BaseWXApiImplV10")
    interface Api {
      @Direct
      boolean sendReq(BaseReq req);
    }
  }
}
