/*
 * Checks the harness itself: after attachAll, a call on the sm_fraud channel reaches that plugin.
 * getPlatformVersion answers "Android " plus the release, and an unknown method answers
 * notImplemented.
 */
package host;

import static org.junit.Assert.assertEquals;

import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HostTest {
  @Test
  public void callReachesAPluginAttachedAsTheHostAttachesIt() {
    FlutterHost host = new FlutterHost(RuntimeEnvironment.getApplication());
    host.attachAll();

    FlutterHost.Reply reply = host.call("sm_fraud", "getPlatformVersion", null);
    assertEquals("success", reply.kind);
    assertEquals("Android " + Build.VERSION.RELEASE, reply.value);
    assertEquals("notImplemented", host.call("sm_fraud", "noSuchMethod", null).kind);
  }
}
