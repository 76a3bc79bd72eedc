/*
 * Row holder for a group header: the title TextView is found once in the constructor, and
 * bindTitle writes the given name into it.
 */
package com.solratix.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solratix.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class GroupHeaderViewHolder extends RecyclerView.ViewHolder {
   private final TextView titleView;

   public GroupHeaderViewHolder(View itemView) {
      super(itemView);
      Intrinsics.checkParameterIsNotNull(itemView, "itemView");
      this.titleView = (TextView)itemView.findViewById(ViewIds.groupTitle);
   }

   public final void bindTitle(String groupName) {
      // The name is checked here and the found view just below, so a layout without the groupTitle
      // view fails on the first bind.
      Intrinsics.checkParameterIsNotNull(groupName, "groupName");
      TextView title = this.titleView;
      Intrinsics.checkExpressionValueIsNotNull(title, "title");
      title.setText((CharSequence)groupName);
   }
}
