/*
 * Shows an article's header media, an image or a video thumbnail, with an optional caption, inside
 * the view_article_media layout. bindItem picks the path: without a main image URL it clears the
 * view; otherwise bindVideo or bindImage stores the media, toggles the video overlay, runs
 * bindCaption and starts a Picasso load. The fields image, video, caption and hasVideo hold the
 * last bind, and static getters expose them. isFirst switches both the top padding and how the
 * caption is shown.
 */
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

public final class ArticleMediaView extends ConstraintLayout {
    /**
     * Set only through setClickListener, so it stays null until then.
     */
    private ArticleMediaClickListener clickListener;
    /**
     * The last caption passed to bindCaption, kept even when it is null or blank.
     */
    private String caption;
    /**
     * Set by bindImage (false), bindVideo (true) and bindItem without a main image (false).
     */
    private boolean hasVideo;

    /**
     * Set by bindImage when the image is not null, and cleared by bindItem when there is no main
     * image; bindVideo leaves it as it is.
     */
    private Image image;
    private final int mode;
    private final int topPadding;

    /**
     * Set by bindVideo when the video is not null, and cleared by bindItem when there is no main
     * image; bindImage leaves it as it is.
     */
    private Video video;
    private HashMap viewCache;

    public static final boolean isVideo(ArticleMediaView view) {
        return view.hasVideo;
    }

    public static final ArticleMediaClickListener getClickListener(ArticleMediaView view) {
        return view.clickListener;
    }

    public static final Video getVideo(ArticleMediaView view) {
        return view.video;
    }

    public static final Image getImage(ArticleMediaView view) {
        return view.image;
    }

    public static final String getCaption(ArticleMediaView view) {
        return view.caption;
    }

    public ArticleMediaView(Context context, AttributeSet attributeSet, int defStyleAttr, int mode) {
        super(context, attributeSet, defStyleAttr);
        this.mode = mode;
        // Read once. applyTopPadding uses it only when isFirst is false.
        this.topPadding = context.getResources().getDimensionPixelSize(R.dimen.article_media_top_padding);
        LayoutInflater.from(context).inflate(R.layout.view_article_media, this, true);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Both handlers receive this view, so they can read the current bind state through the
        // static getters when a click happens.
        setOnClickListener(new MediaClickHandler(this));
        ((ImageView) findCachedView(ViewIds.articleImageCaptionInfo)).setOnClickListener(new CaptionInfoClickHandler(this, context));
    }

    public final int getMode() {
        return this.mode;
    }

    // Bits of defaultMask mark the arguments that take their default values.
    public ArticleMediaView(Context context, AttributeSet attributeSet, int defStyleAttr, int mode, int defaultMask, DefaultConstructorMarker marker) {
        // Mask bit 2 replaces attributeSet with null and bit 4 replaces defStyleAttr with 0; mode
        // always passes through.
        this(context, (defaultMask & 2) != 0 ? null : attributeSet, (defaultMask & 4) != 0 ? 0 : defStyleAttr, mode);
    }

    public final ArticleMediaView bindItem(ArticleItem articleItem, boolean isFirst) {
        // Padding is set here and again in bindImage or bindVideo with the same isFirst, so the
        // result does not change.
        applyTopPadding(isFirst);
        // A null or empty main image URL hides the overlay and caption, and drops the image, the
        // video and hasVideo of any earlier bind, so nothing old is shown or clicked.
        boolean noMainImage = articleItem.getMainImageUrl() == null || articleItem.getMainImageUrl().length() == 0;
        if (noMainImage) {
            this.image = null;
            this.video = null;
            this.hasVideo = false;
            ((ImageView) findCachedView(ViewIds.articleImageCaptionInfo)).setVisibility(View.GONE);
            // Cancelling the pending Picasso request keeps an earlier load from filling the image
            // view after it is cleared.
            Picasso.with(getContext()).cancelRequest((ImageView) findCachedView(ViewIds.articleImage));
            ((ImageView) findCachedView(ViewIds.articleImage)).setImageDrawable(null);
            ImageView imageView = (ImageView) findCachedView(ViewIds.articleVideoOverlay);
            imageView.setVisibility(View.GONE);
            TextView textView = (TextView) findCachedView(ViewIds.articleImageCaption);
            textView.setVisibility(View.GONE);
        } else {
            ArticleHeader header;
            // A null header or null media makes bindVideo or bindImage change nothing but the
            // padding, so the earlier media stays bound.
            if (articleItem.headerContainsVideo()) {
                header = articleItem.getHeader();
                bindVideo(header != null ? header.getVideo() : null, isFirst);
            } else {
                header = articleItem.getHeader();
                bindImage(header != null ? header.getImage() : null, isFirst);
            }
        }
        return this;
    }

    private final void bindCaption(String caption, boolean isFirst) {
        // Stored before any check, so getCaption returns the raw value, null or blank included.
        this.caption = caption;
        boolean hasCaption = true;
        // With isFirst true, a caption that is not null and not blank shows only the info
        // icon. Otherwise the icon is hidden and the text shows unless the caption is absent.
        if (isFirst) {
            if (caption == null || StringsKt.isBlank(caption)) {
                hasCaption = false;
            }
            if (hasCaption) {
                ImageView imageView = (ImageView) findCachedView(ViewIds.articleImageCaptionInfo);
                imageView.setVisibility(View.VISIBLE);
                TextView textView = (TextView) findCachedView(ViewIds.articleImageCaption);
                textView.setVisibility(View.GONE);
                return;
            }
        }
        ((ImageView) findCachedView(ViewIds.articleImageCaptionInfo)).setVisibility(View.GONE);
        boolean noCaption = caption == null || StringsKt.isBlank(caption);
        TextView captionView;
        if (noCaption) {
            captionView = (TextView) findCachedView(ViewIds.articleImageCaption);
            captionView.setVisibility(View.GONE);
            return;
        }
        captionView = (TextView) findCachedView(ViewIds.articleImageCaption);
        captionView.setVisibility(View.VISIBLE);
        captionView = (TextView) findCachedView(ViewIds.articleImageCaption);
        captionView.setText(caption);
    }

    public final ArticleMediaView bindImage(Image image, boolean isFirst) {
        applyTopPadding(isFirst);
        // A null image leaves every field and view unchanged except the padding.
        if (image != null) {
            this.image = image;
            // The video field is not cleared; hasVideo set to false is what marks the image as the
            // current media.
            this.hasVideo = false;
            ImageView imageView = (ImageView) findCachedView(ViewIds.articleVideoOverlay);
            imageView.setVisibility(View.GONE);
            bindCaption(image.getCaption(), isFirst);
            loadImage(image.getImageUrl());
        }
        return this;
    }

    public final ArticleMediaView bindVideo(Video video, boolean isFirst) {
        applyTopPadding(isFirst);
        // A null video likewise changes nothing but the padding.
        if (video != null) {
            this.hasVideo = true;
            this.video = video;
            ImageView imageView = (ImageView) findCachedView(ViewIds.articleVideoOverlay);
            imageView.setVisibility(View.VISIBLE);
            bindCaption(video.getCaption(), isFirst);
            loadImage(video.getVideoThumbnail());
        }
        return this;
    }

    private final void applyTopPadding(boolean isFirst) {
        // isFirst true drops the top padding. isFirst false applies article_media_top_padding. Left,
        // right and bottom padding are kept.
        int top = isFirst ? 0 : this.topPadding;
        setPadding(getPaddingLeft(), top, getPaddingRight(), getPaddingBottom());
    }

    private final void loadImage(String url) {
        // A null URL starts no load, so the image view keeps showing what it showed before.
        if (url != null) {
            // Picasso cancels any earlier request on the same ImageView, so only the newest bind's
            // image lands there.
            Picasso.with(getContext()).load(url).into((ImageView) findCachedView(ViewIds.articleImage));
        }
    }

    public final void setClickListener(ArticleMediaClickListener articleMediaClickListener) {
        this.clickListener = articleMediaClickListener;
    }

    public ArticleMediaView(Context context, AttributeSet attributeSet, int mode) {
        this(context, attributeSet, 0, mode, 4, null);
    }

    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        // A missing id stores null, so each later call with that id runs findViewById again.
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
