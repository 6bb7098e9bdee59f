package app.system;

import android.accounts.AccountManager;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.AppOpsManager;
import android.app.DownloadManager;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.app.SearchManager;
import android.app.UiModeManager;
import android.app.WallpaperManager;
import android.app.admin.DevicePolicyManager;
import android.app.job.JobScheduler;
import android.app.usage.NetworkStatsManager;
import android.app.usage.UsageStatsManager;
import android.appwidget.AppWidgetManager;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.RestrictionsManager;
import android.content.pm.LauncherApps;
import android.hardware.ConsumerIrManager;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraManager;
import android.hardware.display.DisplayManager;
import android.hardware.fingerprint.FingerprintManager;
import android.hardware.input.InputManager;
import android.hardware.usb.UsbManager;
import android.location.LocationManager;
import android.media.AudioManager;
import android.media.MediaRouter;
import android.media.midi.MidiManager;
import android.media.projection.MediaProjectionManager;
import android.media.session.MediaSessionManager;
import android.media.tv.TvInputManager;
import android.net.ConnectivityManager;
import android.net.nsd.NsdManager;
import android.net.wifi.WifiManager;
import android.net.wifi.p2p.WifiP2pManager;
import android.nfc.NfcManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.DropBoxManager;
import android.os.PowerManager;
import android.os.UserManager;
import android.os.Vibrator;
import android.os.storage.StorageManager;
import android.print.PrintManager;
import android.telecom.TelecomManager;
import android.telephony.CarrierConfigManager;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.CaptioningManager;
import android.view.inputmethod.InputMethodManager;
import android.view.textservice.TextServicesManager;

import androidx.annotation.NonNull;

import app.core.AppContext;

/**
 * Easy-access wrapper class for Android System Services.<br/>
 * Gives typed access to the "string" ID-ed Context system services.
 *
 */
public class SystemServices {
  /**
   * Instantiates a new system services.
   */
  private SystemServices() {}

  /**
   * Gets the bluetooth manager.
   *
   * @return the bluetooth manager
   */
  @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
  public static BluetoothManager getBluetoothManager() {
    // Call only on Jelly Bean MR2 or later, as the annotation requires.
    return (BluetoothManager) SystemServices.getSystemService(Context.BLUETOOTH_SERVICE);
  }

  /**
   * Gets the accessibility manager.
   *
   * @return the accessibility manager
   */
  public static AccessibilityManager getAccessibilityManager() {
    // Each getter casts the untyped service object, so the cast type must match the service named
    // by the constant.
    return (AccessibilityManager) SystemServices.getSystemService(Context.ACCESSIBILITY_SERVICE);
  }

  /**
   * Gets the account manager.
   *
   * @return the account manager
   */
  public static AccountManager getAccountManager() {
    return (AccountManager) SystemServices.getSystemService(Context.ACCOUNT_SERVICE);
  }

  /**
   * Gets the activity manager.
   *
   * @return the activity manager
   */
  public static ActivityManager getActivityManager() {
    return (ActivityManager) SystemServices.getSystemService(Context.ACTIVITY_SERVICE);
  }

  /**
   * Gets the alarm manager.
   *
   * @return the alarm manager
   */
  public static AlarmManager getAlarmManager() {
    return (AlarmManager) SystemServices.getSystemService(Context.ALARM_SERVICE);
  }

  /**
   * Gets the AppWidgetManager.
   *
   * @return the AppWidget provider manager
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public static AppWidgetManager getAppWidgetManager() {
    // Call only on Lollipop or later, as the annotation requires.
    return (AppWidgetManager) SystemServices.getSystemService(Context.APPWIDGET_SERVICE);
  }

  /**
   * Gets the app ops manager.
   *
   * @return the app ops manager
   */
  @TargetApi(Build.VERSION_CODES.KITKAT)
  public static AppOpsManager getAppOpsManager() {
    // Call only on KitKat or later, as the annotation requires.
    return (AppOpsManager) SystemServices.getSystemService(Context.APP_OPS_SERVICE);
  }

  /**
   * Gets the audio manager.
   *
   * @return the audio manager
   */
  public static AudioManager getAudioManager() {
    return (AudioManager) SystemServices.getSystemService(Context.AUDIO_SERVICE);
  }

  /**
   * Gets the battery manager.
   *
   * @return the battery manager
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public static BatteryManager getBatteryManager() {
    // Call only on Lollipop or later, as the annotation requires.
    return (BatteryManager) SystemServices.getSystemService(Context.BATTERY_SERVICE);
  }

  /**
   * Gets the camera manager service.
   *
   * @return the camera manager service
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public static CameraManager getCameraManager() {
    // Call only on Lollipop or later, as the annotation requires.
    return (CameraManager) SystemServices.getSystemService(Context.CAMERA_SERVICE);
  }

  /**
   * Gets the captioning manager.
   *
   * @return the captioning manager
   */
  @TargetApi(Build.VERSION_CODES.KITKAT)
  public static CaptioningManager getCaptioningManager() {
    // Call only on KitKat or later, as the annotation requires.
    return (CaptioningManager) SystemServices.getSystemService(Context.CAPTIONING_SERVICE);
  }

  /**
   * Gets the telephony carrier configuration manager.
   *
   * @return the carrier configuration manager
   */
  @TargetApi(Build.VERSION_CODES.M)
  public static CarrierConfigManager getCarrierConfigManager() {
    // Call only on API 23 or later, as the annotation requires.
    return (CarrierConfigManager) SystemServices.getSystemService(Context.CARRIER_CONFIG_SERVICE);
  }

  /**
   * Gets the connectivity manager.
   *
   * @return the connectivity manager
   */
  public static ConnectivityManager getConnectivityManager() {
    return (ConnectivityManager) SystemServices.getSystemService(Context.CONNECTIVITY_SERVICE);
  }

  /**
   * Gets the clipboard manager.
   *
   * @return the clipboard manager
   */
  public static ClipboardManager getClipboardManager() {
    // Typed as the older text clipboard; on newer releases ClipboardUtils narrows it to the
    // content clipboard subclass.
    return (ClipboardManager) SystemServices.getSystemService(Context.CLIPBOARD_SERVICE);
  }

  /**
   * Gets the ConsumerIrManager.
   *
   * @return the consumer class ir manager
   */
  @TargetApi(Build.VERSION_CODES.KITKAT)
  public static ConsumerIrManager getConsumerIrManager() {
    // Call only on API 19 or later, as the annotation requires.
    return (ConsumerIrManager) SystemServices.getSystemService(Context.CONSUMER_IR_SERVICE);
  }

  /**
   * Gets the device policy manager.
   *
   * @return the device policy manager
   */
  @TargetApi(Build.VERSION_CODES.FROYO)
  public static DevicePolicyManager getDevicePolicyManager() {
    // Call only on Froyo or later, as the annotation requires.
    return (DevicePolicyManager) SystemServices.getSystemService(Context.DEVICE_POLICY_SERVICE);
  }

  /**
   * Gets the download manager.
   *
   * @return the download manager
   */
  @TargetApi(Build.VERSION_CODES.GINGERBREAD)
  public static DownloadManager getDownloadManager() {
    // Call only on API 9 or later, as the annotation requires.
    return (DownloadManager) SystemServices.getSystemService(Context.DOWNLOAD_SERVICE);
  }

  /**
   * Gets the DisplayManager.
   *
   * @return the display manager
   */
  @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
  public static DisplayManager getDisplayManager() {
    // Call only on Jelly Bean MR1 or later, as the annotation requires.
    return (DisplayManager) SystemServices.getSystemService(Context.DISPLAY_SERVICE);
  }

  /**
   * Gets the dropbox manager.
   *
   * @return the dropbox manager
   */
  @TargetApi(Build.VERSION_CODES.FROYO)
  public static DropBoxManager getDropBoxManager() {
    // Call only on API 8 or later, as the annotation requires.
    return (DropBoxManager) SystemServices.getSystemService(Context.DROPBOX_SERVICE);
  }

  /**
   * Gets the keyguard manager.
   *
   * @return the keyguard manager
   */
  public static KeyguardManager getKeyguardManager() {
    return (KeyguardManager) SystemServices.getSystemService(Context.KEYGUARD_SERVICE);
  }

  /**
   * Gets the input manager.
   *
   * @return the input manager
   */
  @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
  public static InputManager getInputManager() {
    // Call only on Jelly Bean or later, as the annotation requires.
    return (InputManager) SystemServices.getSystemService(Context.INPUT_SERVICE);
  }

  /**
   * Gets the fingerprint manager.
   *
   * @return the fingerprint manager
   */
  @TargetApi(Build.VERSION_CODES.M)
  public static FingerprintManager getFingerprintManager() {
    // Call only on API 23 (M) or later, as the annotation requires.
    return (FingerprintManager) SystemServices.getSystemService(Context.FINGERPRINT_SERVICE);
  }

  /**
   * Gets the input method manager.
   *
   * @return the input method manager
   */
  public static InputMethodManager getInputMethodManager() {
    return (InputMethodManager) SystemServices.getSystemService(Context.INPUT_METHOD_SERVICE);
  }

  /**
   * Gets the JobScheduler.
   *
   * @return the job scheduler
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public static JobScheduler getJobScheduler() {
    // Call only on API 21 or later, as the annotation requires.
    return (JobScheduler) SystemServices.getSystemService(Context.JOB_SCHEDULER_SERVICE);
  }

  /**
   * Gets the layout inflater.
   *
   * @return the layout inflater
   */
  public static LayoutInflater getLayoutInflater() {
    // Comes from the application context, so inflated views get the application theme rather than
    // an activity theme.
    return (LayoutInflater) SystemServices.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  /**
   * Gets the LauncherApps.
   *
   * @return the launcher apps
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public static LauncherApps getLauncherApps() {
    // Call only on Lollipop or later, as the annotation requires.
    return (LauncherApps) SystemServices.getSystemService(Context.LAUNCHER_APPS_SERVICE);
  }

  /**
   * Gets the location manager.
   *
   * @return the location manager
   */
  public static LocationManager getLocationManager() {
    return (LocationManager) SystemServices.getSystemService(Context.LOCATION_SERVICE);
  }

  /**
   * Gets the MediaRouter.
   *
   * @return the media router
   */
  @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
  public static MediaRouter getMediaRouter() {
    // Call only on API 16 or later, as the annotation requires.
    return (MediaRouter) SystemServices.getSystemService(Context.MEDIA_ROUTER_SERVICE);
  }

  /**
   * Gets the MediaProjection manager.
   *
   * @return the media projection manager
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public static MediaProjectionManager getMediaProjectionManager() {
    // Call only on Lollipop or later, as the annotation requires.
    return (MediaProjectionManager) SystemServices.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
  }

  /**
   * Gets the media session manager.
   *
   * @return the media session manager
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public static MediaSessionManager getMediaSessionManager() {
    // Call only on Lollipop or later, as the annotation requires.
    return (MediaSessionManager) SystemServices.getSystemService(Context.MEDIA_SESSION_SERVICE);
  }

  /**
   * Gets the MIDI manager.
   *
   * @return the MIDI manager
   */
  @TargetApi(Build.VERSION_CODES.M)
  public static MidiManager getMidiManager() {
    // Call only on M or later, as the annotation requires.
    return (MidiManager) SystemServices.getSystemService(Context.MIDI_SERVICE);
  }

  /**
   * Gets the subscription manager.
   *
   * @return the subscription manager
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
  public static SubscriptionManager getSubscriptionManager() {
    // Call only on Lollipop MR1 or later, as the annotation requires.
    return (SubscriptionManager) SystemServices.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
  }

  /**
   * Gets the NsdManager.
   *
   * @return the nsd manager
   */
  @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
  public static NsdManager getNsdManager() {
    // Call only on Jelly Bean or later, as the annotation requires.
    return (NsdManager) SystemServices.getSystemService(Context.NSD_SERVICE);
  }

  /**
   * Gets the NetworkStatsManager.
   *
   * @return the network stats manager
   */
  @TargetApi(Build.VERSION_CODES.M)
  public static NetworkStatsManager getNetworkStatsManager() {
    // Call only on M or later, as the annotation requires.
    return (NetworkStatsManager) SystemServices.getSystemService(Context.NETWORK_STATS_SERVICE);
  }

  /**
   * Gets the nfc manager.
   *
   * @return the nfc manager
   */
  @TargetApi(Build.VERSION_CODES.GINGERBREAD_MR1)
  public static NfcManager getNfcManager() {
    // Call only on Gingerbread MR1 or later, as the annotation requires.
    return (NfcManager) SystemServices.getSystemService(Context.NFC_SERVICE);
  }

  /**
   * Gets the notification manager.
   *
   * @return the notification manager
   */
  public static NotificationManager getNotificationManager() {
    return (NotificationManager) SystemServices.getSystemService(Context.NOTIFICATION_SERVICE);
  }

  /**
   * Gets the power manager.
   *
   * @return the power manager
   */
  public static PowerManager getPowerManager() {
    return (PowerManager) SystemServices.getSystemService(Context.POWER_SERVICE);
  }

  /**
   * Gets the PrintManager.
   *
   * @return the print manager
   */
  @TargetApi(Build.VERSION_CODES.KITKAT)
  public static PrintManager getPrintManager() {
    // Call only on API 19 or later, as the annotation requires.
    return (PrintManager) SystemServices.getSystemService(Context.PRINT_SERVICE);
  }

  /**
   * Gets the search manager.
   *
   * @return the search manager
   */
  public static SearchManager getSearchManager() {
    return (SearchManager) SystemServices.getSystemService(Context.SEARCH_SERVICE);
  }

  /**
   * Gets the RestrictionsManager.
   *
   * @return the restrictions manager
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public static RestrictionsManager getRestrictionsManager() {
    // Call only on Lollipop or later, as the annotation requires.
    return (RestrictionsManager) SystemServices.getSystemService(Context.RESTRICTIONS_SERVICE);
  }

  /**
   * Gets the sensor manager.
   *
   * @return the sensor manager
   */
  public static SensorManager getSensorManager() {
    return (SensorManager) SystemServices.getSystemService(Context.SENSOR_SERVICE);
  }

  /**
   * Gets the storage manager.
   *
   * @return the storage manager
   */
  @TargetApi(Build.VERSION_CODES.GINGERBREAD)
  public static StorageManager getStorageManager() {
    // Call only on API 9 or later, as the annotation requires.
    return (StorageManager) SystemServices.getSystemService(Context.STORAGE_SERVICE);
  }

  /**
   * Gets the text services manager.
   *
   * @return the text services manager
   */
  @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
  public static TextServicesManager getTextServicesManager() {
    // Call only on Ice Cream Sandwich or later, as the annotation requires.
    return (TextServicesManager) SystemServices.getSystemService(Context.TEXT_SERVICES_MANAGER_SERVICE);
  }

  /**
   * Gets the telecom manager.
   *
   * @return the telecom manager
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public static TelecomManager getTelecomManager() {
    // Call only on API 21 or later, as the annotation requires.
    return (TelecomManager) SystemServices.getSystemService(Context.TELECOM_SERVICE);
  }

  /**
   * Gets the system service.
   *
   * @param name the name
   * @return the system service
   */
  public static Object getSystemService(@NonNull final String name) {
    // Every getter routes through here; Context.getSystemService returns null for a name the
    // device does not provide.
    return AppContext.getContext().getSystemService(name);
  }

  /**
   * Gets the telephony manager.
   *
   * @return the telephony manager
   */
  public static TelephonyManager getTelephonyManager() {
    return (TelephonyManager) SystemServices.getSystemService(Context.TELEPHONY_SERVICE);
  }

  /**
   * Gets the TvInputManager.
   *
   * @return the TV input manager
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public static TvInputManager getTvInputManager() {
    // Call only on Lollipop or later, as the annotation requires.
    return (TvInputManager) SystemServices.getSystemService(Context.TV_INPUT_SERVICE);
  }

  /**
   * Gets the UsageStatsManager.
   *
   * @return the usage stats manager
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
  public static UsageStatsManager getUsageStatsManager() {
    // Call only on Lollipop MR1 or later, as the annotation requires.
    return (UsageStatsManager) SystemServices.getSystemService(Context.USAGE_STATS_SERVICE);
  }

  /**
   * Gets the usb manager.
   *
   * @return the usb manager
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
  public static UsbManager getUsbManager() {
    // Call only on Honeycomb MR1 or later, as the annotation requires.
    return (UsbManager) SystemServices.getSystemService(Context.USB_SERVICE);
  }

  /**
   * Gets the user manager.
   *
   * @return the user manager
   */
  @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
  public static UserManager getUserManager() {
    // Call only on Jelly Bean MR1 or later, as the annotation requires.
    return (UserManager) SystemServices.getSystemService(Context.USER_SERVICE);
  }

  /**
   * Gets the vibrator.
   *
   * @return the vibrator
   */
  public static Vibrator getVibrator() {
    return (Vibrator) SystemServices.getSystemService(Context.VIBRATOR_SERVICE);
  }

  /**
   * Gets the wallpaper manager.
   *
   * @return the wallpaper manager
   */
  public static WallpaperManager getWallpaperManager() {
    // The only getter that skips getSystemService; it goes through the manager's own factory with
    // the application context.
    return WallpaperManager.getInstance(AppContext.getContext());
  }

  /**
   * Gets the wifi manager.
   *
   * @return the wifi manager
   */
  public static WifiManager getWifiManager() {
    // Comes from the application context as well, so no activity context is involved in this
    // lookup.
    return (WifiManager) SystemServices.getSystemService(Context.WIFI_SERVICE);
  }

  /**
   * Gets the wifi p2p manager.
   *
   * @return the wifi p2p manager
   */
  @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
  public static WifiP2pManager getWifiP2pManager() {
    // Call only on Ice Cream Sandwich or later, as the annotation requires.
    return (WifiP2pManager) SystemServices.getSystemService(Context.WIFI_P2P_SERVICE);
  }

  /**
   * Gets the window manager.
   *
   * @return the window manager
   */
  public static WindowManager getWindowManager() {
    // Also backs WindowUtils, so a view removed there must have been added through this same
    // manager.
    return (WindowManager) SystemServices.getSystemService(Context.WINDOW_SERVICE);
  }

  /**
   * Gets the UiModeManager.
   *
   * @return the UI mode manager
   */
  @TargetApi(Build.VERSION_CODES.FROYO)
  public static UiModeManager getUiModeManager() {
    // Call only on Froyo or later, as the annotation requires.
    return (UiModeManager) SystemServices.getSystemService(Context.UI_MODE_SERVICE);
  }
}
