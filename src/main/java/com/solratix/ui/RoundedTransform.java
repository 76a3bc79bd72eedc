/*
 * Picasso transformation that center-crops the source to a square and draws it with rounded
 * corners whose radius is one sixteenth of the side. The radius and padding passed at construction
 * appear in key(). The mask constructor fills in defaults for arguments left out.
 */
package com.solratix.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.squareup.picasso.Transformation;

public final class RoundedTransform implements Transformation {
    private final Float radius;
    private final float padding;

    @Override
    public String key() {
        return "rounded-" + this.radius + '-' + this.padding;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        // A 300x200 source gives size 200, x 50 and y 0, keeping the central 200x200 square.
        int size = Math.min(source.getWidth(), source.getHeight());
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;
        Bitmap squaredBitmap = Bitmap.createBitmap(source, x, y, size, size);
        if(!Intrinsics.areEqual(squaredBitmap, source)) {
            source.recycle();
        }

        Bitmap bitmap = Bitmap.createBitmap(size, size, source.getConfig());
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(squaredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        Canvas canvas = new Canvas(bitmap);
        // For that 200-pixel square, r is 12.5.
        float r = (float)size / 16.0F;
        RectF rect = new RectF(0.0F, 0.0F, (float)size, (float)size);
        canvas.drawRoundRect(rect, r, r, paint);
        squaredBitmap.recycle();
        Intrinsics.checkExpressionValueIsNotNull(bitmap, "bitmap");
        return bitmap;
    }

    public RoundedTransform(Float radius, float padding) {
        this.radius = radius;
        this.padding = padding;
    }

    // Bits of defaultMask mark arguments that take their default value.
    public RoundedTransform(Float radius, float padding, int defaultMask, DefaultConstructorMarker marker) {
        this((defaultMask & 1) != 0 ? (Float) null : radius, (defaultMask & 2) != 0 ? 0.0F : padding);
    }

    public RoundedTransform() {
        this(null, 0.0F, 3, null);
    }
}
