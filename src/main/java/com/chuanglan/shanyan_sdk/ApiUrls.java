/*
 * Holds the reassignable static endpoint strings the SDK sends requests to: a full and a thin
 * account-init endpoint, a log endpoint, and a short prefix value.
 */
package com.chuanglan.shanyan_sdk;

/**
 * API 接口地址
 *
 */
public class ApiUrls
{
    public static String prefix = "h,";

    public static String accountInitUrl = "https://api.sdk.example"
                                                 + "/flash/accountInit/v4";

    public static String accountInitThinUrl = "https://api.sdk.example"
                                                      + "/flash/thin/accountInit/v3";

    public static String logUrl = "https://log.sdk.example" + "/log/fdr/v3";

}
