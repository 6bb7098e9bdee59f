// Stand-in for the one-key login SDK (a carrier sign-in service), which can't be had here: its entry point.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.CheckBox;

import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.listener.PricacyOnClickListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

/**
 * Answers on the main thread. init succeeds (1022) for any non-empty appId; openLoginAuth opens
 * {@link AuthPageActivity}, which reports 1000 once shown and 1000 with a {"token": ...} JSON when
 * login is tapped with the privacy box ticked.
 */
public class OneKeyLoginManager {
  public static final int CODE_OK = 1000;
  public static final int CODE_INIT_OK = 1022;
  public static final int CODE_FAILED = 1001;
  public static final int CODE_CANCELLED = 1002;

  private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

  private Context context;
  private String appId;
  ShanYanUIConfig config;
  PricacyOnClickListener privacyListener;
  ActionListener actionListener;
  OpenLoginAuthListener openListener;
  OneKeyLoginListener loginListener;
  boolean finishAfterLogin;
  AuthPageActivity page;

  public static OneKeyLoginManager getInstance() {
    return INSTANCE;
  }

  public void init(Context context, String appId, InitListener listener) {
    boolean ok = !TextUtils.isEmpty(appId);
    this.context = context.getApplicationContext();
    this.appId = ok ? appId : null;
    new Handler(Looper.getMainLooper()).post(() -> listener.onInitResult(ok ? CODE_INIT_OK : CODE_FAILED, ok ? "init ok" : "appId is empty"));
  }

  /** The second config is not used: the page here has one orientation. */
  public void setAuthThemeConfig(ShanYanUIConfig config, ShanYanUIConfig otherConfig) {
    this.config = config;
  }

  public void setPrivacyOnClickListener(PricacyOnClickListener listener) {
    privacyListener = listener;
  }

  public void setActionListener(ActionListener listener) {
    actionListener = listener;
  }

  /** Opens the auth page of the last theme; finishAfterLogin closes it after a login, else the caller does. */
  public void openLoginAuth(boolean finishAfterLogin, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
    if (appId == null) {
      new Handler(Looper.getMainLooper()).post(() -> openListener.onOpenResult(CODE_FAILED, "not initialised"));
      return;
    }
    this.finishAfterLogin = finishAfterLogin;
    this.openListener = openListener;
    this.loginListener = loginListener;
    context.startActivity(new Intent(context, AuthPageActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
  }

  public void finishAuthActivity() {
    if (page != null) {
      page.finish();
      page = null;
    }
  }

  /** The privacy box of the open auth page (null when none is open). */
  public CheckBox getPrivacyCheckBox() {
    return page == null ? null : page.checkBox;
  }

  public void startPrivacyProtocolActivity(Context context, String url, String title) {
    context.startActivity(new Intent(context, PrivacyPageActivity.class)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .putExtra("url", url)
        .putExtra("title", title));
  }
}
