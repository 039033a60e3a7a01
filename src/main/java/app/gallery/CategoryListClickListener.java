/*
 * Opens the category screen for the tapped category, passing the category name as "folder", or
 * shows a toast when there is no network.
 */
package app.gallery;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.melvaza.wallpaper4k.aya_kategori;

import app.util.AppConstants;

public final class CategoryListClickListener implements View.OnClickListener {

  public final CategoryListAdapter adapter;
  public final int position;

  @Override
  public final void onClick(View view) {
    CategoryListAdapter adapter = this.adapter;
    int position = this.position;
    // adapter.context must be an Activity for this cast.
    if (AppConstants.isNetworkAvailable((Activity) adapter.context)) {
      Intent intent = new Intent(adapter.context, aya_kategori.class);
      intent.putExtra("folder", adapter.items.get(position).name);
      adapter.context.startActivity(intent);
    } else {
        Toast.makeText(adapter.context, "No Internet Connections!!!", Toast.LENGTH_SHORT).show();
    }
  }

  public CategoryListClickListener(CategoryListAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }
}
