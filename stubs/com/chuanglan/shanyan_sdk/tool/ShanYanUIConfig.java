// Stand-in for the one-key login SDK (a carrier sign-in service), which can't be had here: what the auth page shows.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

import java.util.ArrayList;
import java.util.List;

/** Read by the stand-in's auth page; sizes and offsets are in dp, text sizes in sp, colours are colour values. */
public class ShanYanUIConfig {
  public Drawable authBg;
  public boolean authNavHidden;
  public String navText = "";
  public int navTextColor = Color.BLACK;
  public int navTextSize = 17;
  public boolean navTextBold;
  public Drawable navReturnImg;
  public boolean navReturnImgHidden;
  public int navReturnBtnOffsetX;
  public Drawable logoImg;
  public boolean logoHidden;
  public int logoWidth = 70;
  public int logoHeight = 70;
  public int logoOffsetY = 40;
  public int numberColor = Color.BLACK;
  public int numberSize = 18;
  public boolean numberBold;
  public int numFieldOffsetY = 130;
  public int numFieldWidth;
  public int numFieldHeight;
  public boolean sloganHidden;
  public int sloganTextColor = Color.GRAY;
  public int sloganTextSize = 12;
  public int sloganOffsetY = 170;
  public String privacyOneName;
  public String privacyOneUrl;
  public String privacyTwoName;
  public String privacyTwoUrl;
  /** Head, the text after link one, after link two, after the carrier's terms, and the end. */
  public String[] privacyText = {"", "", "", "", ""};
  public int privacyTextSize = 12;
  public int privacyNormalColor = Color.GRAY;
  public int privacyLinkColor = Color.BLUE;
  public int privacyWidth = -1;
  public int privacyOffsetY = -1;
  public int privacyOffsetBottomY = -1;
  public boolean privacyOffsetGravityLeft;
  public boolean privacyActivityEnabled = true;
  public Drawable checkedImg;
  public Drawable uncheckedImg;
  public boolean privacyState;
  public boolean checkBoxHidden;
  public boolean checkBoxTipDisable;
  public int checkBoxWidth = 16;
  public int checkBoxHeight = 16;
  public int[] checkBoxMargin = {0, 0, 0, 0};
  public int checkBoxOffsetX;
  public int checkBoxOffsetY;
  public String logBtnText = "一键登录";
  public int logBtnTextColor = Color.WHITE;
  public int logBtnTextSize = 16;
  public int logBtnWidth = 280;
  public int logBtnHeight = 45;
  public Drawable logBtnImg;
  public int logBtnOffsetY = 220;
  public View loadingView;
  public boolean backPressedAvailable = true;
  public final List<CustomView> customViews = new ArrayList<>();
  /** Placed below the login button, with margins in dp. */
  public CustomView relativeView;
  public int[] relativeMargins = {0, 0, 0, 0};
  public boolean dialogTheme;
  public int dialogWidth;
  public int dialogHeight;
  public int dialogOffsetX;
  public int dialogOffsetY;
  public boolean dialogBottom;
  public float dialogDimAmount = 0.5f;

  /** A view the caller adds to the page; inNavBar puts it in the navigation bar. */
  public static class CustomView {
    public final View view;
    public final boolean finishOnClick;
    public final boolean inNavBar;
    public final ShanYanCustomInterface listener;

    CustomView(View view, boolean finishOnClick, boolean inNavBar, ShanYanCustomInterface listener) {
      this.view = view;
      this.finishOnClick = finishOnClick;
      this.inNavBar = inNavBar;
      this.listener = listener;
    }
  }

  public static class Builder {
    private final ShanYanUIConfig c = new ShanYanUIConfig();

    public Builder setAuthBGImgPath(Drawable d) { c.authBg = d; return this; }
    public Builder setAuthNavHidden(boolean b) { c.authNavHidden = b; return this; }
    public Builder setNavText(String s) { c.navText = s; return this; }
    public Builder setNavTextColor(int color) { c.navTextColor = color; return this; }
    public Builder setNavTextSize(int sp) { c.navTextSize = sp; return this; }
    public Builder setNavTextBold(boolean b) { c.navTextBold = b; return this; }
    public Builder setNavReturnImgPath(Drawable d) { c.navReturnImg = d; return this; }
    public Builder setNavReturnImgHidden(boolean b) { c.navReturnImgHidden = b; return this; }
    public Builder setNavReturnBtnOffsetX(int dp) { c.navReturnBtnOffsetX = dp; return this; }
    public Builder setLogoImgPath(Drawable d) { c.logoImg = d; return this; }
    public Builder setLogoHidden(boolean b) { c.logoHidden = b; return this; }
    public Builder setLogoWidth(int dp) { c.logoWidth = dp; return this; }
    public Builder setLogoHeight(int dp) { c.logoHeight = dp; return this; }
    public Builder setLogoOffsetY(int dp) { c.logoOffsetY = dp; return this; }
    public Builder setNumberColor(int color) { c.numberColor = color; return this; }
    public Builder setNumberSize(int sp) { c.numberSize = sp; return this; }
    public Builder setNumberBold(boolean b) { c.numberBold = b; return this; }
    public Builder setNumFieldOffsetY(int dp) { c.numFieldOffsetY = dp; return this; }
    public Builder setNumFieldWidth(int dp) { c.numFieldWidth = dp; return this; }
    public Builder setNumFieldHeight(int dp) { c.numFieldHeight = dp; return this; }
    public Builder setSloganHidden(boolean b) { c.sloganHidden = b; return this; }
    public Builder setSloganTextColor(int color) { c.sloganTextColor = color; return this; }
    public Builder setSloganTextSize(int sp) { c.sloganTextSize = sp; return this; }
    public Builder setSloganOffsetY(int dp) { c.sloganOffsetY = dp; return this; }

    public Builder setAppPrivacyOne(String name, String url) {
      c.privacyOneName = name;
      c.privacyOneUrl = url;
      return this;
    }

    public Builder setAppPrivacyTwo(String name, String url) {
      c.privacyTwoName = name;
      c.privacyTwoUrl = url;
      return this;
    }

    public Builder setPrivacyText(String head, String afterOne, String afterTwo, String afterTerms, String end) {
      c.privacyText = new String[] {head, afterOne, afterTwo, afterTerms, end};
      return this;
    }

    public Builder setPrivacyTextSize(int sp) { c.privacyTextSize = sp; return this; }

    public Builder setAppPrivacyColor(int normal, int link) {
      c.privacyNormalColor = normal;
      c.privacyLinkColor = link;
      return this;
    }

    public Builder setPrivacyWidth(int dp) { c.privacyWidth = dp; return this; }
    public Builder setPrivacyOffsetY(int dp) { c.privacyOffsetY = dp; return this; }
    public Builder setPrivacyOffsetBottomY(int dp) { c.privacyOffsetBottomY = dp; return this; }
    public Builder setPrivacyOffsetGravityLeft(boolean b) { c.privacyOffsetGravityLeft = b; return this; }
    public Builder setPrivacyActivityEnabled(boolean b) { c.privacyActivityEnabled = b; return this; }
    public Builder setCheckedImgPath(Drawable d) { c.checkedImg = d; return this; }
    public Builder setUncheckedImgPath(Drawable d) { c.uncheckedImg = d; return this; }
    public Builder setPrivacyState(boolean checked) { c.privacyState = checked; return this; }
    public Builder setCheckBoxHidden(boolean b) { c.checkBoxHidden = b; return this; }
    public Builder setCheckBoxTipDisable(boolean b) { c.checkBoxTipDisable = b; return this; }

    public Builder setCheckBoxWH(int width, int height) {
      c.checkBoxWidth = width;
      c.checkBoxHeight = height;
      return this;
    }

    public Builder setCheckBoxMargin(int left, int top, int right, int bottom) {
      c.checkBoxMargin = new int[] {left, top, right, bottom};
      return this;
    }

    public Builder setcheckBoxOffsetXY(int x, int y) {
      c.checkBoxOffsetX = x;
      c.checkBoxOffsetY = y;
      return this;
    }

    public Builder setLogBtnText(String s) { c.logBtnText = s; return this; }
    public Builder setLogBtnTextColor(int color) { c.logBtnTextColor = color; return this; }
    public Builder setLogBtnTextSize(int sp) { c.logBtnTextSize = sp; return this; }
    public Builder setLogBtnWidth(int dp) { c.logBtnWidth = dp; return this; }
    public Builder setLogBtnHeight(int dp) { c.logBtnHeight = dp; return this; }
    public Builder setLogBtnImgPath(Drawable d) { c.logBtnImg = d; return this; }
    public Builder setLogBtnOffsetY(int dp) { c.logBtnOffsetY = dp; return this; }
    public Builder setLoadingView(View v) { c.loadingView = v; return this; }
    public Builder setBackPressedAvailable(boolean b) { c.backPressedAvailable = b; return this; }

    public Builder addCustomView(View view, boolean finishOnClick, boolean inNavBar, ShanYanCustomInterface listener) {
      c.customViews.add(new CustomView(view, finishOnClick, inNavBar, listener));
      return this;
    }

    public Builder setRelativeCustomView(View view, boolean finishOnClick, int left, int top, int right, int bottom,
        ShanYanCustomInterface listener) {
      c.relativeView = new CustomView(view, finishOnClick, false, listener);
      c.relativeMargins = new int[] {left, top, right, bottom};
      return this;
    }

    /** A window of width x height dp, offset by x/y dp, at the bottom or in the centre. */
    public Builder setDialogTheme(boolean dialog, int width, int height, int offsetX, int offsetY, boolean bottom) {
      c.dialogTheme = dialog;
      c.dialogWidth = width;
      c.dialogHeight = height;
      c.dialogOffsetX = offsetX;
      c.dialogOffsetY = offsetY;
      c.dialogBottom = bottom;
      return this;
    }

    public Builder setDialogDimAmount(float amount) { c.dialogDimAmount = amount; return this; }

    public ShanYanUIConfig build() {
      return c;
    }
  }
}
