// Stand-in for the captcha SDK's result listener (com.ishumei.sdk.captcha), a web service that can't be had here:
// only the members the plugin calls.
package com.ishumei.sdk.captcha;

import org.json.JSONObject;

/** Receives the outcome of a captcha check; both methods do nothing until overridden. */
public class SimpleResultListener {
  /** An error, as {code}. */
  public void onErrorWithContent(JSONObject content) {
  }

  /** The outcome of the check, as {pass, rid}. */
  public void onSuccessWithContent(JSONObject content) {
  }
}
