package com.solratix.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solratix.R;
import com.solratix.ViewIds;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Shows a quote block of an article: the quoted text and, when there is one, its author.
 */
public final class ArticleQuoteView extends FrameLayout {

    public ArticleQuoteView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_article_quote, this, true);
    }

    // Bits of defaultMask mark the arguments that take their default values.
    public ArticleQuoteView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultMask, DefaultConstructorMarker marker) {
        this(context, (defaultMask & 2) != 0 ? null : attributeSet, (defaultMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final void setQuote(String text, String author) {
        ((TextView) findViewById(ViewIds.articleQuote)).setText(text);
        TextView authorView = (TextView) findViewById(ViewIds.articleQuoteAuthor);
        authorView.setText(author);
        authorView.setVisibility(author == null || author.trim().isEmpty() ? View.GONE : View.VISIBLE);
    }
}
