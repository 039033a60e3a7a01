/*
 * Checks that ButtonBackground gives a MaterialButton a ripple-wrapped layered background. The
 * latest insets become the top and bottom padding of layer 0. The stroke tint is applied to the
 * normal shape, and the shape fetched with true gets a transparent stroke. Changing the insets
 * shifts the button's padding only by the difference from the previous insets.
 */
package app.button;

import static org.junit.Assert.*;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.RippleDrawable;
import android.view.ContextThemeWrapper;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.melvaza.wallpaper4k.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ButtonBackgroundTest {

    @Test
    public void buttonGetsLayeredBackgroundAndInsetsShiftPadding() {
        // A Material Components theme is used, which MaterialButton requires when it is built.
        MaterialButton button = new MaterialButton(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light));
        ButtonBackground background = new ButtonBackground(button, new ShapeAppearanceModel());
        background.cornerRadius = 3;
        background.strokeTint = ColorStateList.valueOf(Color.RED);
        background.setInsets(6, 4);
        // Padding is set between the two setInsets calls. With insets going from 6 and 4 to 10 and
        // 2, top becomes 12+4=16 and bottom 12-2=10, which is what the last assertion expects.
        button.setPadding(5, 12, 5, 12);
        background.setInsets(10, 2);

        assertTrue(button.getBackground() instanceof RippleDrawable);
        Rect insets = new Rect();
        background.layerDrawable.getDrawable(0).getPadding(insets);
        // Left and right stay 0; top and bottom come from the latest call, setInsets(10, 2).
        assertEquals(new Rect(0, 10, 0, 2), insets);
        assertEquals(3f, background.getShapeDrawable(false).getStrokeWidth(), 0f);
        // assertSame requires the very same ColorStateList instance, not just an equal one.
        assertSame(background.strokeTint, background.getShapeDrawable(false).getStrokeColor());
        assertEquals(Color.TRANSPARENT,
                background.getShapeDrawable(true).getStrokeColor().getDefaultColor());
        assertEquals(new Rect(5, 16, 5, 10), new Rect(button.getPaddingLeft(),
                button.getPaddingTop(), button.getPaddingRight(), button.getPaddingBottom()));
    }
}
