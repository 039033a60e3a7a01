/*
 * Checks the helper's two-step use: copyDatabaseFromAssets puts the bundled database in place,
 * then openDatabase exposes it through the database field. Row counts of the bundled tables are
 * then compared with fixed numbers.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WallpaperDatabaseHelperTest {
    private static int count(WallpaperDatabaseHelper helper, String sql) {
        Cursor cursor = helper.database.rawQuery(sql, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    @Test
    public void bundledDatabaseIsCopiedAndRead() {
        WallpaperDatabaseHelper helper = new WallpaperDatabaseHelper(RuntimeEnvironment.getApplication());
        helper.copyDatabaseFromAssets();
        helper.openDatabase();
        assertEquals(6, count(helper, "SELECT * FROM wallpaper_table"));
        assertEquals(2, count(helper, "SELECT * FROM wallpaper_table WHERE favourite='yes'"));
        assertEquals(3, count(helper, "SELECT * FROM wallpaper_table WHERE category='City'"));
        assertEquals(2, count(helper, "SELECT * FROM wallpaper_categories"));
    }

    @Test
    public void updateFavouriteChangesOnlyThatRow() {
        WallpaperDatabaseHelper helper = new WallpaperDatabaseHelper(RuntimeEnvironment.getApplication());
        helper.copyDatabaseFromAssets();
        // updateFavourite runs before openDatabase, so it must reach the copied file by itself.
        // The favourite count rising from the bundled 2 to 3, with row 2 among them, shows that it
        // changed that row and no other.
        helper.updateFavourite("yes", 2);
        helper.openDatabase();
        assertEquals(3, count(helper, "SELECT * FROM wallpaper_table WHERE favourite='yes'"));
        assertEquals(1, count(helper, "SELECT * FROM wallpaper_table WHERE id=2 AND favourite='yes'"));
    }
}
