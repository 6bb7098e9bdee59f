// Stand-in for the one-key login SDK (a carrier sign-in service), which can't be had here: a tap on a custom view of the auth page.
package com.chuanglan.shanyan_sdk.listener;

import android.content.Context;
import android.view.View;

public interface ShanYanCustomInterface {
  void onClick(Context context, View view);
}
