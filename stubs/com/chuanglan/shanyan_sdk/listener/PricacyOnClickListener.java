// Stand-in for the one-key login SDK (a carrier sign-in service), which can't be had here: a tap on a privacy link.
package com.chuanglan.shanyan_sdk.listener;

public interface PricacyOnClickListener {
  void onClick(String url, String title);
}
