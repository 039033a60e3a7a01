/*
 * Opens a saved wallpaper in the viewer with isDelete set to "yes" and request code 10, so the
 * downloads activity gets a result back; there is no network check here.
 */
package app.gallery;

import android.content.Intent;
import android.view.View;

import com.melvaza.wallpaper4k.R;
import com.melvaza.wallpaper4k.aya_setwallpaper;

import java.util.ArrayList;

public final class EditWallpaperClickListener implements View.OnClickListener {

  public final MyWallpaperAdapter adapter;
  public final int position;

  @Override
  public final void onClick(View view) {
    MyWallpaperAdapter adapter = this.adapter;
    int position = this.position;
    Intent intent = new Intent(adapter.activity, aya_setwallpaper.class);
    intent.putParcelableArrayListExtra("wallpapers", (ArrayList) adapter.items);
    intent.putExtra("position", position);
    intent.putExtra("isDelete", "yes");
    // Started from the activity rather than from a fragment, so the result arrives in that
    // activity's onActivityResult.
    adapter.activity.startActivityForResult(intent, 10);
    adapter.activity.overridePendingTransition(R.anim.animate_slide_up_enter, R.anim.animate_slide_up_exit);
  }

  public EditWallpaperClickListener(MyWallpaperAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }
}
