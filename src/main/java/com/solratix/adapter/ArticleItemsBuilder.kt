/*
 * Turns one ArticleItem into an ordered list of typed rows for an article page. The order is an
 * optional main image, the title, the summary, an optional author row, one row per usable body
 * block, and a closing newline row. Paragraph blocks are merged into one styled Spannable with
 * bold and link spans. At most one inline ad row is placed before a paragraph that sits far enough
 * into the body. Each row carries this builder, its numeric type and its payload.
 */
package com.solratix.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import com.solratix.model.ArticleItem

class ArticleItemsBuilder(private val context: Context, private val articleItem: ArticleItem) {

    companion object {
        @JvmStatic
        fun getContext(builder: ArticleItemsBuilder) = builder.context
    }

    /**
     * Rows are appended here and this same list is returned, so each buildItems call adds to
     * whatever earlier calls left.
     */
    private val items = ArrayList<ArticleTypeInfo>()

    // An inline ad goes only between two blocks that are neither images nor videos
    private fun isAdInsertable(length: Int, i: Int): Boolean =
        i < length - 1
                && articleItem.body[i - 1].type != "image"
                && articleItem.body[i - 1].type != "video"
                && articleItem.body[i + 1].type != "image"
                && articleItem.body[i + 1].type != "video"

    fun buildItems(): List<ArticleTypeInfo> {
        if (articleItem.hasMainImage()) items.add(ArticleTypeInfo(this, 2, null))

        items.add(ArticleTypeInfo(this, 0, articleItem.title))
        items.add(ArticleTypeInfo(this, 1, articleItem.summary))
        val author = articleItem.author
        // The author row needs both a non-blank name and a non-blank image URL.
        if (!author?.name.isNullOrBlank() && !author?.imageUrl.isNullOrBlank()) items.add(ArticleTypeInfo(this, 3, null))

        var inlineAdShown = false
        articleItem.body.forEachIndexed { index, container ->
            if (container.type == "paragraph") {
                // The index must be above 4, which also keeps i - 1 in isAdInsertable in range.
                // For example, in a 9-block body where paragraph 5 sits between paragraphs 4 and
                // 6, the ad goes before paragraph 5, and no later paragraph gets one.
                if (index > 4 && !inlineAdShown && isAdInsertable(articleItem.body.size, index)) {
                    items.add(ArticleTypeInfo(this, 8, null))
                    // The paragraph itself still follows the ad
                    inlineAdShown = true
                }
                val spannable = SpannableStringBuilder()
                container.contentBlocks.forEach { block ->
                    if (!TextUtils.isEmpty(block.text)) {
                        val text = block.text?.trim() ?: ""
                        // The span covers only the trimmed text, not the space appended after it.
                        // For example, bold "Hello" then link "world" gives "Hello world ", with
                        // bold on 0–5 and the link on 6–11.
                        val spanStart = spannable.length
                        val spanEnd = spanStart + text.length
                        spannable.append(text).append(" ")
                        val spanStyle = if ("bold" == block.textStyle) Typeface.BOLD else Typeface.NORMAL
                        spannable.setSpan(StyleSpan(spanStyle), spanStart, spanEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                        val url = block.url

                        if ("link" == block.type && url != null) {
                            spannable.setSpan(makeLinkSpan(url), spanStart, spanEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                    }
                }

                if (!spannable.isEmpty()) items.add(ArticleTypeInfo(this, 4, spannable))
            }
            if (container.type == "image" && container.hasValidImage())
                items.add(ArticleTypeInfo(this, 5, container.image))
            if (container.type == "video" && container.hasValidVideo())
                items.add(ArticleTypeInfo(this, 6, container.video))
            if (container.type == "quote" && container.contentBlocks.isNotEmpty())
                items.add(ArticleTypeInfo(this, 7, container.contentBlocks[0]))
        }
        items.add(ArticleTypeInfo(this, 0, SpannableString("\n")))
        return items
    }

    private fun makeLinkSpan(url: String) = LinkSpan(this, url, url)
}
