package com.example.alpha_player_plugin.alpha_player.controller;

import android.view.Surface;

import annotations.NonNullable;

/**
 * VideoPlayer that also accepts a Surface to render into.
 */
public interface SurfaceVideoPlayer extends VideoPlayer {

    /**
     * The surface must be non-null.
     */
    void setSurface(@NonNullable Surface surface);

}
