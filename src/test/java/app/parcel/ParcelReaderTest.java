/*
 * Drives ParcelReader over parcels built from raw ints. A header's low 16 bits are the field id
 * and its high 16 bits the size, where 0xFFFF means the size is in the next int. Object headers
 * return an end offset that enforceNoOverread checks, and fixed-size readers demand their exact
 * size.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelReaderTest {
  /**
   * Id the object header must carry in its low 16 bits; headers with other ids are rejected.
   */
  private static final int OBJECT = 20293;

  private static Parcel ints(int... values) {
    Parcel parcel = Parcel.obtain();
    for (int value : values) {
      parcel.writeInt(value);
    }
    parcel.setDataPosition(0);
    return parcel;
  }

  @Test
  public void headerGivesIdInLowBitsAndSizeInlineOrInTheNextInt() {
    // 0x00080003 is id 3 with size 8; 0xFFFF8001 is id 0x8001 with size 12 read from the next int,
    // ending at byte 12.
    Parcel parcel = ints(0x00080003, 0xFFFF8001, 12);
    int header = ParcelReader.readHeader(parcel);
    assertEquals(3, ParcelReader.getFieldId(header));
    assertEquals(8, ParcelReader.readSize(parcel, header));
    header = ParcelReader.readHeader(parcel);
    assertEquals(0x8001, ParcelReader.getFieldId(header));
    assertEquals(12, ParcelReader.readSize(parcel, header));
    assertEquals(12, parcel.dataPosition());
  }

  @Test
  public void objectHeaderGivesTheEndAndChecksIdAndSize() {
    // Size 8 counts from byte 8, after both header ints, so the end is 16.
    Parcel parcel = ints(0xFFFF0000 | OBJECT, 8, 0x00040001, 42);
    int end = ParcelReader.beginObjectHeader(parcel);
    assertEquals(16, end);
    int header = ParcelReader.readHeader(parcel);
    assertEquals(42, ParcelReader.readInt(parcel, header));
    ParcelReader.enforceNoOverread(parcel, end);

    // Rejected in turn: id 1, an inline size, a size past the data, and position 0 short of end 4.
    assertThrows(ParcelReader.ParcelReadException.class,
        () -> ParcelReader.beginObjectHeader(ints(0x00000001)));
    assertThrows(ParcelReader.ParcelReadException.class,
        () -> ParcelReader.beginObjectHeader(ints(0x00080000 | OBJECT, 0)));
    assertThrows(ParcelReader.ParcelReadException.class,
        () -> ParcelReader.beginObjectHeader(ints(0xFFFF0000 | OBJECT, Integer.MAX_VALUE)));
    assertThrows(ParcelReader.ParcelReadException.class,
        () -> ParcelReader.enforceNoOverread(ints(1, 2), 4));
  }

  @Test
  public void fixedSizeReadersRejectOtherSizesAndBoxedOnesTakeZeroAsNull() {
    // An int needs size 4 and a long rejects 0, but a boxed int of size 0 is null.
    assertThrows(ParcelReader.ParcelReadException.class,
        () -> ParcelReader.readInt(ints(5), 0x00080001));
    assertThrows(ParcelReader.ParcelReadException.class,
        () -> ParcelReader.readLong(ints(5), 0x00000001));
    assertNull(ParcelReader.readIntegerObject(ints(5), 0x00000001));
    assertThrows(ParcelReader.ParcelReadException.class,
        () -> ParcelReader.readIntegerObject(ints(5), 0x00080001));
  }

  @Test
  public void variableSizeReadersSeekPastTheWholeField() {
    Parcel parcel = Parcel.obtain();
    parcel.writeInt(0xFFFF0002);
    parcel.writeInt(0);
    int start = parcel.dataPosition();
    parcel.writeString("ab");
    parcel.writeInt(99); // trailing data a newer writer added
    int end = parcel.dataPosition();
    // Patches the placeholder size int with the field's length, which includes the trailing 99.
    parcel.setDataPosition(start - 4);
    parcel.writeInt(end - start);
    parcel.setDataPosition(0);
    assertEquals("ab", ParcelReader.readString(parcel, ParcelReader.readHeader(parcel)));
    assertEquals(end, parcel.dataPosition());
  }
}
