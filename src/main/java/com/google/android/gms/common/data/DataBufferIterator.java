/*
 * Walks a DataBuffer forward by index, returning get(0) up to get(getCount() - 1) in order and
 * rejecting removal. The count is read again on each hasNext() call, so the iterator follows the
 * buffer's current size.
 */
package com.google.android.gms.common.data;

import annotations.Keep;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Iterator;
import java.util.NoSuchElementException;

@Keep
public class DataBufferIterator<T> implements Iterator<T> {
   @NonNull
   protected final DataBuffer dataBuffer;
   // Index of the last returned element, -1 before the first call to next()
   protected int position;

   public DataBufferIterator(@NonNull DataBuffer db) {
      this.dataBuffer = Preconditions.checkNotNull(db);
      this.position = -1;
   }

   @Override
   public final boolean hasNext() {
      // With a count of 3 this is true at positions -1, 0 and 1 and false at 2. An empty buffer
      // gives -1 < -1, so there is no element at all.
      return this.position < this.dataBuffer.getCount() - 1;
   }

   @Override
   @NonNull
   public T next() {
      if (this.hasNext()) {
         // Pre-increment, so the first call reads index 0.
         int p = ++this.position;
         return (T) this.dataBuffer.get(p);
      } else {
         // Reports the last position reached, for example "beyond 2" after all three elements of a
         // three-item buffer.
         int lastPosition = this.position;
         StringBuilder message = new StringBuilder("Cannot advance the iterator beyond ");
         message.append(lastPosition);
         throw new NoSuchElementException(message.toString());
      }
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Cannot remove elements from a DataBufferIterator");
   }
}
