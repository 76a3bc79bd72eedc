/*
 * Sets an article TextView's size from a base dimension plus the user's font-size preference.
 */
package com.solratix.ui;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.solratix.JazeeraApplication;
import com.solratix.R;

public final class ArticleTextSizer {
    public static final ArticleTextSizer INSTANCE = new ArticleTextSizer();

    public final void applyArticleTextSize(Context context, TextView textView) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(textView, "textView");
        // The base comes from resources already converted to whole pixels.
        int dimenSize = context.getResources().getDimensionPixelSize(R.dimen.article_content_text_size);
        // Each preference step adds 2 px: a 40 px base with setting 3 gives 46 px.
        int textSizeSetting = JazeeraApplication.accessor.getPreferenceHelper().getFontSize();
        // In pixels, so the sum is not scaled again.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)(dimenSize + textSizeSetting * 2));
    }

    private ArticleTextSizer() {
    }
}
