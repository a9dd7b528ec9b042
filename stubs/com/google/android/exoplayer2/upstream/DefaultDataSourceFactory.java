/*
 * Stand-in for ExoPlayer's DefaultDataSourceFactory (com.google.android.exoplayer2.upstream, not
 * served by Maven Central): made from a context; the stand-in player reads no data.
 */
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory {

    private final Context context;

    public DefaultDataSourceFactory(Context context) {
        this.context = context;
    }
}
