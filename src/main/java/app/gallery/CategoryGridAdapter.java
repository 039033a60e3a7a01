/*
 * Shows a category's wallpapers as thumbnails in a RecyclerView, loading each URL with Glide and
 * giving each thumbnail a listener that carries its position. The list passed in is kept by
 * reference, and the click listener later reads the same items list.
 */
package app.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melvaza.wallpaper4k.R;
import com.melvaza.wallpaper4k.aya_kategori;

import java.util.ArrayList;
import java.util.List;

import model.Wallpaper;

public final class CategoryGridAdapter extends RecyclerView.Adapter {

  public List<Wallpaper> items;
  public Context context;

  /**
   * The activity doubles as the Glide context and as the Activity that the click listener casts
   * to.
   */
  public CategoryGridAdapter(ArrayList items, aya_kategori activity) {
    this.items = items;
    this.context = activity;
  }

  @Override
  public final int getItemCount() {
    return items.size();
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view =
        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cat_list, parent, false);

    return new CategoryGridViewHolder(view);
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      CategoryGridViewHolder viewHolder = (CategoryGridViewHolder) holder;

      Glide.with(context)
              .load(items.get(position).url)
              .into(viewHolder.thumbnail);

      // A new listener is created on every bind, so the position it holds always matches the
      // current binding.
      viewHolder.thumbnail.setOnClickListener(new CategoryGridClickListener(this, position));
  }

  public static final class CategoryGridViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;

    public CategoryGridViewHolder(View view) {
      super(view);
      thumbnail = view.findViewById(R.id.catIV);
    }
  }
}
