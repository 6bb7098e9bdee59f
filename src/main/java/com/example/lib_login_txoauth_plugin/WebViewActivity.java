/*
 * Shows one URL in a WebView. openUrl puts the URL in an Intent extra and starts the activity, and
 * onCreate reads it back and loads it with JavaScript enabled. Any navigation to a URL starting
 * with "appback" closes the activity instead of loading.
 */
package com.example.lib_login_txoauth_plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

public class WebViewActivity extends Activity {
  WebView webView;
  static void openUrl(Context context, String url) {
    Intent intent = new Intent(context, WebViewActivity.class);
    // Required because callers pass the application context, which has no task of its own to start
    // an activity in.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.putExtra("url", url);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.layout_webview);
    webView = findViewById(R.id.webView);
    String url = getIntent().getStringExtra("url");

    WebSettings webSettings = webView.getSettings();
    // 让JavaScript自动打开窗口，默认为false，适用于JavaScript方法 window.open
    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    webSettings.setJavaScriptEnabled(true);
    // With this client, link taps load in this WebView instead of being handed to another app.
    webView.setWebViewClient(new WebViewUrlClient());
    webView.loadUrl(url);
  }

  private class WebViewUrlClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      // "appback" links close the page
      if (url.startsWith("appback")) {
        WebViewActivity.this.finish();
        return true;
      }
      return false;
    }
  }
}
