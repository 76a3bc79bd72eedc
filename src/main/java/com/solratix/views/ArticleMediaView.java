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
import com.solratix.model.ArticleHeader;
import com.solratix.model.ArticleItem;
import com.solratix.model.Image;
import com.solratix.model.Video;

import java.util.HashMap;
import kotlin.text.StringsKt;

/**
 * Shows an article's header image or video thumbnail with a caption. mode is fixed at
 * construction.
 */
public final class ArticleMediaView extends ConstraintLayout {
    private ArticleMediaClickListener clickListener;
    private String caption;
    /**
     * Set by bindImage (false), bindVideo (true) and bindItem without a main image (false).
     */
    private boolean hasVideo;

    private Image image;
    private final int mode;
    private final int topPadding;

    private Video video;
    private HashMap viewCache;

    /**
     * Static accessors that expose the private binding state outside the instance.
     */
    public static final boolean isVideo(ArticleMediaView $receiver) {
        return $receiver.hasVideo;
    }

    public static final ArticleMediaClickListener getClickListener(ArticleMediaView $receiver) {
        return $receiver.clickListener;
    }

    public static final Video getVideo(ArticleMediaView $receiver) {
        Video video = $receiver.video;
        return video;
    }

    public static final Image getImage(ArticleMediaView $receiver) {
        Image image = $receiver.image;
        return image;
    }

    public static final String getCaption(ArticleMediaView $receiver) {
        return $receiver.caption;
    }

    public ArticleMediaView(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i);
        this.mode = i2;
        // Read once. applyTopPadding uses it only when z is false.
        this.topPadding = context.getResources().getDimensionPixelSize(R.dimen.article_media_top_padding);
        LayoutInflater.from(context).inflate(R.layout.view_article_media, this, true);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(new MediaClickHandler(this));
        ((ImageView) findCachedView(ViewIds.articleImageCaptionInfo)).setOnClickListener(new CaptionInfoClickHandler(this, context));
    }

    public final int getMode() {
        return this.mode;
    }

    // Bits of i3 mark the arguments that take their default values.
    public ArticleMediaView(Context context, AttributeSet attributeSet, int i, int i2, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i3 & 2) != 0 ? null : attributeSet, (i3 & 4) != 0 ? 0 : i, i2);
    }

    public final ArticleMediaView bindItem(ArticleItem articleItem, boolean z) {
        applyTopPadding(z);
        // A null or empty main image URL hides the overlay and caption, and drops the image, the
        // video and hasVideo of any earlier bind, so nothing old is shown or clicked.
        int theTransformedURL = articleItem.getMainImageUrl() == null || ((CharSequence) articleItem.getMainImageUrl()).length() == 0 ? 1 : 0;
        if (theTransformedURL != 0) {
            this.image = null;
            this.video = null;
            this.hasVideo = false;
            ((ImageView) findCachedView(ViewIds.articleImageCaptionInfo)).setVisibility(View.GONE);
            Picasso.with(getContext()).cancelRequest((ImageView) findCachedView(ViewIds.articleImage));
            ((ImageView) findCachedView(ViewIds.articleImage)).setImageDrawable(null);
            ImageView imageView = (ImageView) findCachedView(ViewIds.articleVideoOverlay);
            imageView.setVisibility(View.GONE);
            TextView textView = (TextView) findCachedView(ViewIds.articleImageCaption);
            textView.setVisibility(View.GONE);
        } else {
            ArticleHeader header;
            // A null header passes null to bindVideo or bindImage, which then only adjust padding.
            if (articleItem.headerContainsVideo()) {
                header = articleItem.getHeader();
                bindVideo(header != null ? header.getVideo() : null, z);
            } else {
                header = articleItem.getHeader();
                bindImage(header != null ? header.getImage() : null, z);
            }
        }
        return this;
    }

    /**
     * caption is stored even when null, replacing any earlier value.
     */
    private final void bindCaption(String str, boolean z) {
        this.caption = str;
        boolean z2 = true;
        // With z true, a caption that is not null and not blank shows only the info
        // icon. Otherwise the icon is hidden and the text shows unless the caption is absent.
        if (z) {
            CharSequence charSequence = str;
            if (charSequence == null || StringsKt.isBlank(charSequence)) {
                z2 = false;
            }
            if (z2) {
                ImageView imageView = (ImageView) findCachedView(ViewIds.articleImageCaptionInfo);
                imageView.setVisibility(View.VISIBLE);
                TextView textView = (TextView) findCachedView(ViewIds.articleImageCaption);
                textView.setVisibility(View.GONE);
                return;
            }
        }
        ((ImageView) findCachedView(ViewIds.articleImageCaptionInfo)).setVisibility(View.GONE);
        String str2 = str;
        z2 = str2 == null || StringsKt.isBlank((CharSequence) str2);
        TextView textView2;
        if (z2) {
            textView2 = (TextView) findCachedView(ViewIds.articleImageCaption);
            textView2.setVisibility(View.GONE);
            return;
        }
        textView2 = (TextView) findCachedView(ViewIds.articleImageCaption);
        textView2.setVisibility(View.VISIBLE);
        textView2 = (TextView) findCachedView(ViewIds.articleImageCaption);
        textView2.setText(str);
    }

    public final ArticleMediaView bindImage(Image image, boolean z) {
        applyTopPadding(z);
        // A null image changes only the padding. Earlier bound state stays.
        if (image != null) {
            this.image = image;
            this.hasVideo = false;
            ImageView imageView = (ImageView) findCachedView(ViewIds.articleVideoOverlay);
            imageView.setVisibility(View.GONE);
            bindCaption(image.getCaption(), z);
            loadImage(image.getImageUrl());
        }
        return this;
    }

    public final ArticleMediaView bindVideo(Video video, boolean z) {
        applyTopPadding(z);
        if (video != null) {
            // The overlay is shown only for video. bindImage hides it again.
            this.hasVideo = true;
            this.video = video;
            ImageView imageView = (ImageView) findCachedView(ViewIds.articleVideoOverlay);
            imageView.setVisibility(View.VISIBLE);
            bindCaption(video.getCaption(), z);
            loadImage(video.getVideoThumbnail());
        }
        return this;
    }

    private final void applyTopPadding(boolean z) {
        // z true drops the top padding. z false applies article_media_top_padding. Left, right and
        // bottom padding are kept.
        int i = z ? 0 : this.topPadding;
        setPadding(getPaddingLeft(), i, getPaddingRight(), getPaddingBottom());
    }

    private final void loadImage(String str) {
        // A null URL skips the load, so the ImageView keeps whatever it showed before.
        if (str != null) {
            Picasso.with(getContext()).load(str).into((ImageView) findCachedView(ViewIds.articleImage));
        }
    }

    public final void setClickListener(ArticleMediaClickListener articleMediaClickListener) {
        this.clickListener = articleMediaClickListener;
    }

    public ArticleMediaView(Context context, AttributeSet attributeSet, int mode) {
        // Mask 4: attributeSet is kept and the style int is 0. mode always passes through.
        this(context, attributeSet, 0, mode, 4, null);
    }

    /**
     * The map is created on first use. A view swapped out after its first lookup would be returned
     * stale. A null result is retried on later calls.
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
