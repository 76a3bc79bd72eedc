// Stand-in for the YouTube Android Player API's YouTubePlayer (not served here): only the
// listener types that the app implements. No player is built and nothing is played.
package com.google.android.youtube.player;

public interface YouTubePlayer {

    enum ErrorReason {
        NETWORK_ERROR, NOT_PLAYABLE, INTERNAL_ERROR, UNKNOWN
    }

    interface PlayerStateChangeListener {
        void onLoading();

        void onLoaded(String videoId);

        void onAdStarted();

        void onVideoStarted();

        void onVideoEnded();

        void onError(ErrorReason errorReason);
    }

    interface OnFullscreenListener {
        void onFullscreen(boolean fullscreen);
    }
}
