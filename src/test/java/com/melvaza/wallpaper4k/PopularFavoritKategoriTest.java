/*
 * Exercises the popular, favourites and categories screens against the bundled database, which
 * holds six wallpapers: two favourites and two categories of three each. Each test builds its
 * activity through start, reads the adapter's items and clicks views inside rows found by item.
 * Each click is then checked against the database through favouriteOf or against the started
 * intent, whose wallpapers and position extras carry what the viewer gets.
 */
package com.melvaza.wallpaper4k;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.BackgroundExecutor;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import app.gallery.CategoryListAdapter;
import app.gallery.FavoriteListAdapter;
import app.gallery.WallpaperGridAdapter;
import app.util.AppConstants;
import app.util.WallpaperDatabaseHelper;
import model.Category;
import model.Wallpaper;

/** The popular, favourites and categories screens, started as the app starts them. */
@RunWith(RobolectricTestRunner.class)
public class PopularFavoritKategoriTest {
    @Before
    public void setUp() {
        // Each load task's background part runs to its end before execute() returns.
        ShadowPausedAsyncTask.overrideExecutor(BackgroundExecutor::runInBackground);
        // Permissions are granted up front so that heart clicks write to the database.
        // heartWithoutStoragePermissionOnlyAsksForIt denies them again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AppConstants.PERMISSIONS);
    }

    /**
     * Copies the bundled database into place and opens it, returning a helper whose database field
     * is ready for raw queries. Some tests call it before a screen starts so that the copied file
     * is present.
     */
    private static WallpaperDatabaseHelper database() {
        WallpaperDatabaseHelper helper = new WallpaperDatabaseHelper(RuntimeEnvironment.getApplication());
        helper.copyDatabaseFromAssets();
        helper.openDatabase();
        return helper;
    }

    /**
     * Reads one row's favourite column through a new helper, so it sees what the screen wrote. The
     * id is bound as a query argument, and moveToFirst moves to the single matching row.
     */
    private static String favouriteOf(int id) {
        Cursor cursor = database().database.rawQuery(
                "SELECT favourite FROM wallpaper_table WHERE id=?", new String[]{String.valueOf(id)});
        cursor.moveToFirst();
        String favourite = cursor.getString(0);
        cursor.close();
        return favourite;
    }

    /**
     * Idles 100 ms so the RecyclerView can lay out its rows, then returns a child view of the row
     * at that adapter position. findViewHolderForAdapterPosition gives null for a row that has not
     * been laid out.
     */
    private static <T extends View> T item(RecyclerView list, int position, int id) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /**
     * Idles 2 s of virtual time, after which the popular screen has swapped its loader for the
     * list, then returns that list.
     */
    private static RecyclerView popular(aya_popular activity) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
        return activity.findViewById(R.id.wallList);
    }

    @Test
    public void popularShowsLoaderThenEveryWallpaper() {
        aya_popular activity = start(aya_popular.class, null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loaderLay).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.scrollView).getVisibility());
        RecyclerView list = popular(activity);
        assertEquals(View.GONE, activity.findViewById(R.id.loaderLay).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.scrollView).getVisibility());
        assertEquals(6, list.getAdapter().getItemCount());
    }

    @Test
    public void popularThumbnailOpensViewerForResultWithWholeList() {
        aya_popular activity = start(aya_popular.class, null);
        RecyclerView list = popular(activity);
        // The popular list's adapter is a FavoriteListAdapter, and its items are compared with
        // what the viewer receives.
        List<Wallpaper> shown = ((FavoriteListAdapter) list.getAdapter()).items;
        item(list, 2, R.id.wallIV).performClick();
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(aya_setwallpaper.class.getName(), started.intent.getComponent().getClassName());
        List<Wallpaper> sent = started.intent.getParcelableArrayListExtra("wallpapers");
        assertEquals(6, sent.size());
        // Matching the last entry's id shows that the whole list is passed in order, not only the
        // tapped row. Position 2 records which row was tapped.
        assertEquals(shown.get(5).id, sent.get(5).id);
        assertEquals(2, started.intent.getIntExtra("position", -1));
        // The result 10 comes back to the fragment, which loads the list anew.
        shadowOf(activity).receiveResult(started.intent, 10, null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loaderLay).getVisibility());
    }

    @Test
    public void popularHeartTogglesFavouriteInDatabase() {
        RecyclerView list = popular(start(aya_popular.class, null));
        Wallpaper wallpaper = ((FavoriteListAdapter) list.getAdapter()).items.get(0);
        String was = wallpaper.favourite;
        // The heart is the view with id downloadIV. Each click flips the row between yes and no,
        // so two clicks restore the starting value.
        View heart = item(list, 0, R.id.downloadIV);
        heart.performClick();
        assertEquals(was.equals("no") ? "yes" : "no", favouriteOf(wallpaper.id));
        heart.performClick();
        assertEquals(was, favouriteOf(wallpaper.id));
    }

    @Test
    public void heartWithoutStoragePermissionOnlyAsksForIt() {
        // Denying overrides the grant from setUp, so the heart click must only request permission
        // with code 1 and leave the row unchanged.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(AppConstants.PERMISSIONS);
        aya_popular activity = start(aya_popular.class, null);
        RecyclerView list = popular(activity);
        Wallpaper wallpaper = ((FavoriteListAdapter) list.getAdapter()).items.get(0);
        String was = wallpaper.favourite;
        item(list, 0, R.id.downloadIV).performClick();
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(was, favouriteOf(wallpaper.id));
    }

    @Test
    public void offlineThumbnailOnlyShowsToast() {
        aya_popular activity = start(aya_popular.class, null);
        RecyclerView list = popular(activity);
        // The active network is cleared only after the list has loaded, so only the thumbnail tap
        // sees no connection and must show the toast and start nothing.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        item(list, 0, R.id.wallIV).performClick();
        assertEquals("No Internet Connections!!!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void favouritesListOnlyFavouritesAndHeartRemovesOne() {
        database();
        aya_favorit activity = start(aya_favorit.class, null);
        RecyclerView list = activity.findViewById(R.id.favouriteList);
        List<Wallpaper> shown = ((WallpaperGridAdapter) list.getAdapter()).items;
        assertEquals(View.GONE, activity.findViewById(R.id.emptyStatus).getVisibility());
        assertEquals(2, shown.size());
        // The favourites are rows 1 and 4, the two that favouritesShowEmptyStateWhenNone clears,
        // and 1 + 4 = 5 holds whatever order they are listed in.
        assertEquals(5, shown.get(0).id + shown.get(1).id);
        int removed = shown.get(0).id;
        // Un-hearting a row on this screen removes it from the list at once, leaving 1, and writes
        // no to its row.
        item(list, 0, R.id.downloadIV).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("no", favouriteOf(removed));
    }

    @Test
    public void favouriteThumbnailOpensViewerAndItsResultReloadsTheList() {
        database();
        aya_favorit activity = start(aya_favorit.class, null);
        RecyclerView list = activity.findViewById(R.id.favouriteList);
        item(list, 1, R.id.wallIV).performClick();
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(2, started.intent.getParcelableArrayListExtra("wallpapers").size());
        assertEquals(1, started.intent.getIntExtra("position", -1));
        // Row 4 is cleared outside the screen. Result code 10 makes the screen reload, so the list
        // drops to 1.
        database().updateFavourite("no", 4);
        shadowOf(activity).receiveResult(started.intent, 10, null);
        shadowOf(getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void favouritesShowEmptyStateWhenNone() {
        // Clearing rows 1 and 4, the only bundled favourites, leaves none, so the empty state must
        // show.
        database().updateFavourite("no", 1);
        database().updateFavourite("no", 4);
        aya_favorit activity = start(aya_favorit.class, null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyStatus).getVisibility());
    }

    @Test
    public void categoriesListEachWithCountAndTapOpensItsWallpapers() {
        database();
        menu_kategori activity = start(menu_kategori.class, null);
        RecyclerView list = activity.findViewById(R.id.categoryList);
        List<Category> categories = ((CategoryListAdapter) list.getAdapter()).items;
        assertEquals(2, categories.size());
        // Counts are strings, and both bundled categories hold 3 of the six wallpapers.
        assertEquals("3", categories.get(0).count);
        assertEquals("3", categories.get(1).count);
        String name = categories.get(0).name;
        assertEquals(name, ((TextView) item(list, 0, R.id.categoryTxt)).getText().toString());
        item(list, 0, R.id.categoryIV).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        // The tapped category's name travels as the folder extra. aya_kategori is then started
        // with that same intent.
        assertEquals(name, open.getStringExtra("folder"));

        aya_kategori kategori = start(aya_kategori.class, open);
        RecyclerView grid = kategori.findViewById(R.id.wallList);
        assertEquals(3, grid.getAdapter().getItemCount());
        for (Wallpaper wallpaper : kategori.wallpapers) {
            assertEquals(name, wallpaper.category);
        }
        item(grid, 1, R.id.catIV).performClick();
        Intent viewer = shadowOf(kategori).getNextStartedActivity();
        // The viewer gets only the category's three wallpapers and the tapped position 1.
        assertEquals(3, viewer.getParcelableArrayListExtra("wallpapers").size());
        assertEquals(1, viewer.getIntExtra("position", -1));
    }
}
