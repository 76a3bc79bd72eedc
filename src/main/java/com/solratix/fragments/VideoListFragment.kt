/*
 * Shows a vertical list of videos for the URL kept in the fragment's arguments, with
 * pull-to-refresh and a loading or error view. onViewCreated creates the view model, sends its
 * video group to showVideos and its load states to updateLoadingState, sets up the list, and then
 * calls loadData once with the cache accepted. Whether the adapter already holds items decides if
 * a load or an error takes over the loading view or only shows a toast. The three views are found
 * through extension properties that need the fragment's view to exist.
 */
package com.solratix.fragments

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.solratix.R
import com.solratix.data.CacheAcceptance
import com.solratix.model.VideoGroup
import com.solratix.network.NetworkMonitor
import com.solratix.viewmodel.LoadState
import com.solratix.viewmodel.VideosViewModel
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import com.solratix.ViewIds
import com.solratix.views.LoadingView

import java.net.URL
import timber.log.Timber

class VideoListFragment : Fragment() {

    companion object {

        /**
         * Creates a fragment that loads the video list at the given URL.
         */
        fun newInstance(url: URL): VideoListFragment {
            val fragment = VideoListFragment()
            val arguments = Bundle()
            // loadData reads the URL back under this same key, so the two keys must stay equal.
            arguments.putSerializable("extra_url", url)
            fragment.arguments = arguments
            return fragment
        }
    }

    private lateinit var videosViewModel: VideosViewModel
    /**
     * Assigned in onViewCreated before the first loadData call, because loadData and
     * updateLoadingState read its item count.
     */
    private lateinit var adapter:VideoListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_videos, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Create view model.
        videosViewModel = ViewModelProviders.of(this, VideosViewModelFactory()).get(VideosViewModel::class.java)

        // Both observers use the view's lifecycle owner, so updates stop when the view is
        // destroyed.
        videosViewModel.videoGroup.observe(viewLifecycleOwner, VideoGroupObserver<VideoGroup>(this))

        videosViewModel.loadState.observe(viewLifecycleOwner, VideoStateObserver<LoadState>(this))

        // Create view objects. 
        adapter = VideoListAdapter()
        videosRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        videosRecyclerView.adapter = adapter

        swipeRefreshVideos.setOnRefreshListener(VideoRefreshListener(this))

        videosLoadingView.setOnTryAgainListener(VideoClickListener(this))

        // Load data from the data source.
        loadData(CacheAcceptance.ACCEPT_CACHE)
    }

    fun loadData(cacheAcceptance: CacheAcceptance) {

        // Only an empty list is covered by the loading view; a list with items stays visible while
        // it reloads.
        if (adapter.itemCount == 0) {
            videosLoadingView.setLoadingMode(R.string.loading_data)
        }

        // Check network state.
        if (adapter.itemCount > 0 && !NetworkMonitor.isOnline()) {

            Toast.makeText(context, R.string.error_no_network, Toast.LENGTH_SHORT).show()

            // Hide the "Swipe to refresh" animation.
            swipeRefreshVideos.isRefreshing = false
            return
        }

        // Load background data.
        val url = arguments?.getSerializable("extra_url") as URL
        videosViewModel.loadVideos(url, cacheAcceptance)
    }

    /**
     * Displays videos in the list view.
     */
    fun showVideos(videoGroup: VideoGroup?) {

        // A null group leaves the current list unchanged, but the spinner below is still stopped.
        if (videoGroup != null) {
            adapter.setVideos(videoGroup.videos)
        }

        // Hide the "Swipe to refresh" animation.
        swipeRefreshVideos.isRefreshing = false
    }

    /**
     * Called by the data loading progress listener.
     */
    fun updateLoadingState(state: LoadState) {

        if (state == LoadState.SUCCESS) {

            // Hide the loading view.
            videosLoadingView.hide()
        }
        else if (state == LoadState.ERROR) {

            // An empty list turns the loading view into an error message, while a filled list
            // keeps its items and shows a toast.
            if (adapter.itemCount == 0) {
                videosLoadingView.setEmptyMode(R.string.error_loading_content)
                videosLoadingView.show()
            }
            else {
                Toast.makeText(context, R.string.error_loading_content, Toast.LENGTH_SHORT).show()
            }
        }

        // Hide the "Swipe to refresh" animation.
        if (state != LoadState.LOADING) {
            swipeRefreshVideos.isRefreshing = false
        }

        Timber.d("Loading state: ${state}")
    }
}

// The layout's views, looked up by their ids in the fragment's view.
private val VideoListFragment.videosRecyclerView: RecyclerView
    get() = requireView().findViewById(ViewIds.videosRecyclerView)
/**
 * Each access calls findViewById again, and requireView throws when the fragment has no view.
 */
private val VideoListFragment.swipeRefreshVideos: SwipeRefreshLayout
    get() = requireView().findViewById(ViewIds.swipeRefreshVideos)
private val VideoListFragment.videosLoadingView: LoadingView
    get() = requireView().findViewById(ViewIds.videosLoadingView)
