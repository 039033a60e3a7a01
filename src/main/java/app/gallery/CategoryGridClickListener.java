/*
 * When a thumbnail in a category grid is tapped, opens the wallpaper viewer at that position if
 * the network is available, and otherwise shows a toast.
 */
package app.gallery;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.melvaza.wallpaper4k.R;
import com.melvaza.wallpaper4k.aya_setwallpaper;

import java.util.ArrayList;

import app.util.AppConstants;

public final class CategoryGridClickListener implements View.OnClickListener {

  public final CategoryGridAdapter adapter;
  public final int position;

  @Override
  public final void onClick(View view) {
    CategoryGridAdapter adapter = this.adapter;
    int position = this.position;

    // adapter.context must be an Activity for this cast; the adapter's constructor takes one.
    if (AppConstants.isNetworkAvailable((Activity) adapter.context)) {
      Intent intent = new Intent(adapter.context, aya_setwallpaper.class);
      // The entire list travels with the intent so the viewer can page through it starting at
      // position; "no" in isDelete marks the item as coming from the online grid.
      intent.putParcelableArrayListExtra("wallpapers", (ArrayList) adapter.items);
      intent.putExtra("position", position);
      intent.putExtra("isDelete", "no");
      adapter.context.startActivity(intent);
      ((Activity) adapter.context)
              .overridePendingTransition(R.anim.animate_slide_up_enter, R.anim.animate_slide_up_exit);
    } else {
      Toast.makeText(adapter.context, "No Internet Connections!!!", Toast.LENGTH_SHORT).show();
    }
  }

  public CategoryGridClickListener(CategoryGridAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }
}
