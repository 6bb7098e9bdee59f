// Stand-in for the Tencent face verification SDK (a camera and identity service), which can't be had here: only the members the app calls.
package com.tencent.cloud.huiyansdkface.facelight.process;

public class FaceVerifyStatus {
  /** How the face is checked. */
  public enum Mode {
    GRADE
  }
}
