// Stand-in for the YouTube Android Player API's YouTubePlayerSupportFragment (not served here): a
// support-library fragment with no view that plays nothing and contacts no server. initialize
// answers with success and this fragment's player. The player calls the listeners registered with
// it as the real one does: loadVideo reports loading, then loaded for a video id or an error for a
// blank one; setFullscreen reports the change, as a tap on the real full-screen control does.
package com.google.android.youtube.player;

import android.support.v4.app.Fragment;

public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider {
    private final Player player = new Player();

    public static YouTubePlayerSupportFragment newInstance() {
        return new YouTubePlayerSupportFragment();
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        listener.onInitializationSuccess(this, this.player, false);
    }

    private static final class Player implements YouTubePlayer {
        private PlayerStateChangeListener stateListener;
        private OnFullscreenListener fullscreenListener;

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            this.stateListener = listener;
        }

        @Override
        public void setOnFullscreenListener(OnFullscreenListener listener) {
            this.fullscreenListener = listener;
        }

        @Override
        public void loadVideo(String videoId) {
            if (this.stateListener == null) {
                return;
            }
            this.stateListener.onLoading();
            if (videoId == null || videoId.trim().isEmpty()) {
                this.stateListener.onError(ErrorReason.NOT_PLAYABLE);
            } else {
                this.stateListener.onLoaded(videoId);
            }
        }

        @Override
        public void setFullscreen(boolean fullscreen) {
            if (this.fullscreenListener != null) {
                this.fullscreenListener.onFullscreen(fullscreen);
            }
        }
    }
}
