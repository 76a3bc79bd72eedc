/*
 * View-based pager adapter for the gallery. Each page is inflated from a layout, given a caption
 * with its position and the total count, and filled by Picasso from the URL at the same index.
 * instantiateItem returns the page view itself as the key object, so isViewFromObject compares the
 * view with that key and destroyItem removes that same view from the container.
 */
package com.solratix.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.solratix.R;
import com.solratix.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryPagerAdapter extends PagerAdapter {
    private final Context context;
    private final String[] imageUrls;
    private final String[] captions;

    @Override
    public boolean isViewFromObject(View view, Object key) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(key, "object");
        return Intrinsics.areEqual(view, key);
    }

    @Override
    public int getCount() {
        // The page count comes from the URL array only; captions is read at the same positions, so
        // it needs at least this many entries.
        return this.imageUrls.length;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public Object instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkParameterIsNotNull(container, "container");
        View v = LayoutInflater.from(this.context).inflate(R.layout.view_image_gallery_item, container, false);
        Intrinsics.checkExpressionValueIsNotNull(v, "v");
        TextView caption = (TextView)v.findViewById(ViewIds.galleryImageCaption);
        ImageView imageView = (ImageView)v.findViewById(ViewIds.galleryImage);
        // The label counts from one: position 0 of 5 reads "1 of 5: " before the caption.
        String number = String.valueOf(position + 1);
        String prefix = number + " of " + this.getCount() + ": ";
        Intrinsics.checkExpressionValueIsNotNull(caption, "galleryImageCaption");
        caption.setText((CharSequence)(prefix + this.captions[position]));
        Picasso loader = Picasso.with(this.context);
        String url = this.imageUrls[position];
        // Picasso loads the image off the main thread and sets it when it is ready, so the page is
        // added before its image arrives.
        loader.load(url).into(imageView);
        container.addView(v);
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        Intrinsics.checkParameterIsNotNull(container, "container");
        Intrinsics.checkParameterIsNotNull(view, "view");
        // The key is the page view, so casting it back removes exactly the view that
        // instantiateItem added.
        container.removeView((View)((ViewGroup)view));
    }

    public GalleryPagerAdapter(Context context, String[] imageUrls, String[] captions) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(imageUrls, "imageUrls");
        Intrinsics.checkParameterIsNotNull(captions, "captions");
        this.context = context;
        this.imageUrls = imageUrls;
        this.captions = captions;
    }
}
