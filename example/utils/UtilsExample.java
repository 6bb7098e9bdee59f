/*
 * Drives a few app utilities in one Robolectric test and prints what each returns: the main-thread
 * check, clipboard text before and after a set, whether two packages are installed, and a Parcel
 * round trip. write builds a Parcel of tagged fields with begin and finish. run then reads it back
 * header by header through ParcelReader, keeping the known ids and skipping the rest. The end
 * position returned by beginObjectHeader bounds the loop and is passed to enforceNoOverread
 * afterwards.
 */
package utils;

import android.app.Application;
import android.os.Parcel;

import app.core.AppContext;
import app.parcel.ParcelReader;
import app.system.ClipboardUtils;
import app.util.IntArrays;
import app.util.PackageLinks;
import app.util.ThreadUtils;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app.* utilities at work under Robolectric, with the Application the manifest names: the
 * clipboard, PackageLinks, a field-tagged Parcel read back through ParcelReader. Run it with
 * mvn -q test-compile exec:exec@utils
 */
@RunWith(RobolectricTestRunner.class)
public class UtilsExample {
  /** Field ids of the object the example writes. */
  private static final int OBJECT = 20293;
  /**
   * COUNT and NAME are the ids the reader keeps; UNKNOWN is written only so that a field gets
   * skipped.
   */
  private static final int COUNT = 1;
  private static final int NAME = 2;
  private static final int UNKNOWN = 3;

  public static void main(String[] args) {
    host.Main.run(UtilsExample.class);
  }

  @Test
  public void run() {
    Application application = RuntimeEnvironment.getApplication();
    // The app's Application sets the context on start; set it here only if it hasn't.
    if (AppContext.getContext() == null) {
      AppContext.setContext(application);
    }
    System.out.println("main thread: " + ThreadUtils.isMainThread());

    System.out.println("clipboard has text: " + ClipboardUtils.hasClipboardText());
    ClipboardUtils.setClipboardText("copied by app.system.ClipboardUtils");
    System.out.println("clipboard has text: " + ClipboardUtils.hasClipboardText()
        + ", reads \"" + ClipboardUtils.getClipboardText() + "\"");

    String own = PackageLinks.getAppPackageName();
    System.out.println("installed " + own + ": " + PackageLinks.isPackageInstalled(own));
    System.out.println("installed " + PackageLinks.kakaoPackage + ": "
        + PackageLinks.isPackageInstalled(PackageLinks.kakaoPackage));

    Parcel parcel = write();
    int count = 0;
    String name = null;
    int[] skipped = null;
    // The loop reads headers until the data position reaches the end position returned here.
    int end = ParcelReader.beginObjectHeader(parcel);
    while (parcel.dataPosition() < end) {
      int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header)) {
        case COUNT:
          count = ParcelReader.readInt(parcel, header);
          break;
        case NAME:
          name = ParcelReader.readString(parcel, header);
          break;
        default:
          // Each unhandled id is appended; skipped stays null, printed as "null", if no such field
          // was met.
          skipped = IntArrays.appendInt(skipped, ParcelReader.getFieldId(header));
          ParcelReader.skipUnknownField(parcel, header);
      }
    }
    ParcelReader.enforceNoOverread(parcel, end);
    // The Parcel goes back to the pool and is not used after this.
    parcel.recycle();
    System.out.println("parcel read: count=" + count + ", name=" + name + ", skipped fields "
        + Arrays.toString(skipped));
  }

  /** An object of three fields: an int with its size in the header, a string and a long after a size int. */
  private static Parcel write() {
    Parcel parcel = Parcel.obtain();
    int object = begin(parcel, OBJECT);
    // The size sits in the upper 16 bits: 4 << 16 | 1 is 0x00040001, meaning four bytes of int
    // value with no size int after it.
    parcel.writeInt(4 << 16 | COUNT);
    parcel.writeInt(7);
    int name = begin(parcel, NAME);
    parcel.writeString("utilities");
    finish(parcel, name);
    int unknown = begin(parcel, UNKNOWN);
    parcel.writeLong(1234567890123L);
    finish(parcel, unknown);
    // The object's size is patched last, so it covers all three nested fields, headers included.
    finish(parcel, object);
    // Rewinds so the reader starts at the object header.
    parcel.setDataPosition(0);
    return parcel;
  }

  /** Writes a header whose size follows as an int; returns where that size goes. */
  private static int begin(Parcel parcel, int id) {
    // Sets all upper 16 bits and puts the id below them; the zero int after it is a placeholder
    // that finish overwrites.
    parcel.writeInt(0xFFFF0000 | id);
    parcel.writeInt(0);
    return parcel.dataPosition();
  }

  /**
   * Back-patches the size. start is just past the placeholder, so the size goes at start - 4 and
   * end - start counts the body bytes; a body from 8 to 36 stores 28. It then returns to end so
   * writing continues after the field.
   */
  private static void finish(Parcel parcel, int start) {
    int end = parcel.dataPosition();
    parcel.setDataPosition(start - 4);
    parcel.writeInt(end - start);
    parcel.setDataPosition(end);
  }
}
