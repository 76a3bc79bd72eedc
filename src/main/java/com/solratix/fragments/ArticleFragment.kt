/*
 * Shows one article in a vertical RecyclerView. The ArticleItem stored in the fragment arguments
 * under "item" is turned into a list by ArticleItemsBuilder and handed, with the item and this
 * fragment, to an ArticleAdapter. After the view is set up, the fragment subscribes an
 * ArticleRecyclerUpdater to the app event bus, and that subscription is disposed in onDestroy.
 */
package com.solratix.fragments

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solratix.R
import com.solratix.ViewIds
import com.solratix.adapter.ArticleAdapter
import com.solratix.adapter.ArticleItemsBuilder
import com.solratix.util.EventBus
import com.solratix.model.ArticleItem
import io.reactivex.disposables.Disposable

class ArticleFragment : Fragment() {
    private var disposable : Disposable? = null
    /**
     * Built once per fragment instance with the fragment passed in, so each view creation
     * subscribes this same updater.
     */
    private val observer = ArticleRecyclerUpdater(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_article, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the arguments are missing or hold no ArticleItem under "item", so the
        // fragment must be created with that argument.
        val item = this.arguments?.getSerializable("item") as ArticleItem
        val context = this.requireContext()
        val builder = ArticleItemsBuilder(context, item)
        val items = builder.buildItems()
        val adapter = ArticleAdapter(context, item, items, this)
        this.requireView().findViewById<RecyclerView>(ViewIds.articleRecycler).adapter = adapter

        this.requireView().findViewById<RecyclerView>(ViewIds.articleRecycler).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        this.requireView().findViewById<RecyclerView>(ViewIds.articleRecycler).setHasFixedSize(true)

        disposable = EventBus.INSTANCE.bus.subscribe(observer)
    }

    override fun onDestroy() {
        // Disposing here ends bus delivery once the fragment itself is destroyed, not merely its
        // view.
        disposable?.dispose()
        super.onDestroy()
    }

    // Looks a view up in the fragment's view; null when there is no view or no such id.
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
