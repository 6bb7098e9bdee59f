/*
 * Bridges the Flutter channel "lib_login_txoauth_plugin" to OneKeyLoginManager. onMethodCall
 * handles Dart calls that initialise the SDK, open a full login page, a bind-phone page or a bind
 * dialog, and close the auth page. Each open call first installs a ShanYanUIConfig from
 * AuthWidgetConfigs or AuthPageConfigs, then calls openLoginAuth and answers Dart at once with
 * null. Outcomes arrive later as onOpenLoginResult and onLoginResult calls on the same channel,
 * and button taps arrive as onClickWidgetEvent with an "event" string. The URLs stored by init
 * decide whether a tapped privacy link opens in WebViewActivity or in the SDK's own page.
 */
package com.example.lib_login_txoauth_plugin;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

import org.json.JSONObject;

/** LoginTxoauthPlugin */
public class LoginTxoauthPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {

  /**
   * Created in onAttachedToEngine; every event sent back to Dart goes through it, whether it comes
   * from a button, a privacy page or an SDK callback.
   */
  private MethodChannel channel;
  /**
   * Application context from the binding, used for SDK init, every UI config and starting
   * WebViewActivity.
   */
  private Context appContext;
  /**
   * Stored by init and passed to the login page config; a tapped privacy link equal to this or to
   * privacyAgreementUrl opens in WebViewActivity.
   */
  private String protocolUrl = "";
  private String privacyAgreementUrl = "";
  /**
   * Set by init and overwritten by each openLoginAuth call before the login config is built from
   * it.
   */
  private int signInType;

  /**
   * Builds the full-page login config with the context wrapped in a WeakReference. Each of the
   * four extra login buttons only sends Dart its own event string (other_qq, other_wx,
   * other_wClient, other_custom_button).
   */
  private ShanYanUIConfig buildLoginUiConfig(Context context, int signInType) {
    return AuthWidgetConfigs.Companion.createUiConfig(
            new WeakReference<>(context),
            signInType,
            protocolUrl,
            privacyAgreementUrl,
            new AuthWidgetConfigs.WidgetClickListener() {
                @Override
                public void onQQLoginClick() {
                    Map<String, String> map = new HashMap<String,String>();
                    map.put("event","other_qq");
                    channel.invokeMethod("onClickWidgetEvent",map);
                }
                @Override
                public void onWXLoginClick() {
                    Map<String, String> map = new HashMap<String,String>();
                    map.put("event","other_wx");
                    channel.invokeMethod("onClickWidgetEvent",map);
                }
                @Override
                public void onWClientLoginClick() {
                    Map<String, String> map = new HashMap<String,String>();
                    map.put("event","other_wClient");
                    channel.invokeMethod("onClickWidgetEvent",map);
                }
                @Override
                public void onOtherAccountClick() {
                    Map<String, String> map = new HashMap<String,String>();
                    map.put("event","other_custom_button");
                    channel.invokeMethod("onClickWidgetEvent",map);
                }
            }
    );
  }

  /**
   * Bind-phone page config: passes true and the Dart allowBack flag, and routes the page's custom
   * button to onBindButtonClick.
   */
  private ShanYanUIConfig buildBindPhoneUiConfig(Context context, boolean allowBack) {
      return AuthPageConfigs.Companion.bindPageConfig(context, true, allowBack, this::onBindButtonClick);
  }

  /**
   * Bind dialog config: passes false where the bind page passes true, and routes its custom button
   * to onOtherButtonClick.
   */
  private ShanYanUIConfig buildHalfBindUiConfig(Context context) {
      return AuthPageConfigs.Companion.bindDialogConfig(context, false, this::onOtherButtonClick);
  }

  @Override
  public void onAttachedToEngine(@NonNull FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
    // The name must match the channel name used on the Dart side, or calls never reach this
    // handler.
    channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "lib_login_txoauth_plugin");
    channel.setMethodCallHandler(this);
    appContext=flutterPluginBinding.getApplicationContext();
  }

  @Override
  public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
    // Any exception thrown while handling a call, such as unboxing a missing int argument, becomes
    // a Dart error whose code is the method name.
    try {
        if (call.method.equals("getPlatformVersion")) {
            result.success("Android " + Build.VERSION.RELEASE);
        } else if (call.method.equals("init")) {
            // Without arguments, init still runs with an empty appId, and the stored URLs and
            // signInType keep their earlier values.
            String appId = "";
            if (call.arguments != null) {
                appId = call.argument("appId");
                protocolUrl = call.argument("protocolUrl");
                privacyAgreementUrl = call.argument("privacyAgreementUrl");
                signInType = call.argument("signInType");
            }
            // The pending result is answered later by replyResult when the SDK calls back, so this
            // branch never completes it directly.
            OneKeyLoginManager.getInstance().init(appContext,appId, (code,message) -> replyResult(result, code, message));
        } else if (call.method.equals("openLoginAuth")) {
            // Re-read here, so each open can use a different value from the one given to init.
            signInType = call.argument("signInType");
            ShanYanUIConfig config = buildLoginUiConfig(appContext, signInType);
            // Installed before openLoginAuth so the opened page uses it; each open branch
            // overwrites the config set by the one before.
            OneKeyLoginManager.getInstance().setAuthThemeConfig(config, null);

            //隐私页面链接跳转拦截
            OneKeyLoginManager.getInstance().setPrivacyOnClickListener(this::onPrivacyClick);

            // The first callback reports whether the page opened and the second reports the login
            // outcome. Both reach Dart later as channel calls, while the Dart future completes
            // right away below.
            OneKeyLoginManager.getInstance().openLoginAuth(
                    false,
                    (code, message) -> notifyOpenLoginResult(code, message),
                    (code, message) -> notifyLoginResult(code, message)
            );
            result.success(null);
        } else if (call.method.equals("finishAuthControllerCompletion")) {
            OneKeyLoginManager.getInstance().finishAuthActivity();
            result.success(null);
        } else if (call.method.equals("openBindPhone")) {
            // allowBack is read as a Boolean straight from the Dart arguments.
            ShanYanUIConfig config = buildBindPhoneUiConfig(appContext, call.argument("allowBack"));
            OneKeyLoginManager.getInstance().setAuthThemeConfig(config, null);
            //隐私页面链接跳转拦截
            OneKeyLoginManager.getInstance().setPrivacyOnClickListener(this::onBindPrivacyClick);
            // Same two-callback flow as the login page; bind outcomes reach Dart under the same
            // onOpenLoginResult and onLoginResult names.
            OneKeyLoginManager.getInstance().openLoginAuth(false,
                (code, message) -> {
                    notifyBindOpenResult(code, message);
                },
                (code, message) -> {
                    notifyBindLoginResult(code, message);
                });
            result.success(null);
        } else if (call.method.equals("openHalfBindPhone")) {
            // The dialog flow sets no privacy-click listener of its own before opening.
            ShanYanUIConfig config = buildHalfBindUiConfig(appContext);
            OneKeyLoginManager.getInstance().setAuthThemeConfig(config, null);
            OneKeyLoginManager.getInstance().openLoginAuth(false,
                (code, message) -> {
                    notifyHalfBindOpenResult(code, message);
                },
                (code, message) -> {
                    notifyHalfBindLoginResult(code, message);
                });
            result.success(null);
        } else {
          result.notImplemented();
        }
    } catch (Exception e) {
        result.error(call.method, e.toString(), null);
    }
  }

  @Override
  public void onDetachedFromEngine(@NonNull FlutterPlugin.FlutterPluginBinding binding) {
    channel.setMethodCallHandler(null);
  }

  /**
   * Completes init's pending result. Only code 1022 counts as success and returns {code, result}.
   * Any other code becomes an error carrying the code as text, the message, and the same map as
   * details. For example, code 1023 with message "m" gives error("1023", "m", {code: 1023, result:
   * "m"}).
   */
  private static void replyResult(MethodChannel.Result result, int code, String message) {
    try {
      Map<String, Object> map = new HashMap<>();
      map.put("code", code);
      map.put("result", message);
      if (code == 1022) {
        result.success(map);
      } else {
        result.error(String.valueOf(code), message, map);
      }
    } catch (Exception e) {
    }
  }

  /// 自定义按钮事件
  private Unit onOtherButtonClick() {
      // Sends the custom-button event, then closes the auth page. It returns null as its Unit
      // value, so the method reference fits a Unit-returning callback.
      Map<String, String> map = new HashMap<String,String>();
      map.put("event","other_custom_button");
      channel.invokeMethod("onClickWidgetEvent",map);

      OneKeyLoginManager.getInstance().finishAuthActivity();
      return null;
  }

  /**
   * Same steps as onOtherButtonClick, wired to the bind-phone page's custom button: notify Dart,
   * then close the auth page.
   */
  private Unit onBindButtonClick() {
      Map<String, String> map = new HashMap<String,String>();
      map.put("event","other_custom_button");
      channel.invokeMethod("onClickWidgetEvent",map);

      OneKeyLoginManager.getInstance().finishAuthActivity();
      return null;
  }

  /// 绑定隐私条款被点击事件
  private void onBindPrivacyClick(String url, String protocolName) {
      // Only the two URLs stored by init open in WebViewActivity; any other link goes to the SDK's
      // protocol page along with its name.
      if (url.equals(privacyAgreementUrl) || url.equals(protocolUrl)) {
          //打开自己定制的隐私条款展示页面
          WebViewActivity.openUrl(appContext, url);
      } else {
          //拉起闪验SDK提供的隐私条款展示页面
          OneKeyLoginManager.getInstance().startPrivacyProtocolActivity(appContext, url, protocolName);
      }
  }

  /// 隐私条款被点击事件
  private void onPrivacyClick(String url, String protocolName) {
    // Same routing as onBindPrivacyClick, installed by openLoginAuth for the full login page.
    if (url.equals(privacyAgreementUrl) || url.equals(protocolUrl)) {
      //打开自己定制的隐私条款展示页面
      WebViewActivity.openUrl(appContext, url);
    } else {
      //拉起闪验SDK提供的隐私条款展示页面
      OneKeyLoginManager.getInstance().startPrivacyProtocolActivity(appContext, url, protocolName);
    }
  }

  /**
   * On code 1000 the token argument is parsed as JSON and only its "token" field is forwarded, so
   * {"token":"abc"} sends {code: 1000, token: "abc"}. If parsing fails, the map still goes out
   * with the code alone. Other codes send only the code, without the message.
   */
  private void notifyLoginResult(int code,String token){
    Map<String, Object> map = new HashMap<>();
    map.put("code", code);
    if(code==1000){
      try {
        JSONObject object=new JSONObject(token);
        map.put("token",object.getString("token"));
      } catch (Exception e) {
        e.printStackTrace();
      }
      channel.invokeMethod("onLoginResult",map);
    }else {
      channel.invokeMethod("onLoginResult",map);
    }
  }

    /**
     * Bind-page counterpart of notifyLoginResult, with the same map shape and the same
     * onLoginResult name.
     */
    private void notifyBindLoginResult(int code, String token){
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        if(code == 1000){
            try {
                JSONObject object=new JSONObject(token);
                map.put("token",object.getString("token"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            channel.invokeMethod("onLoginResult",map);
        }else {
            channel.invokeMethod("onLoginResult",map);
        }
    }

    /**
     * Dialog counterpart of notifyLoginResult, also sent to Dart as onLoginResult.
     */
    private void notifyHalfBindLoginResult(int code, String token){
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        if(code == 1000){
            try {
                JSONObject object=new JSONObject(token);
                map.put("token",object.getString("token"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            channel.invokeMethod("onLoginResult",map);
        }else {
            channel.invokeMethod("onLoginResult",map);
        }
    }

  /**
   * Forwards only the code as onOpenLoginResult; the SDK's message argument never reaches Dart.
   */
  private void notifyOpenLoginResult(int code,String result){
    Map<String, Object> map = new HashMap<>();
    map.put("code", code);
    if(code!=1000){
      channel.invokeMethod("onOpenLoginResult",map);
    } else {
      channel.invokeMethod("onOpenLoginResult",map);
    }
  }

  /**
   * Bind-page counterpart, sent under the same name.
   */
  private void notifyBindOpenResult(int code, String result){
    Map<String, Object> map = new HashMap<>();
    map.put("code", code);
    if(code != 1000){
        channel.invokeMethod("onOpenLoginResult",map);
    } else {
        channel.invokeMethod("onOpenLoginResult",map);
    }
  }

    private void notifyHalfBindOpenResult(int code, String result){
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        if(code != 1000){
            channel.invokeMethod("onOpenLoginResult",map);
        } else {
            channel.invokeMethod("onOpenLoginResult",map);
        }
    }
}
