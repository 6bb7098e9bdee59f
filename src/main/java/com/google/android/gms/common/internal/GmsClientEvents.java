/*
 * Holds the connection callbacks and connection-failed listeners for a client and delivers
 * connect, suspend and failure events to them on a handler's thread. Each dispatch iterates a
 * snapshot copied under the lock, so listeners can register or unregister from inside a callback.
 * A dispatch stops as soon as callbacks are disabled or the disable counter moves, which lets
 * disableCallbacks() cut off one already running. A callback registered while the client is
 * connected gets onConnected through a queued message 1. The three dispatch methods remove any
 * such pending messages first, because they notify every callback themselves.
 */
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
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.internal.base.BaseHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

public final class GmsClientEvents implements Handler.Callback {
   // Registered connection callbacks
   private final ArrayList connectionCallbacks = new ArrayList();
   // Callbacks unregistered while a dispatch is running
   @VisibleForTesting
   final ArrayList removedDuringDispatch = new ArrayList();
   // Registered connection-failed listeners
   private final ArrayList connectionFailedListeners = new ArrayList();
   // Whether callbacks are delivered at all
   private volatile boolean callbacksEnabled = false;
   // Incremented on each disable so that a running dispatch stops
   private final AtomicInteger disableCount = new AtomicInteger(0);
   // Whether callbacks are being dispatched right now
   private boolean dispatching = false;
   // Guards the listener lists
   private final Object lock = new Object();
   /**
    * Runs on the looper given to the constructor. The three dispatch methods check that they are
    * called on its thread.
    */
   private final Handler handler;
   /**
    * Asked for isConnected() at registration and before every connected delivery.
    */
   @NotOnlyInitialized
   private final GmsClientEventState client;

   public GmsClientEvents(Looper looper, GmsClientEventState client) {
      this.client = client;
      this.handler = new BaseHandler(looper, this);
   }

   public final void unregisterConnectionFailedListener(GoogleApiClient.OnConnectionFailedListener listener) {
      Preconditions.checkNotNull(listener);
      synchronized (this.lock) {
         // An unknown listener only produces a warning. Nothing is recorded for a failure dispatch
         // in progress, because that dispatch checks the live list instead.
         if (!this.connectionFailedListeners.remove(listener)) {
            StringBuilder message = new StringBuilder("unregisterConnectionFailedListener(): listener ");
            message.append(listener);
            message.append(" not found");
            Log.w("GmsClientEvents", message.toString());
         }
      }
   }

   public final void disableCallbacks() {
      this.callbacksEnabled = false;
      // The counter lets a dispatch notice a disable that was followed by enableCallbacks(). In
      // that case the flag alone would read true again.
      this.disableCount.incrementAndGet();
   }

   public final void enableCallbacks() {
      this.callbacksEnabled = true;
   }

   @VisibleForTesting
   public final void onConnectionFailure(ConnectionResult result) {
      Preconditions.checkHandlerThread(this.handler, "onConnectionFailure must only be called on the Handler thread");
      // Queued connected messages are dropped so a failure is not followed by a late onConnected.
      this.handler.removeMessages(1);
      synchronized (this.lock) {
         // Iterating a copy avoids a ConcurrentModificationException when a listener changes the
         // list. The lock is reentrant, so a listener on this thread can do that from inside its
         // callback.
         ArrayList listeners = new ArrayList<>(this.connectionFailedListeners);
         int sequence = this.disableCount.get();
         Iterator iterator = listeners.iterator();

         while (iterator.hasNext()) {
            OnConnectionFailedListener listener = (GoogleApiClient.OnConnectionFailedListener) iterator.next();
            // Returning ends delivery for all remaining listeners, not just this one.
            if (!this.callbacksEnabled || this.disableCount.get() != sequence) {
               return;
            }

            // Skips listeners that were unregistered after the snapshot was taken.
            if (this.connectionFailedListeners.contains(listener)) {
               listener.onConnectionFailed(result);
            }
         }
      }
   }

   @VisibleForTesting
   public final void onConnectionSuccess(@Nullable Bundle hint) {
      Preconditions.checkHandlerThread(this.handler, "onConnectionSuccess must only be called on the Handler thread");
      synchronized (this.lock) {
         // Throws if a connected or suspended dispatch is already running, for example when
         // onConnected leads back into this method.
         Preconditions.checkState(!this.dispatching);
         this.handler.removeMessages(1);
         this.dispatching = true;
         // Removals recorded by an earlier dispatch must have been cleared.
         Preconditions.checkState(this.removedDuringDispatch.isEmpty());
         ArrayList callbacks = new ArrayList<>(this.connectionCallbacks);
         int sequence = this.disableCount.get();
         Iterator iterator = callbacks.iterator();

         while (iterator.hasNext()) {
            ConnectionCallbacks callback = (GoogleApiClient.ConnectionCallbacks) iterator.next();
            // The dispatch also stops if the client is no longer connected.
            if (!this.callbacksEnabled || !this.client.isConnected() || this.disableCount.get() != sequence) {
               break;
            }

            // The skip uses the removed set rather than the live list. A callback that is
            // unregistered and then re-registered during this dispatch is therefore still skipped.
            if (!this.removedDuringDispatch.contains(callback)) {
               callback.onConnected(hint);
            }
         }

         // Clearing it lets the next dispatch pass the empty-set check above.
         this.removedDuringDispatch.clear();
         this.dispatching = false;
      }
   }

   public final void registerConnectionCallbacks(GoogleApiClient.ConnectionCallbacks listener) {
      Preconditions.checkNotNull(listener);
      synchronized (this.lock) {
         if (this.connectionCallbacks.contains(listener)) {
            StringBuilder message = new StringBuilder("registerConnectionCallbacks(): listener ");
            message.append(listener);
            message.append(" is already registered");
            Log.w("GmsClientEvents", message.toString());
         } else {
            this.connectionCallbacks.add(listener);
         }
      }

      // Runs outside the lock. The listener travels as the message object, and handleMessage
      // checks the conditions again before calling it.
      if (this.client.isConnected()) {
         this.handler.sendMessage(this.handler.obtainMessage(1, listener));
      }
   }

   @VisibleForTesting
   public final void onUnintentionalDisconnection(int cause) {
      Preconditions.checkHandlerThread(
         this.handler, "onUnintentionalDisconnection must only be called on the Handler thread"
      );
      this.handler.removeMessages(1);
      synchronized (this.lock) {
         this.dispatching = true;
         ArrayList callbacks = new ArrayList<>(this.connectionCallbacks);
         int sequence = this.disableCount.get();
         Iterator iterator = callbacks.iterator();

         while (iterator.hasNext()) {
            ConnectionCallbacks callback = (GoogleApiClient.ConnectionCallbacks) iterator.next();
            if (!this.callbacksEnabled || this.disableCount.get() != sequence) {
               break;
            }

            // Unlike the connected dispatch, this one skips only callbacks missing from the live
            // list.
            if (this.connectionCallbacks.contains(callback)) {
               callback.onConnectionSuspended(cause);
            }
         }

         this.removedDuringDispatch.clear();
         this.dispatching = false;
      }
   }

   public final void registerConnectionFailedListener(GoogleApiClient.OnConnectionFailedListener listener) {
      Preconditions.checkNotNull(listener);
      synchronized (this.lock) {
         if (this.connectionFailedListeners.contains(listener)) {
            StringBuilder message = new StringBuilder("registerConnectionFailedListener(): listener ");
            message.append(listener);
            message.append(" is already registered");
            Log.w("GmsClientEvents", message.toString());
         } else {
            this.connectionFailedListeners.add(listener);
         }
      }
   }

   public final void unregisterConnectionCallbacks(GoogleApiClient.ConnectionCallbacks listener) {
      Preconditions.checkNotNull(listener);
      synchronized (this.lock) {
         if (!this.connectionCallbacks.remove(listener)) {
            StringBuilder message = new StringBuilder("unregisterConnectionCallbacks(): listener ");
            message.append(listener);
            message.append(" not found");
            Log.w("GmsClientEvents", message.toString());
         } else if (this.dispatching) {
            // Recorded only while a connected or suspended dispatch runs, so that dispatch can
            // skip it.
            this.removedDuringDispatch.add(listener);
         }
      }
   }

   public final boolean isConnectionCallbacksRegistered(GoogleApiClient.ConnectionCallbacks listener) {
      Preconditions.checkNotNull(listener);
      synchronized (this.lock) {
         return this.connectionCallbacks.contains(listener);
      }
   }

   public final boolean isConnectionFailedListenerRegistered(GoogleApiClient.OnConnectionFailedListener listener) {
      Preconditions.checkNotNull(listener);
      synchronized (this.lock) {
         return this.connectionFailedListeners.contains(listener);
      }
   }

   // Message 1 delivers the connected callback to a listener registered while already connected
   @Override
   public final boolean handleMessage(Message msg) {
      int what = msg.what;
      if (what == 1) {
         ConnectionCallbacks callback = (GoogleApiClient.ConnectionCallbacks) msg.obj;
         synchronized (this.lock) {
            // State may change between queuing and handling, so all three conditions are checked
            // again. The hint is always null here.
            if (this.callbacksEnabled && this.client.isConnected() && this.connectionCallbacks.contains(callback)) {
               callback.onConnected(null);
            }

            // The message counts as handled even when no callback was called.
            return true;
         }
      } else {
         StringBuilder text = new StringBuilder("Don't know how to handle message: ");
         text.append(what);
         // An Exception is passed so the log carries a stack trace. Returning false leaves the
         // message unhandled.
         Log.wtf("GmsClientEvents", text.toString(), new Exception());
         return false;
      }
   }
}
