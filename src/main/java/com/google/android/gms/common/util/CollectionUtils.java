/*
 * Static factories for small immutable sets, lists and maps, plus one mutable set. Each factory
 * handles zero and one element with the Collections empty and singleton helpers. Otherwise it
 * fills a container from newSet or newMap and wraps it as unmodifiable. newSet and newMap choose
 * the backing type by requested size: ArraySet or ArrayMap up to a threshold, and hash-based types
 * above it. isEmpty treats null the same as an empty collection.
 */
package com.google.android.gms.common.util;

import androidx.annotation.Keep;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;

import com.google.errorprone.annotations.InlineMe;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Collection factories. Small sizes use the Array-backed types, which use less memory; larger
 * sizes use hash-based types.
 */
@Keep
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * Three-argument overload that the varargs version delegates to when it is given exactly three
     * elements.
     */
    @Deprecated
    @Keep
    @NonNull
    public static <T> Set<T> setOf(@NonNull final T first, @NonNull final T second, @NonNull final T third) {
        final Set set = newSet(3, false);
        set.add(first);
        set.add(second);
        set.add(third);
        // Duplicate arguments collapse, so the set can hold fewer than three elements.
        return Collections.unmodifiableSet(set);
    }

    /**
     * Dispatches on the array length: 0 gives the shared empty set, 1 a singleton, 2 and 4 add
     * each element explicitly, 3 delegates, and 5 or more use Collections.addAll.
     */
    @Keep
    @Deprecated
    @NonNull
    public static <T> Set<T> setOf(@NonNull final T... array) {
        final int length = array.length;
        if (length != 0) {
            if (length == 1) {
                // A singleton set is already immutable, so no wrapping is needed.
                return Collections.singleton(array[0]);
            }
            if (length == 2) {
                final Object first = array[0];
                final Object second = array[1];
                final Set set = newSet(2, false);
                set.add(first);
                set.add(second);
                return Collections.unmodifiableSet(set);
            }
            if (length == 3) {
                // Reuses the three-argument overload, which builds and wraps the set the same way
                // as the other branches.
                return setOf(array[0], array[1], array[2]);
            }
            // Only lengths of 4 or more reach this point. Exactly 4 skips this block and uses the
            // explicit adds below, while 5 or more use addAll into a set sized to the length.
            if (length != 4) {
                final Set set = newSet(length, false);
                Collections.addAll(set, array);
                return Collections.unmodifiableSet(set);
            }
            final Object first = array[0];
            final Object second = array[1];
            final Object third = array[2];
            final Object fourth = array[3];
            final Set set = newSet(4, false);
            set.add(first);
            set.add(second);
            set.add(third);
            set.add(fourth);
            return Collections.unmodifiableSet(set);
        }
        else {
            // The shared empty set is immutable, like the wrapped sets returned by the other
            // branches.
            return Collections.emptySet();
        }
    }

    /**
     * Null counts as empty, so callers need no separate null check.
     */
    @Keep
    public static boolean isEmpty(@Nullable final Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    @NonNull
    @InlineMe(imports = { "java.util.Collections" }, replacement = "Collections.emptyList()")
    @Deprecated
    @Keep
    public static <T> List<T> listOf() {
        return Collections.emptyList();
    }

    @NonNull
    @InlineMe(imports = { "java.util.Collections" }, replacement = "Collections.singletonList(item)")
    @Deprecated
    @Keep
    public static <T> List<T> listOf(@NonNull final T item) {
        return Collections.singletonList(item);
    }

    /**
     * Zero elements give the shared empty list and one gives a singleton; two or more wrap the
     * array directly.
     */
    @Deprecated
    @Keep
    @NonNull
    public static <T> List<T> listOf(@NonNull final T... array) {
        final int length = array.length;
        if (length != 0) {
            if (length == 1) {
                return Collections.singletonList(array[0]);
            }
            // Wraps the caller's array without copying it, so later writes to the array show
            // through the list.
            return Collections.unmodifiableList(Arrays.asList(array));
        }
        else {
            return Collections.emptyList();
        }
    }

    @Keep
    @NonNull
    public static <K, V> Map<K, V> mapOf(@NonNull final K key1, @NonNull final V value1, @NonNull final K key2, @NonNull final V value2, @NonNull final K key3, @NonNull final V value3, @NonNull final K key4, @NonNull final V value4, @NonNull final K key5, @NonNull final V value5, @NonNull final K key6, @NonNull final V value6) {
        // A later duplicate key overwrites the earlier value, so the map can hold fewer than six
        // entries.
        final Map map = newMap(6, false);
        map.put(key1, value1);
        map.put(key2, value2);
        map.put(key3, value3);
        map.put(key4, value4);
        map.put(key5, value5);
        map.put(key6, value6);
        return Collections.unmodifiableMap(map);
    }

    @Keep
    @NonNull
    public static <K, V> Map<K, V> mapOf(@NonNull final K key1, @NonNull final V value1, @NonNull final K key2, @NonNull final V value2, @NonNull final K key3, @NonNull final V value3) {
        // Same construction as the six-pair form, sized for three; duplicate keys collapse here
        // too.
        final Map map = newMap(3, false);
        map.put(key1, value1);
        map.put(key2, value2);
        map.put(key3, value3);
        return Collections.unmodifiableMap(map);
    }

    /**
     * Pairs keys[i] with values[i]. Zero pairs give the shared empty map and one gives a singleton
     * map, while two or more fill a map sized to the length.
     */
    @Keep
    @NonNull
    public static <K, V> Map<K, V> mapOfKeyValueArrays(@NonNull final K[] keys, @NonNull final V[] values) {
        final int length = keys.length;
        final int valuesLength = values.length;
        if (length != valuesLength) {
            // The keys and values arrays must have the same length, because they are paired by
            // index.
            throw new IllegalArgumentException("Key and values array lengths not equal: " + length + " != " + valuesLength);
        }
        if (length == 0) {
            return Collections.emptyMap();
        }
        if (length == 1) {
            return Collections.singletonMap(keys[0], values[0]);
        }
        final Map map = newMap(length, false);
        // A repeated key keeps the value from its last index. For example, keys {a, a} with values
        // {1, 2} map a to 2.
        for (int i = 0; i < keys.length; ++i) {
            map.put(keys[i], values[i]);
        }
        return Collections.unmodifiableMap(map);
    }

    /**
     * The size is an initial capacity, and the returned set starts empty. For example, size 200 is
     * above the mutable limit of 128 and gives a HashSet.
     */
    @Keep
    @NonNull
    public static <T> Set<T> mutableSetOfWithSize(final int size) {
        // Unlike the other factories, this set is mutable; size 0 gives an empty ArraySet.
        if (size == 0) {
            return new ArraySet<T>();
        }
        return newSet(size, true);
    }

    private static Map newMap(final int size, final boolean mutable) {
        // Up to 256 entries an ArrayMap is used; above that, a HashMap with load factor 1.0 that
        // will not resize before reaching size entries.
        if (size <= 256) {
            return new ArrayMap(size);
        }
        return new HashMap(size, 1.0f);
    }

    /**
     * For example, a mutable request for 200 gives HashSet(200, 0.75f), while a fixed request for
     * 200 stays an ArraySet.
     */
    private static Set newSet(final int size, final boolean mutable) {
        // Mutable sets switch to a HashSet after 128 elements with the default load factor,
        // because they may grow later; fixed sets allow up to 256 elements and load factor 1.0.
        if (size <= (mutable ? 128 : 256)) {
            return new ArraySet(size);
        }
        float loadFactor;
        if (mutable) {
            loadFactor = 0.75f;
        }
        else {
            loadFactor = 1.0f;
        }
        return new HashSet(size, loadFactor);
    }
}
