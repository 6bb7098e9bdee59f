package com.google.android.gms.common.images;

import android.net.Uri;
import android.os.SystemClock;

import com.google.android.gms.common.internal.OooO0o_2;

/**
 * Starts or answers one image request; must run on the main thread, which is what keeps the shared
 * maps consistent.
 */
final class LoadImageRunnable implements Runnable {
   final ImageManager o00oO0o;
   private final OooOOO0_2 oo000o;

   public LoadImageRunnable(ImageManager manager, OooOOO0_2 request) {
      this.o00oO0o = manager;
      this.oo000o = request;
   }

   @Override
   public final void run() {
      OooO0o_2.OooO00o("LoadImageRunnable must be executed on the main thread");
      // Detaches the request from whatever receiver served it before, so it is not notified twice.
      ImageManager.ImageReceiver receiver = (ImageManager.ImageReceiver) ImageManager.OooOOO0(this.o00oO0o).get(this.oo000o);
      if (receiver != null) {
         ImageManager.OooOOO0(this.o00oO0o).remove(this.oo000o);
         receiver.OooO0OO(this.oo000o);
      }

      OooOOO0_2 request = this.oo000o;
      OooO_2 source = request.OooO00o;
      Uri uri = source.OooO00o;
      // No URI: the request is answered from the manager's fallback values straight away.
      if (uri == null) {
         ImageManager manager = this.o00oO0o;
         request.OooO0O0(ImageManager.OooO0oO(manager), ImageManager.OooO(manager), true);
      } else {
         // A URI recorded within the last hour is not loaded again
         Long timestamp = (Long) ImageManager.OooOO0o(this.o00oO0o).get(uri);
         boolean recentlyRecorded;
         if (timestamp == null) {
            recentlyRecorded = false;
         } else if (SystemClock.elapsedRealtime() - timestamp < 3600000L) {
            recentlyRecorded = true;
         } else {
            ImageManager.OooOO0o(this.o00oO0o).remove(source.OooO00o);
            recentlyRecorded = false;
         }

         if (recentlyRecorded) {
            OooOOO0_2 current = this.oo000o;
            ImageManager manager = this.o00oO0o;
            current.OooO0O0(ImageManager.OooO0oO(manager), ImageManager.OooO(manager), true);
         } else {
            this.oo000o.OooO00o(null, false, true, false);
            // One receiver per URI, shared by every request for that URI.
            receiver = (ImageManager.ImageReceiver) ImageManager.OooOOO(this.o00oO0o).get(source.OooO00o);
            if (receiver == null) {
               ImageManager manager = this.o00oO0o;
               receiver = manager.new ImageReceiver(source.OooO00o);
               ImageManager.OooOOO(this.o00oO0o).put(source.OooO00o, receiver);
            }

            receiver.OooO0O0(this.oo000o);
            OooOOO0_2 current = this.oo000o;
            // Requests of type OooOO0O_2 are not tracked in the request-to-receiver map.
            if (!(current instanceof OooOO0O_2)) {
               ImageManager.OooOOO0(this.o00oO0o).put(current, receiver);
            }

            // The shared set prevents a second load of a URI already in progress.
            synchronized (ImageManager.OooOO0()) {
               if (!ImageManager.OooOO0O().contains(source.OooO00o)) {
                  ImageManager.OooOO0O().add(source.OooO00o);
                  receiver.OooO0Oo();
               }
            }
         }
      }
   }
}
