/*
 * Starts the article viewer. launch puts the first page to show into the intent, and
 * setCurrentPosition writes the viewer's shared static page index.
 */
package com.solratix.activities;

import android.content.Context;
import android.content.Intent;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ArticleViewLauncher {
    public final void setCurrentPosition(int position) {
        ArticleViewActivity.setCurrentPosition(position);
    }

    public final void launch(Context context, int initialPosition) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intent intent = new Intent(context, ArticleViewActivity.class);
        // The key must match the extra that ArticleViewActivity.onCreate reads.
        intent.putExtra("initial_article_position", initialPosition);
        context.startActivity(intent);
    }

    private ArticleViewLauncher() {
    }

    public ArticleViewLauncher(DefaultConstructorMarker constructorMarker) {
        this();
    }


}
