/*
 * Ties a string key to a Long default that ConfigValue stores as an Object. retrieve is overridden
 * for this value type.
 */
package com.google.android.gms.common.config;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Config entry whose default value is a Long, held by the superclass.
 */
final class LongConfigValue extends ConfigValue {
   LongConfigValue(String key, Long defaultValue) {
      super(key, defaultValue);
   }

   @Override
   protected final Object retrieve(String key) {
      // This always fails the null check, so the lookup never returns a value.
      Preconditions.checkNotNull(null);
      // The default is cast back from the superclass's Object field to Long.
      Long defaultValue = (Long) this.defaultValue;

      throw null;
   }
}
