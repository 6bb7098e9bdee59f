package app.parcel;

import androidx.annotation.Keep;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable.Creator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.util.Base64Utils;
import com.google.android.gms.internal.common.OooOOO0_2;

import java.util.ArrayList;

/** Utility methods for working with {@link SafeParcelable}s. */
@Keep
public final class ParcelableUtils {
  /**
   * Static helpers only; the private constructor keeps the class from being instantiated.
   */
  private ParcelableUtils() {}

  /**
   * Converts all parcelables in one iterable into their byte[] representation, and then puts
   * them in a List in the given bundle.
   *
   * @deprecated This method uses a different type of serialization than its counterparts.
   */
  @Deprecated
  public static <T extends SafeParcelable> void putParcelableIterableInBundle(
      @NonNull Iterable<T> iterable, @NonNull Bundle bundle, @NonNull String key) {
    // Each element is marshalled on its own, so the bundle holds a serializable list of byte
    // arrays rather than one parcel; only the legacy readers can decode this layout.
    ArrayList<byte[]> list = new ArrayList<>();
    for (T parcelable : iterable) {
      // Null elements in the iterable fail here, since toByteArray writes through the element.
      list.add(toByteArray(parcelable));
    }
    bundle.putSerializable(key, list);
  }

  /**
   * Creates a parcelable from a byte array returned by {@code toByteArray()}.
   *
   * @throws NullPointerException if the passed in parcelable {@link Creator} is null.
   */
  @Keep
  @NonNull
  public static <T extends SafeParcelable> T fromByteArray(
      @NonNull byte[] bytes, @NonNull Creator<T> creator) {
    // Checked before a parcel is obtained, so a null creator fails fast without leaking a pooled
    // parcel.
    Preconditions.checkNotNull(creator);
    Parcel parcel = Parcel.obtain();
    // The bytes must come from Parcel.marshall on a compatible platform; the parcel format is not
    // a stable storage format.
    parcel.unmarshall(bytes, 0, bytes.length);
    // unmarshall leaves the position at the end of the data, so it must be reset before reading or
    // the creator sees nothing.
    parcel.setDataPosition(0);
    T toReturn = creator.createFromParcel(parcel);
    // Not in a finally block, so the parcel is not recycled if createFromParcel throws.
    parcel.recycle();
    return toReturn;
  }

  /** Gets a SafeParcelable from an intent created with putParcelableInIntent. */
  @Keep
  @Nullable
  public static <T extends SafeParcelable> T getParcelableFromIntent(
      @NonNull Intent intent, @NonNull String key, @NonNull Creator<T> creator) {
    byte[] bytes = intent.getByteArrayExtra(key);
    // A missing extra returns null instead of failing.
    if (bytes == null) {
      return null;
    }
    return fromByteArray(bytes, creator);
  }

  /** Gets a SafeParcelable from an encoded string created with toEncodedString. */
  @Keep
  @NonNull
  public static <T extends SafeParcelable> T parcelableFromEncodedString(
      @NonNull String encodedParcelable, @NonNull Creator<T> creator) {
    // The string must come from toEncodedString; both sides share the same encoder pair.
    return fromByteArray(Base64Utils.decodeUrlSafe(encodedParcelable), creator);
  }

  /**
   * Builds an ArrayList of SafeParcelables from a List of byte arrays that was stored in the given
   * bundle.
   *
   * @deprecated See deprecation on {@link #putParcelableIterableInBundle}.
   */
  @Deprecated
  @Nullable
  public static <T extends SafeParcelable> ArrayList<T> getLegacyParcelableListFromBundle(
      @NonNull Bundle bundle, @NonNull String key, @NonNull Creator<T> creator) {
    // The unchecked cast holds only for data written by putParcelableIterableInBundle; any other
    // serializable under this key fails with ClassCastException.
    @SuppressWarnings("unchecked")
    ArrayList<byte[]> byteArrayList = (ArrayList<byte[]>) bundle.getSerializable(key);
    if (byteArrayList == null) {
      return null;
    }
    // Pre-sized to the source list since exactly one object is created per byte array, in the same
    // order.
    ArrayList<T> toReturn = new ArrayList<>(byteArrayList.size());
    for (int byteArrayListIndex = 0, byteArrayListSize = byteArrayList.size();
        byteArrayListIndex < byteArrayListSize;
        byteArrayListIndex++) {
      T parcelable = fromByteArray(byteArrayList.get(byteArrayListIndex), creator);
      toReturn.add(parcelable);
    }
    return toReturn;
  }

  /**
   * Build an ArrayList of SafeParcelables from a List of byte arrays stored by
   * putParcelableListInBundle.
   *
   * @return null if the byte array is null.
   */
  @Nullable
  public static <T extends SafeParcelable> ArrayList<T> listFromByteArray(
      @Nullable byte[] byteArray, @NonNull Creator<T> creator) {
    // A null array, such as an absent key, gives null rather than an empty list.
    if (byteArray == null) {
      return null;
    }
    Parcel parcel = Parcel.obtain();
    parcel.unmarshall(byteArray, 0, byteArray.length);
    // Reset to the start before reading, as in fromByteArray.
    parcel.setDataPosition(0);
    try {
      ArrayList<T> toReturn = new ArrayList<>();
      // Reads the count-prefixed list written by writeTypedList in marshallList; an empty input
      // list gives an empty result.
      parcel.readTypedList(toReturn, creator);
      return toReturn;
    } finally {
      // Recycled in finally so a failing creator still returns the parcel to the pool.
      parcel.recycle();
    }
  }

  /**
   * Build an ArrayList of SafeParcelables from a List of byte arrays stored by
   * putParcelableListInBundle.
   */
  @Keep
  @Nullable
  public static <T extends SafeParcelable> ArrayList<T> getParcelableListFromBundle(
      @NonNull Bundle bundle, @NonNull String key, @NonNull Creator<T> creator) {
    // Reads the single byte array written by putParcelableListInBundle, not the legacy list of
    // arrays.
    byte[] byteArray = bundle.getByteArray(key);
    return listFromByteArray(byteArray, creator);
  }

  /**
   * Builds an ArrayList of SafeParcelables from a List of byte arrays that was stored in the given
   * intent.
   *
   * @deprecated See deprecation on {@link #putParcelableIterableInBundle}.
   */
  @Deprecated
  @Keep
  @Nullable
  public static <T extends SafeParcelable> ArrayList<T> getLegacyParcelableListFromIntent(
      @NonNull Intent intent, @NonNull String key, @NonNull Creator<T> creator) {
    // Same unchecked-cast rule as the bundle variant: only data from
    // putLegacyParcelableListInIntent fits.
    @SuppressWarnings("unchecked")
    ArrayList<byte[]> byteArrayList = (ArrayList<byte[]>) intent.getSerializableExtra(key);
    if (byteArrayList == null) {
      return null;
    }
    ArrayList<T> toReturn = new ArrayList<>(byteArrayList.size());
    for (int byteArrayListIndex = 0, byteArrayListSize = byteArrayList.size();
        byteArrayListIndex < byteArrayListSize;
        byteArrayListIndex++) {
      T parcelable = fromByteArray(byteArrayList.get(byteArrayListIndex), creator);
      toReturn.add(parcelable);
    }
    return toReturn;
  }

  /**
   * Build an ArrayList of SafeParcelables from a List of byte arrays stored by
   * putParcelableListInIntent.
   */
  @Keep
  @Nullable
  public static <T extends SafeParcelable> ArrayList<T> getParcelableListFromIntent(
      @NonNull Intent intent, @NonNull String key, @NonNull Creator<T> creator) {
    byte[] byteArray = intent.getByteArrayExtra(key);
    return listFromByteArray(byteArray, creator);
  }

  /** Converts all parcelables in a list to byte[] and puts the array in a bundle. */
  public static <T extends SafeParcelable> void putParcelableListInBundle(
      @NonNull Iterable<T> iterable, @NonNull Bundle bundle, @NonNull String key) {
    // The whole list goes into one byte array, matching getParcelableListFromBundle.
    bundle.putByteArray(key, marshallList(iterable));
  }

  /**
   * Converts all parcelables in a list to byte[] and puts the array in an intent.
   *
   * @deprecated See deprecation on {@link #putParcelableIterableInBundle}.
   */
  @Deprecated
  @Keep
  public static <T extends SafeParcelable> void putLegacyParcelableListInIntent(
      @NonNull Iterable<T> iterable, @NonNull Intent intent, @NonNull String key) {
    // Produces the per-element layout read by getLegacyParcelableListFromIntent.
    ArrayList<byte[]> list = new ArrayList<>();
    for (T parcelable : iterable) {
      list.add(toByteArray(parcelable));
    }
    intent.putExtra(key, list);
  }

  /** Converts all parcelables in a list to byte[] and puts the array in an intent. */
  @Keep
  public static <T extends SafeParcelable> void putParcelableListInIntent(
      @NonNull Iterable<T> iterable, @NonNull Intent intent, @NonNull String key) {
    intent.putExtra(key, marshallList(iterable));
  }

  /** Converts a SafeParcelable to byte[] and puts it in an intent. */
  @Keep
  public static <T extends SafeParcelable> void putParcelableInIntent(
      @NonNull T parcelable, @NonNull Intent intent, @NonNull String key) {
    intent.putExtra(key, toByteArray(parcelable));
  }

  /** Converts a SafeParcelable instance to a byte array. */
  @Keep
  @NonNull
  public static <T extends SafeParcelable> byte[] toByteArray(@NonNull T parcelable) {
    Parcel parcel = Parcel.obtain();
    // Flags 0 writes a plain value copy, as opposed to PARCELABLE_WRITE_RETURN_VALUE.
    parcelable.writeToParcel(parcel, 0);
    // marshall copies the data out, so the parcel can be recycled right after.
    byte[] bytes = parcel.marshall();
    parcel.recycle();
    return bytes;
  }

  /** Converts a SafeParcelable to an encoded String. */
  @Keep
  @NonNull
  public static <T extends SafeParcelable> String toEncodedString(@NonNull T parcelable) {
    return Base64Utils.encodeUrlSafe(toByteArray(parcelable));
  }

  /**
   * Suppresses the unchecked conversion of the iterable into the list type writeTypedList needs.
   */
  @SuppressWarnings("unchecked")
  private static <T extends SafeParcelable> byte[] marshallList(Iterable<T> iterable) {
    Parcel parcel = Parcel.obtain();
    try {
      parcel.writeTypedList(OooOOO0_2.OooOOO0(iterable));
      return parcel.marshall();
    } finally {
      // Recycled even when writing or marshalling throws.
      parcel.recycle();
    }
  }
}
