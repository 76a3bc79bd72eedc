package com.solratix.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.ac;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.c.a.ak;
import com.solratix.R;
import com.solratix.ViewIds;

/**
 * Each page's key is its own inflated view, which instantiateItem returns and destroyItem removes.
 */
public final class GalleryPagerAdapter extends ac {
    private final Context context;
    private final String[] imageUrls;
    private final String[] captions;

    @Override
    public boolean isViewFromObject(View view, Object key) {
        c.d.b.h.b(view, "view");
        c.d.b.h.b(key, "object");
        return c.d.b.h.a(view, key);
    }

    @Override
    public int getCount() {
        return this.imageUrls.length;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public Object instantiateItem(ViewGroup container, int position) {
        c.d.b.h.b(container, "container");
        // Not attached on inflate; it is added by hand below so the same view can be returned as
        // the key.
        View v = LayoutInflater.from(this.context).inflate(R.layout.view_image_gallery_item, container, false);
        c.d.b.h.a(v, "v");
        TextView caption = (TextView)v.findViewById(ViewIds.galleryImageCaption);
        ImageView imageView = (ImageView)v.findViewById(ViewIds.galleryImage);
        String number = String.valueOf(position + 1);
        // Numbering is 1-based: position 0 of 5 images gives "1 of 5: " before the caption.
        String prefix = number + " of " + this.getCount() + ": ";
        c.d.b.h.a(caption, "galleryImageCaption");
        // getCount comes from imageUrls only, so a shorter captions array throws here.
        caption.setText((CharSequence)(prefix + this.captions[position]));
        ak loader = ak.a(this.context);
        String url = this.imageUrls[position];
        loader.a(url).a(imageView);
        container.addView(v);
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        c.d.b.h.b(container, "container");
        c.d.b.h.b(view, "view");
        // The cast expects the layout root to be a ViewGroup.
        container.removeView((View)((ViewGroup)view));
    }

    public GalleryPagerAdapter(Context context, String[] imageUrls, String[] captions) {
        super();
        c.d.b.h.b(context, "context");
        c.d.b.h.b(imageUrls, "imageUrls");
        c.d.b.h.b(captions, "captions");
        this.context = context;
        this.imageUrls = imageUrls;
        this.captions = captions;
    }
}
