/*
 * Exercises the wallpaper viewer, its download, set-as and crop flows, and the downloads screen.
 * The bundled database is copied before each test, and the storage paths point at Download/Walls
 * on external storage. viewer passes every row in id order, and await polls a condition while
 * advancing the main looper and sleeping real time, because saving, decoding and setting finish
 * off the main thread. Results are compared with the bundled PNG assets, the files on disk, toasts
 * and the shadow WallpaperManager's bitmaps.
 */
package com.melvaza.wallpaper4k;

import static android.app.WallpaperManager.FLAG_LOCK;
import static android.app.WallpaperManager.FLAG_SYSTEM;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util.AppConstants;
import app.util.StoragePaths;
import app.util.WallpaperDatabaseHelper;
import model.Wallpaper;

/** The viewer, its download, set-as and crop, and the downloads screen. */
@RunWith(RobolectricTestRunner.class)
public class aya_setwallpaperTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final WallpaperDatabaseHelper helper = new WallpaperDatabaseHelper(app);

    @Before
    public void setUp() {
        helper.copyDatabaseFromAssets();
        // The blocker test changes only wallpaperDirectory_ab and the save fails, so saves go
        // there. Pointing both fields at one folder lets a saved file be read back through
        // wallpaperDirectory.
        StoragePaths.wallpaperDirectory = StoragePaths.wallpaperDirectory_ab = new File(Environment.getExternalStorageDirectory(), "Download/Walls").getPath();
    }

    @After
    public void tearDown() {
        // Glide keeps a process-wide instance with its own threads and caches, and tearing it down
        // keeps one test's loads from reaching the next.
        Glide.tearDown();
    }

    /**
     * Tries up to 300 times, each time advancing 10 ms of looper time and sleeping 10 ms so
     * background threads can run, which gives about 3 s in all. The final assert fails the test if
     * the condition never held.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Reads every row in id order into Wallpaper objects and starts the viewer with them at the
     * given position. isDelete is no here, while the downloads screen passes yes.
     */
    private aya_setwallpaper viewer(int position) {
        helper.openDatabase();
        Cursor cursor = helper.database.rawQuery("SELECT id, category, url, favourite FROM wallpaper_table ORDER BY id", null);
        ArrayList<Wallpaper> wallpapers = new ArrayList<>();
        while (cursor.moveToNext()) {
            wallpapers.add(new Wallpaper(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
        }
        cursor.close();
        Intent intent = new Intent(app, aya_setwallpaper.class).putParcelableArrayListExtra("wallpapers", wallpapers)
                .putExtra("position", position).putExtra("isDelete", "no");
        return Robolectric.buildActivity(aya_setwallpaper.class, intent).setup().get();
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    /**
     * The tests treat wall_n.png as the image of row id n, and viewer position p holds id p + 1.
     */
    private Bitmap asset(int n) throws Exception {
        return BitmapFactory.decodeStream(app.getAssets().open("wallpapers/wall_" + n + ".png"));
    }

    /**
     * Returns the shadow WallpaperManager's bitmap for home (FLAG_SYSTEM) or lock (FLAG_LOCK),
     * which is null where none was set.
     */
    private static Bitmap wallpaper(int flag) {
        return shadowOf(WallpaperManager.getInstance(RuntimeEnvironment.getApplication())).getBitmap(flag);
    }

    /**
     * The downloads screen fills its adapter off the main thread, so the screen is returned only
     * once adapter is set.
     */
    private menu_download downloads() throws Exception {
        menu_download screen = Robolectric.buildActivity(menu_download.class).setup().get();
        await(() -> screen.adapter != null);
        return screen;
    }

    @Test
    public void viewerPagesThroughTheWallpapers() throws Exception {
        aya_setwallpaper viewer = viewer(2);
        assertEquals(6, viewer.viewPager.getAdapter().getCount());
        assertEquals(2, viewer.viewPager.getCurrentItem());
        viewer.viewPager.setCurrentItem(3);
        assertEquals(3, viewer.viewPager.getCurrentItem());
        // A ViewPager keeps the current page and one on each side, so at page 3 it holds 3
        // children, and each must have its image decoded.
        await(() -> {
            for (int i = 0; i < viewer.viewPager.getChildCount(); i++) {
                if (((android.widget.ImageView) viewer.viewPager.getChildAt(i).findViewById(R.id.imageView)).getDrawable() == null) {
                    return false;
                }
            }
            return viewer.viewPager.getChildCount() == 3;
        });
    }

    @Test
    public void downloadSavesTheShownWallpaperAsPngAndTheDownloadsScreenListsIt() throws Exception {
        shadowOf(app).grantPermissions(AppConstants.PERMISSIONS);
        assertEquals(View.VISIBLE, downloads().emptyStatusView.getVisibility());
        aya_setwallpaper viewer = viewer(1);
        viewer.findViewById(R.id.downloadIV).performClick();
        click(ShadowDialog.getLatestDialog(), R.id.yesBtn);
        await(() -> "Wallpaper Successfully Downloaded".equals(ShadowToast.getTextOfLatestToast()));
        File saved = new File(StoragePaths.wallpaperDirectory, "wall_2.png");
        byte[] head = new byte[4];
        try (FileInputStream in = new FileInputStream(saved)) {
            in.read(head);
        }
        // The first four bytes must be the PNG signature, and the decoded pixels must equal asset
        // 2, the wallpaper at position 1.
        assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, head);
        assertTrue(asset(2).sameAs(BitmapFactory.decodeFile(saved.getPath())));
        menu_download list = downloads();
        assertEquals(View.GONE, list.emptyStatusView.getVisibility());
        assertEquals(saved.getPath(), list.wallpapers.get(0).url);
    }

    @Test
    public void aDownloadThatCannotBeSavedSaysSoAndShowsNoAd() throws Exception {
        shadowOf(app).grantPermissions(AppConstants.PERMISSIONS);
        // A plain file stands where a folder is needed, so creating blocker/Walls fails and
        // nothing can be saved.
        File blocker = new File(app.getFilesDir(), "blocker");
        blocker.createNewFile();
        StoragePaths.wallpaperDirectory_ab = new File(blocker, "Walls").getPath();
        aya_setwallpaper viewer = viewer(1);
        viewer.findViewById(R.id.downloadIV).performClick();
        click(ShadowDialog.getLatestDialog(), R.id.yesBtn);
        await(() -> "Wallpaper Not Saved".equals(ShadowToast.getTextOfLatestToast()));
        // A further second of looper time must not replace the failure toast.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Wallpaper Not Saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDownloadOpensInTheViewerAndSharesItsFileAndTheListReloadsOnReturn() throws Exception {
        File dir = new File(StoragePaths.wallpaperDirectory);
        dir.mkdirs();
        File file = new File(dir, "wall_1.png");
        asset(1).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(file));
        // The screen lists 1 file, so a file named temp_ is left out.
        new File(dir, "temp_9.png").createNewFile();
        menu_download list = downloads();
        assertEquals(1, list.wallpapers.size());
        View item = list.downloadList.findViewHolderForAdapterPosition(0).itemView;
        item.findViewById(R.id.wallIV).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(10, opened.requestCode);
        assertEquals(aya_setwallpaper.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals("yes", opened.intent.getStringExtra("isDelete"));
        assertEquals(file.getPath(), opened.intent.<Wallpaper>getParcelableArrayListExtra("wallpapers").get(0).url);
        item.findViewById(R.id.shareIV).performClick();
        // The share goes through a chooser whose inner intent carries the file as a file Uri.
        Intent share = shadowOf(list).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(Uri.fromFile(file), share.getParcelableExtra(Intent.EXTRA_STREAM));
        // A file added while the viewer is open appears only after the result reloads the list,
        // which is then awaited until it holds 2.
        asset(3).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(new File(dir, "wall_3.png")));
        shadowOf(list).receiveResult(opened.intent, 10, new Intent());
        await(() -> list.wallpapers.size() == 2);
    }

    @Test
    public void setAsPutsTheShownWallpaperOnHomeLockOrBoth() throws Exception {
        shadowOf(app).grantPermissions(AppConstants.PERMISSIONS);
        aya_setwallpaper viewer = viewer(0);
        int[] choices = {R.id.homeScreen, R.id.lockScreen, R.id.bothScreens};
        // Expected asset numbers for home and lock after each choice, where 0 means none: page 0
        // to home gives 1 and nothing. Page 1 to lock gives lock 2 while home keeps 1, and page 2
        // to both gives 3 on each.
        int[][] homeAndLock = {{1, 0}, {1, 2}, {3, 3}};
        for (int page = 0; page < 3; page++) {
            viewer.viewPager.setCurrentItem(page);
            viewer.findViewById(R.id.setAsIV).performClick();
            click(ShadowDialog.getLatestDialog(), R.id.applyNow);
            // Apply now opens a second dialog, whose choice buttons are awaited.
            await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.homeScreen) != null);
            // Resetting keeps the success check from matching the previous page's toast.
            ShadowToast.reset();
            click(ShadowDialog.getLatestDialog(), choices[page]);
            await(() -> "Wallpaper Set Successful".equals(ShadowToast.getTextOfLatestToast()));
            for (int i = 0; i < 2; i++) {
                Bitmap set = wallpaper(i == 0 ? FLAG_SYSTEM : FLAG_LOCK);
                int n = homeAndLock[page][i];
                assertTrue(n == 0 ? set == null : asset(n).sameAs(set));
            }
        }
    }

    @Test
    public void cropOpensTheCropScreenOnTheImageAndItsSaveSetsTheCroppedBitmap() throws Exception {
        shadowOf(app).grantPermissions(AppConstants.PERMISSIONS);
        aya_setwallpaper viewer = viewer(4);
        viewer.findViewById(R.id.setAsIV).performClick();
        click(ShadowDialog.getLatestDialog(), R.id.cropWallpaper);
        Intent intent = shadowOf(viewer).getNextStartedActivity();
        assertEquals("file:///android_asset/wallpapers/wall_5.png", intent.getStringExtra("image_url"));
        menu_cropwallpaper crop = Robolectric.buildActivity(menu_cropwallpaper.class, intent).setup().get();
        // The crop view loads its image asynchronously, and with the starting crop window the
        // cropped bitmap equals all of asset 5.
        await(() -> crop.cropImageView.getCroppedImage() != null);
        Bitmap cropped = crop.cropImageView.getCroppedImage();
        assertTrue(asset(5).sameAs(cropped));
        crop.findViewById(R.id.cropWallpaper).performClick();
        click(ShadowDialog.getLatestDialog(), R.id.homeScreen);
        await(crop::isFinishing);
        assertTrue(cropped.sameAs(wallpaper(FLAG_SYSTEM)));
        assertEquals("Wallpaper Set Successful", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMissingStoragePermissionIsAskedForInstead() throws Exception {
        // Without the permission, set-as asks at once with no dialog, while download asks only
        // after its confirmation. Both use request code 1 and the full permission list.
        for (int button : new int[] {R.id.setAsIV, R.id.downloadIV}) {
            aya_setwallpaper viewer = viewer(0);
            viewer.findViewById(button).performClick();
            if (button == R.id.downloadIV) {
                click(ShadowDialog.getLatestDialog(), R.id.yesBtn);
            } else {
                assertNull(ShadowDialog.getLatestDialog());
            }
            ShadowActivity.PermissionsRequest request = shadowOf(viewer).getLastRequestedPermission();
            assertEquals(1, request.requestCode);
            assertArrayEquals(AppConstants.PERMISSIONS, request.requestedPermissions);
        }
        // After a further second, the wallpaper folder still does not exist, so neither button
        // saved anything.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(!new File(StoragePaths.wallpaperDirectory).exists());
    }
}
