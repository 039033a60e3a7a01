/*
 * Builds and maintains the layered background drawable of a MaterialButton: a surface-colored
 * shape, a stroked and tinted shape, and a ripple, all wrapped in an inset. updateBackground
 * creates the drawables and stores the outer layer container in layerDrawable. getShapeDrawable
 * and getRippleShape read the individual layers back out of that container, and setShapeAppearance
 * and updateTint modify them in place. The inset, color and stroke fields must be set before
 * updateBackground runs, because it reads them all when it builds.
 */
package app.button;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.melvaza.wallpaper4k.R;

import com.google.android.material.ripple.RippleUtils;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

import java.util.WeakHashMap;

import com.google.android.material.ripple.RippleDrawableCompat;

import androidx.core.view.ViewCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.color.MaterialColors;

public final class ButtonBackground {

  public static final boolean legacyApi;

  static {
    // Legacy mode covers SDK 22 and below; there a shape change rebuilds the whole background
    // instead of updating layers in place.
    legacyApi = Build.VERSION.SDK_INT <= 22;
    // Set to true here and never reassigned, so updateBackground always takes the RippleDrawable
    // branch.
    supportsLayers = true;
  }

  public final MaterialButton button;
  public ShapeAppearanceModel shapeAppearance;

  public int insetLeft;
  public int insetRight;
  public int insetTop;
  public int insetBottom;
  public int insetPadding;

  public PorterDuff.Mode tintMode;
  public ColorStateList strokeTint;
  public boolean useSurfaceColor = false;

  public int cornerRadius;

  public ColorStateList rippleTint;
  public int elevation;

  public LayerDrawable layerDrawable;
  public ColorStateList rippleColor;
  public Drawable rippleMask;
  public boolean isTinted;

  /**
   * Paints the outer stroke of the surface layer in the theme's colorSurface, or transparent when
   * useSurfaceColor is off.
   */
  private int getSurfaceColor() {
    return useSurfaceColor ? MaterialColors.getColor(button, R.attr.colorSurface) : Color.TRANSPARENT;
  }

  /**
   * While true, setShapeAppearance and setInsets only store their values and skip the rebuild.
   */
  public boolean updatingBackground = false;
  public static final boolean supportsLayers;

  public boolean hasCustomShape = false;

  public ButtonBackground(MaterialButton button, ShapeAppearanceModel shapeAppearance) {
    this.button = button;
    this.shapeAppearance = shapeAppearance;
  }

  /**
   * On legacy SDKs the background is rebuilt, which can reset padding, so the padding is saved and
   * restored around updateBackground; otherwise the new model is pushed into whichever of the
   * three layers exist.
   */
  public final void setShapeAppearance(ShapeAppearanceModel shapeAppearance) {
    this.shapeAppearance = shapeAppearance;
    if (legacyApi && !updatingBackground) {
      // Store the paddings of the button
      int paddingStart = ViewCompat.getPaddingStart(button);
      int paddingTop = button.getPaddingTop();
      int paddingEnd = ViewCompat.getPaddingEnd(button);
      int paddingBottom = button.getPaddingBottom();
      // Update the button background
      updateBackground();
      // Set the button paddings to restore them after setting the internal background
      ViewCompat.setPaddingRelative(button, paddingStart, paddingTop, paddingEnd, paddingBottom);
    } else {
      if (getShapeDrawable(false) != null) {
        getShapeDrawable(false).setShapeAppearanceModel(shapeAppearance);
      }
      if (getShapeDrawable(true) != null) {
        getShapeDrawable(true).setShapeAppearanceModel(shapeAppearance);
      }
      if (getRippleShape() != null) {
        getRippleShape().setShapeAppearanceModel(shapeAppearance);
      }
    }
  }

  /**
   * Rebuilds with the new insets, then shifts the top and bottom padding by the change in inset;
   * e.g. top padding 10, old inset 4, new inset 6 gives top padding 12.
   */
  public final void setInsets(int insetTop, int insetBottom) {
    int paddingStart = ViewCompat.getPaddingStart(button);
    int paddingTop = button.getPaddingTop();
    int paddingEnd = ViewCompat.getPaddingEnd(button);
    int paddingBottom = button.getPaddingBottom();
    int oldInsetTop = this.insetTop;
    int oldInsetBottom = this.insetBottom;
    this.insetBottom = insetBottom;
    this.insetTop = insetTop;
    if (!updatingBackground) {
      updateBackground();
    }
    ViewCompat.setPaddingRelative(
            button,
            paddingStart,
            paddingTop + insetTop - oldInsetTop,
            paddingEnd,
            paddingBottom + insetBottom - oldInsetBottom);
  }

  /**
   * Passing true returns layer 0 (the surface-stroked layer) and false returns layer 1 (the tinted
   * shape); returns null before the first updateBackground.
   */
  public final MaterialShapeDrawable getShapeDrawable(boolean getSurfaceDrawable) {
    if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 0) {
      return null;
    }
    // Fetch the appropriate shape drawable; with ripples the shape layers sit inside an InsetDrawable
    return (MaterialShapeDrawable)
            ((LayerDrawable)
                    (supportsLayers
                        ? ((InsetDrawable) layerDrawable.getDrawable(0)).getDrawable()
                        : layerDrawable))
                .getDrawable(getSurfaceDrawable ? 0 : 1);
  }

  /**
   * In the RippleDrawable case layerDrawable has two layers (content and mask), so the mask at
   * index 1 is returned; in the three-layer case the RippleDrawableCompat at index 2 is returned.
   */
  public final Shapeable getRippleShape() {
    if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 1) {
      return null;
    }
    // Fetch the ripple drawable specific shape drawable
    return (Shapeable)
            (layerDrawable.getNumberOfLayers() > 2
                ? layerDrawable.getDrawable(2)
                : layerDrawable.getDrawable(1));
  }

  @SuppressWarnings({"WeakerAccess", "synthetic-access"})
  public final void updateBackground() {
    // The visible shape is tinted with rippleTint and, when tintMode is set, uses that blend mode.
    MaterialShapeDrawable shapeDrawable = new MaterialShapeDrawable(shapeAppearance);
    shapeDrawable.initializeElevationOverlay(button.getContext());
    DrawableCompat.setTintList(shapeDrawable, rippleTint);
    if (tintMode != null) {
      DrawableCompat.setTintMode(shapeDrawable, tintMode);
    }
    // A transparent-filled copy of the shape that only draws a stroke in the surface color,
    // sitting underneath the tinted shape.
    MaterialShapeDrawable maskDrawable = new MaterialShapeDrawable(shapeAppearance);
    maskDrawable.setTint(Color.TRANSPARENT);
    // cornerRadius is applied as the stroke width of both shapes.
    shapeDrawable.setStrokeWidth(cornerRadius);
      shapeDrawable.invalidateSelf();
      shapeDrawable.setStrokeColor(strokeTint);
    maskDrawable.setStrokeWidth(cornerRadius);
      maskDrawable.invalidateSelf();
      ColorStateList surfaceColorStateList = ColorStateList.valueOf(getSurfaceColor());
      maskDrawable.setStrokeColor(surfaceColorStateList);

    Drawable rippleDrawable;
    if (supportsLayers) {
        // A white mask in the same shape limits the ripple to the button outline.
        MaterialShapeDrawable mask = new MaterialShapeDrawable(shapeAppearance);
        rippleMask = mask;
        DrawableCompat.setTint(mask, Color.WHITE);

      // layerDrawable becomes the RippleDrawable itself, so getShapeDrawable must unwrap the
      // InsetDrawable at layer 0 to reach the two shapes.
      rippleDrawable =
          layerDrawable =
              new RippleDrawable(
                  RippleUtils.sanitizeRippleDrawableColor(rippleColor),
                  new InsetDrawable(
                      new LayerDrawable(
                          new Drawable[] {maskDrawable,shapeDrawable}),
                      insetLeft,
                      insetTop,
                      insetRight,
                      insetBottom),
                      rippleMask);
      } else {
        // Without layer support the ripple is its own shaped layer on top of the two shapes,
        // tinted with the sanitized ripple color.
        rippleMask = new RippleDrawableCompat(shapeAppearance);
        DrawableCompat.setTintList(
                rippleMask,
                RippleUtils.sanitizeRippleDrawableColor(rippleColor));

        InsetDrawable insetDrawable =
                new InsetDrawable(
                        layerDrawable =
                                new LayerDrawable(
                                        new Drawable[] {maskDrawable,shapeDrawable, rippleMask}),
                        insetLeft,
                        insetTop,
                        insetRight,
                        insetBottom);

    rippleDrawable = insetDrawable;
    }

    button.setBackgroundDrawable(rippleDrawable);

    // Elevation is set after the background is attached, because getShapeDrawable reads from the
    // newly built layerDrawable.
    MaterialShapeDrawable bgDrawable = getShapeDrawable(false);
    if (bgDrawable != null) {
      bgDrawable.setElevation(elevation);
    }
  }

  /**
   * Reapplies stroke width and colors to the existing layers without rebuilding; does nothing if
   * updateBackground has not run.
   */
  public final void updateTint() {
    MaterialShapeDrawable materialShapeDrawable = getShapeDrawable(false);
    MaterialShapeDrawable maskDrawable = getShapeDrawable(true);
    if (materialShapeDrawable == null) {
      return;
    }

                materialShapeDrawable.setStrokeWidth(cornerRadius);
                materialShapeDrawable.invalidateSelf();
                materialShapeDrawable.setStrokeColor(strokeTint);

        if (maskDrawable != null){
                maskDrawable.setStrokeWidth(cornerRadius);
                maskDrawable.invalidateSelf();
                ColorStateList surfaceColorStateList = ColorStateList.valueOf(getSurfaceColor());
                maskDrawable.setStrokeColor(surfaceColorStateList);

        }
  }
}
