/*
 * Exercises ClipboardUtils, SystemServices and VibratorUtils against Robolectric's system
 * services, which start empty for each test.
 */
package app.system;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;

import app.core.AppContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SystemUtilsTest {
  @Before
  public void setUp() {
    // The utilities are handed the application through AppContext before each test.
    AppContext.setContext(RuntimeEnvironment.getApplication());
  }

  @Test
  public void clipboardTextReadsBackWhatWasSet() {
    // A fresh clipboard holds no clip, so both checks report nothing.
    assertFalse(ClipboardUtils.hasClipboardText());
    assertNull(ClipboardUtils.getClipboardText());
    ClipboardUtils.setClipboardText("copied");
    assertTrue(ClipboardUtils.hasClipboardText());
    assertEquals("copied", ClipboardUtils.getClipboardText().toString());
  }

  @Test
  public void clipboardWithoutPlainTextHasNoText() {
    ((android.content.ClipboardManager) SystemServices.getClipboardManager()).setPrimaryClip(
        ClipData.newHtmlText("html", "bold", "<b>bold</b>"));
    // A clip made by newHtmlText is not reported as text, though it carries "bold" beside its
    // markup.
    assertFalse(ClipboardUtils.hasClipboardText());
    assertNull(ClipboardUtils.getClipboardText());
  }

  @Test
  public void shortVibrationVibratesAtOnce() {
    VibratorUtils.vibrateShort();
    // The pattern is a 0 ms wait, then 200 ms of vibration.
    assertArrayEquals(new long[] {0, 200}, shadowOf(SystemServices.getVibrator()).getPattern());
  }
}
