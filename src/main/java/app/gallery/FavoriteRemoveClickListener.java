/*
 * Removes a wallpaper from favourites, both in the database and in the adapter's list, after
 * making sure the required permissions are granted.
 */
package app.gallery;

import android.view.View;

import androidx.core.app.ActivityCompat;

import app.util.AppConstants;

public final class FavoriteRemoveClickListener implements View.OnClickListener {

  public final WallpaperGridAdapter adapter;
  public final int position;

  @Override
  public final void onClick(View view) {
    WallpaperGridAdapter adapter = this.adapter;
    int position = this.position;
    if (AppConstants.lacksPermissions(adapter.host.requireActivity(), AppConstants.PERMISSIONS)) {
      // If any permission is missing, this click only requests the permissions (request code 1);
      // the user has to tap again once they are granted.
      ActivityCompat.requestPermissions(adapter.host.requireActivity(), AppConstants.PERMISSIONS, 1);
    } else {
      if (adapter.items.get(position).favourite.equals("yes")) {
        adapter.database.updateFavourite("no", adapter.items.get(position).id);
        adapter.items.get(position).favourite = "no";
        // Removing the item shifts the later positions, so the full refresh below rebinds every
        // holder with a listener for its new position.
        adapter.items.remove(position);
      }
      adapter.notifyDataSetChanged();
    }
  }

  public FavoriteRemoveClickListener(WallpaperGridAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }
}
