package app.util;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import app.core.AppContext;

/**
 * The Class PackageLinks.
 * <p>
 * Package names of some well-known apps and helpers to open store pages.
 *
 */
public class PackageLinks {
  /**
   * Instantiates a new package links holder.
   */
  private PackageLinks() {}

  /** The kakaoPackage. */
  public static String kakaoPackage = "com.kakao.talk";

  /** The facebookPackage. */
  public static String facebookPackage = "com.facebook.katana";

  /** The twitterPackage. */
  public static String twitterPackage = "com.twitter.android";

  /** The googlePlusPackage. */
  public static String googlePlusPackage = "com.google.android.apps.plus";

  /** The gmailPackage. */
  public static String gmailPackage = "com.google.android.gm";

  /** The tumblrPackage. */
  public static String tumblrPackage = "com.tumblr";

  /** The pinterestPackage. */
  public static String pinterestPackage = "com.pinterest";

  /** The fancyPackage. */
  public static String fancyPackage = "com.thefancy.app";

  /** The flipboardPackage. */
  public static String flipboardPackage = "flipboard.app";

  /** The kakaoStoryPackage. */
  public static String kakaoStoryPackage = "com.kakao.story";

  /**
   * Gets the app package name.
   *
   * @return the app package name
   */
  public static String getAppPackageName() {
    // Needs AppContext to hold a context already; called too early, this fails before the package
    // name is read.
    return AppContext.getContext().getPackageName();
  }

  /**
   * Checks if is package installed.
   *
   * @param packageName the package name
   * @return true, if is package installed
   */
  public static boolean isPackageInstalled(String packageName) {
    PackageManager pm = AppContext.getContext().getPackageManager();
    try {
      // Only the outcome matters; the returned info is thrown away, and a missing package shows up
      // as NameNotFoundException.
      pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  /**
   * Open own store.
   */
  public static void openOwnStore() {
    // Opens this app's own store page through the same market and web fallback as openStore.
    openStore(AppContext.getContext().getPackageName());
  }

  /**
   * Open store.
   *
   * @param packageName the app package
   */
  public static void openStore(String packageName) {
    try {
      // The market scheme opens an installed store app directly when one handles it.
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
      // Needed because the start comes from an application context rather than an activity.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      AppContext.getContext().startActivity(intent);
    } catch (ActivityNotFoundException error) {
      // Web fallback when no app handles the market link; if nothing handles this either, the
      // exception propagates to the caller.
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="
                                 + packageName));
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      AppContext.getContext().startActivity(intent);
    }
  }
}
