/*
 * Collects stateless helpers for converting, joining, searching, filtering and formatting arrays.
 * The object-array contains is the equality test that removeAll uses when more than one value is
 * to be removed. Several helpers give null, false or an empty result for null input, each as its
 * own checks show. The concat methods instead need every part to be non-null.
 */
package com.google.android.gms.common.util;

import annotations.Keep;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Objects;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

/**
 * Static array helpers; the class cannot be instantiated.
 */
@Keep
public final class ArrayUtils {
    /**
     * The constructor is private, so the class is only used through its static methods.
     */
    private ArrayUtils() {
    }

    @Nullable
    @Keep
    public static Integer[] toWrapperArray(@Nullable final int[] array) {
        // A null input gives null, not an empty array.
        if (array == null) {
            return null;
        }
        final int length = array.length;
        final Integer[] boxed = new Integer[length];
        for (int i = 0; i < length; ++i) {
            // Each int is autoboxed, so {1, 2} becomes an Integer array holding 1 and 2.
            boxed[i] = array[i];
        }
        return boxed;
    }

    @NonNull
    @Keep
    public static <T> T[] concat(@NonNull final T[]... array) {
        if (array.length == 0) {
            return (T[]) Array.newInstance(array.getClass(), 0);
        }
        int total = 0;
        for (int i = 0; i < array.length; ++i) {
            // Every part must be non-null; a null part throws NullPointerException while the total
            // length is summed.
            total += array[i].length;
        }
        // The result starts as a copy of the first array padded out to the total length, so only
        // the later arrays need copying in; for lengths 2 and 3 the total is 5 and copying starts
        // at offset 2.
        final T[] copy = Arrays.copyOf(array[0], total);
        int offset = array[0].length;
        for (int j = 1; j < array.length; ++j) {
            final T[] part = array[j];
            final int length = part.length;
            // Each later part is copied at the running offset, which then advances by that part's
            // length, so the parts appear in argument order.
            System.arraycopy(part, 0, copy, offset, length);
            offset += length;
        }
        return copy;
    }

    @Keep
    @NonNull
    public static byte[] concatByteArrays(@NonNull final byte[]... array) {
        // With no arguments the result is a new empty array rather than null.
        if (array.length == 0) {
            return new byte[0];
        }
        int total = 0;
        for (int i = 0; i < array.length; ++i) {
            total += array[i].length;
        }
        // Same layout as concat: for {1, 2} and {3} the total is 3, and the copy starts as {1, 2,
        // 0}. The second part then lands at offset 2, giving {1, 2, 3}.
        final byte[] copy = Arrays.copyOf(array[0], total);
        int length = array[0].length;
        for (int j = 1; j < array.length; ++j) {
            final byte[] part = array[j];
            final int partLength = part.length;
            System.arraycopy(part, 0, copy, length, partLength);
            length += partLength;
        }
        return copy;
    }

    @Keep
    public static boolean contains(@Nullable final int[] array, final int n) {
        // A null array is treated as containing nothing, so the result is false.
        if (array == null) {
            return false;
        }
        for (int i = 0; i < array.length; ++i) {
            if (array[i] == n) {
                return true;
            }
        }
        return false;
    }

    @Keep
    public static <T> boolean contains(@NonNull final T[] array, @Nullable final T t) {
        // A null array is treated as having length 0, so the loop never runs and the result is
        // false.
        final int length;
        if (array != null) {
            length = array.length;
        } else {
            length = 0;
        }
        int i = 0;
    outer:
        while (i < length) {
            // Elements are compared with Objects.equal, and the first match ends the search.
            if (Objects.equal(array[i], t)) {
                if (i >= 0) {
                    return true;
                }
                return false;
            } else {
                // This inner loop runs once per pass: it advances i and restarts the outer length
                // check.
                while (true) {
                    ++i;
                    continue outer;
                }
            }
        }
        return false;
    }

    @Keep
    @Nullable
    public static <T> T[] removeAll(@NonNull final T[] array, @NonNull final T... toRemove) {
        // A null array gives null; the other paths always return a new array.
        if (array == null) {
            return null;
        }
        if (toRemove != null) {
            final int length = toRemove.length;
            if (length != 0) {
                // The result takes the component type of toRemove, not of array, and starts at
                // full length to be trimmed afterwards.
                final T[] result = (T[]) Array.newInstance(toRemove.getClass().getComponentType(), array.length);
                int count = 0;
                // With a single value to remove, it is compared directly instead of scanning
                // toRemove for every element.
                if (length == 1) {
                    for (int i = 0; i < array.length; ++i) {
                        final T element = array[i];
                        if (!Objects.equal(toRemove[0], element)) {
                            result[count] = element;
                            count++;
                        }
                    }
                } else {
                    // Example: array {a, b, c, a} with toRemove {a, c} keeps only b, so count is 1
                    // and the result is trimmed to {b}.
                    for (int j = 0; j < array.length; ++j) {
                        final T element = array[j];
                        if (!contains(toRemove, element)) {
                            result[count] = element;
                            count++;
                        }
                    }
                }
                if (result != null) {
                    if (count != result.length) {
                        // Trims the unused tail, so with 5 elements and 2 removed the result has
                        // length 3.
                        return Arrays.copyOf(result, count);
                    }
                }
                // Reached when nothing was removed, so the full-length result is returned without
                // a further copy.
                return result;
            }
        }
        // Reached for a null or empty toRemove; a same-length copy is returned, so the caller
        // never gets the input array back.
        return Arrays.copyOf(array, array.length);
    }

    @Keep
    @NonNull
    public static <T> ArrayList<T> newArrayList() {
        return new ArrayList<T>();
    }

    @Keep
    @NonNull
    public static <T> ArrayList<T> toArrayList(@NonNull final T[] array) {
        // The list is sized up front to the array's length, and elements are added in order,
        // including any nulls.
        final int length = array.length;
        final ArrayList<T> list = new ArrayList<T>(length);
        for (int i = 0; i < length; ++i) {
            list.add(array[i]);
        }
        return list;
    }

    @Keep
    @NonNull
    public static int[] toPrimitiveArray(@Nullable final Collection<Integer> collection) {
        // Null and empty collections both give a new empty array.
        if (collection != null && !collection.isEmpty()) {
            final int[] array = new int[collection.size()];
            final Iterator<Integer> iterator = collection.iterator();
            int n = 0;
            while (iterator.hasNext()) {
                // Elements are unboxed in the collection's iteration order, and a null element
                // throws NullPointerException.
                array[n] = iterator.next();
                ++n;
            }
            return array;
        }
        return new int[0];
    }

    @Keep
    public static void writeArray(@NonNull final StringBuilder sb, @NonNull final double[] array) {
        // Commas go only between elements, so {1.5, 2.0} appends 1.5,2.0 with no trailing comma,
        // and an empty array appends nothing.
        for (int length = array.length, i = 0; i < length; ++i) {
            if (i != 0) {
                sb.append(",");
            }
            sb.append(array[i]);
        }
    }

    @Keep
    public static void writeArray(@NonNull final StringBuilder sb, @NonNull final float[] array) {
        for (int length = array.length, i = 0; i < length; ++i) {
            if (i != 0) {
                sb.append(",");
            }
            sb.append(array[i]);
        }
    }

    @Keep
    public static void writeArray(@NonNull final StringBuilder sb, @NonNull final int[] array) {
        // Same format as the other writeArray methods: {1, 2, 3} appends 1,2,3.
        for (int length = array.length, i = 0; i < length; ++i) {
            if (i != 0) {
                sb.append(",");
            }
            sb.append(array[i]);
        }
    }

    @Keep
    public static <T> void writeArray(@NonNull final StringBuilder sb, @NonNull final T[] array) {
        // Each element goes through StringBuilder.append(Object), which uses its toString and
        // writes null for a null element.
        for (int length = array.length, i = 0; i < length; ++i) {
            if (i != 0) {
                sb.append(",");
            }
            sb.append(array[i]);
        }
    }

    @Keep
    public static void writeArray(@NonNull final StringBuilder sb, @NonNull final long[] array) {
        for (int length = array.length, i = 0; i < length; ++i) {
            if (i != 0) {
                sb.append(",");
            }
            sb.append(array[i]);
        }
    }

    @Keep
    public static void writeArray(@NonNull final StringBuilder sb, @NonNull final boolean[] array) {
        // Booleans are written as true or false, so {true, false} appends true,false.
        for (int length = array.length, i = 0; i < length; ++i) {
            if (i != 0) {
                sb.append(",");
            }
            sb.append(array[i]);
        }
    }

    @Keep
    public static void writeStringArray(@NonNull final StringBuilder sb, @NonNull final String[] array) {
        for (int length = array.length, i = 0; i < length; ++i) {
            if (i != 0) {
                sb.append(",");
            }
            // Each string is wrapped in double quotes with no escaping, so {a, b} appends "a","b",
            // and a null element appends "null" in quotes.
            sb.append("\"");
            sb.append(array[i]);
            sb.append("\"");
        }
    }
}
