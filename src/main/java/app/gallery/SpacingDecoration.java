package app.gallery;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Gives every item spacing pixels on the left, right and bottom. The top offset is left unchanged.
 */
public final class SpacingDecoration extends RecyclerView.ItemDecoration {

  public final int spacing;

  @Override
  public final void d(Rect outRect, View view, RecyclerView parent) {
    outRect.bottom = spacing;
    outRect.right = spacing;
    outRect.left = spacing;
    RecyclerView.ViewHolder viewHolder = RecyclerView.I(view);
    if (viewHolder != null) {
      RecyclerView recyclerView = viewHolder.r;
      if (recyclerView != null) {
        recyclerView.F(viewHolder);
      }
    }
    StaggeredGridLayoutManager.Span span =
        ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).l;
  }

  public SpacingDecoration() {
    // Spacing is fixed at 1 pixel.
    spacing = 1;
  }
}
