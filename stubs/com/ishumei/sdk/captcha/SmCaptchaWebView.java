// Stand-in for the captcha SDK's view (com.ishumei.sdk.captcha.SmCaptchaWebView), a web service that can't be had
// here: only the members the plugin calls. There is no captcha server, so nothing can tell a human from a robot:
// the view checks the options it is given (a missing organization or app id is an error code) and then reports
// every check as not passed (pass=false) with a fresh request id, so nobody is ever let through unverified.
package com.ishumei.sdk.captcha;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.webkit.WebView;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class SmCaptchaWebView extends WebView {
  /** onErrorWithContent codes: the organization or the app id is missing. */
  public static final int CODE_NO_ORGANIZATION = 1001;
  public static final int CODE_NO_APP_ID = 1002;

  private final Handler main = new Handler(Looper.getMainLooper());
  private SimpleResultListener listener;

  public SmCaptchaWebView(Context context) {
    super(context);
  }

  /** Checks the options and reports the outcome to the listener from the main looper, as a page load would. */
  public void initWithOption(SmOption option, SimpleResultListener listener) {
    this.listener = listener;
    int code = isEmpty(option.organization) ? CODE_NO_ORGANIZATION
        : isEmpty(option.appId) ? CODE_NO_APP_ID : 0;
    TextView label = new TextView(getContext());
    label.setGravity(Gravity.CENTER);
    label.setTextColor(Color.BLACK);
    label.setBackgroundColor(code == 0 ? Color.rgb(0xE3, 0xF2, 0xFD) : Color.rgb(0xFF, 0xEB, 0xEE));
    label.setText(code == 0 ? "Captcha (stand-in): no captcha server, not passed"
        : "Captcha (stand-in): error " + code);
    addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 0, 0));
    main.post(() -> report(code));
  }

  private void report(int code) {
    SimpleResultListener target = listener;
    if (target == null) {
      return;
    }
    try {
      if (code != 0) {
        target.onErrorWithContent(new JSONObject().put("code", code));
      } else {
        String rid = UUID.randomUUID().toString().replace("-", "");
        target.onSuccessWithContent(new JSONObject().put("pass", false).put("rid", rid));
      }
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
  }

  /** No web engine here to size and place a page: the view takes the room and frame its parent gives. */
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    measureChildren(widthMeasureSpec, heightMeasureSpec);
    setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
  }

  @Override
  protected boolean setFrame(int left, int top, int right, int bottom) {
    boolean changed = left != getLeft() || top != getTop() || right != getRight() || bottom != getBottom();
    setLeft(left);
    setTop(top);
    setRight(right);
    setBottom(bottom);
    return changed;
  }

  @Override
  public void destroy() {
    listener = null;
    super.destroy();
  }

  private static boolean isEmpty(String value) {
    return value == null || value.isEmpty();
  }

  /** The captcha's options. */
  public static class SmOption {
    private String organization;
    private String appId;

    public void setOrganization(String organization) {
      this.organization = organization;
    }

    public void setAppId(String appId) {
      this.appId = appId;
    }
  }
}
