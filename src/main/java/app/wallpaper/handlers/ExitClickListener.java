/*
 * Ends the app from the aya_homescreen exit dialog. It dismisses the dialog, moves the task to the
 * back, finishes its activities and stops the process.
 */
package app.wallpaper.handlers;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.melvaza.wallpaper4k.aya_homescreen;

public final class ExitClickListener implements View.OnClickListener {

    public final aya_homescreen activity;
    public final AlertDialog dialog;

    public ExitClickListener(aya_homescreen aya_homescreen, AlertDialog alertDialog) {
        activity = aya_homescreen;
        dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {

        Activity activity1 = this.activity;
        AlertDialog dialog1 = this.dialog;


        // The dialog goes first so that its window is not left attached to an activity that is
        // finishing.
        dialog1.dismiss();
        activity1.moveTaskToBack(true);
        activity1.finishAffinity();
        System.exit(0);


    }
}
