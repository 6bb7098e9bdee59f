/*
 * Asks for WRITE_EXTERNAL_STORAGE through a framework Fragment that is attached to the given
 * activity under a fixed tag. A fragment already attached under that tag is reused; otherwise the
 * held blank fragment is added first. A null activity makes requestStoragePermission do nothing.
 */
package com.galrenor.fluwx.handlers;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PermissionRequester {
   @Nullable
   private final Activity activity;
   @NotNull
   private final String fragmentTag;
   @NotNull
   private final Fragment fragment;

   private final Fragment findFragment() {
      Activity activity = this.activity;
      if(activity != null) {
         FragmentManager fragmentManager = activity.getFragmentManager();
         if(fragmentManager != null) {
            // Returns null when no fragment carries the tag.
            return fragmentManager.findFragmentByTag(this.fragmentTag);
         }
      }

      return null;
   }

   public final void requestStoragePermission() {
      if(this.findFragment() != null) {
         Fragment existing = this.findFragment();
         if(existing != null) {
            // The permission result goes back to this fragment with request code 12121.
            existing.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 12121);
         }
      } else {
         Activity activity = this.activity;
         if(activity != null) {
            // 尚未添加时，先挂载空 Fragment 再通过它请求权限
            FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
            transaction.add(this.fragment, this.fragmentTag);
            // commitNow attaches the fragment synchronously. Without that, requestPermissions
            // below would run on an unattached fragment and throw IllegalStateException.
            transaction.commitNow();
            this.fragment.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 12121);
         }
      }
   }

   public PermissionRequester(@Nullable Activity activity) {
      this.activity = activity;
      this.fragmentTag = "Fragment_TAG";
      this.fragment = new Fragment();
   }
}
