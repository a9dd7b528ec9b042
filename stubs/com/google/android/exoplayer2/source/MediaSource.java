/*
 * Stand-in for ExoPlayer's MediaSource (com.google.android.exoplayer2.source, not served by
 * Maven Central): the address of the media to play.
 */
package com.google.android.exoplayer2.source;

import android.net.Uri;

public interface MediaSource {
    Uri getUri();
}
