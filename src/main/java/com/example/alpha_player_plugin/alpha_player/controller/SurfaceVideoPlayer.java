/*
 * Adds to the video player contract a method that takes the Surface to render into.
 */
package com.example.alpha_player_plugin.alpha_player.controller;

import android.view.Surface;

import androidx.annotation.NonNull;

public interface SurfaceVideoPlayer extends VideoPlayer {

    void setSurface(@NonNull Surface surface);

}
