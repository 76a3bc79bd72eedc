/*
 * Dialog button handler that finishes the activity hosting the video player fragment.
 * requireActivity throws an IllegalStateException if the fragment is no longer attached.
 */
package com.solratix.fragments;

import android.content.DialogInterface;

    final class VideoPlayerCloseListener implements DialogInterface.OnClickListener {
        final VideoPlayerFragment fragment;

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            this.fragment.requireActivity().finish();
        }

        VideoPlayerCloseListener(VideoPlayerFragment videoPlayerFragment) {
            this.fragment = videoPlayerFragment;
        }
    }
