// Stand-in for the one-key login SDK (a carrier sign-in service), which can't be had here: actions on the auth page.
package com.chuanglan.shanyan_sdk.listener;

/** actionType 2: the privacy checkbox changed (resultCode 1 ticked, 0 not); 3: the login button was tapped (resultCode 1 with the box ticked, 0 without). */
public interface ActionListener {
  void onAction(int actionType, int resultCode, String reason);
}
