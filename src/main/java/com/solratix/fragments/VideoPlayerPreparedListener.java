/*
 * Starts playback through the fragment once MediaPlayer reports that the media is prepared. The
 * player argument is not used.
 */
package com.solratix.fragments;

import android.media.MediaPlayer;

    final class VideoPlayerPreparedListener implements MediaPlayer.OnPreparedListener {
        final VideoPlayerFragment fragment;

        @Override
        public final void onPrepared(MediaPlayer it) {
            this.fragment.startPlayback();
        }

        VideoPlayerPreparedListener(VideoPlayerFragment fragment) {
            this.fragment = fragment;
        }
    }
