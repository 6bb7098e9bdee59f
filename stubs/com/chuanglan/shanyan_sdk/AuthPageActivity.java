// Stand-in for the one-key login SDK (a carrier sign-in service), which can't be had here: its auth page.
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import java.util.UUID;

/**
 * Shows what the ShanYanUIConfig holds: navigation bar, logo, the masked number, the login button,
 * the privacy row (checkbox and links, the carrier's terms among them) and the custom views.
 */
public class AuthPageActivity extends Activity {
  private static final int WRAP = ViewGroup.LayoutParams.WRAP_CONTENT;
  private static final int MATCH = ViewGroup.LayoutParams.MATCH_PARENT;

  private final OneKeyLoginManager manager = OneKeyLoginManager.getInstance();
  private ShanYanUIConfig c;
  CheckBox checkBox;
  private View loading;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    c = manager.config != null ? manager.config : new ShanYanUIConfig.Builder().build();
    manager.page = this;
    RelativeLayout root = new RelativeLayout(this);
    if (c.authBg != null) {
      root.setBackground(c.authBg);
    } else {
      root.setBackgroundColor(Color.WHITE);
    }
    RelativeLayout nav = null;
    if (!c.authNavHidden) {
      nav = new RelativeLayout(this);
      nav.setId(View.generateViewId());
      root.addView(nav, new RelativeLayout.LayoutParams(MATCH, dp(50)));
      if (!c.navReturnImgHidden) {
        View back = returnView();
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(dp(40), dp(40));
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        lp.leftMargin = dp(c.navReturnBtnOffsetX);
        back.setOnClickListener(v -> cancel());
        nav.addView(back, lp);
      }
      TextView title = text(c.navText, c.navTextColor, c.navTextSize, c.navTextBold);
      nav.addView(title, rule(new RelativeLayout.LayoutParams(WRAP, WRAP), RelativeLayout.CENTER_IN_PARENT));
    }
    RelativeLayout body = new RelativeLayout(this);
    RelativeLayout.LayoutParams bodyParams = new RelativeLayout.LayoutParams(MATCH, MATCH);
    if (nav != null) {
      bodyParams.addRule(RelativeLayout.BELOW, nav.getId());
    }
    root.addView(body, bodyParams);
    // The custom views lie under the page's own views (a box may sit behind the number).
    for (ShanYanUIConfig.CustomView custom : c.customViews) {
      (custom.inNavBar && nav != null ? nav : body).addView(custom(custom));
    }

    if (!c.logoHidden && c.logoImg != null) {
      ImageView logo = new ImageView(this);
      logo.setImageDrawable(c.logoImg);
      body.addView(logo, top(new RelativeLayout.LayoutParams(dp(c.logoWidth), dp(c.logoHeight)), c.logoOffsetY));
    }
    TextView number = text(SdkConfig.maskedPhoneNumber, c.numberColor, c.numberSize, c.numberBold);
    number.setGravity(Gravity.CENTER);
    body.addView(number, top(new RelativeLayout.LayoutParams(size(c.numFieldWidth), size(c.numFieldHeight)),
        c.numFieldOffsetY));
    if (!c.sloganHidden) {
      body.addView(text("认证服务由运营商提供", c.sloganTextColor, c.sloganTextSize, false),
          top(new RelativeLayout.LayoutParams(WRAP, WRAP), c.sloganOffsetY));
    }
    Button login = new Button(this);
    login.setId(View.generateViewId());
    login.setText(c.logBtnText);
    login.setTextColor(c.logBtnTextColor);
    login.setTextSize(c.logBtnTextSize);
    login.setAllCaps(false);
    if (c.logBtnImg != null) {
      login.setBackground(c.logBtnImg);
    }
    login.setOnClickListener(v -> login());
    body.addView(login, top(new RelativeLayout.LayoutParams(size(c.logBtnWidth), size(c.logBtnHeight)), c.logBtnOffsetY));
    body.addView(privacyRow(), privacyParams());

    if (c.relativeView != null) {
      RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(WRAP, WRAP);
      lp.addRule(RelativeLayout.BELOW, login.getId());
      lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
      lp.setMargins(dp(c.relativeMargins[0]), dp(c.relativeMargins[1]), dp(c.relativeMargins[2]), dp(c.relativeMargins[3]));
      body.addView(custom(c.relativeView), lp);
    }
    if (c.loadingView != null) {
      loading = detach(c.loadingView);
      loading.setVisibility(View.GONE);
      root.addView(loading);
    }
    setContentView(root);
    if (c.dialogTheme) {
      WindowManager.LayoutParams attrs = getWindow().getAttributes();
      attrs.width = dp(c.dialogWidth);
      attrs.height = dp(c.dialogHeight);
      attrs.x = dp(c.dialogOffsetX);
      attrs.y = dp(c.dialogOffsetY);
      attrs.gravity = c.dialogBottom ? Gravity.BOTTOM : Gravity.CENTER;
      attrs.dimAmount = c.dialogDimAmount;
      getWindow().setAttributes(attrs);
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
    if (manager.openListener != null) {
      manager.openListener.onOpenResult(OneKeyLoginManager.CODE_OK, "auth page opened");
    }
  }

  private View privacyRow() {
    LinearLayout row = new LinearLayout(this);
    row.setGravity(Gravity.CENTER_VERTICAL);
    checkBox = new CheckBox(this);
    if (c.checkedImg != null && c.uncheckedImg != null) {
      StateListDrawable box = new StateListDrawable();
      box.addState(new int[] {android.R.attr.state_checked}, c.checkedImg);
      box.addState(new int[0], c.uncheckedImg);
      checkBox.setButtonDrawable(null);
      checkBox.setBackground(box);
    }
    checkBox.setChecked(c.privacyState);
    checkBox.setVisibility(c.checkBoxHidden ? View.GONE : View.VISIBLE);
    checkBox.setOnCheckedChangeListener((b, checked) -> action(2, checked, "privacy checkbox"));
    LinearLayout.LayoutParams boxParams = new LinearLayout.LayoutParams(dp(c.checkBoxWidth), dp(c.checkBoxHeight));
    boxParams.setMargins(dp(c.checkBoxMargin[0] + c.checkBoxOffsetX), dp(c.checkBoxMargin[1] + c.checkBoxOffsetY),
        dp(c.checkBoxMargin[2]), dp(c.checkBoxMargin[3]));
    row.addView(checkBox, boxParams);

    SpannableStringBuilder s = new SpannableStringBuilder(c.privacyText[0]);
    link(s, c.privacyOneName, c.privacyOneUrl, c.privacyText[1]);
    link(s, c.privacyTwoName, c.privacyTwoUrl, c.privacyText[2]);
    link(s, SdkConfig.cmccServiceTerms, SdkConfig.contractPageUrl, c.privacyText[3]);
    s.append(c.privacyText[4]);
    TextView text = text("", c.privacyNormalColor, c.privacyTextSize, false);
    text.setText(s);
    text.setMovementMethod(LinkMovementMethod.getInstance());
    text.setGravity(c.privacyOffsetGravityLeft ? Gravity.START : Gravity.CENTER_HORIZONTAL);
    row.addView(text, new LinearLayout.LayoutParams(0, WRAP, 1));
    return row;
  }

  /** Appends 《name》 as a link (a tap goes to the privacy listener, else to the privacy page), then after. */
  private void link(SpannableStringBuilder s, String name, String url, String after) {
    if (!TextUtils.isEmpty(name)) {
      int start = s.length();
      s.append("《").append(name).append("》");
      s.setSpan(new ClickableSpan() {
        @Override
        public void onClick(View widget) {
          if (manager.privacyListener != null) {
            manager.privacyListener.onClick(url, name);
          } else if (c.privacyActivityEnabled) {
            manager.startPrivacyProtocolActivity(AuthPageActivity.this, url, name);
          }
        }
      }, start, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      s.setSpan(new ForegroundColorSpan(c.privacyLinkColor), start, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      s.append(after);
    }
  }

  private RelativeLayout.LayoutParams privacyParams() {
    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(c.privacyWidth == -1 ? MATCH : dp(c.privacyWidth), WRAP);
    lp.addRule(c.privacyOffsetGravityLeft ? RelativeLayout.ALIGN_PARENT_START : RelativeLayout.CENTER_HORIZONTAL);
    lp.leftMargin = lp.rightMargin = dp(20);
    if (c.privacyOffsetY >= 0) {
      lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
      lp.topMargin = dp(c.privacyOffsetY);
    } else {
      lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
      lp.bottomMargin = dp(c.privacyOffsetBottomY >= 0 ? c.privacyOffsetBottomY : 30);
    }
    return lp;
  }

  private void login() {
    boolean agreed = checkBox.isChecked();
    action(3, agreed, "login button");
    if (!agreed) {
      if (!c.checkBoxTipDisable) {
        Toast.makeText(this, "请先阅读并勾选协议", Toast.LENGTH_SHORT).show();
      }
      return;
    }
    if (loading != null) {
      loading.setVisibility(View.VISIBLE);
    }
    // Login here makes no network request. A random UUID is posted as the token on the next
    // main-loop pass, unlike the real one-key SDK, whose login token comes back from the carrier's
    // service.
    getWindow().getDecorView().post(() -> {
      if (loading != null) {
        loading.setVisibility(View.GONE);
      }
      if (manager.loginListener != null) {
        manager.loginListener.onLoginResult(OneKeyLoginManager.CODE_OK,
            "{\"token\":\"" + UUID.randomUUID() + "\"}");
      }
      if (manager.finishAfterLogin) {
        finish();
      }
    });
  }

  private void action(int type, boolean ok, String reason) {
    if (manager.actionListener != null) {
      manager.actionListener.onAction(type, ok ? 1 : 0, reason);
    }
  }

  private void cancel() {
    if (manager.loginListener != null) {
      manager.loginListener.onLoginResult(OneKeyLoginManager.CODE_CANCELLED, "user cancelled");
    }
    finish();
  }

  @Override
  public void onBackPressed() {
    if (c.backPressedAvailable) {
      cancel();
    }
  }

  @Override
  protected void onDestroy() {
    if (manager.page == this) {
      manager.page = null;
    }
    super.onDestroy();
  }

  private View returnView() {
    if (c.navReturnImg != null) {
      ImageView back = new ImageView(this);
      back.setImageDrawable(c.navReturnImg);
      back.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
      return back;
    }
    TextView back = text("返回", c.navTextColor, 14, false);
    back.setGravity(Gravity.CENTER);
    return back;
  }

  /** The view out of the page it was in before (a config can be shown again). */
  private static View detach(View view) {
    if (view.getParent() instanceof ViewGroup) {
      ((ViewGroup) view.getParent()).removeView(view);
    }
    return view;
  }

  /** The view of a custom view, with its click handling. */
  private View custom(ShanYanUIConfig.CustomView custom) {
    View view = detach(custom.view);
    if (custom.listener != null || custom.finishOnClick) {
      view.setOnClickListener(v -> {
        if (custom.listener != null) {
          custom.listener.onClick(this, v);
        }
        if (custom.finishOnClick) {
          finish();
        }
      });
    }
    return view;
  }

  private TextView text(String s, int color, int sp, boolean bold) {
    TextView t = new TextView(this);
    t.setText(s);
    t.setTextColor(color);
    t.setTextSize(sp);
    if (bold) {
      t.setTypeface(Typeface.DEFAULT_BOLD);
    }
    return t;
  }

  private RelativeLayout.LayoutParams top(RelativeLayout.LayoutParams lp, int offsetDp) {
    lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
    lp.topMargin = dp(offsetDp);
    return lp;
  }

  private static RelativeLayout.LayoutParams rule(RelativeLayout.LayoutParams lp, int verb) {
    lp.addRule(verb);
    return lp;
  }

  private int size(int dpOrZero) {
    return dpOrZero > 0 ? dp(dpOrZero) : WRAP;
  }

  private int dp(float v) {
    return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
  }
}
