// Stand-in for the one-key login SDK (a carrier sign-in service), which can't be had here: SdkConfig keeps one; no file in the build calls a member.
package com.chuanglan.shanyan_sdk.listener;

public interface LoginActivityStatusListener {
}
