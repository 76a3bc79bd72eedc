package com.solratix.views;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.squareup.picasso.Picasso;
import com.solratix.R;
import com.solratix.ViewIds;
import com.solratix.model.Author;
import com.solratix.ui.CircleTransform;

import java.util.HashMap;
import kotlin.text.StringsKt;

/**
 * Shows an author's name, bio and round image, hiding each part that has no value.
 */
public final class ArticleAuthorView extends ConstraintLayout {
    private HashMap viewCache;

    public ArticleAuthorView(Context context) {
        // Mask 6 = 2|4: attributeSet becomes null and the style int becomes 0.
        this(context, null, 0, 6, null);
    }

    public ArticleAuthorView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public ArticleAuthorView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_article_author, this, true);
    }

    // Bits of defaultMask mark the arguments that take their default values.
    public ArticleAuthorView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultMask, DefaultConstructorMarker marker) {
        this(context, (defaultMask & 2) != 0 ? null : attributeSet, (defaultMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final void setData(Author author) {
        if (author != null) {
            // VISIBLE again, in case an earlier null author hid the view.
            setVisibility(View.VISIBLE);
            bindAuthor(author);
        } else {
            // A null author hides the whole view with GONE.
            setVisibility(View.GONE);
        }
    }

    /**
     * Each part is set back to VISIBLE when it has a value, so a reused view recovers from an
     * earlier hidden state.
     */
    private final void bindAuthor(Author author) {
        boolean hasImage = true;
        // A name that is null, or that is blank, counts as absent.
        boolean absent = author.getName() == null || StringsKt.isBlank(author.getName());
        if (absent) {
            TextView textView = (TextView) findCachedView(ViewIds.articleAuthorName);
            textView.setVisibility(View.GONE);
        } else {
            TextView textView = (TextView) findCachedView(ViewIds.articleAuthorName);
            textView.setVisibility(View.VISIBLE);
            textView = (TextView) findCachedView(ViewIds.articleAuthorName);
            textView.setText(author.getName());
        }
        absent = author.getBio() == null || StringsKt.isBlank(author.getBio());
        if (absent) {
            TextView textView = (TextView) findCachedView(ViewIds.articleAuthorBio);
            // Bio uses INVISIBLE, not GONE, so its space is kept when it is absent.
            textView.setVisibility(View.INVISIBLE);
        } else {
            TextView textView = (TextView) findCachedView(ViewIds.articleAuthorBio);
            textView.setVisibility(View.VISIBLE);
            textView = (TextView) findCachedView(ViewIds.articleAuthorBio);
            textView.setText(author.getBio());
        }
        // hasImage ends up true only when the image URL passes the same presence test.
        absent = author.getImageUrl() == null || StringsKt.isBlank(author.getImageUrl());
        if (absent) {
            hasImage = false;
        }
        if (hasImage) {
            ImageView imageView = (ImageView) findCachedView(ViewIds.articleAuthorImage);
            imageView.setVisibility(View.VISIBLE);
            // Loaded through a CircleTransform.
            Picasso.with(getContext()).load(author.getImageUrl()).transform(new CircleTransform()).into((ImageView) findCachedView(ViewIds.articleAuthorImage));
            return;
        }
        ImageView imageView = (ImageView) findCachedView(ViewIds.articleAuthorImage);
        imageView.setVisibility(View.GONE);
    }

    /**
     * The id-to-view map is created on first use. A view swapped out after its first lookup would
     * be returned stale. A null result is stored, but because get returns null it is looked up
     * again next time.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
