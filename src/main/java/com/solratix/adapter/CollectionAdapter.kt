/*
 * Lets each list item supply its own view type, holder creation and binding through an
 * ItemDelegate, so the adapter only routes calls by position.
 */
package com.solratix.adapter

import android.support.v7.widget.RecyclerView
import android.util.SparseIntArray
import android.view.ViewGroup

class CollectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<ItemDelegate<*>>()
    private val viewTypes = SparseIntArray()

    fun setItems(newItems: ArrayList<ItemDelegate<*>>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        val viewType = items[position].viewType
        // Remembers the last position seen for each type, e.g. types [10, 20, 10] leave 10 mapped
        // to 2. onCreateViewHolder relies on RecyclerView asking for a position's type before
        // creating its holder, then uses that item's delegate.
        viewTypes.put(viewType, position)
        return viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val position = viewTypes.get(viewType)
        return items[position].createViewHolder(parent)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (items[position] as ItemDelegate<RecyclerView.ViewHolder>).bindViewHolder(holder)
    }
}
