package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.OooOO0_2;
import com.google.android.gms.common.api.internal.o00O0O_2;
import com.google.android.gms.internal.base.o00Oo0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

/**
 * Dispatches connection events to registered listeners on the handler thread, and stops a dispatch
 * when disabled or re-enabled in between.
 */
public final class GmsClientEvents implements Handler.Callback {
   // Registered connection callbacks
   private final ArrayList o00oO0o = new ArrayList();
   // Callbacks unregistered while a dispatch is running
   @VisibleForTesting
   final ArrayList o00oO0O = new ArrayList();
   // Registered connection-failed listeners
   private final ArrayList o0ooOO0 = new ArrayList();
   // Whether callbacks are delivered at all
   private volatile boolean o0ooOOo = false;
   // Incremented on each disable so that a running dispatch stops
   private final AtomicInteger o0ooOoO = new AtomicInteger(0);
   // Whether callbacks are being dispatched right now
   private boolean o0OOO0o = false;
   // Guards the listener lists
   private final Object o0OO00O = new Object();
   private final Handler o0Oo0oo;
   @NotOnlyInitialized
   private final o000_2 oo000o;

   public GmsClientEvents(Looper looper, o000_2 client) {
      this.oo000o = client;
      this.o0Oo0oo = new o00Oo0_2(looper, this);
   }

   public final void unregisterConnectionFailedListener(GoogleApiClient.OnConnectionFailedListener listener) {
      Preconditions.checkNotNull(listener);
      synchronized (this.o0OO00O) {
         if (!this.o0ooOO0.remove(listener)) {
            StringBuilder message = new StringBuilder("unregisterConnectionFailedListener(): listener ");
            message.append(listener);
            message.append(" not found");
            Log.w("GmsClientEvents", message.toString());
         }
      }
   }

   /**
    * Disables delivery and bumps the sequence, so any dispatch in progress stops at its next
    * listener.
    */
   public final void OooO00o() {
      this.o0ooOOo = false;
      this.o0ooOoO.incrementAndGet();
   }

   /**
    * Re-enables delivery without touching the sequence.
    */
   public final void OooO0O0() {
      this.o0ooOOo = true;
   }

   @VisibleForTesting
   public final void onConnectionFailure(ConnectionResult result) {
      Preconditions.checkHandlerThread(this.o0Oo0oo, "onConnectionFailure must only be called on the Handler thread");
      // Drops pending connected messages, since a failure overrides them.
      this.o0Oo0oo.removeMessages(1);
      synchronized (this.o0OO00O) {
         // Iterates a copy so listeners may unregister during the loop.
         ArrayList listeners = new ArrayList<>(this.o0ooOO0);
         int sequence = this.o0ooOoO.get();
         Iterator iterator = listeners.iterator();

         while (iterator.hasNext()) {
            o00O0O_2 listener = (GoogleApiClient.OnConnectionFailedListener) iterator.next();
            if (!this.o0ooOOo || this.o0ooOoO.get() != sequence) {
               return;
            }

            // Skips listeners removed from the live list after the copy was made.
            if (this.o0ooOO0.contains(listener)) {
               listener.OooO(result);
            }
         }
      }
   }

   @VisibleForTesting
   public final void onConnectionSuccess(@Nullable Bundle hint) {
      Preconditions.checkHandlerThread(this.o0Oo0oo, "onConnectionSuccess must only be called on the Handler thread");
      synchronized (this.o0OO00O) {
         // Rejects a nested success dispatch.
         Preconditions.checkState(this.o0OOO0o ^ true);
         this.o0Oo0oo.removeMessages(1);
         this.o0OOO0o = true;
         // The removed-during-dispatch list must start empty for each dispatch.
         Preconditions.checkState(this.o00oO0O.isEmpty());
         ArrayList callbacks = new ArrayList<>(this.o00oO0o);
         int sequence = this.o0ooOoO.get();
         Iterator iterator = callbacks.iterator();

         while (iterator.hasNext()) {
            OooOO0_2 callback = (GoogleApiClient.ConnectionCallbacks) iterator.next();
            // Stops if delivery was disabled, the client disconnected, or the sequence changed
            // mid-loop.
            if (!this.o0ooOOo || !this.oo000o.isConnected() || this.o0ooOoO.get() != sequence) {
               break;
            }

            // Callbacks unregistered during this dispatch are not called.
            if (!this.o00oO0O.contains(callback)) {
               callback.OooO0o(hint);
            }
         }

         // Reset happens only here, after the loop, so removals during dispatch are remembered
         // until it ends.
         this.o00oO0O.clear();
         this.o0OOO0o = false;
      }
   }

   public final void registerConnectionCallbacks(GoogleApiClient.ConnectionCallbacks listener) {
      Preconditions.checkNotNull(listener);
      synchronized (this.o0OO00O) {
         if (this.o00oO0o.contains(listener)) {
            StringBuilder message = new StringBuilder("registerConnectionCallbacks(): listener ");
            message.append(listener);
            message.append(" is already registered");
            Log.w("GmsClientEvents", message.toString());
         } else {
            this.o00oO0o.add(listener);
         }
      }

      // A listener added while connected gets its connected callback through the handler, never
      // inline on the caller's thread.
      if (this.oo000o.isConnected()) {
         Handler handler = this.o0Oo0oo;
         handler.sendMessage(handler.obtainMessage(1, listener));
      }
   }

   @VisibleForTesting
   public final void onUnintentionalDisconnection(int cause) {
      Preconditions.checkHandlerThread(
         this.o0Oo0oo, "onUnintentionalDisconnection must only be called on the Handler thread"
      );
      this.o0Oo0oo.removeMessages(1);
      synchronized (this.o0OO00O) {
         // Marks a dispatch as running so that unregistering records the listener.
         this.o0OOO0o = true;
         ArrayList callbacks = new ArrayList<>(this.o00oO0o);
         int sequence = this.o0ooOoO.get();
         Iterator iterator = callbacks.iterator();

         while (iterator.hasNext()) {
            OooOO0_2 callback = (GoogleApiClient.ConnectionCallbacks) iterator.next();
            if (!this.o0ooOOo || this.o0ooOoO.get() != sequence) {
               break;
            }

            // Checks the live list, so callbacks removed mid-dispatch are skipped.
            if (this.o00oO0o.contains(callback)) {
               callback.OooO0oo(cause);
            }
         }

         this.o00oO0O.clear();
         this.o0OOO0o = false;
      }
   }

   public final void registerConnectionFailedListener(GoogleApiClient.OnConnectionFailedListener listener) {
      Preconditions.checkNotNull(listener);
      synchronized (this.o0OO00O) {
         if (this.o0ooOO0.contains(listener)) {
            StringBuilder message = new StringBuilder("registerConnectionFailedListener(): listener ");
            message.append(listener);
            message.append(" is already registered");
            Log.w("GmsClientEvents", message.toString());
         } else {
            this.o0ooOO0.add(listener);
         }
      }
   }

   public final void unregisterConnectionCallbacks(GoogleApiClient.ConnectionCallbacks listener) {
      Preconditions.checkNotNull(listener);
      synchronized (this.o0OO00O) {
         if (!this.o00oO0o.remove(listener)) {
            StringBuilder message = new StringBuilder("unregisterConnectionCallbacks(): listener ");
            message.append(listener);
            message.append(" not found");
            Log.w("GmsClientEvents", message.toString());
         } else if (this.o0OOO0o) {
            this.o00oO0O.add(listener);
         }
      }
   }

   public final boolean OooOO0(GoogleApiClient.ConnectionCallbacks listener) {
      Preconditions.checkNotNull(listener);
      synchronized (this.o0OO00O) {
         return this.o00oO0o.contains(listener);
      }
   }

   public final boolean OooOO0O(GoogleApiClient.OnConnectionFailedListener listener) {
      Preconditions.checkNotNull(listener);
      synchronized (this.o0OO00O) {
         return this.o0ooOO0.contains(listener);
      }
   }

   // Message 1 delivers the connected callback to a listener registered while already connected
   @Override
   public final boolean handleMessage(Message msg) {
      int what = msg.what;
      if (what == 1) {
         OooOO0_2 callback = (GoogleApiClient.ConnectionCallbacks) msg.obj;
         synchronized (this.o0OO00O) {
            // Delivery is rechecked at handling time, since state may have changed after the
            // message was sent.
            if (this.o0ooOOo && this.oo000o.isConnected() && this.o00oO0o.contains(callback)) {
               callback.OooO0o(null);
            }

            return true;
         }
      } else {
         // Any other message code is logged as unexpected and reported unhandled.
         StringBuilder text = new StringBuilder("Don't know how to handle message: ");
         text.append(what);
         Log.wtf("GmsClientEvents", text.toString(), new Exception());
         return false;
      }
   }
}
