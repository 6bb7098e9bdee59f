/*
 * Holds a custom view, its visibility and enabled flags, and an attached ShanYanCustomInterface
 * listener.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

public class ViewConfig {
    public boolean visible;

    public boolean enabled;
    public View view;
    public ShanYanCustomInterface listener;
}
