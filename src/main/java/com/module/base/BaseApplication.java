/*
 * Keeps the process-wide Application reachable statically and starts the app's core set-up from
 * onCreate, so getInstance() returns null until onCreate has run.
 */
package com.module.base;

import android.app.Application;

import app.core.AppContext;
import app.startup.AppInitializer;

import com.example.common_lib_plugin.util.ChannelUtil;

/**
 * The app's Application, named by the manifest: it keeps its instance, hands its context to
 * {@link AppContext} and runs the start-up check. SignErrorActivity reads getInstance() and
 * getChannel() by reflection.
 */
public class BaseApplication extends Application {
  private static BaseApplication instance;

  public static BaseApplication getInstance() {
    return instance;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    instance = this;
    AppContext.setContext(this);
    // Runs after the instance and AppContext are set, so initialization code may already rely on
    // both.
    AppInitializer.initialize(this, true);
  }

  public String getChannel() {
    return ChannelUtil.getChannel(this, ChannelUtil.DEFAULT_CHANNEL);
  }
}
