/*
 * Binds a list of wallpapers into grid cells that reuse the favourites grid's item layout and view
 * holder. The constructor opens a wallpaper database once, and it stays open for the adapter's
 * lifetime. Each bound cell loads its thumbnail, picks the heart icon from the item's favourite
 * text, and gets two click listeners. The listeners are handed the adapter itself, so the items
 * and database are reachable through its public fields.
 */
package app.gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melvaza.wallpaper4k.R;

import java.util.ArrayList;
import java.util.List;

import app.fragment.PopularFragment;
import model.Wallpaper;
import app.util.WallpaperDatabaseHelper;

/**
 * Popular grid. Each tap on the thumbnail opens the viewer, and the icon toggles the favourite.
 */
public final class FavoriteListAdapter extends RecyclerView.Adapter {

  public List<Wallpaper> items;
  public Fragment host;
  public WallpaperDatabaseHelper database;

  /**
   * The fragment must already be attached to an activity, since requireActivity throws otherwise.
   */
  public FavoriteListAdapter(ArrayList items, PopularFragment fragment) {
    this.items = items;
    this.host = fragment;

    database = new WallpaperDatabaseHelper(fragment.requireActivity());
    database.openDatabase();
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view =
        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper, parent, false);
    return new WallpaperGridAdapter.WallpaperGridViewHolder(view);
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Same item layout and views as the favourites grid; the icon toggles here instead.
    WallpaperGridAdapter.WallpaperGridViewHolder viewHolder =
        (WallpaperGridAdapter.WallpaperGridViewHolder) holder;

    // Glide is tied to the host fragment, so loads stop with that fragment's lifecycle.
    Glide.with(host).load(items.get(position).url).into(viewHolder.thumbnail);

    // Only the exact text "no" shows the unpressed icon; every other value, e.g. "yes", shows the
    // pressed one.
    int iconRes =
        items.get(position).favourite.equals("no") ? R.drawable.unpress_fav : R.drawable.press_fav;
    viewHolder.downloadIcon.setImageResource(iconRes);

    // The position is captured when the cell is bound, so each listener acts on the item that was
    // at that index then.
    viewHolder.thumbnail.setOnClickListener(new FavoriteOpenClickListener(this, position));
    viewHolder.downloadIcon.setOnClickListener(new FavoriteToggleClickListener(this, position));
  }

  @Override
  public final int getItemCount() {
    return items.size();
  }
}
