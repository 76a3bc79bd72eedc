/*
 * Shows a grouped list of feeds that the user can refresh by swiping. The fragment sets up a
 * RecyclerView with a CollectionAdapter, gets a CollectionDataViewModel through
 * CollectionViewModelFactory, and asks it to load the URL stored in the arguments under
 * "extra_url". The view model's collectionGroup and loadState values come back through observers
 * tied to the view lifecycle. Those observers are built around this fragment, as are the swipe and
 * try-again listeners. showGroup rebuilds the adapter's items, and showState switches the
 * LoadingView and ends the refresh spinner. The first load, on view creation, accepts cached
 * content.
 */
package com.solratix.fragments

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.solratix.R
import com.solratix.ViewIds
import com.solratix.adapter.CollectionAdapter
import com.solratix.adapter.CollectionItemDelegate
import com.solratix.adapter.CollectionTopItemDelegate
import com.solratix.adapter.GroupHeaderDelegate
import com.solratix.adapter.ItemDelegate
import com.solratix.data.CacheAcceptance
import com.solratix.model.CollectionGroup
import com.solratix.network.NetworkMonitor
import com.solratix.viewmodel.CollectionDataViewModel
import com.solratix.viewmodel.LoadState
import com.solratix.views.LoadingView
import java.net.URL
import timber.log.Timber

class CollectionFragment : Fragment() {
    /**
     * Both lateinit fields are set in onViewCreated, so loadData, showGroup and showState must not
     * run before it.
     */
    private lateinit var collectionViewModel : CollectionDataViewModel
    private lateinit var adapter : CollectionAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_collection, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = CollectionAdapter()
        this.requireView().findViewById<RecyclerView>(ViewIds.collectionRecyclerView).layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
        this.requireView().findViewById<RecyclerView>(ViewIds.collectionRecyclerView).adapter = adapter
        this.requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshCollection).setOnRefreshListener(CollectionRefreshListener(this))
        // The view model is scoped to the fragment, not its view, so it outlives a recreated view.
        collectionViewModel = ViewModelProviders.of(this, CollectionViewModelFactory()).get(CollectionDataViewModel::class.java)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // requireView calls in the show methods have a view.
        collectionViewModel.collectionGroup.observe(viewLifecycleOwner, CollectionGroupObserver<CollectionGroup>(this))
        collectionViewModel.loadState.observe(viewLifecycleOwner, CollectionStateObserver<LoadState>(this))
        this.requireView().findViewById<LoadingView>(ViewIds.collectionLoadingView).setOnTryAgainListener(CollectionClickListener(this))
        loadData(CacheAcceptance.ACCEPT_CACHE)
    }

    fun loadData(cacheAcceptance: CacheAcceptance) {
        // An empty adapter means nothing is shown yet, so the full-screen loading message appears;
        // with items listed, only the swipe spinner shows progress.
        if ( adapter.itemCount == 0 ) {
            this.requireView().findViewById<LoadingView>(ViewIds.collectionLoadingView).setLoadingMode(R.string.loading_data)
        }

        // A refresh over existing content while offline is dropped with a toast and the spinner
        // stopped. With no content the request still goes out while offline, so an error state can
        // show the empty screen.
        if ( adapter.itemCount > 0 && !NetworkMonitor.isOnline() ) {
            Toast.makeText(this.context, R.string.error_no_network, Toast.LENGTH_SHORT).show()
            this.requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshCollection).isRefreshing = false
            return
        }

        // The cast throws if the arguments hold no URL under "extra_url".
        val url = arguments?.get("extra_url") as URL
        collectionViewModel.loadCollection(url, cacheAcceptance)
    }

    fun showGroup(collectionGroup: CollectionGroup?) {
        val list = ArrayList<ItemDelegate<*>>()
        // A null group gives an empty list, which clears the adapter. Each group adds one header
        // followed by its feeds.
        for ( item in collectionGroup?.items ?: emptyArray()) {
            list.add(GroupHeaderDelegate(item.title))
            // The check ignores case, so a title such as "Top Stories" puts its feeds in top-item
            // delegates, while every other group uses plain item delegates.
            val topGroup = item.title.toLowerCase().contains("top")
            for ( feed in item.feeds) {
                if ( topGroup ) {
                    list.add(CollectionTopItemDelegate(feed))
                } else {
                    list.add(CollectionItemDelegate(feed))
                }
            }
        }
        adapter.setItems(list)
        this.requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshCollection).isRefreshing = false
    }

    /**
     * A null state matches neither branch below but still stops the spinner.
     */
    fun showState(loadState: LoadState?) {
        if (loadState == LoadState.SUCCESS) {
            this.requireView().findViewById<LoadingView>(ViewIds.collectionLoadingView).showContent()
        } else if ( loadState == LoadState.ERROR ) {
            // An error with nothing listed shows the empty-mode message. An error over existing
            // items keeps the list and only shows a toast.
            if ( adapter.itemCount == 0 ) {
                this.requireView().findViewById<LoadingView>(ViewIds.collectionLoadingView).setEmptyMode(R.string.error_loading_content)
                this.requireView().findViewById<LoadingView>(ViewIds.collectionLoadingView).show()
            } else {
                Toast.makeText(this.context, R.string.error_loading_content, Toast.LENGTH_SHORT).show()
            }
        }

        // Only LOADING keeps the spinner running; SUCCESS, ERROR and null all stop it.
        if ( loadState != LoadState.LOADING ) {
            this.requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshCollection).isRefreshing = false
        }
        Timber.d("Loading state: $loadState")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
