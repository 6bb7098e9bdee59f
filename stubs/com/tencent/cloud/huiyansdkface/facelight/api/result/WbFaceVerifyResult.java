// Stand-in for the Tencent face verification SDK (a camera and identity service), which can't be had here: only the members the app calls.
package com.tencent.cloud.huiyansdkface.facelight.api.result;

/** The outcome of one verification; the stand-in only ever makes failed ones. */
public class WbFaceVerifyResult {
  private final WbFaceError error;

  public WbFaceVerifyResult(WbFaceError error) {
    this.error = error;
  }

  public boolean isSuccess() {
    return error == null;
  }

  public WbFaceError getError() {
    return error;
  }

  public String getSign() {
    return "";
  }

  public String getLiveRate() {
    return "";
  }

  public String getSimilarity() {
    return "";
  }

  public String getUserImageString() {
    return "";
  }

  @Override
  public String toString() {
    return "WbFaceVerifyResult{success=" + isSuccess() + ", error=" + error + "}";
  }
}
