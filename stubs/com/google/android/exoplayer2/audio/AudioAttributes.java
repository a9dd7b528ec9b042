/*
 * Stand-in for ExoPlayer's AudioAttributes (com.google.android.exoplayer2.audio, not served by
 * Maven Central): only the default attributes the app passes.
 */
package com.google.android.exoplayer2.audio;

public final class AudioAttributes {

    public static final AudioAttributes DEFAULT = new AudioAttributes();

    private AudioAttributes() {
    }
}
