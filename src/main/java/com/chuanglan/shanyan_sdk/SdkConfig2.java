package com.chuanglan.shanyan_sdk;

public class SdkConfig2 {


    /**
     * Public mutable statics, so any change applies process-wide without synchronization.
     */
    public static boolean enabled = false; //默认不开启

    public static boolean debug = false; //调试模式

}
