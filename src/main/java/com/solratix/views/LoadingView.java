package com.solratix.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solratix.R;
import com.solratix.ViewIds;

/**
 * Covers a feed while it has nothing to show: a progress and message while loading, an image,
 * message and try-again button after an error.
 */
public final class LoadingView extends FrameLayout {

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.view_loading, this, true);
    }

    public final void setLoadingMode(int messageId) {
        setMode(messageId, View.VISIBLE, View.GONE);
        show();
    }

    public final void setEmptyMode(int messageId) {
        setMode(messageId, View.GONE, View.VISIBLE);
    }

    private void setMode(int messageId, int progressVisibility, int errorVisibility) {
        findViewById(ViewIds.loadingProgress).setVisibility(progressVisibility);
        findViewById(ViewIds.loadingImgage).setVisibility(errorVisibility);
        findViewById(ViewIds.btnTryAgain).setVisibility(errorVisibility);
        ((TextView) findViewById(ViewIds.loadingMessage)).setText(messageId);
    }

    public final void show() {
        setVisibility(View.VISIBLE);
    }

    public final void hide() {
        setVisibility(View.GONE);
    }

    /**
     * The content under this view is ready, so the view steps aside.
     */
    public final void showContent() {
        hide();
    }

    public final void setOnTryAgainListener(View.OnClickListener listener) {
        findViewById(ViewIds.btnTryAgain).setOnClickListener(listener);
    }
}
