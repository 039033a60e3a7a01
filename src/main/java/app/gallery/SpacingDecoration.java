/*
 * Adds 1 px of space to the left, right and bottom of each item in a RecyclerView; the top offset
 * stays 0.
 */
package app.gallery;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {

  public final int spacing;

  @Override
  public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    outRect.bottom = spacing;
    outRect.right = spacing;
    outRect.left = spacing;
    RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
    if (viewHolder != null) {
      RecyclerView recyclerView = parent;
      if (recyclerView != null) {
        recyclerView.getChildAdapterPosition(view);
      }
    }
    // The item's layout params must be StaggeredGridLayoutManager.LayoutParams, or this cast
    // throws.
    int span =
        ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
  }

  public SpacingDecoration() {
    spacing = 1;
  }
}
