// Stand-in for the one-key login SDK (a carrier sign-in service), which can't be had here: its privacy page.
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Shows the "title" extra above a WebView that loads the "url" extra. */
public class PrivacyPageActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LinearLayout page = new LinearLayout(this);
    page.setOrientation(LinearLayout.VERTICAL);
    TextView title = new TextView(this);
    title.setText(getIntent().getStringExtra("title"));
    title.setTextSize(18);
    page.addView(title);
    WebView web = new WebView(this);
    page.addView(web, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
    setContentView(page);
    web.loadUrl(getIntent().getStringExtra("url"));
  }
}
