/*
 * Binds a quote row by passing a content block's text and quote author to the holder's
 * ArticleQuoteView; a null block passes nulls.
 */
package com.solratix.adapter

import android.support.v7.widget.RecyclerView
import android.view.View
import com.solratix.model.ContentBlock
import com.solratix.views.ArticleQuoteView

class QuoteViewHolder(val adapter: ArticleAdapter, itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bindQuote(block: ContentBlock?) {
        (itemView as ArticleQuoteView).setQuote(block?.text, block?.quoteAuthor)
    }
}
