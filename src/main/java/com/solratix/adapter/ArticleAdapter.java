/*
 * Renders one article as a list of typed rows. Each ArticleTypeInfo in typeInfos is one adapter
 * position: its type picks the holder built in onCreateViewHolder, and its value goes to that
 * holder in onBindViewHolder. Some rows read from the whole ArticleItem instead, namely author,
 * summary and date. Media holders reach the article and inflater through the static accessors. Ad
 * rows receive the LifecycleOwner so they can follow the host's lifecycle.
 */
package com.solratix.adapter;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solratix.R;
import com.solratix.model.ArticleItem;
import com.solratix.model.ContentBlock;
import com.solratix.views.AdCardView;
import com.solratix.views.ArticleAuthorView;
import com.solratix.views.ArticleMediaView;
import com.solratix.views.ArticleQuoteView;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for recycler view to render article items
 */
public final class ArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   private final ArticleItem article;
   private final LayoutInflater inflater;
   private final LifecycleOwner lifecycleOwner;
   /**
    * The list is stored by reference, so adapter position i always reads element i of the caller's
    * list.
    */
   private final List<ArticleTypeInfo> typeInfos;

   public ArticleAdapter(Context context, ArticleItem articleItem, List<ArticleTypeInfo> typeInfoList, LifecycleOwner lifecycleOwner) {
      super();
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(articleItem, "articleItem");
      Intrinsics.checkParameterIsNotNull(typeInfoList, "typeInfoList");
      Intrinsics.checkParameterIsNotNull(lifecycleOwner, "lifecycleOwner");
      this.article = articleItem;
      this.typeInfos = typeInfoList;
      this.lifecycleOwner = lifecycleOwner;
      // The inflater also supplies the context for the views built in code and for holders that
      // launch activities.
      LayoutInflater layoutInflater = LayoutInflater.from(context);
      Intrinsics.checkExpressionValueIsNotNull(layoutInflater, "LayoutInflater.from(context)");
      this.inflater = layoutInflater;
   }

   /**
    * Static accessors that let holders in this package read the article and inflater;
    * ArticleMediaViewHolder uses both.
    */
   public static final ArticleItem getArticle(ArticleAdapter adapter) {
      return adapter.article;
   }

   public static final LayoutInflater getInflater(ArticleAdapter adapter) {
      return adapter.inflater;
   }

   @Override
   public int getItemCount() {
      return this.typeInfos.size();
   }

   @Override
   public int getItemViewType(int position) {
      // The stored type is returned unchanged, so it has to be one of 0 to 8 or onCreateViewHolder
      // throws.
      return this.typeInfos.get(position).getType();
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
      Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
      Object viewHolder;
      // Types 0, 1 and 4 inflate XML layouts with attachToRoot false, so RecyclerView attaches
      // them itself; the other types build custom views in code from the inflater's context.
      switch(viewType) {
      case 0:
         View titleView = this.inflater.inflate(R.layout.view_article_title, viewGroup, false);
         Intrinsics.checkExpressionValueIsNotNull(titleView, "inflater.inflate(R.layou\u2026cle_title, parent, false)");
         viewHolder = new ArticleTitleViewHolder(this, titleView);
         break;
      case 1:
         View summaryView = this.inflater.inflate(R.layout.view_article_summary, viewGroup, false);
         Intrinsics.checkExpressionValueIsNotNull(summaryView, "inflater.inflate(R.layou\u2026e_summary, parent, false)");
         viewHolder = new SummaryViewHolder(this, summaryView);
         break;
      // Three media types share one view class. The view type is passed into ArticleMediaView, and
      // ArticleMediaViewHolder.bind reads it back through getMode to bind the whole article (2),
      // an image (5) or a video (6).
      case 2:
      case 5:
      case 6:
         Context mediaContext = this.inflater.getContext();
         Intrinsics.checkExpressionValueIsNotNull(mediaContext, "inflater.context");
         ArticleMediaView mediaView = new ArticleMediaView(mediaContext, (AttributeSet)null, 0, viewType, 6, (DefaultConstructorMarker)null);
         viewHolder = new ArticleMediaViewHolder(this, (View)mediaView);
         break;
      case 3:
         Context authorContext = this.inflater.getContext();
         Intrinsics.checkExpressionValueIsNotNull(authorContext, "inflater.context");
         ArticleAuthorView authorView = new ArticleAuthorView(authorContext, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
         viewHolder = new ArticleAuthorViewHolder(this, (View)authorView);
         break;
      case 4:
         View bodyView = this.inflater.inflate(R.layout.view_article_body, viewGroup, false);
         Intrinsics.checkExpressionValueIsNotNull(bodyView, "inflater.inflate(R.layou\u2026icle_body, parent, false)");
         viewHolder = new ArticleBodyViewHolder(this, bodyView);
         break;
      case 7:
         Context quoteContext = this.inflater.getContext();
         Intrinsics.checkExpressionValueIsNotNull(quoteContext, "inflater.context");
         ArticleQuoteView quoteView = new ArticleQuoteView(quoteContext, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
         viewHolder = new QuoteViewHolder(this, (View)quoteView);
         break;
      case 8:
         Context adContext = this.inflater.getContext();
         Intrinsics.checkExpressionValueIsNotNull(adContext, "inflater.context");
         AdCardView adView = new AdCardView(adContext, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
         // The ad holder is the only one given the LifecycleOwner, which it subscribes to on
         // construction.
         viewHolder = new AdViewHolder((View)adView, this.lifecycleOwner);
         break;
      // Any other type fails at once; for example, 9 throws "Unsupported view type: 9".
      default:
         StringBuilder message = new StringBuilder();
         message.append("Unsupported view type: ");
         message.append(viewType);
         throw new RuntimeException(message.toString());
      }

      return (RecyclerView.ViewHolder)viewHolder;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkParameterIsNotNull(holder, "holder");
      // Binding is chosen by holder class, not by view type. Title and body rows share
      // TextBlockViewHolder.bind with the row's value. Media rows also receive the position so
      // they can tell whether they are at position 0. Quote rows cast the value to ContentBlock,
      // which throws ClassCastException for any other class. Author, summary and date come from
      // the article rather than the row. Ad rows start loading their ad on every bind, including
      // rebinds.
      if (holder instanceof ArticleTitleViewHolder || holder instanceof ArticleBodyViewHolder) {
         ((TextBlockViewHolder)holder).bind(this.typeInfos.get(position).getValue());
      } else if (holder instanceof ArticleAuthorViewHolder) {
         ((ArticleAuthorViewHolder)holder).bind(this.article.getAuthor());
      } else if (holder instanceof ArticleMediaViewHolder) {
         ((ArticleMediaViewHolder)holder).bind(this.typeInfos.get(position).getValue(), position);
      } else if (holder instanceof QuoteViewHolder) {
         ((QuoteViewHolder)holder).bindQuote((ContentBlock)this.typeInfos.get(position).getValue());
      } else if (holder instanceof SummaryViewHolder) {
         ((SummaryViewHolder)holder).bindSummaryAndDate(this.article.getSummary(), this.article.getPubDate());
      } else if (holder instanceof AdViewHolder) {
         ((AdViewHolder)holder).loadAd();
      }

   }
}
