/*
 * Shows a title, summary or paragraph row in a plain TextView from either a String or a Spannable.
 * Every view except the title then gets the article text size.
 */
package com.solratix.adapter

import android.support.v7.widget.RecyclerView
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.solratix.R
import com.solratix.ui.ArticleTextSizer

internal open class TextBlockViewHolder(val adapter: ArticleAdapter, itemView: View) :
        RecyclerView.ViewHolder(itemView) {

    private val textView: TextView = itemView as TextView

    init {
        // Without this movement method, link spans in paragraphs would not react to taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun bindText(s: String) {
        textView.text = s
        applyTextStyle()
    }

    private fun bindSpannable(spannable: Spannable) {
        textView.setText(spannable, TextView.BufferType.SPANNABLE)
        applyTextStyle()
    }

    private fun applyTextStyle() {
        if (textView.id != R.id.article_title) {
            // The title keeps its own text size
            ArticleTextSizer.INSTANCE.applyArticleTextSize(textView.context, textView)
        }
    }

    /**
     * Spannable payloads keep their spans, including the closing newline row. Any other value is
     * cast to String, so null throws.
     */
    fun bind(o: Any?) {
        when (o) {
            is Spannable -> bindSpannable(o)
            else -> bindText(o as String)
        }
    }
}
