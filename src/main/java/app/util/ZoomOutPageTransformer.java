/*
 * Scales and fades ViewPager pages by their distance from the centre; pages more than one page
 * width away are hidden with alpha 0.
 */
package app.util;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class ZoomOutPageTransformer implements ViewPager.PageTransformer {


    @Override
    public void transformPage(View view, float position) {
        float alpha=0f;

        if(position >= -1 && position <= 1) {

            // At position 0.5, scale is max(0.65, 0.5) = 0.65 and alpha is max(0.3, 0.5) = 0.5.
            view.setScaleX(Math.max(0.65f, 1 - Math.abs(position)));
            view.setScaleY(Math.max(0.65f, 1 - Math.abs(position)));
            alpha=Math.max(0.3f, 1 - Math.abs(position));
        }
        view.setAlpha(alpha);
    }
}
