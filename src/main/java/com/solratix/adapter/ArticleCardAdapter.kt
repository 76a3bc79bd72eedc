/*
 * Shows a feed of article cards in a RecyclerView and picks a full news card, a compact news card
 * or an ad card for each row from the row's numeric type. Rows come in through setItems, and
 * getItemViewType reads each row's type. onCreateViewHolder builds the matching holder, and
 * onBindViewHolder gives news rows their ArticleItem while ad holders load their ad.
 */
package com.solratix.adapter

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.solratix.R
import com.solratix.model.ArticleItem
import com.solratix.views.AdCardView

class ArticleCardAdapter(private val context: Context, private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<ArticleRow>()
    private val inflater = LayoutInflater.from(context)
    /**
     * Each news holder receives this listener when it is created, so setListener must run before
     * holders exist. Later calls do not reach holders that were already made.
     */
    private var listener: StringListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                NewsViewHolder(inflater.inflate(R.layout.view_news_item, parent, false), listener)
            }
            2 -> {
                NewsViewHolder(inflater.inflate(R.layout.view_news_item_compact, parent, false), listener)
            }
            3 -> {
                AdViewHolder(AdCardView(context), lifecycleOwner)
            }
            else -> throw RuntimeException("Unsupported card view type")
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NewsViewHolder -> holder.bind(items[position].item as ArticleItem)
            is AdViewHolder -> holder.loadAd()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    fun setItems(layoutInfoList: ArrayList<ArticleRow>) {
        items.clear()
        items.addAll(layoutInfoList)
    }

    fun getArticleItems(): List<ArticleItem> {
        // Rows whose item is null are dropped. Any non-null item must be an ArticleItem, or the
        // cast throws.
        return items.mapNotNull { it.item as ArticleItem? }
    }

    fun setListener(listener: StringListener) {
        this.listener = listener
    }
}
