// Stand-in for the Tencent face verification SDK (a camera and identity service), which can't be had here: only the members the app calls.
package com.tencent.cloud.huiyansdkface.facelight.api.listeners;

import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;

public interface WbCloudFaceVerifyResultListener {
  void onFinish(WbFaceVerifyResult result);
}
