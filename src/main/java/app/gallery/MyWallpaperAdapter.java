/*
 * Shows the user's saved wallpapers as center-cropped thumbnails. Tapping a thumbnail opens it in
 * the viewer in delete-enabled mode, and tapping the share icon sends the file to a share chooser.
 * Both listeners hold the bound position and read the shared items list when they are clicked.
 */
package app.gallery;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.melvaza.wallpaper4k.R;
import com.melvaza.wallpaper4k.menu_download;

import java.util.ArrayList;
import java.util.List;

import model.Wallpaper;

public final class MyWallpaperAdapter extends RecyclerView.Adapter {

  public List<Wallpaper> items;
  public Activity activity;

  /**
   * The list and the activity are kept by reference; the listeners use the activity to start
   * intents.
   */
  public MyWallpaperAdapter(ArrayList items, menu_download activity) {
    this.items = items;
    this.activity = activity;
  }

  @Override
  public final int getItemCount() {
    return items.size();
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view =
              LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mywall, parent, false);
      return new MyWallpaperViewHolder(view);
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      MyWallpaperViewHolder viewHolder = (MyWallpaperViewHolder) holder;

      RequestBuilder<Drawable> request = Glide.with(activity)
              .load(items.get(position).url);
      // Center-crop fills the thumbnail cell, and any overflow is cut off.
      request.centerCrop().into(viewHolder.thumbnail);

    viewHolder.thumbnail.setOnClickListener(
        new EditWallpaperClickListener(this, position));

    // Each item's url is used as a local file path when sharing.
    viewHolder.shareIcon.setOnClickListener(new ShareClickListener(this, position));
  }

  public static final class MyWallpaperViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public ImageView shareIcon;

    public MyWallpaperViewHolder(View view) {
      super(view);

      thumbnail = view.findViewById(R.id.wallIV);
      shareIcon = view.findViewById(R.id.shareIV);
    }
  }
}
