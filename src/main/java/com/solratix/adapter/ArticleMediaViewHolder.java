/*
 * Binds a media row and turns taps on it into activity launches. At construction the holder takes
 * the article from the adapter and registers itself as the media view's click listener, so the
 * view calls back onImageClicked or onVideoClicked. An image tap collects every image of the
 * article, header first and then body blocks in order, and opens the gallery at the tapped image.
 * A video tap opens the video player, or shows a toast when the video has no URL.
 */
package com.solratix.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.solratix.activities.GalleryActivity;
import com.solratix.activities.GalleryLauncher;
import com.solratix.activities.VideoLauncher;
import com.solratix.activities.VideoPlayerActivity;
import com.solratix.model.ArticleHeader;
import com.solratix.model.ArticleItem;
import com.solratix.model.BodyBlockContainer;
import com.solratix.model.Image;
import com.solratix.model.Video;
import com.solratix.views.ArticleMediaClickListener;
import com.solratix.views.ArticleMediaView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

final class ArticleMediaViewHolder extends RecyclerView.ViewHolder implements ArticleMediaClickListener {
   final ArticleAdapter adapter;
   private final ArticleItem article;
   private final ArticleMediaView mediaView;

   public ArticleMediaViewHolder(ArticleAdapter adapter, View itemView) {
      super(itemView);
      Intrinsics.checkParameterIsNotNull(itemView, "itemView");
      this.adapter = adapter;
      this.mediaView = (ArticleMediaView)itemView;
      this.article = ArticleAdapter.getArticle(adapter);
      // The listener is registered once per holder. The article is also fixed here, so every later
      // click refers to this adapter's single article.
      this.mediaView.setClickListener((ArticleMediaClickListener)this);
   }

   /**
    * The mode was fixed from the view type when the view was created, and it selects the binding;
    * any other mode binds nothing. isFirst is true only at adapter position 0.
    */
   public final void bind(Object value, int position) {
      boolean isFirst;
      if (position == 0) {
         isFirst = true;
      } else {
         isFirst = false;
      }

      if (this.mediaView.getMode() == 2) {
         this.mediaView.bindItem(this.article, isFirst);
      } else if (this.mediaView.getMode() == 5) {
         this.mediaView.bindImage((Image)value, isFirst);
      } else if (this.mediaView.getMode() == 6) {
         this.mediaView.bindVideo((Video)value, isFirst);
      }

   }

   @Override
   public void onImageClicked(Image image) {
      Intrinsics.checkParameterIsNotNull(image, "image");
      // LinkedHashMap keeps insertion order, which becomes the gallery order. A URL seen twice
      // keeps its first position but takes the later caption. For example, header A followed by
      // body A then B gives keys [A, B], with A's body caption.
      Map captionsByUrl = (Map)(new LinkedHashMap());
      ArticleHeader header = this.article.getHeader();
      if (header != null) {
         Image headerImage = header.getImage();
         if (headerImage != null) {
            String headerUrl = headerImage.getImageUrl();
            String headerCaption = headerImage.getCaption();
            String caption = headerCaption;
            if (headerCaption == null) {
               caption = "";
            }

            captionsByUrl.put(headerUrl, caption);
         }
      }

      // Only blocks whose getImage is non-null add an entry, so an article with no header image
      // and no body images leaves the map empty.
      BodyBlockContainer[] body = this.article.getBody();
      Collection bodyImages = (Collection)(new ArrayList());
      int blockCount = body.length;

      for(int index = 0; index < blockCount; ++index) {
         Image blockImage = body[index].getImage();
         if (blockImage != null) {
            bodyImages.add(blockImage);
         }
      }

      Iterable imageIterable = (Iterable)((List)bodyImages);
      Iterator iterator = imageIterable.iterator();

      while(iterator.hasNext()) {
         Image bodyImage = (Image)iterator.next();
         String imageUrl = bodyImage.getImageUrl();
         String caption = bodyImage.getCaption();
         if (caption == null) {
            caption = "";
         }

         captionsByUrl.put(imageUrl, caption);
      }

      // Position of the tapped URL among the keys, for example 2 for keys [A, B, C] and a tap on
      // C; the result is -1 when the URL is not in the map.
      int startIndex = CollectionsKt.indexOf((Iterable)captionsByUrl.keySet(), image.getImageUrl());
      GalleryLauncher galleryLauncher = GalleryActivity.companion;
      Context context = ArticleAdapter.getInflater(this.adapter).getContext();
      Intrinsics.checkExpressionValueIsNotNull(context, "inflater.context");
      // The context comes from the adapter's inflater, so the gallery launches from the same
      // context the rows were built with.
      galleryLauncher.launch(context, captionsByUrl, startIndex);
   }

   @Override
   public void onVideoClicked(Video video) {
      Intrinsics.checkParameterIsNotNull(video, "video");
      // A null videoUrl shows a short toast and launches nothing.
      if (video.getVideoUrl() == null) {
         Toast.makeText(ArticleAdapter.getInflater(this.adapter).getContext(), "Video is not playable, please try later", Toast.LENGTH_SHORT).show();
      } else {
         // A null or whitespace-only caption counts as blank, and the article title becomes the
         // player title instead; a caption of "  " falls back to the title.
         CharSequence caption = (CharSequence)video.getCaption();
         boolean captionBlank;
         if (caption != null) {
            captionBlank = StringsKt.isBlank(caption);
         } else {
            captionBlank = true;
         }

         String title;
         if (captionBlank) {
            title = this.article.getTitle();
         } else {
            String videoCaption = video.getCaption();
            // The caption was non-blank above, so this only guards the second getCaption call
            // against returning null.
            if (videoCaption == null) {
               videoCaption = "";
            }

            title = videoCaption;
         }

         VideoLauncher videoLauncher = VideoPlayerActivity.companion;
         Context context = ArticleAdapter.getInflater(this.adapter).getContext();
         Intrinsics.checkExpressionValueIsNotNull(context, "inflater.context");
         videoLauncher.launch(context, video.getVideoUrl(), title);
      }

   }
}
