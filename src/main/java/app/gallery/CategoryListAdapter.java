/*
 * Lists categories in a RecyclerView, setting each cell's image to a precomputed height, loading
 * the category image by path with Glide, and showing its name. Tapping an image hands the category
 * to CategoryListClickListener.
 */
package app.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melvaza.wallpaper4k.R;

import java.util.ArrayList;
import java.util.List;

import model.Category;

public final class CategoryListAdapter extends RecyclerView.Adapter {

  public List<Category> items;
  public Context context;
  /**
   * Per-position cell heights; the array must have at least as many entries as items, or binding
   * fails with an index error.
   */
  public int[] heights;

  public CategoryListAdapter(ArrayList items, FragmentActivity activity, int[] heights) {
    this.items = items;
    this.context = activity;
    this.heights = heights;
  }

  @Override
  public final int getItemCount() {
    return items.size();
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view =
        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
    return new CategoryListViewHolder(view);
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      CategoryListViewHolder viewHolder = (CategoryListViewHolder) holder;
      // The height is written to the layout params before Glide loads the image, so the cell keeps
      // that height whatever the image size.
      viewHolder.thumbnail.getLayoutParams().height = heights[position];

    Glide.with(context).load(items.get(position).path).into(viewHolder.thumbnail);

    viewHolder.title.setText(items.get(position).name);

    viewHolder.thumbnail.setOnClickListener(new CategoryListClickListener(this, position));
  }

  /**
   * A non-static inner class, so each holder keeps a reference to its adapter.
   */
  public final class CategoryListViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public TextView title;

    public CategoryListViewHolder(View view) {
      super(view);
      thumbnail = view.findViewById(R.id.categoryIV);
      title = view.findViewById(R.id.categoryTxt);
    }
  }
}
