/*
 * Supplies full-screen zoomable wallpaper pages to a ViewPager. Each page is inflated, its image
 * loaded into a PhotoView with Glide, and then added to the container. The page's root view also
 * serves as the key object that the pager passes back to isViewFromObject and destroyItem.
 */
package app.gallery;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.github.chrisbanes.photoview.PhotoView;
import com.melvaza.wallpaper4k.R;

import java.util.ArrayList;

import model.Wallpaper;

public final class PreviewPagerAdapter extends PagerAdapter {

  public ArrayList<Wallpaper> items;
  public Activity activity;

  public PreviewPagerAdapter(Activity activity, ArrayList items) {
    this.activity = activity;
    this.items = items;
  }

  @Override
  public final View instantiateItem(ViewGroup container, int position) {
      View itemView =
              LayoutInflater.from(activity).inflate(R.layout.preview_list_item, container, false);

      PhotoView photoView = itemView.findViewById(R.id.imageView);

      RequestBuilder<Drawable> request = Glide.with(activity)
              .load(items.get(position).url);
      request.centerCrop().into(photoView);

      // The adapter adds the page to the container itself, as PagerAdapter requires.
      container.addView(itemView);

      return itemView;
  }

  @Override
  public final int getCount() {
    return items.size();
  }

  @Override
  public final boolean isViewFromObject(View view, Object object) {
    // The root of preview_list_item must be a RelativeLayout, or these casts throw.
    return view == (RelativeLayout) object;
  }

  @Override
  public final void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((RelativeLayout) object);
  }
}
