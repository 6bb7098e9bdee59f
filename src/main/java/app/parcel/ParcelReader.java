/*
 * Decodes a parcel laid out as tagged fields. Each field starts with a header int whose low 16
 * bits hold a field id and whose high 16 bits hold the payload size, or a marker that moves the
 * size into the following int. beginObjectHeader checks the object header and returns the end
 * position that enforceNoOverread later checks. Between those calls, readHeader returns each field
 * header, and getFieldId and readSize split it, so a caller can pick a typed reader or
 * skipUnknownField. The only shared state is the Parcel's data position, which each method moves
 * forward. Most variable-length readers return null for a zero size and otherwise finish at the
 * payload start plus size.
 */
package app.parcel;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import androidx.annotation.NonNull;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static methods; the private constructor keeps it from being instantiated.
 */
public class ParcelReader {
    private ParcelReader() {
    }

    /**
     * Passes only when the position equals end exactly, so a reader that stopped short of the
     * object's end fails here just as one that ran past it does; end is meant to be a value such
     * as the one beginObjectHeader returns.
     */
    public static void enforceNoOverread(@NonNull Parcel parcel, int end) {
        if (parcel.dataPosition() == end) {
            return;
        }
        throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }

    // The field id is stored in the low 16 bits of the header.
    public static int getFieldId(int header) {
        // The char cast keeps the low 16 bits unsigned, so header 0x00080003 gives 3 and
        // 0xFFFFFFFF gives 65535, never a negative id.
        return (char)header;
    }

    /**
     * Fixed-size fields must declare exactly 8 bytes; enforceFixedSize also consumes an extended
     * size int when the header carries the marker, so the double is read from the right offset.
     */
    public static double readDouble(@NonNull Parcel parcel, int header) {
        ParcelReader.enforceFixedSize(parcel, header, 8);
        return parcel.readDouble();
    }

    public static byte readByte(@NonNull Parcel parcel, int header) {
        ParcelReader.enforceFixedSize(parcel, header, 4);
        // The byte travels as a full 4-byte int and the cast keeps only its low 8 bits: a stored
        // 300 comes back as 44, and 255 as -1.
        return (byte)parcel.readInt();
    }

    public static char readChar(@NonNull Parcel parcel, int header) {
        ParcelReader.enforceFixedSize(parcel, header, 4);
        // Narrowing keeps the low 16 bits of the stored int, so a stored 65601 comes back as 'A'
        // (65).
        return (char)parcel.readInt();
    }

    @NonNull
    public static byte[][] readByteArrayArray(@NonNull Parcel parcel, int header) {
        int size = ParcelReader.readSize(parcel, header);
        // start is taken after readSize because readSize may have consumed an extended size int;
        // start + size is then the first byte after this field's payload.
        int start = parcel.dataPosition();
        if (size == 0) {
            // A zero size marks an absent value, and there are no payload bytes to skip.
            return null;
        }
        int count = parcel.readInt();
        byte[][] byteArrays = new byte[count][];
        for (int i = 0; i < count; ++i) {
            byteArrays[i] = parcel.createByteArray();
        }
        // Jumping to start + size, rather than trusting where the inner reads stopped, keeps the
        // next header aligned even when the payload holds trailing bytes those reads left behind.
        parcel.setDataPosition(start + size);
        return byteArrays;
    }

    @NonNull
    public static Boolean readBooleanObject(@NonNull Parcel parcel, int header) {
        int size = ParcelReader.readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        ParcelReader.validateSize(parcel, header, size, 4);
        return parcel.readInt() != 0;
    }

    @NonNull
    public static BigDecimal readBigDecimal(@NonNull Parcel parcel, int header) {
        int size = ParcelReader.readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        BigInteger bigInteger = new BigInteger(parcel.createByteArray());
        int scale = parcel.readInt();
        parcel.setDataPosition(start + size);
        return new BigDecimal(bigInteger, scale);
    }

    @NonNull
    public static BigDecimal[] readBigDecimalArray(@NonNull Parcel parcel, int header) {
        int size = ParcelReader.readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        int count = parcel.readInt();
        BigDecimal[] bigDecimalArray = new BigDecimal[count];
        for (int i = 0; i < count; ++i) {
            byte[] bytes = parcel.createByteArray();
            int scale = parcel.readInt();
            bigDecimalArray[i] = new BigDecimal(new BigInteger(bytes), scale);
        }
        parcel.setDataPosition(start + size);
        return bigDecimalArray;
    }

    @NonNull
    public static BigInteger readBigInteger(@NonNull Parcel parcel, int header) {
        int size = ParcelReader.readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        byte[] bytes = parcel.createByteArray();
        parcel.setDataPosition(start + size);
        return new BigInteger(bytes);
    }

    @NonNull
    public static BigInteger[] readBigIntegerArray(@NonNull Parcel parcel, int header) {
        int size = ParcelReader.readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        int count = parcel.readInt();
        BigInteger[] bigIntegerArray = new BigInteger[count];
        for (int i = 0; i < count; ++i) {
            bigIntegerArray[i] = new BigInteger(parcel.createByteArray());
        }
        parcel.setDataPosition(start + size);
        return bigIntegerArray;
    }

    @NonNull
    public static ArrayList<Boolean> readBooleanList(@NonNull Parcel parcel, int header) {
        int size = ParcelReader.readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<Boolean> arrayList = new ArrayList<Boolean>();
        int count = parcel.readInt();
        for (int i = 0; i < count; ++i) {
            arrayList.add(parcel.readInt() != 0);
        }
        parcel.setDataPosition(start + size);
        return arrayList;
    }

    @NonNull
    public static boolean[] readBooleanArray(@NonNull Parcel parcel, int header) {
        int size = ParcelReader.readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        boolean[] booleans = parcel.createBooleanArray();
        parcel.setDataPosition(start + size);
        return booleans;
    }

    @NonNull
    public static Bundle readBundle(@NonNull Parcel parcel, int header) {
        int size = ParcelReader.readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Bundle bundle = parcel.readBundle();
        parcel.setDataPosition(start + size);
        return bundle;
    }

    @NonNull
    public static byte[] readByteArray(@NonNull Parcel parcel, int header) {
        int size = ParcelReader.readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        byte[] bytes = parcel.createByteArray();
        parcel.setDataPosition(start + size);
        return bytes;
    }

    @NonNull
    public static SparseArray<byte[]> readSparseByteArray(@NonNull Parcel parcel, int header) {
        int size = ParcelReader.readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        int count = parcel.readInt();
        SparseArray<byte[]> sparseArray = new SparseArray<byte[]>(count);
        for (int i = 0; i < count; ++i) {
            sparseArray.append(parcel.readInt(), parcel.createByteArray());
        }
        parcel.setDataPosition(start + size);
        return sparseArray;
    }

    @NonNull
    public static char[] readCharArray(@NonNull Parcel parcel, int header) {
        int size = ParcelReader.readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        char[] chars = parcel.createCharArray();
        parcel.setDataPosition(start + size);
        return chars;
    }

    @NonNull
    public static Double readDoubleObject(@NonNull Parcel parcel, int header) {
        int size = ParcelReader.readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        ParcelReader.validateSize(parcel, header, size, 8);
        return parcel.readDouble();
    }

    @NonNull
    public static double[] readDoubleArray(@NonNull Parcel parcel, int header) {
        int size = ParcelReader.readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        double[] doubles = parcel.createDoubleArray();
        parcel.setDataPosition(start + size);
        return doubles;
    }

    @NonNull
    public static SparseArray<Double> readSparseDoubleArray(@NonNull Parcel parcel, int header) {
        int size = ParcelReader.readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        SparseArray<Double> sparseArray = new SparseArray<Double>();
        int count = parcel.readInt();
        for (int i = 0; i < count; ++i) {
            sparseArray.append(parcel.readInt(), parcel.readDouble());
        }
        parcel.setDataPosition(start + size);
        return sparseArray;
    }

    @NonNull
    public static ArrayList<Double> readDoubleList(@NonNull Parcel parcel, int header) {
        int size = ParcelReader.readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<Double> arrayList = new ArrayList<Double>();
        int count = parcel.readInt();
        for (int i = 0; i < count; ++i) {
            arrayList.add(parcel.readDouble());
        }
        parcel.setDataPosition(start + size);
        return arrayList;
    }

    @NonNull
    public static float[] readFloatArray(@NonNull Parcel parcel, int header) {
        int size = ParcelReader.readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        float[] floats = parcel.createFloatArray();
        parcel.setDataPosition(start + size);
        return floats;
    }

    @NonNull
    public static ArrayList<Float> readFloatList(@NonNull Parcel parcel, int header) {
        int size = ParcelReader.readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<Float> arrayList = new ArrayList<Float>();
        int count = parcel.readInt();
        for (int i = 0; i < count; ++i) {
            arrayList.add(parcel.readFloat());
        }
        parcel.setDataPosition(start + size);
        return arrayList;
    }

    @NonNull
    public static IBinder[] readBinderArray(@NonNull Parcel parcel, int header) {
        int size = ParcelReader.readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        IBinder[] binders = parcel.createBinderArray();
        parcel.setDataPosition(start + size);
        return binders;
    }

    @NonNull
    public static SparseArray<Float> readSparseFloatArray(@NonNull Parcel parcel, int header) {
        int size = ParcelReader.readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        SparseArray<Float> sparseArray = new SparseArray<Float>();
        int count = parcel.readInt();
        for (int i = 0; i < count; ++i) {
            sparseArray.append(parcel.readInt(), parcel.readFloat());
        }
        parcel.setDataPosition(start + size);
        return sparseArray;
    }

    /**
     * Needs exactly 4 declared bytes, checked the same way as in readInt.
     */
    public static float readFloat(@NonNull Parcel parcel, int header) {
        ParcelReader.enforceFixedSize(parcel, header, 4);
        return parcel.readFloat();
    }

    @NonNull
    public static Float readFloatObject(@NonNull Parcel parcel, int header) {
        int size = ParcelReader.readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        ParcelReader.validateSize(parcel, header, size, 4);
        return parcel.readFloat();
    }

    @NonNull
    public static ArrayList<IBinder> readBinderList(@NonNull Parcel parcel, int header) {
        int size = ParcelReader.readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<IBinder> arrayList = parcel.createBinderArrayList();
        parcel.setDataPosition(start + size);
        return arrayList;
    }

    public static int readHeader(@NonNull Parcel parcel) {
        // The header is one plain int that getFieldId and readSize split later; readSize may then
        // consume one more int after it.
        return parcel.readInt();
    }

    @NonNull
    public static IBinder readStrongBinder(@NonNull Parcel parcel, int header) {
        int size = ParcelReader.readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        IBinder iBinder = parcel.readStrongBinder();
        parcel.setDataPosition(start + size);
        return iBinder;
    }

    public static int readInt(@NonNull Parcel parcel, int header) {
        ParcelReader.enforceFixedSize(parcel, header, 4);
        return parcel.readInt();
    }

    @NonNull
    public static Integer readIntegerObject(@NonNull Parcel parcel, int header) {
        int size = ParcelReader.readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        ParcelReader.validateSize(parcel, header, size, 4);
        return parcel.readInt();
    }

    /**
     * Appends into the caller's list instead of returning one, so a zero size leaves that list as
     * it was. classLoader goes to Parcel.readList to resolve the element classes it finds.
     */
    public static void readList(@NonNull Parcel parcel, int header, @NonNull List list, @NonNull ClassLoader classLoader) {
        int size = ParcelReader.readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return;
        }
        parcel.readList(list, classLoader);
        parcel.setDataPosition(start + size);
    }

    @NonNull
    public static ArrayList<Long> readLongList(@NonNull Parcel parcel, int header) {
        int size = ParcelReader.readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<Long> arrayList = new ArrayList<Long>();
        // Longs take 8 bytes each, so a count of 2 fills 4 + 16 = 20 payload bytes.
        int count = parcel.readInt();
        for (int i = 0; i < count; ++i) {
            arrayList.add(parcel.readLong());
        }
        parcel.setDataPosition(start + size);
        return arrayList;
    }

    @NonNull
    public static int[] readIntArray(@NonNull Parcel parcel, int header) {
        int size = ParcelReader.readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        int[] ints = parcel.createIntArray();
        parcel.setDataPosition(start + size);
        return ints;
    }

    @NonNull
    public static SparseArray<IBinder> readSparseBinderArray(@NonNull Parcel parcel, int header) {
        int size = ParcelReader.readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        int count = parcel.readInt();
        SparseArray<IBinder> sparseArray = new SparseArray<IBinder>(count);
        for (int i = 0; i < count; ++i) {
            sparseArray.append(parcel.readInt(), parcel.readStrongBinder());
        }
        parcel.setDataPosition(start + size);
        return sparseArray;
    }

    @NonNull
    public static ArrayList<Integer> readIntegerList(@NonNull Parcel parcel, int header) {
        int size = ParcelReader.readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<Integer> arrayList = new ArrayList<Integer>();
        int count = parcel.readInt();
        for (int i = 0; i < count; ++i) {
            arrayList.add(parcel.readInt());
        }
        parcel.setDataPosition(start + size);
        return arrayList;
    }

    public static long readLong(@NonNull Parcel parcel, int header) {
        // Needs exactly 8 declared bytes for the long.
        ParcelReader.enforceFixedSize(parcel, header, 8);
        return parcel.readLong();
    }

    @NonNull
    public static Long readLongObject(@NonNull Parcel parcel, int header) {
        int size = ParcelReader.readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        ParcelReader.validateSize(parcel, header, size, 8);
        return parcel.readLong();
    }

    @NonNull
    public static long[] readLongArray(@NonNull Parcel parcel, int header) {
        int size = ParcelReader.readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        long[] longs = parcel.createLongArray();
        parcel.setDataPosition(start + size);
        return longs;
    }

    @NonNull
    public static PendingIntent readPendingIntent(@NonNull Parcel parcel, int header) {
        int size = ParcelReader.readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        PendingIntent pendingIntent = PendingIntent.readPendingIntentOrNullFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return pendingIntent;
    }

    @NonNull
    public static Parcel[] readParcelArray(@NonNull Parcel parcel, int header) {
        int size = ParcelReader.readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        int count = parcel.readInt();
        Parcel[] parcelArray = new Parcel[count];
        for (int i = 0; i < count; ++i) {
            int length = parcel.readInt();
            if (length != 0) {
                int offset = parcel.dataPosition();
                Parcel child = Parcel.obtain();
                child.appendFrom(parcel, offset, length);
                parcelArray[i] = child;
                // Setting the position to offset + length steps over the copied bytes, so the next
                // length int is read where it begins. With count 2 and lengths 8 then 0, the
                // payload spans 4 + 4 + 8 + 4 = 20 bytes.
                parcel.setDataPosition(offset + length);
                continue;
            }
            parcelArray[i] = null;
        }
        parcel.setDataPosition(start + size);
        return parcelArray;
    }

    @NonNull
    public static Parcel readParcel(@NonNull Parcel parcel, int header) {
        int size = ParcelReader.readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Parcel child = Parcel.obtain();
        child.appendFrom(parcel, start, size);
        parcel.setDataPosition(start + size);
        return child;
    }

    @NonNull
    public static ArrayList<Parcel> readParcelList(@NonNull Parcel parcel, int header) {
        int size = ParcelReader.readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        int count = parcel.readInt();
        ArrayList<Parcel> arrayList = new ArrayList<Parcel>();
        for (int i = 0; i < count; ++i) {
            int length = parcel.readInt();
            if (length != 0) {
                int offset = parcel.dataPosition();
                Parcel child = Parcel.obtain();
                child.appendFrom(parcel, offset, length);
                arrayList.add(child);
                parcel.setDataPosition(offset + length);
                continue;
            }
            arrayList.add(null);
        }
        parcel.setDataPosition(start + size);
        return arrayList;
    }

    @NonNull
    public static <T extends Parcelable> T readParcelable(@NonNull Parcel parcel, int header, @NonNull Parcelable.Creator<T> creator) {
        int size = ParcelReader.readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T parcelable = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return parcelable;
    }

    @NonNull
    public static SparseArray<Parcel> readSparseParcelArray(@NonNull Parcel parcel, int header) {
        int size = ParcelReader.readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        int count = parcel.readInt();
        SparseArray<Parcel> sparseArray = new SparseArray<Parcel>();
        for (int i = 0; i < count; ++i) {
            int key = parcel.readInt();
            int length = parcel.readInt();
            if (length != 0) {
                int offset = parcel.dataPosition();
                Parcel child = Parcel.obtain();
                child.appendFrom(parcel, offset, length);
                sparseArray.append(key, child);
                parcel.setDataPosition(offset + length);
                continue;
            }
            sparseArray.append(key, null);
        }
        parcel.setDataPosition(start + size);
        return sparseArray;
    }

    @NonNull
    public static SparseBooleanArray readSparseBooleanArray(@NonNull Parcel parcel, int header) {
        int size = ParcelReader.readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        SparseBooleanArray sparseBooleanArray = parcel.readSparseBooleanArray();
        parcel.setDataPosition(start + size);
        return sparseBooleanArray;
    }

    @NonNull
    public static SparseIntArray readSparseIntArray(@NonNull Parcel parcel, int header) {
        int size = ParcelReader.readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        SparseIntArray sparseIntArray = new SparseIntArray();
        int count = parcel.readInt();
        for (int i = 0; i < count; ++i) {
            sparseIntArray.append(parcel.readInt(), parcel.readInt());
        }
        parcel.setDataPosition(start + size);
        return sparseIntArray;
    }

    /**
     * The short is stored as a 4-byte int and the cast cuts it to 16 bits, so a stored 70000 comes
     * back as 4464.
     */
    public static short readShort(@NonNull Parcel parcel, int header) {
        ParcelReader.enforceFixedSize(parcel, header, 4);
        return (short)parcel.readInt();
    }

    /**
     * Any non-zero int reads as true; the declared size must be exactly 4.
     */
    public static boolean readBoolean(@NonNull Parcel parcel, int header) {
        ParcelReader.enforceFixedSize(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    @NonNull
    public static String readString(@NonNull Parcel parcel, int header) {
        int size = ParcelReader.readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String string = parcel.readString();
        parcel.setDataPosition(start + size);
        return string;
    }

    @NonNull
    public static ArrayList<String> readStringList(@NonNull Parcel parcel, int header) {
        int size = ParcelReader.readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<String> arrayList = parcel.createStringArrayList();
        parcel.setDataPosition(start + size);
        return arrayList;
    }

    @NonNull
    public static SparseLongArray readSparseLongArray(@NonNull Parcel parcel, int header) {
        int size = ParcelReader.readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        SparseLongArray sparseLongArray = new SparseLongArray();
        int count = parcel.readInt();
        for (int i = 0; i < count; ++i) {
            sparseLongArray.append(parcel.readInt(), parcel.readLong());
        }
        parcel.setDataPosition(start + size);
        return sparseLongArray;
    }

    @NonNull
    public static String[] readStringArray(@NonNull Parcel parcel, int header) {
        int size = ParcelReader.readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String[] stringArray = parcel.createStringArray();
        parcel.setDataPosition(start + size);
        return stringArray;
    }

    @NonNull
    public static SparseArray<String> readSparseStringArray(@NonNull Parcel parcel, int header) {
        int size = ParcelReader.readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        SparseArray<String> sparseArray = new SparseArray<String>();
        int count = parcel.readInt();
        for (int i = 0; i < count; ++i) {
            sparseArray.append(parcel.readInt(), parcel.readString());
        }
        parcel.setDataPosition(start + size);
        return sparseArray;
    }

    @NonNull
    public static <T> T[] readTypedArray(@NonNull Parcel parcel, int header, @NonNull Parcelable.Creator<T> creator) {
        int size = ParcelReader.readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T[] typedArray = parcel.createTypedArray(creator);
        parcel.setDataPosition(start + size);
        return typedArray;
    }

    @NonNull
    public static <T> SparseArray<T> readSparseTypedArray(@NonNull Parcel parcel, int header, @NonNull Parcelable.Creator<T> creator) {
        int size = ParcelReader.readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        int count = parcel.readInt();
        SparseArray<T> sparseArray = new SparseArray<T>();
        for (int i = 0; i < count; ++i) {
            T element = null;
            int key = parcel.readInt();
            if (parcel.readInt() != 0) {
                element = creator.createFromParcel(parcel);
            }
            sparseArray.append(key, element);
        }
        parcel.setDataPosition(start + size);
        return sparseArray;
    }

    @NonNull
    public static <T> ArrayList<T> readTypedList(@NonNull Parcel parcel, int header, @NonNull Parcelable.Creator<T> creator) {
        int size = ParcelReader.readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<T> arrayList = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(start + size);
        return arrayList;
    }

    /**
     * Finds the real size with readSize, which steps past an extended size int when there is one,
     * then demands the expected count: header 0x00040002 passes for 4, while 0x00080002 fails with
     * "Expected size 4 got 8 (0x8)".
     */
    private static void enforceFixedSize(@NonNull Parcel parcel, int header, int expected) {
        int size = ParcelReader.readSize(parcel, header);
        if (size == expected) {
            return;
        }
        throw new ParcelReadException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")", parcel);
    }

    // The size lives in the high 16 bits of the header; 0xFFFF there means the size follows as a separate int.
    public static int readSize(@NonNull Parcel parcel, int header) {
        // -65536 is the mask 0xFFFF0000. Header 0x000C0007 leaves 0x000C0000, which is not the
        // marker, and yields 12; header 0xFFFF0007 matches, so the size comes from the next int
        // and the position moves by 4.
        if ((header & -65536) != -65536) {
            // The char cast makes the shifted value unsigned, so an inline size runs from 0 to
            // 65534, because 65535 is taken by the marker.
            return (char)(header >> 16);
        }
        return parcel.readInt();
    }

    // Reads the object header (field id 20293) and returns the end position of the object.
    public static int beginObjectHeader(@NonNull Parcel parcel) {
        int header = ParcelReader.readHeader(parcel);
        int size = ParcelReader.readSize(parcel, header);
        int fieldId = ParcelReader.getFieldId(header);
        // start is taken after readSize, which matters when the size was stored as an extra int.
        int start = parcel.dataPosition();
        // The field-id check runs before the range check, so a wrong header fails with its own
        // message even when its size would fit.
        if (fieldId != 20293) {
            throw new ParcelReadException("Expected object header. Got 0x".concat(Integer.toHexString(header)), parcel);
        }
        int end = size + start;
        // end < start catches a negative extended size or an overflow of size + start; end >
        // dataSize catches an object claiming more bytes than the parcel holds, such as start 8
        // and size 100 in a 60-byte parcel giving end 108.
        if (end < start || end > parcel.dataSize()) {
            throw new ParcelReadException("Size read is invalid start=" + start + " end=" + end, parcel);
        }
        return end;
    }

    /**
     * Takes a size already read, so the boxed readers can test for zero first without calling
     * readSize twice, which would consume an extended size int a second time.
     */
    private static void validateSize(@NonNull Parcel parcel, int header, int size, int expected) {
        if (size == expected) {
            return;
        }
        throw new ParcelReadException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")", parcel);
    }

    /**
     * Works for any field type because the header alone gives the payload length; readSize first
     * consumes the extended size int if there is one, so the jump lands just past the payload.
     */
    public static void skipUnknownField(@NonNull Parcel parcel, int header) {
        int size = ParcelReader.readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /**
     * Unchecked, so every reader can throw it without a throws clause; the message adds the
     * parcel's position and data size at the moment of failure.
     */
    public static class ParcelReadException
    extends RuntimeException {
        public ParcelReadException(@NonNull String message, @NonNull Parcel parcel) {
            super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
        }
    }
}
