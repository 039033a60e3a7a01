/*
 * On a dialog button click, requests every permission in the stored list from aya_homescreen in
 * one runtime call.
 */
package app.wallpaper.handlers;

import android.content.DialogInterface;

import com.melvaza.wallpaper4k.aya_homescreen;

import java.util.ArrayList;
import java.util.List;

public final class PermissionDialogListener implements android.content.DialogInterface.OnClickListener {

    public final List permissions;
    public final aya_homescreen screen;

    public PermissionDialogListener(aya_homescreen aya_homescreen, ArrayList arraylist) {
        screen = aya_homescreen;
        permissions = arraylist;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
        // Runtime requests exist only from API 23, so below that the click does nothing. Android
        // passes 124 back as the request code to the activity's permission-result callback.
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            aya_homescreen attributes = screen;

            List list = permissions;
            attributes.requestPermissions((String[]) list.toArray(new String[list.size()]), 124);
        }
    }
}
