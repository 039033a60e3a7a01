/*
 * Flips a wallpaper's favourite flag between "yes" and "no" in the database and in memory, then
 * refreshes the list.
 */
package app.gallery;

import android.view.View;

import androidx.core.app.ActivityCompat;

import app.util.AppConstants;

public final class FavoriteToggleClickListener implements View.OnClickListener {

  public final FavoriteListAdapter adapter;
  public final int position;

  @Override
  public final void onClick(View view) {
    FavoriteListAdapter adapter = this.adapter;
    int position = this.position;
    // If any permission is missing, this click only requests the permissions; the flag is left
    // unchanged.
    if (AppConstants.lacksPermissions(adapter.host.requireActivity(), AppConstants.PERMISSIONS)) {
      ActivityCompat.requestPermissions(adapter.host.requireActivity(), AppConstants.PERMISSIONS, 1);
    } else {
      // Only an exact "no" becomes "yes"; any other value, including "yes", becomes "no". A null
      // flag would throw here.
      if (adapter.items.get(position).favourite.equals("no")) {
        adapter.database.updateFavourite("yes", adapter.items.get(position).id);
        adapter.items.get(position).favourite = "yes";
      } else {
        adapter.database.updateFavourite("no", adapter.items.get(position).id);
        adapter.items.get(position).favourite = "no";
      }

      adapter.notifyDataSetChanged();
    }
  }

  public FavoriteToggleClickListener(FavoriteListAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }
}
