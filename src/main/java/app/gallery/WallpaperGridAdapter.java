/*
 * Shows favourite wallpapers in a grid with Glide thumbnails and a favourite icon on each item.
 * The adapter opens its own WallpaperDatabaseHelper in the constructor, and the click listeners
 * use it to update the favourite flag. Tapping a thumbnail opens the viewer, and tapping the icon
 * removes the item from the list through FavoriteRemoveClickListener.
 */
package app.gallery;

import android.database.SQLException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melvaza.wallpaper4k.R;

import java.util.ArrayList;
import java.util.List;

import app.fragment.FavouriteFragment;
import model.Wallpaper;
import app.util.WallpaperDatabaseHelper;

public final class WallpaperGridAdapter extends RecyclerView.Adapter {

  public List<Wallpaper> items;
  public Fragment host;
  public WallpaperDatabaseHelper database;

  /**
   * The fragment must already be attached, because requireActivity is called here to create the
   * database helper.
   */
  public WallpaperGridAdapter(ArrayList items, FavouriteFragment fragment) {
    this.items = items;
    this.host = fragment;

    database = new WallpaperDatabaseHelper(fragment.requireActivity());
    // An SQLException from opening the database is rethrown, so construction fails if the database
    // cannot be opened.
    try {
      database.openDatabase();
    } catch (SQLException e) {
      throw e;
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view =
              LayoutInflater.from(parent.getContext())
                      .inflate(R.layout.item_wallpaper, parent, false);

      return new WallpaperGridViewHolder(view);
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    WallpaperGridViewHolder viewHolder = (WallpaperGridViewHolder) holder;

    // Loading through the fragment ties the Glide requests to the fragment's lifecycle.
    Glide.with(host).load(items.get(position).url).into(viewHolder.thumbnail);

    // Only the exact value "no" shows the unpressed icon; any other value shows the pressed one. A
    // null flag throws here.
    int iconRes =
        items.get(position).favourite.equals("no") ? R.drawable.unpress_fav : R.drawable.press_fav;
    viewHolder.downloadIcon.setImageResource(iconRes);

    viewHolder.thumbnail.setOnClickListener(new WallpaperOpenClickListener(this, position));
    // Listeners are recreated on each bind; after a removal, notifyDataSetChanged rebinds them
    // with the shifted positions.
    viewHolder.downloadIcon.setOnClickListener(new FavoriteRemoveClickListener(this, position));
  }

  @Override
  public final int getItemCount() {
    return items.size();
  }

  public static final class WallpaperGridViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public ImageView downloadIcon;

    public WallpaperGridViewHolder(View itemView) {
      super(itemView);
      thumbnail = itemView.findViewById(R.id.wallIV);
      downloadIcon = itemView.findViewById(R.id.downloadIV);
      CardView cardview = itemView.findViewById(R.id.cardView);
    }
  }
}
