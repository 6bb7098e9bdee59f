package app.system;

import android.content.ClipData;
import android.content.ClipDescription;
import android.os.Build;
import android.text.ClipboardManager;

import app.util.FeatureFlags;

/**
 * Provides simple API access to the clipboard manager.<br/>
 * Also provides SDK level based access to the clipboard API.<br/>
 *
 */
public class ClipboardUtils {
  /**
   * Hidden constructor.
   */
  private ClipboardUtils() {}

  /**
   * Gets the clipboard text.<br/>
   * From Honeycomb on, only a primary clip tagged with the
   * <code>text/plain</code> MIME type is returned.
   *
   * @return Returns the clipboard text if there is text or null when not.
   */
  public static CharSequence getClipboardText() {
    // Below Honeycomb only the text clipboard API exists, so there is no MIME check.
    if (FeatureFlags.isBelowSdk(Build.VERSION_CODES.HONEYCOMB)) {
      ClipboardManager clipboard = SystemServices.getClipboardManager();
      return clipboard.getText();
    } else {
      // The service object is the content clipboard subclass on newer releases, so this cast is
      // valid there.
      android.content.ClipboardManager clipboard = (android.content.ClipboardManager) SystemServices
          .getClipboardManager();
      final ClipDescription description = clipboard.getPrimaryClipDescription();
      final ClipData clipData = clipboard.getPrimaryClip();
      // Both the clip and its description must exist, and the clip must be plain text; otherwise
      // the result is null.
      if (clipData != null && description != null && description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
        // Only the first item is read, even when the clip holds several.
        return clipData.getItemAt(0).getText();
      }
      return null;
    }
  }

  /**
   * Checks whether the clipboard holds text.<br/>
   *
   * @return Returns true, if text is currently in the clipboard.
   */
  public static boolean hasClipboardText() {
    if (FeatureFlags.isBelowSdk(Build.VERSION_CODES.HONEYCOMB)) {
      ClipboardManager clipboard = SystemServices.getClipboardManager();
      return clipboard.hasText();
    } else {
      android.content.ClipboardManager clipboard = (android.content.ClipboardManager) SystemServices
          .getClipboardManager();
      final ClipDescription description = clipboard.getPrimaryClipDescription();
      final ClipData clipData = clipboard.getPrimaryClip();
      // Uses the same plain-text test as getClipboardText, so a true here means that method would
      // find a text clip.
      if (clipData != null && description != null && description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
        return true;
      }
      return false;
    }
  }

  /**
   * Set clipboard text.
   *
   * @param text The <code>CharSequence</code> text to be put into the clipboard.
   */
  public static void setClipboardText(CharSequence text) {
    if (FeatureFlags.isBelowSdk(Build.VERSION_CODES.HONEYCOMB)) {
      ClipboardManager clipboard = SystemServices.getClipboardManager();
      clipboard.setText(text);
    } else {
      android.content.ClipboardManager clipboard = (android.content.ClipboardManager) SystemServices
          .getClipboardManager();
      // The label is only descriptive; the clip is always created as plain text.
      clipboard.setPrimaryClip(ClipData.newPlainText("ClipboardManagerUtil", text));
    }
  }
}
