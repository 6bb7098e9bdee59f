// Stand-in for the one-key login SDK (a carrier sign-in service), which can't be had here: the login outcome.
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
  void onLoginResult(int code, String result);
}
