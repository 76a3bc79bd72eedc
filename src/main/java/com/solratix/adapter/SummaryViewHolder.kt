/*
 * Fills an article's summary and full date-time text views from the given values.
 */
package com.solratix.adapter

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.solratix.ViewIds
import com.solratix.dates.DateFormatsKt.formatFullDateTime
import java.util.Date

class SummaryViewHolder(val adapter: ArticleAdapter, itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bindSummaryAndDate(summary: String?, date: Date?) {
        // A null summary or date leaves the view's current text, which on a recycled holder is the
        // previous article's.
        summary?.let { itemView.findViewById<TextView>(ViewIds.articleSummary).text = it.trim() }
        if (date != null) itemView.findViewById<TextView>(ViewIds.articleDate).text = formatFullDateTime(date)
    }
}
