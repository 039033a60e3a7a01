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

import e6.b_2;

import g6.f_2;
import g6.i_2;
import g6.m_2;

import java.util.WeakHashMap;

import k0.e0_2;
import k0.i1_2;

import v4.e_2;

/**
 * Owns the internal background of a MaterialButton: a surface layer and a shape layer, wrapped in
 * an InsetDrawable and combined with a ripple.
 */
public final class ButtonBackground {

  public static final boolean legacyApi;

  static {
    // On API 22 and below, a shape change rebuilds the whole background instead of updating the
    // existing layers in place.
    legacyApi = Build.VERSION.SDK_INT <= 22;
    // supportsLayers is always true, so updateBackground always builds a RippleDrawable and
    // getShapeDrawable always unwraps the InsetDrawable at layer 0.
    supportsLayers = true;
  }

  public final MaterialButton button;
  public i_2 shapeAppearance;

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

  private int getSurfaceColor() {
    return useSurfaceColor ? e_2.d(button, R.attr.colorSurface) : Color.TRANSPARENT;
  }

  /**
   * While true, setShapeAppearance and setInsets only store the new values and skip the rebuild.
   */
  public boolean updatingBackground = false;
  public static final boolean supportsLayers;

  public boolean hasCustomShape = false;

  public ButtonBackground(MaterialButton button, i_2 shapeAppearance) {
    this.button = button;
    this.shapeAppearance = shapeAppearance;
  }

  public final void setShapeAppearance(i_2 shapeAppearance) {
    this.shapeAppearance = shapeAppearance;
    if (legacyApi && !updatingBackground) {
      WeakHashMap<View, i1_2> viewMap = e0_2.a;
      // Store the paddings of the button
      int paddingStart = e0_2.e_2.f(button);
      int paddingTop = button.getPaddingTop();
      int paddingEnd = e0_2.e_2.e(button);
      int paddingBottom = button.getPaddingBottom();
      // Update the button background
      updateBackground();
      // Set the button paddings to restore them after setting the internal background
      e0_2.e_2.k(button, paddingStart, paddingTop, paddingEnd, paddingBottom);
    } else {
      // Each getter returns null until updateBackground has run once, hence the checks.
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
   * Padding is read before the insets change, then shifted by the inset delta so the content keeps
   * its place inside the inset background. Example: top padding 12, old inset 6, new inset 10
   * gives top padding 16.
   */
  public final void setInsets(int insetTop, int insetBottom) {
    WeakHashMap<View, i1_2> viewMap = e0_2.a;
    int paddingStart = e0_2.e_2.f(button);
    int paddingTop = button.getPaddingTop();
    int paddingEnd = e0_2.e_2.e(button);
    int paddingBottom = button.getPaddingBottom();
    int oldInsetTop = this.insetTop;
    int oldInsetBottom = this.insetBottom;
    this.insetBottom = insetBottom;
    this.insetTop = insetTop;
    if (!updatingBackground) {
      updateBackground();
    }
    e0_2.e_2.k(
            button,
            paddingStart,
            paddingTop + insetTop - oldInsetTop,
            paddingEnd,
            paddingBottom + insetBottom - oldInsetBottom);
  }

  /**
   * Index 0 is the surface layer and 1 the shape layer, matching the array order in
   * updateBackground. Returns null before the first updateBackground.
   */
  public final f_2 getShapeDrawable(boolean getSurfaceDrawable) {
    if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 0) {
      return null;
    }
    // Fetch the appropriate shape drawable; with ripples the shape layers sit inside an InsetDrawable
    return (f_2)
            ((LayerDrawable)
                    (supportsLayers
                        ? ((InsetDrawable) layerDrawable.getDrawable(0)).getDrawable()
                        : layerDrawable))
                .getDrawable(getSurfaceDrawable ? 0 : 1);
  }

  /**
   * Takes layer 2 when there are more than two layers, otherwise layer 1. Returns null with fewer
   * than two layers.
   */
  public final m_2 getRippleShape() {
    if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 1) {
      return null;
    }
    // Fetch the ripple drawable specific shape drawable
    return (m_2)
            (layerDrawable.getNumberOfLayers() > 2
                ? layerDrawable.getDrawable(2)
                : layerDrawable.getDrawable(1));
  }

  @SuppressWarnings({"WeakerAccess", "synthetic-access"})
  public final void updateBackground() {
    f_2 shapeDrawable = new f_2(shapeAppearance);
    shapeDrawable.i(button.getContext());
    d0.a_2.b_2.h(shapeDrawable, rippleTint);
    if (tintMode != null) {
      d0.a_2.b_2.i(shapeDrawable, tintMode);
    }
    f_2 maskDrawable = new f_2(shapeAppearance);
    maskDrawable.setTint(Color.TRANSPARENT);
    // The tint list is compared by reference, so only a different list object replaces it and
    // fires onStateChange.
    shapeDrawable.h.k = cornerRadius;
      shapeDrawable.invalidateSelf();
      final f_2.b_2 state = shapeDrawable.h;
      final ColorStateList localColorTint = state.d;
      if (localColorTint != strokeTint) {
        state.d = strokeTint;
        shapeDrawable.onStateChange(shapeDrawable.getState());
      }
    maskDrawable.h.k = cornerRadius;
      maskDrawable.invalidateSelf();
      // The surface layer is transparent unless useSurfaceColor is set.
      ColorStateList surfaceColorStateList = ColorStateList.valueOf(getSurfaceColor());
      final f_2.b_2 maskState = maskDrawable.h;
      final ColorStateList maskColorTint = maskState.d;
      if (maskColorTint != surfaceColorStateList) {
        maskState.d = surfaceColorStateList;
        maskDrawable.onStateChange(maskDrawable.getState());
      }

    Drawable rippleDrawable;
    if (supportsLayers) {
        f_2 mask = new f_2(shapeAppearance);
        rippleMask = mask;
        // The opaque white mask limits the ripple to the button's shape.
        d0.a_2.b_2.g(mask, Color.WHITE);

      // layerDrawable holds the RippleDrawable itself, which is why getShapeDrawable has to unwrap
      // its layer 0.
      rippleDrawable =
          layerDrawable =
              new RippleDrawable(
                  b_2.a(rippleColor),
                  new InsetDrawable(
                      new LayerDrawable(
                          new Drawable[] {maskDrawable,shapeDrawable}),
                      insetLeft,
                      insetTop,
                      insetRight,
                      insetBottom),
                      rippleMask);
      } else {
        // Here the ripple is a third layer above the shape, and layerDrawable is the inner list
        // rather than the inset wrapper.
        f_2 mask = new f_2(shapeAppearance);
        e6.a_2.a_3 rippleMaskDrawableState =
                new e6.a_2.a_3(mask);
        rippleMask = new e6.a_2(rippleMaskDrawableState);
        d0.a_2.b_2.h(
                rippleMask,
                b_2.a(rippleColor));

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

    button.setInternalBackground(rippleDrawable);

    // Runs after setInternalBackground because getShapeDrawable reads the layerDrawable assigned
    // just above.
    f_2 bgDrawable = getShapeDrawable(false);
    if (bgDrawable != null) {
      bgDrawable.j(elevation);
    }
  }

  /**
   * Reapplies corner radius and tints to the existing layers without rebuilding. Does nothing
   * before the first updateBackground.
   */
  public final void updateTint() {
    f_2 materialShapeDrawable = getShapeDrawable(false);
    f_2 maskDrawable = getShapeDrawable(true);
    if (materialShapeDrawable == null) {
      return;
    }

                materialShapeDrawable.h.k = cornerRadius;
                materialShapeDrawable.invalidateSelf();
                final f_2.b_2 state =  materialShapeDrawable.h;
                final ColorStateList localColorTint = state.d;
                if (localColorTint != strokeTint) {
                state.d = strokeTint;
                materialShapeDrawable.onStateChange(materialShapeDrawable.getState());}

        if (maskDrawable != null){
                maskDrawable.h.k = cornerRadius;
                maskDrawable.invalidateSelf();
                ColorStateList surfaceColorStateList = ColorStateList.valueOf(getSurfaceColor());
                final f_2.b_2 maskstate = maskDrawable.h;
                final ColorStateList maskColorTint = maskstate.d;
                if (maskColorTint != surfaceColorStateList) {
                        maskstate.d = surfaceColorStateList;
                maskDrawable.onStateChange(maskDrawable.getState());
                }

        }
  }
}
