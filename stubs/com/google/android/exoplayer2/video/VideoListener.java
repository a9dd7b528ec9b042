/*
 * Stand-in for ExoPlayer's VideoListener (com.google.android.exoplayer2.video, not served by
 * Maven Central).
 */
package com.google.android.exoplayer2.video;

public interface VideoListener {
    default void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }
}
