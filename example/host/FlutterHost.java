/*
 * Stands in for the Flutter engine and the Dart side inside one Robolectric process. attachAll
 * loads each listed plugin by class name, and attach gives it a binding whose messenger and view
 * registry are this object, so the handlers and factories the plugin registers land in this host's
 * maps. call and createView look those up by name. Every step ends in idle, which drains the main
 * looper, starts the activities the plugins asked for and routes finished results back to
 * HostActivity. The host activity is built once, in the constructor, and getActivity always
 * returns it.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;
import io.flutter.plugin.platform.PlatformViewRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * Does the Flutter engine's and Dart's part, in-process under Robolectric: it attaches the plugins,
 * sends method calls to their channels and keeps the replies, the events the plugins send back and
 * the activities the calls open.
 */
public final class FlutterHost implements BinaryMessenger, PlatformViewRegistry, ActivityPluginBinding {
  /** The plugins the app's registrant lists; those not in the build are left out. */
  static final String[] PLUGINS = {
    "com.example.common_lib_plugin.CommonLibPlugin",
    "com.example.lib_login_txoauth_plugin.LoginTxoauthPlugin",
    "com.example.lib_pay_shande_plugin.ShandePayPlugin",
    "com.example.lib_verify_smart.SmartVerifyPlugin",
    "com.ishumei.sm_fraud.SmFraudPlugin",
  };
  /**
   * Upper bound on how long call keeps idling for a reply that a handler gives later, for example
   * from a posted runnable or another thread.
   */
  private static final long REPLY_WAIT_MS = 3000;

  private final Application application;
  /**
   * Channel name to the handler set through setMessageHandler; a later handler for the same
   * channel replaces the earlier one.
   */
  private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
  /**
   * View type to factory; registerViewFactory keeps the first factory registered for a type.
   */
  private final Map<String, PlatformViewFactory> factories = new HashMap<>();
  /** Calls that the plugins sent to the Dart side, as "channel method arguments". */
  public final List<String> events = new ArrayList<>();
  /** Activities that calls or start lines opened, oldest first. */
  public final List<Activity> opened = new ArrayList<>();
  /**
   * Controller of the single host activity, which setup has already taken through its lifecycle
   * when the constructor returns.
   */
  private final ActivityController<HostActivity> hostController;
  /**
   * Activities started for a result, each mapped to the intent that started it; idle removes an
   * entry once its activity finishes and delivers the result.
   */
  private final Map<Activity, Intent> awaitingResult = new HashMap<>();
  /**
   * Id given to the next created platform view, counting up from 0.
   */
  private int nextViewId;

  public FlutterHost(@NonNull Application application) {
    this.application = application;
    // setup runs onCreate, so the content frame exists before createView adds anything to it.
    hostController = Robolectric.buildActivity(HostActivity.class).setup();
  }

  /** Attaches each plugin in the build, as the engine's plugin registrant does. */
  public List<FlutterPlugin> attachAll() {
    List<FlutterPlugin> plugins = new ArrayList<>();
    for (String name : PLUGINS) {
      FlutterPlugin plugin;
      try {
        // Each plugin needs an accessible no-argument constructor; any reflective failure other
        // than a missing class ends the run as an IllegalStateException.
        plugin = (FlutterPlugin) Class.forName(name).getDeclaredConstructor().newInstance();
      } catch (ClassNotFoundException e) {
        // A class not on the classpath is skipped, so the returned list holds only the plugins in
        // the build, in PLUGINS order.
        continue;
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
      attach(plugin);
      plugins.add(plugin);
    }
    return plugins;
  }

  public void attach(@NonNull FlutterPlugin plugin) {
    // The binding gives the plugin this host as both its messenger and its platform view registry,
    // so its setMessageHandler and registerViewFactory calls come back here.
    plugin.onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(application, this, this));
    // Activity-aware plugins get this host as their ActivityPluginBinding at once, so their
    // getActivity is the host activity from the start.
    if (plugin instanceof ActivityAware) {
      ((ActivityAware) plugin).onAttachedToActivity(this);
    }
  }

  /**
   * Sends a call to the channel's handler, runs the main looper as the app would after it, and
   * waits for its reply (null when none comes).
   */
  @Nullable
  public Reply call(@NonNull String channel, @NonNull String method, @Nullable Object arguments) {
    MethodChannel.MethodCallHandler handler = handlers.get(channel);
    Reply reply = new Reply();
    // A channel with no handler answers notImplemented at once, and call returns that reply rather
    // than null.
    if (handler == null) {
      reply.notImplemented();
      return reply;
    }
    handler.onMethodCall(new MethodCall(method, arguments), reply);
    // The first idle runs whatever the handler posted to the main looper; a handler that answered
    // synchronously is already done, and the loop below is skipped.
    idle();
    long end = System.currentTimeMillis() + REPLY_WAIT_MS;
    // Polls every 10 ms, idling on each pass so that replies posted to the main looper get run.
    // The loop gives up 3000 ms after the first idle, or when the thread is interrupted.
    while (!reply.done) {
      idle();
      if (reply.done || System.currentTimeMillis() > end) {
        break;
      }
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        break;
      }
    }
    // Null means no reply came within the wait, which is distinct from a notImplemented reply.
    return reply.done ? reply : null;
  }

  /** Creates a platform view by type, as the engine does for a Dart widget, and shows it. */
  @Nullable
  public PlatformView createView(@NonNull String viewType, @Nullable Object arguments) {
    PlatformViewFactory factory = factories.get(viewType);
    if (factory == null) {
      return null;
    }
    // Ids count up per host, so views created one after another get 0, 1, 2 and so on.
    PlatformView view = factory.create(getActivity(), nextViewId++, arguments);
    // The view fills the host activity's content frame; a PlatformView with no View is returned
    // without being added.
    if (view.getView() != null) {
      getActivity().content.addView(view.getView(), new ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
    idle();
    return view;
  }

  /** Starts an activity as the system would. */
  public Activity start(@NonNull Intent intent) throws ClassNotFoundException {
    // The intent must name a component. Its class is loaded, and asSubclass throws
    // ClassCastException if it is not an Activity.
    Class<? extends Activity> type =
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    // The host activity is never built twice: an intent for it is delivered as a new intent, which
    // reaches the NewIntentListeners, and it is not recorded in opened.
    if (type == HostActivity.class) {
      hostController.newIntent(intent);
      return getActivity();
    }
    // Any other activity gets its own controller, goes through setup and is recorded; the
    // following idle runs what it posted while starting.
    Activity activity = Robolectric.buildActivity(type, intent).setup().get();
    opened.add(activity);
    idle();
    return activity;
  }

  /**
   * Runs the main looper, starts the activities that were asked for, and hands the result of a
   * finished activity back to the host activity.
   */
  public void idle() {
    // Drains the main looper first, so that tasks posted by handlers or activities run and their
    // startActivity calls are recorded before the queue below is read.
    shadowOf(Looper.getMainLooper()).idle();
    ShadowActivity host = shadowOf(getActivity());
    Intent next;
    // start calls idle itself, so activities queued while one is starting are handled in that
    // nested pass.
    while ((next = shadowOf(application).getNextStartedActivity()) != null) {
      // Pops the host activity's for-result record alongside each started intent; a non-negative
      // request code marks the start as one that awaits a result.
      ShadowActivity.IntentForResult forResult = host.getNextStartedActivityForResult();
      // An intent with no component has no activity to build here, so it is only logged as an
      // event.
      if (next.getComponent() == null) {
        events.add("system opens " + next.toUri(0));
        continue;
      }
      try {
        Activity started = start(next);
        if (forResult != null && forResult.requestCode >= 0) {
          awaitingResult.put(started, next);
        }
      } catch (ClassNotFoundException e) {
        // A component whose class is not in the build is logged and skipped rather than failing
        // the run.
        events.add("system can't open " + next);
      }
    }
    // Iterates over a copy because the nested idle below can add or remove entries.
    for (Map.Entry<Activity, Intent> entry : new ArrayList<>(awaitingResult.entrySet())) {
      if (entry.getKey().isFinishing()) {
        awaitingResult.remove(entry.getKey());
        ShadowActivity finished = shadowOf(entry.getKey());
        // Hands the finished activity's result code and data to the host with the intent that
        // started it; this reaches onActivityResult and, from there, the plugins' listeners.
        host.receiveResult(entry.getValue(), finished.getResultCode(), finished.getResultIntent());
        // Idles again so that whatever the result listeners posted runs before idle returns.
        idle();
      }
    }
  }

  /** The activity on top: the last opened one that is still running, else the host's. */
  public Activity top() {
    // Walks from the newest recorded activity back; if all have finished or been destroyed, the
    // host activity is on top.
    for (int i = opened.size() - 1; i >= 0; i--) {
      if (!opened.get(i).isFinishing() && !opened.get(i).isDestroyed()) {
        return opened.get(i);
      }
    }
    return getActivity();
  }

  @Override
  public void setMessageHandler(@NonNull String channel, @Nullable MethodChannel.MethodCallHandler handler) {
    // A null handler unregisters the channel, after which call answers notImplemented for it.
    if (handler == null) {
      handlers.remove(channel);
    } else {
      handlers.put(channel, handler);
    }
  }

  @Override
  public void send(@NonNull String channel, @NonNull MethodCall call) {
    // Records a call from a plugin toward Dart as "channel method arguments"; nothing ever answers
    // it.
    events.add(channel + " " + call.method + " " + call.arguments);
  }

  @Override
  public boolean registerViewFactory(@NonNull String viewType, @NonNull PlatformViewFactory factory) {
    // Returns false and keeps the existing factory when the type is already registered.
    return factories.putIfAbsent(viewType, factory) == null;
  }

  @NonNull
  @Override
  public HostActivity getActivity() {
    return hostController.get();
  }

  @Override
  public void addActivityResultListener(@NonNull PluginRegistry.ActivityResultListener listener) {
    // Listeners are kept on the host activity, whose onActivityResult runs them.
    getActivity().resultListeners.add(listener);
  }

  @Override
  public void addOnNewIntentListener(@NonNull PluginRegistry.NewIntentListener listener) {
    getActivity().newIntentListeners.add(listener);
  }

  /** The reply to one call. */
  public static final class Reply implements MethodChannel.Result {
    /**
     * Set by the first of success, error or notImplemented, and kind is then that method's name.
     */
    public boolean done;
    public String kind;
    /**
     * Holds the success result, or the error details.
     */
    public Object value;
    public String code;
    public String message;

    @Override
    public void success(@Nullable Object result) {
      finish("success");
      value = result;
    }

    @Override
    public void error(@NonNull String errorCode, @Nullable String errorMessage, @Nullable Object errorDetails) {
      finish("error");
      code = errorCode;
      message = errorMessage;
      value = errorDetails;
    }

    @Override
    public void notImplemented() {
      finish("notImplemented");
    }

    private void finish(String kind) {
      // A second answer throws, so a plugin that replies twice fails the run at that call.
      if (done) {
        throw new IllegalStateException("Reply already submitted");
      }
      done = true;
      this.kind = kind;
    }

    @Override
    public String toString() {
      // kind is set on every reply that call returns. For example, error "E1" with message "bad"
      // and null details prints "error E1 bad".
      switch (kind) {
        case "success":
          return "success " + value;
        case "error":
          return "error " + code + " " + message + (value == null ? "" : " " + value);
        default:
          return kind;
      }
    }
  }
}
