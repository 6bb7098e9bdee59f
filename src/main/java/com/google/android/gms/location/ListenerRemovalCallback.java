package com.google.android.gms.location;

/**
 * A removal callback that resets the state, removes the listener and then runs the next callback.
 */
final class ListenerRemovalCallback implements RemovalCallback {

  private final ApiCall locationClient;
  private final StateHolder stateHolder;
  private final ApiClient listener;
  private final RemovalCallback nextCallback;

  ListenerRemovalCallback(ApiCall locationClient,
      StateHolder stateHolder, ApiClient listener,
      RemovalCallback nextCallback) {
    this.locationClient = locationClient;
    this.stateHolder = stateHolder;
    this.listener = listener;
    this.nextCallback = nextCallback;
  }

  @Override
  public final void zza() {
    // State is cleared before the listener is removed, then the next callback runs last, so it
    // sees both done.
    stateHolder.setState(false);
    locationClient.removeListener(listener);
    // A null next callback ends the chain here.
    if (nextCallback != null) {
      nextCallback.zza();
    }
  }
}
