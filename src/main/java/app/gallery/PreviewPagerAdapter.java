package app.gallery;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.github.chrisbanes.photoview.PhotoView;
import com.melvaza.wallpaper4k.R;

import java.util.ArrayList;

import model.Wallpaper;

/**
 * Pager of full-size previews, one PhotoView per wallpaper.
 */
public final class PreviewPagerAdapter extends m1.a_2 {

  public ArrayList<Wallpaper> items;
  public Activity activity;

  public PreviewPagerAdapter(Activity activity, ArrayList items) {
    this.activity = activity;
    this.items = items;
  }

  @Override
  public final View c(ViewGroup container, int position) {
      View itemView =
              LayoutInflater.from(activity).inflate(R.layout.preview_list_item, container, false);

      PhotoView photoView = itemView.findViewById(R.id.imageView);

      i3.a_2 request = Glide.c(activity)
              .b(activity)
              .m(items.get(position).path);
      ((RequestBuilder) request.n(a3.l_2.c, new a3.i_2())).v(photoView);

      container.addView(itemView);

      return itemView;
  }

  @Override
  public final int b() {
    return items.size();
  }

  @Override
  public final boolean d(View view, Object object) {
    // The key must be the RelativeLayout returned by c(). This requires the root of
    // preview_list_item to be a RelativeLayout, or the cast throws.
    return view == (RelativeLayout) object;
  }

  @Override
  public final void a(ViewGroup container, Object object) {
    // Removes the page view that c() added to the container.
    container.removeView((RelativeLayout) object);
  }
}
