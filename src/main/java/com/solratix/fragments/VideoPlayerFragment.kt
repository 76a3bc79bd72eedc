package com.solratix.fragments

import android.app.AlertDialog
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController

import com.solratix.R
import android.widget.ProgressBar
import android.widget.VideoView
import com.solratix.ViewIds

import java.net.URL

/**
 * Plays one video. Its argument key is "url", not the "extra_url" used by the list fragments.
 */
class VideoPlayerFragment : Fragment() {

    companion object {

        /**
         * Creates a fragment that plays the video at the given URL.
         */
        fun newInstance(url: URL): VideoPlayerFragment {
            val fragment = VideoPlayerFragment()
            val arguments = Bundle()
            arguments.putSerializable("url", url)
            fragment.arguments = arguments
            return fragment
        }
    }

    private var wasPlaying = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_video_player, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val url = arguments?.getSerializable("url") as URL

        videoView.setVideoURI(Uri.parse(url.toString()))
        videoView.setMediaController(MediaController(context))
        videoView.requestFocus()
        // Playback starts only once the media is prepared. The progress view stays visible until
        // then or until an error.
        videoView.setOnPreparedListener(VideoPlayerPreparedListener(this))
        videoView.setOnErrorListener(VideoPlayerErrorListener(VideoPlayerErrorFunction(this)))
    }

    fun startPlayback() {

        videoView.start()

        // Hide the progress view.
        videoProgress.visibility = View.GONE
    }

    /**
     * Returning true marks the error as handled, so VideoView shows no dialog of its own and does
     * not call a completion listener.
     */
    fun showErrorDialog(mediaPlayer: MediaPlayer?, what: Int, extra: Int): Boolean {

        val builder = AlertDialog.Builder(requireContext())

        // Display error message and close button.
        builder.setMessage(R.string.video_play_error_message)
        builder.setNegativeButton(R.string.dialog_close_button, VideoPlayerCloseListener(this))

        builder.create().show()

        // Hide the progress view.
        videoProgress.visibility = View.GONE

        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Called when the fragment is paused.
    override fun onPause() {

        // Pause the video if possible.
        if (videoView.canPause())
        {
            // Only a video that is playing now is resumed on return; one the user paused stays.
            wasPlaying = videoView.isPlaying

            videoView.pause()
        }

        super.onPause()
    }

    // Called when the fragment is resumed.
    override fun onResume() {
        super.onResume()

        // Check if the video was playing when onPause paused it.
        if (wasPlaying) {

            // Resume video.
            videoView.resume()
        }
    }
}

// The layout's views, looked up by their ids in the fragment's view.
private val VideoPlayerFragment.videoView: VideoView
    get() = requireView().findViewById(ViewIds.videoView)
private val VideoPlayerFragment.videoProgress: ProgressBar
    get() = requireView().findViewById(ViewIds.videoProgress)
