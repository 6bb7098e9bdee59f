/*
 * Builder for a data holder that has to stay empty. It passes only the column names to the parent,
 * and both ways of adding rows throw UnsupportedOperationException.
 */
package com.google.android.gms.common.data;

import android.content.ContentValues;

import java.util.HashMap;

/**
 * Builder for an empty holder; the id argument is ignored.
 */
final class EmptyDataHolderBuilder extends DataHolder.Builder {
   EmptyDataHolderBuilder(String[] columns, String id) {
      // Null is passed for both other parent arguments.
      super(columns, null, null);
   }

   @Override
   public final DataHolder.Builder withRow(ContentValues values) {
      throw new UnsupportedOperationException("Cannot add data to empty builder");
   }

   @Override
   public final DataHolder.Builder OooO0Oo(HashMap map) {
      throw new UnsupportedOperationException("Cannot add data to empty builder");
   }
}
