// Stand-in for the Tencent face verification SDK (a camera and identity service), which can't be had here: only the members the app calls.
// It checks the input, and, with no verification server here, never reports a verified face.
package com.tencent.cloud.huiyansdkface.facelight.api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.io.Serializable;

public class WbCloudFaceVerifySdk {
  // The stand-in's own error domains and codes.
  static final String DOMAIN_PARAMS = "WBFaceErrorDomainParams";
  static final String DOMAIN_DEVICE = "WBFaceErrorDomainNativeProcess";
  static final String DOMAIN_SERVER = "WBFaceErrorDomainVerifyServer";
  private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();

  private InputData loggedIn;

  public static WbCloudFaceVerifySdk getInstance() {
    return INSTANCE;
  }

  /** Checks the input under "inputData" and answers the listener on the main thread. */
  public void initSdk(Context context, Bundle data, WbCloudFaceVerifyLoginListener listener) {
    Object input = data == null ? null : data.getSerializable("inputData");
    String missing = context == null ? "context"
        : input instanceof InputData ? ((InputData) input).missingField() : "inputData";
    post(() -> {
      if (missing != null) {
        listener.onLoginFailed(new WbFaceError(DOMAIN_PARAMS, "41001", "invalid input",
            missing + " is missing or empty"));
      } else {
        loggedIn = (InputData) input;
        listener.onLoginSuccess();
      }
    });
  }

  /** Finishes with a failed result: no camera, or no verification server to compare with. */
  public void startWbFaceVerifySdk(Context context, WbCloudFaceVerifyResultListener listener) {
    post(() -> {
      WbFaceError error;
      if (loggedIn == null) {
        error = new WbFaceError(DOMAIN_PARAMS, "41002", "not logged in", "initSdk has not succeeded");
      } else if (context == null
          || !context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)) {
        error = new WbFaceError(DOMAIN_DEVICE, "41003", "no camera", "the device has no front camera");
      } else {
        error = new WbFaceError(DOMAIN_SERVER, "41004", "no server",
            "no verification server is reachable for order " + loggedIn.order);
      }
      listener.onFinish(new WbFaceVerifyResult(error));
    });
  }

  public void release() {
    loggedIn = null;
  }

  private static void post(Runnable runnable) {
    new Handler(Looper.getMainLooper()).post(runnable);
  }

  /** What the app hands the SDK for one verification. */
  public static class InputData implements Serializable {
    final String faceId;
    final String order;
    final String appId;
    final String appVersion;
    final String nonce;
    final String userId;
    final String sign;
    final FaceVerifyStatus.Mode mode;
    final String licence;

    public InputData(String faceId, String order, String appId, String appVersion, String nonce,
        String userId, String sign, FaceVerifyStatus.Mode mode, String licence) {
      this.faceId = faceId;
      this.order = order;
      this.appId = appId;
      this.appVersion = appVersion;
      this.nonce = nonce;
      this.userId = userId;
      this.sign = sign;
      this.mode = mode;
      this.licence = licence;
    }

    /** The name of the first missing or empty field, or null when all are there. */
    String missingField() {
      String[] names = {"faceId", "order", "appId", "appVersion", "nonce", "userId", "sign", "licence"};
      String[] values = {faceId, order, appId, appVersion, nonce, userId, sign, licence};
      for (int i = 0; i < names.length; i++) {
        if (values[i] == null || values[i].isEmpty()) {
          return names[i];
        }
      }
      return mode == null ? "mode" : null;
    }
  }
}
