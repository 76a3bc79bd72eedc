package com.solratix.views;

import com.solratix.model.Image;
import com.solratix.model.Video;

/**
 * Told which media an ArticleMediaView showed when it is clicked.
 */
public interface ArticleMediaClickListener {
    void onImageClicked(Image image);

    void onVideoClicked(Video video);
}
