/*
 * Shares a saved wallpaper file through the system share chooser.
 */
package app.gallery;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

import app.util.StoragePaths;

public final class ShareClickListener implements View.OnClickListener {

  public final MyWallpaperAdapter adapter;
  public final int position;

  @Override
  public final void onClick(View view) {
    MyWallpaperAdapter adapter = this.adapter;
    int position = this.position;
    String path = adapter.items.get(position).url;
    String wallpaperDirectory = StoragePaths.wallpaperDirectory;

    Intent share = new Intent(Intent.ACTION_SEND, Uri.parse(String.valueOf(path)));
    File file = new File(path);
    share.setDataAndType(Uri.fromFile(file), "image/*");
    share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
    adapter.activity.startActivity(Intent.createChooser(share, "Share Image using"));
  }

  public ShareClickListener(MyWallpaperAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }
}
