/*
 * Full-screen screen that shows a report with the time, package name, device and build details,
 * and the MD5, SHA-1 and SHA-256 digests of the app's first signing certificate. Tapping the
 * report or the copy button copies it to the clipboard, and the download button opens the app's
 * store page. A prompt counts down once a second, and every key press is consumed. The uid and
 * channel are fetched by reflection from classes looked up by name, giving empty strings when
 * those lookups fail.
 */
package com.lib.security.signature;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lib.security.R;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SignErrorActivity extends AppCompatActivity {
  /**
   * Created with the activity, so it posts to the main looper that runs the countdown.
   */
  private Handler handler = new Handler();
  private TextView resultView;
  private TextView errorPromptView;
  /**
   * Start value of the countdown. The "sign_error_ttl" intent extra can replace it.
   */
  private int ttlSeconds = 15;

  /**
   * getDeclaredMethod finds only methods declared by that exact class. A null params array means
   * no parameters. Any failure, including an exception thrown by the target, is printed and gives
   * null, just like a method that returns null.
   */
  public static Object invokeMethod(Object receiver, String className, String methodName, Class<?>[] params, Object[] values) {
    try {
      Class<?> clazz = Class.forName(className);
      Method declaredMethod = clazz.getDeclaredMethod(methodName, params);
      return declaredMethod.invoke(receiver, values);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * getMethod finds public methods, inherited ones too. A null receiver is used because the method
   * is static.
   */
  public static Object invokeStaticMethod(String className, String methodName, Class<?>[] params, Object[] values) {
    try {
      Class<?> clazz = Class.forName(className);
      Method method = clazz.getMethod(methodName, params);
      return method.invoke(null, values);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  public String buildDeviceInfo() {
    String brand = Build.BRAND;
    String model = Build.MODEL;
    String abi = Build.CPU_ABI;
    int level = Build.VERSION.SDK_INT;
    String systemVersion = Build.VERSION.RELEASE;
    // If the package lookup fails, versionName stays null and prints as "null", and versionCode
    // prints as 0.
    String versionName = null;
    int versionCode = 0;
    try {
      PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
      versionName = info.versionName;
      versionCode = info.versionCode;
    } catch (Exception e) {
      e.printStackTrace();
    }
    StringBuilder sb = new StringBuilder(256);
    sb.append("uid: ").append(getUid()).append("\n");
    sb.append("channel: ").append(getChannel()).append("\n");
    sb.append("versionName: ").append(versionName).append("\n");
    sb.append("versionCode: ").append(versionCode).append("\n");
    // Gives a line such as "systemVersion: Android 13 / level 33".
    sb.append("systemVersion: ").append("Android").append(" ").append(systemVersion).append(" / ");
    sb.append("level ").append(level).append("\n");
    sb.append("brand: ").append(brand).append("\n");
    sb.append("model: ").append(model).append("\n");
    sb.append("cpu_abi: ").append(abi);
    return sb.toString();
  }

  public String getChannel() {
    Object instance = invokeStaticMethod("com.module.base.BaseApplication", "getInstance", null, null);
    if (instance != null) {
      // If the reflective call fails, null comes back and later prints as "null".
      return (String) invokeMethod(instance, "com.module.base.BaseApplication", "getChannel", null, null);
    }
    return "";
  }

  public void openAppStore(Context context) {//打开 Google Play 应用详情页，不可用时改用网页
    String packageName = context.getPackageName();
    try {
      String url = "market://details?id=" + packageName;
      Uri uri = Uri.parse(url);
      Intent intent = new Intent(Intent.ACTION_VIEW, uri);
      // Limits the intent to the store app's package. If nothing resolves, the store web page is
      // opened instead.
      intent.setPackage("com.android.vending");
      // NEW_TASK is needed because the click handler passes the application context, and starting
      // an activity from a non-Activity context requires it.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      if (canHandleIntent(context, intent)) {
        context.startActivity(intent);
      } else {
        Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(webIntent);
      }
    } catch (Exception e) {
      // Any failure in the first attempt falls back to the web page. If that also fails, the error
      // is swallowed.
      Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
      webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      try {
        context.startActivity(webIntent);
      } catch (Exception ignored) {
        // No app opens web links either; the screen stays as it is.
      }
    }
  }

  public String getUid() {
    Object instance = invokeStaticMethod("com.module.base.account.AccountManager", "getInstance", null, null);
    if (instance != null) {
      return (String) invokeMethod(instance, "com.module.base.account.AccountManager", "getUid", null, null);
    }
    return "";
  }

  public boolean canHandleIntent(Context context, Intent intent) {
    PackageManager packageManager = context.getPackageManager();
    List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, PackageManager.GET_META_DATA);
    // A non-empty list means at least one activity can take the intent.
    if (activities.size() > 0) {
      return true;
    } else {
      return false;
    }
  }

  public void openBrowser(final String url) {
    try {
      // A null or empty URL does nothing. A failed launch shows the browser-not-found toast.
      if (!TextUtils.isEmpty(url)) {
        Intent openBrowser = new Intent();
        openBrowser.setAction(Intent.ACTION_VIEW);
        openBrowser.addCategory(Intent.CATEGORY_BROWSABLE);
        openBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        openBrowser.setData(Uri.parse(url));
        startActivity(openBrowser);
      }
    } catch (Exception e) {
      Toast.makeText(getApplicationContext(), R.string.security_sign_browser_not_found, Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This must run before setContentView, or the framework throws.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setStatusBarColor(Color.TRANSPARENT);
    // Lets the layout extend under the status bar, which is made transparent above.
    int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
    getWindow().getDecorView().setSystemUiVisibility(flags);
    Intent intent = getIntent();
    if (intent != null) {
      // If the extra is absent, the field keeps its current value of 15.
      ttlSeconds = intent.getIntExtra("sign_error_ttl", ttlSeconds);
    }
    setContentView(R.layout.security_signautre_error);
    resultView = findViewById(R.id.security_sign_result);
    StringBuilder builder = new StringBuilder(512);
    builder.append(getString(R.string.security_sign_result_time)).append("\n");
    // Uses the device's default locale and time zone.
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    builder.append(dateFormat.format(new Date(System.currentTimeMillis()))).append("\n\n");
    builder.append(getString(R.string.security_sign_result_pkg)).append("\n");
    builder.append(getApplication().getPackageName()).append("\n\n");
    builder.append(getString(R.string.security_sign_result_app_info)).append("\n");
    builder.append(buildDeviceInfo()).append("\n\n");
    builder.append(getString(R.string.security_sign_result_sign_info)).append("\n");
    // Each digest comes from the first signing certificate and prints as "null" when no signature
    // can be read.
    builder.append("MD5: ").append("\n").append(SignatureDigests.getMd5(SignErrorActivity.this)).append("\n");
    builder.append("SHA-1: ").append("\n").append(SignatureDigests.getSha1(SignErrorActivity.this)).append("\n");
    builder.append("SHA-256: ").append("\n").append(SignatureDigests.getSha256(SignErrorActivity.this)).append("\n");
    // Declared final so the anonymous listener can capture the exact text shown.
    final String resultText = builder.toString();
    resultView.setText(resultText);
    View.OnClickListener click = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.security_sign_result_click) {
          ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
          clipboard.setText(resultText);
          Toast.makeText(getApplicationContext(), R.string.security_sign_result_copied, Toast.LENGTH_SHORT).show();
        } else if (id == R.id.security_sign_download) {
          openAppStore(getApplicationContext());
        }
      }
    };
    // The report view and the copy button share one listener, so tapping either copies the full
    // report.
    resultView.setOnClickListener(click);
    findViewById(R.id.security_sign_result_click).setOnClickListener(click);
    findViewById(R.id.security_sign_download).setOnClickListener(click);
    errorPromptView = findViewById(R.id.security_sign_error_prompt);
    // The first tick runs on the next loop pass without delay. With 15 it shows 14, 13, ..., 0
    // once a second. The sixteenth run drops to -1 and stops reposting, leaving 0 on screen. With
    // 0 the prompt is never shown.
    handler.post(new Runnable() {
      @Override
      public void run() {
        ttlSeconds -= 1;
        if (ttlSeconds < 0) {
          return;
        }
        // The remaining seconds fill the prompt's format argument.
        String text = getString(R.string.security_sign_error_prompt, ttlSeconds);
        errorPromptView.setText(text);
        errorPromptView.setVisibility(View.VISIBLE);
        handler.postDelayed(this, 1000L);
      }
    });
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Returning true consumes every key, Back included, so no key press can close this screen.
    return true;
  }
}
