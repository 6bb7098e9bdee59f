/*
 * Checks that the test application is BaseApplication and that getInstance and AppContext both
 * hold it. It then reruns onCreate and checks that the signature check logs its native error code
 * under the Testing tag, and that the code is non-zero here.
 */
package com.module.base;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.core.AppContext;
import app.startup.AppInitializer;

import java.lang.reflect.Field;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {
  @Test
  public void startSetsTheContextAndLogsTheRefusedCheck() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    assertTrue(app instanceof BaseApplication);
    assertSame(app, BaseApplication.getInstance());
    assertSame(app, AppContext.getContext());
    // The check runs once per class loader, and an earlier test may have had it: start afresh.
    Field initialized = AppInitializer.class.getDeclaredField("initialized");
    initialized.setAccessible(true);
    // The field is static, so null is passed as the target.
    initialized.setBoolean(null, false);
    ShadowLog.clear();
    app.onCreate();
    List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Testing");
    // The first Testing log must match in full. The captured code may be negative, and the cost
    // value is not checked.
    Matcher m = Pattern.compile("verifySignature errCodeNative (-?\\d+) cost \\d+").matcher(logs.get(0).msg);
    assertTrue(logs.get(0).msg, m.matches());
    assertNotEquals("0", m.group(1));
  }
}
