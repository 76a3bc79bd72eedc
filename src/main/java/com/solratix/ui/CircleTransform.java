/*
 * Picasso transformation that draws the source bitmap, clipped to a rounded rectangle, onto a new
 * ARGB_8888 bitmap of the same size.
 */
package com.solratix.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.picasso.Transformation;

public final class CircleTransform implements Transformation {
    private int inset;

    @Override
    public Bitmap transform(Bitmap source) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        // The corner radius is half the width, so a square source becomes a circle; a 200x200
        // source gives radius 100.
        int radius = source.getWidth() / 2;
        // Each side is pulled in by inset pixels.
        RectF rect = new RectF((float)this.inset, (float)this.inset, (float)(source.getWidth() - this.inset), (float)(source.getHeight() - this.inset));
        float cornerRadius = (float)radius;
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        // Picasso expects the input bitmap to be recycled when a different bitmap is returned.
        if(!Intrinsics.areEqual(source, output)) {
            source.recycle();
        }

        Intrinsics.checkExpressionValueIsNotNull(output, "output");
        return output;
    }

    @Override
    public String key() {
        // Fixed key, so results from every instance of this transform share one cache name.
        return "circle-transform";
    }
}
