/*
 * main stores the calls file path in a system property for HostRun and turns on native graphics
 * when that library is on the classpath for this machine's architecture. It then hands HostRun to
 * run, which drives it through JUnitCore and ends the process with the outcome.
 */
package host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The example host: under Robolectric it attaches the plugins and runs the lines of a calls file
 * (see {@link HostRun}). Usage: host.Main calls.txt
 */
public final class Main {
  private Main() {}

  public static void main(String[] args) {
    // A wrong argument count exits with 2, apart from the 0 or 1 that run uses.
    if (args.length != 1) {
      System.err.println("usage: host.Main <calls file>");
      System.exit(2);
    }
    System.setProperty(HostRun.CALLS, args[0]);
    // Robolectric's native graphics draws what "show" saves; its library ships for some machines only.
    String arch = System.getProperty("os.arch").equals("amd64") ? "x86_64" : System.getProperty("os.arch");
    // Without the library, graphicsMode stays at Robolectric's default, and show saves nothing.
    if (Main.class.getResource("/native/linux/" + arch + "/librobolectric-nativeruntime.so") != null) {
      System.setProperty("robolectric.graphicsMode", "NATIVE");
    }
    run(HostRun.class);
  }

  /** Runs a Robolectric-run class, prints its failures and exits 0 when it passed, else 1. */
  public static void run(Class<?> robolectricRun) {
    // Makes Robolectric use the regular android-all jars instead of the preinstrumented ones.
    System.setProperty("robolectric.usePreinstrumentedJars", "false");
    Result result = JUnitCore.runClasses(robolectricRun);
    for (Failure failure : result.getFailures()) {
      System.err.println(failure.getTrace());
    }
    // Always exits, so no code after a call to run executes.
    System.exit(result.wasSuccessful() ? 0 : 1);
  }
}
