// Stand-in for the YouTube Android Player API's YouTubePlayer (not served here): the player that
// YouTubePlayerSupportFragment hands out, with the members and listener types that the app uses.
// It plays nothing; see YouTubePlayerSupportFragment for what it reports.
package com.google.android.youtube.player;

public interface YouTubePlayer {

    void setPlayerStateChangeListener(PlayerStateChangeListener listener);

    void setOnFullscreenListener(OnFullscreenListener listener);

    void loadVideo(String videoId);

    void setFullscreen(boolean fullscreen);

    enum ErrorReason {
        NETWORK_ERROR, NOT_PLAYABLE, INTERNAL_ERROR, UNKNOWN
    }

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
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
