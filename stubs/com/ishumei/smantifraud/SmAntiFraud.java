// Stand-in for the device-id SDK (com.ishumei.smantifraud.SmAntiFraud), a server-side service that can't be had
// here: only the members the plugin calls. create checks its options (a missing organization is an error code)
// and otherwise derives a device id from what the device reports and from the options (the fields named in
// notCollect are left out); the outcome reaches the registered callback from the main looper, as a server reply
// would.
package com.ishumei.smantifraud;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.ishumei.smantifraud.model.FieldKey;
import com.ishumei.smantifraud.model.FieldKeys;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.Set;
import java.util.TreeMap;

public final class SmAntiFraud {
  /** IServerSmidCallback.onError code: the organization is missing. */
  public static final int CODE_NO_ORGANIZATION = 1;
  private static final String SDK_VERSION = "stand-in-1.0";

  private static IServerSmidCallback callback;

  private SmAntiFraud() {
  }

  public static String getSDKVersion() {
    return SDK_VERSION;
  }

  public static void registerServerIdCallback(IServerSmidCallback serverIdCallback) {
    callback = serverIdCallback;
  }

  /** Starts the device-id request; false when the options are refused. */
  public static boolean create(Context context, SmOption option) {
    Handler main = new Handler(Looper.getMainLooper());
    if (option.organization == null || option.organization.isEmpty()) {
      main.post(() -> {
        if (callback != null) {
          callback.onError(CODE_NO_ORGANIZATION);
        }
      });
      return false;
    }
    String deviceId = deriveId(collect(context, option), option);
    main.post(() -> {
      if (callback != null) {
        callback.onSuccess(deviceId);
      }
    });
    return true;
  }

  private static FieldKeys collect(Context context, SmOption option) {
    FieldKeys keys = new FieldKeys();
    keys.setDeviceId(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    keys.setBrand(Build.BRAND);
    keys.setModel(Build.MODEL);
    keys.setOsVersion(Build.VERSION.RELEASE);
    keys.setSdkVersion(SDK_VERSION);
    keys.setChannel(option.channel);
    keys.setTokenKey(context.getPackageName());
    try {
      keys.setAppVersion(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
    } catch (PackageManager.NameNotFoundException e) {
      keys.setAppVersion(null);
    }
    return keys;
  }

  /** SHA-256 over the collected fields by their keys (less those in notCollect), the organization and app id. */
  private static String deriveId(FieldKeys keys, SmOption option) {
    TreeMap<String, Object> fields = new TreeMap<>();
    for (Field field : FieldKeys.class.getDeclaredFields()) {
      FieldKey key = field.getAnnotation(FieldKey.class);
      if (key == null || option.notCollect.contains(field.getName())) {
        continue;
      }
      field.setAccessible(true);
      try {
        fields.put(key.value(), field.get(keys));
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }
    String source = fields + "|" + option.organization + "|" + option.appId;
    try {
      byte[] digest = MessageDigest.getInstance("SHA-256").digest(source.getBytes(StandardCharsets.UTF_8));
      StringBuilder id = new StringBuilder();
      for (byte b : digest) {
        id.append(String.format("%02x", b));
      }
      return id.toString();
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Receives the device id the service hands out, or an error code. */
  public interface IServerSmidCallback {
    void onError(int code);

    void onSuccess(String deviceId);
  }

  /** The options of create. */
  public static class SmOption {
    private String organization;
    private String appId;
    private String publicKey;
    private String area;
    private String channel;
    private String url;
    private String confUrl;
    private boolean cloudConf;
    private boolean transport;
    private boolean usingHttps;
    private Set<String> notCollect = Collections.emptySet();

    public void setOrganization(String organization) {
      this.organization = organization;
    }

    public void setAppId(String appId) {
      this.appId = appId;
    }

    public void setPublicKey(String publicKey) {
      this.publicKey = publicKey;
    }

    public void setArea(String area) {
      this.area = area;
    }

    public void setChannel(String channel) {
      this.channel = channel;
    }

    public void setUrl(String url) {
      this.url = url;
    }

    public void setConfUrl(String confUrl) {
      this.confUrl = confUrl;
    }

    public void setCloudConf(boolean cloudConf) {
      this.cloudConf = cloudConf;
    }

    public void setTransport(boolean transport) {
      this.transport = transport;
    }

    public void setUsingHttps(boolean usingHttps) {
      this.usingHttps = usingHttps;
    }

    public void setNotCollect(Set<String> notCollect) {
      this.notCollect = notCollect;
    }
  }
}
