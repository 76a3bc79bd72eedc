package com.solratix.fragments

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.GridLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.solratix.R
import com.solratix.adapter.ArticleCardAdapter
import com.solratix.adapter.ArticleRowBuilder
import com.solratix.data.CacheAcceptance
import com.solratix.model.ArticleGroup
import com.solratix.network.NetworkMonitor
import com.solratix.viewmodel.LoadState
import com.solratix.viewmodel.SectionDataViewModel
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import com.solratix.ViewIds
import com.solratix.views.LoadingView

import java.net.URL
import timber.log.Timber

/**
 * Shows one section's articles in a grid. The section URL comes only from the "extra_url"
 * argument, so the fragment must be created through newInstance.
 */
class SectionFragment : Fragment() {

    companion object {

        /**
         * Creates a fragment that loads the section at the given URL.
         */
        fun newInstance(url: URL): SectionFragment {
            val fragment = SectionFragment()
            val arguments = Bundle()
            // The key must match the one read in loadData.
            arguments.putSerializable("extra_url", url)
            fragment.arguments = arguments
            return fragment
        }
    }

    private val itemListener = SectionItemClickListener(this)

    private lateinit var sectionViewModel: SectionDataViewModel
    lateinit var adapter: ArticleCardAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_section, container, false)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Create the view model.
        sectionViewModel = ViewModelProviders.of(this, SectionViewModelFactory()).get(SectionDataViewModel::class.java)

        // Both observers use the view's lifecycle owner, so updates arrive only while it is active
        // and a view made again after the back stack does not add a second pair.
        sectionViewModel.getSectionGroup().observe(viewLifecycleOwner, SectionGroupObserver<ArticleGroup>(this))

        sectionViewModel.loadState.observe(viewLifecycleOwner, SectionStateObserver<LoadState>(this))

        // Create view objects.
        val spanCount = resources.getInteger(R.integer.news_feed_column_count)
        // The column count comes from resources, so it can differ by configuration.
        sectionRecyclerView.layoutManager = GridLayoutManager(activity, spanCount)

        adapter = ArticleCardAdapter(requireContext(), this)
        adapter.setListener(itemListener)
        sectionRecyclerView.adapter = adapter

        swipeRefreshSectionNews.setOnRefreshListener(SectionRefreshListener(this))

        sectionLoadingView.setOnTryAgainListener(SectionClickListener(this))

        // Load data from the data source.
        loadData(CacheAcceptance.ACCEPT_CACHE)
    }

    fun loadData(cacheAcceptance: CacheAcceptance) {

        // The full-screen loading view appears only when nothing is shown yet. With items on
        // screen, a refresh keeps them visible.
        if (adapter.itemCount == 0) {
            sectionLoadingView.setLoadingMode(R.string.loading_data)
        }

        // Check network state. 
        if (adapter.itemCount > 0 && !NetworkMonitor.isOnline()) {

            Toast.makeText(context, R.string.error_no_network, Toast.LENGTH_SHORT).show()

            // Hide the "Swipe to refresh" animation.
            swipeRefreshSectionNews.isRefreshing = false
            return
        }

        // If the argument is missing, this cast throws.
        val url = arguments?.getSerializable("extra_url") as URL

        // Load background data.
        sectionViewModel.loadSection(url, cacheAcceptance)
    }

    /**
     * Displays the articles in the "main" recycler view.
     */
    fun showArticles(group: ArticleGroup?) {

        Timber.d("Data received")

        // A null group leaves the current items in place.
        if (group != null) {

            val items = ArticleRowBuilder(group.items).build()

            adapter.setItems(items)

            // Redraws the whole grid after the items are replaced.
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Called by the data loading progress listener.
     */
    fun updateLoadingState(state: LoadState) {

        // Only SUCCESS and ERROR stop the refresh spinner here. Any other state changes nothing.
        if (state == LoadState.SUCCESS) {

            // Hide the loading view.
            sectionLoadingView.hide()

            swipeRefreshSectionNews.isRefreshing = false
        }
        else if (state == LoadState.ERROR) {

            // With nothing shown, the error fills the screen. Otherwise the current items stay and
            // only a toast appears.
            if (adapter.itemCount == 0) {
                sectionLoadingView.setEmptyMode(R.string.error_loading_content)
                sectionLoadingView.show()
            }
            else {
                Toast.makeText(context, R.string.error_loading_content, Toast.LENGTH_SHORT).show()
            }

            // Hide the "Swipe to refresh" animation.
            swipeRefreshSectionNews.isRefreshing = false
        }

        Timber.d("Loading state: $state")
    }
}

// The layout's views, looked up by their ids in the fragment's view.
private val SectionFragment.sectionRecyclerView: RecyclerView
    get() = requireView().findViewById(ViewIds.sectionRecyclerView)
private val SectionFragment.swipeRefreshSectionNews: SwipeRefreshLayout
    get() = requireView().findViewById(ViewIds.swipeRefreshSectionNews)
private val SectionFragment.sectionLoadingView: LoadingView
    get() = requireView().findViewById(ViewIds.sectionLoadingView)
