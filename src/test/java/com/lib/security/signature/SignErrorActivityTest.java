/*
 * Opens SignErrorActivity with a one-signer package and a ttl of 5, then walks through what it
 * does. The result text lists the package, channel and SHA-256 digest. Tapping the text copies it
 * and shows a toast. The prompt counts down. The download button opens the store page for the
 * package.
 */
package com.lib.security.signature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lib.security.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignErrorActivityTest {
  @Test
  public void showsTheDigestsCopiesThemAndCountsDown() {
    Application app = RuntimeEnvironment.getApplication();
    // Uses the shared helper in SignatureDigestsTest, so the SHA-256 line has a signer to hash.
    SignatureDigestsTest.sign(app, new Signature(new byte[] {1, 2, 3}));
    Intent intent = new Intent(app, SignErrorActivity.class).putExtra("sign_error_ttl", 5);
    SignErrorActivity activity = Robolectric.buildActivity(SignErrorActivity.class, intent).setup().get();

    String text = ((TextView) activity.findViewById(R.id.security_sign_result)).getText().toString();
    // The package name is followed by a blank line, then "channel: official", then the SHA-256
    // label with its digest on the next line.
    assertTrue(text, text.contains(app.getPackageName() + "\n\n"));
    assertTrue(text, text.contains("channel: official\n"));
    assertTrue(text, text.contains("SHA-256: \n" + SignatureDigests.getSha256(app) + "\n"));

    activity.findViewById(R.id.security_sign_result_click).performClick();
    ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
    assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    assertEquals(app.getString(R.string.security_sign_result_copied), ShadowToast.getTextOfLatestToast());

    TextView prompt = activity.findViewById(R.id.security_sign_error_prompt);
    assertEquals(View.VISIBLE, prompt.getVisibility());
    // With ttl 5, the prompt already shows 4 once setup returns, so one tick has run. After ten
    // seconds of idle main-looper time it reads 0, not a negative count.
    assertEquals(app.getString(R.string.security_sign_error_prompt, 4), prompt.getText().toString());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    assertEquals(app.getString(R.string.security_sign_error_prompt, 0), prompt.getText().toString());

    activity.findViewById(R.id.security_sign_download).performClick();
    // The download button starts a view of the Play Store page for this package.
    assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(),
        shadowOf(app).getNextStartedActivity().getDataString());
  }
}
