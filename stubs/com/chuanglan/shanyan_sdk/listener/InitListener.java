// Stand-in for the one-key login SDK (a carrier sign-in service), which can't be had here: the init callback.
package com.chuanglan.shanyan_sdk.listener;

public interface InitListener {
  void onInitResult(int code, String message);
}
