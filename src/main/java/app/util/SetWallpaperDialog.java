/*
 * Asks the user where a bitmap should go as wallpaper and hands the answer to click listeners that
 * set it. The API 24 path inflates a custom card with three choices, each wired to its own
 * listener class that receives the dialog, both layouts, the context and the bitmap; the older
 * path uses a plain yes/no dialog.
 */
package app.util;

import android.animation.AnimatorSet;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import app.animation.AnimationUtil;

import com.melvaza.wallpaper4k.R;

/*
 *
 * Asks where the bitmap is to be set, then sets it there
 *
 * */
public final class SetWallpaperDialog {

    /**
     * API 24 and up: home screen, lock screen or both. A choice hides the choices and shows the
     * progress layout while the wallpaper is set.
     */
    public static void showApi24(Context context, Bitmap bitmap) {
        // Inflated with no parent view; the builder then makes it the dialog's content.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_set_wallpaper, null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setView(dialogView);
        CardView cardView = dialogView.findViewById(R.id.alertLay);
        LinearLayout choicesLayout = dialogView.findViewById(R.id.choicesLay);
        LinearLayout progressLayout = dialogView.findViewById(R.id.progressLay);
        AlertDialog dialog = dialogBuilder.create();
        // The dialog is created before the listeners so each can be given it, and all three share
        // the same two layouts.
        dialogView.findViewById(R.id.homeScreen).setOnClickListener(
                new SetWallpaperClickListener(dialog, choicesLayout, progressLayout, context, bitmap));
        dialogView.findViewById(R.id.lockScreen).setOnClickListener(
                new SetWallpaperCompatClickListener(dialog, choicesLayout, progressLayout, context, bitmap));
        dialogView.findViewById(R.id.bothScreens).setOnClickListener(
                new SetWallpaperDirectClickListener(dialog, choicesLayout, progressLayout, context, bitmap));
        // A transparent window background lets only the card show, without the default dialog
        // frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        // Started after show so the card is on screen as it grows from half size and fades in over
        // 400 ms.
        AnimatorSet set = AnimationUtil.createAnimatorSet(cardView);
        set.setDuration(400);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.start();
    }

    /**
     * Below API 24 there is one wallpaper: a confirm dialog sets it.
     */
    public static void showPreApi24(Context context, Bitmap bitmap) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setMessage(R.string.set_wallpaper_confirm);
        dialogBuilder.setPositiveButton(R.string.yes, new SetWallpaperConfirmListener(context, bitmap));
        // A null listener makes No simply close the dialog.
        dialogBuilder.setNegativeButton(R.string.no, null);
        dialogBuilder.show();
    }
}
