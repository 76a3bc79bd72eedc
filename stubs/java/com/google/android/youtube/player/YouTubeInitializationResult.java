// Stand-in for the YouTube Android Player API's YouTubeInitializationResult (not served here): the
// reason that OnInitializedListener.onInitializationFailure is given.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS, INTERNAL_ERROR
}
