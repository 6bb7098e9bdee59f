/*
 * Declares the contract a caller uses to drive a video player: attach or detach it from a
 * container ViewGroup, set listeners and a source config, get its rendering View, and control
 * playback through resume, pause, stop, reset and release. The interface itself enforces no call
 * order.
 */
package com.example.alpha_player_plugin.alpha_player.controller;

import listener.PlayerListener;

import player.PlayerStateListener;
import player.SourceConfig;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public interface VideoPlayer {

    // 播放器Type
    @NonNull
    String getPlayerType();

    // 调用播放器
    void attachContainer(@NonNull ViewGroup container);

    // 设置监听
    void setListener(@NonNull PlayerListener listener);

    // 播放器状态监听
    void setStateListener(@NonNull PlayerStateListener listener);

    // 脱离播放器
    void detachContainer(@NonNull ViewGroup container);

    // 设置播放参数
    void setSourceConfig(@NonNull SourceConfig config);

    // 渲染View
    @NonNull
    View getView();

    // 播放
    void resume();

    // 暂停
    void pause();

    // 停止
    void stop();

    // 重置
    void reset();

    // 释放播放器相关资源
    void release();

    // 设置View可见性
    void setVisibility(int visibility);

}
