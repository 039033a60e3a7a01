/*
 * When a favourite wallpaper thumbnail is tapped, opens the viewer at that position if the network
 * is available, and otherwise shows a toast.
 */
package app.gallery;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.melvaza.wallpaper4k.R;
import com.melvaza.wallpaper4k.aya_setwallpaper;

import java.util.ArrayList;

import app.util.AppConstants;

public final class WallpaperOpenClickListener implements View.OnClickListener {

  public final WallpaperGridAdapter adapter;
  public final int position;

  @Override
  public final void onClick(View view) {
    WallpaperGridAdapter adapter = this.adapter;
    int position = this.position;

    // requireActivity throws if the host fragment is detached at the time of the click.
    if (AppConstants.isNetworkAvailable(adapter.host.requireActivity())) {
      Intent intent = new Intent(adapter.host.requireActivity(), aya_setwallpaper.class);
      intent.putParcelableArrayListExtra("wallpapers", (ArrayList) adapter.items);
      intent.putExtra("position", position);
      intent.putExtra("isDelete", "no");
      // Started through the fragment, so the result for request code 10 comes back to the
      // fragment.
      adapter.host.startActivityForResult(intent, 10);
      adapter.host.requireActivity().overridePendingTransition(R.anim.animate_slide_up_enter, R.anim.animate_slide_up_exit);
    } else {
      Toast.makeText(adapter.host.requireActivity(), "No Internet Connections!!!", Toast.LENGTH_SHORT).show();
    }
  }

  public WallpaperOpenClickListener(WallpaperGridAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }
}
