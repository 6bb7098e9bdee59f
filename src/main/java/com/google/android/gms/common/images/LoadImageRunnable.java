/*
 * Runs on the main thread to start serving one ImageRequest. It first detaches the request from
 * any receiver it was bound to. If the request's source has no URI, or its URI was recorded less
 * than an hour ago, the request is finished at once through OooO0O0. Otherwise the request joins
 * the single receiver kept for that URI, and a load starts unless one is already under way. The
 * work reads and updates manager state shared with other requests: the request-to-receiver map,
 * the URI-to-receiver map, the URI time map and the locked set of loading URIs.
 */
package com.google.android.gms.common.images;

import android.net.Uri;
import android.os.SystemClock;
import android.text.format.DateUtils;

import com.google.android.gms.common.internal.Asserts;

final class LoadImageRunnable implements Runnable {
   final ImageManager manager;
   private final ImageRequest request;

   public LoadImageRunnable(ImageManager manager, ImageRequest request) {
      this.manager = manager;
      this.request = request;
   }

   @Override
   public final void run() {
      Asserts.checkMainThread("LoadImageRunnable must be executed on the main thread");
      // Unbinds the request from a receiver it was attached to earlier, so afterwards it is held
      // only by the receiver chosen below.
      ImageManager.ImageReceiver receiver = (ImageManager.ImageReceiver) ImageManager.getRequestReceivers(this.manager).get(this.request);
      if (receiver != null) {
         ImageManager.getRequestReceivers(this.manager).remove(this.request);
         receiver.removeImageRequest(this.request);
      }

      OooO_2 source = this.request.OooO00o;
      Uri uri = source.OooO00o;
      // Without a URI there is nothing to fetch, so no receiver or load is involved.
      if (uri == null) {
         this.request.OooO0O0(ImageManager.OooO0oO(this.manager), ImageManager.OooO(this.manager), true);
      } else {
         // A URI recorded within the last hour is not loaded again
         Long timestamp = (Long) ImageManager.getUriLoadTimes(this.manager).get(uri);
         boolean recentlyRecorded;
         if (timestamp == null) {
            recentlyRecorded = false;
         } else if (SystemClock.elapsedRealtime() - timestamp < DateUtils.HOUR_IN_MILLIS) {
            recentlyRecorded = true;
         } else {
            ImageManager.getUriLoadTimes(this.manager).remove(source.OooO00o);
            recentlyRecorded = false;
         }

         if (recentlyRecorded) {
            this.request.OooO0O0(ImageManager.OooO0oO(this.manager), ImageManager.OooO(this.manager), true);
         } else {
            this.request.OooO00o(null, false, true, false);
            receiver = (ImageManager.ImageReceiver) ImageManager.getUriReceivers(this.manager).get(source.OooO00o);
            if (receiver == null) {
               // Only one receiver exists per URI, so every request for the same URI shares it and
               // is served by a single load.
               receiver = this.manager.new ImageReceiver(source.OooO00o);
               ImageManager.getUriReceivers(this.manager).put(source.OooO00o, receiver);
            }

            receiver.addImageRequest(this.request);
            // Requests of type OooOO0O_2 are not entered in the request map, so a later run cannot
            // find them there to detach.
            if (!(this.request instanceof OooOO0O_2)) {
               ImageManager.getRequestReceivers(this.manager).put(this.request, receiver);
            }

            // Check and add happen under one lock, so only the first request for a URI calls
            // loadImage() while that URI stays in the loading set.
            synchronized (ImageManager.getLock()) {
               if (!ImageManager.getLoadingUris().contains(source.OooO00o)) {
                  ImageManager.getLoadingUris().add(source.OooO00o);
                  receiver.loadImage();
               }
            }
         }
      }
   }
}
