// Stand-in for the one-key login SDK (a carrier sign-in service), which can't be had here: tells whether the auth page opened.
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
  void onOpenResult(int code, String result);
}
