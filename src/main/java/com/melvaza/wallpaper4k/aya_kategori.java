/*
 * Loads one category's wallpapers from the bundled database during onCreate and shows them in a
 * grid. The category comes from the "folder" extra and is matched against the category column of
 * wallpaper_table. Each row becomes a Wallpaper. The cursor and database are closed before the
 * list goes to CategoryGridAdapter, so the grid works from memory alone.
 */
package com.melvaza.wallpaper4k;

import android.database.Cursor;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.gallery.CategoryGridAdapter;
import app.util.WallpaperDatabaseHelper;
import app.wallpaper.handlers.KategoriBackListener;
import model.Wallpaper;

/**
 * The wallpapers of one category, named by the extra "folder", in a two-column grid.
 */
public class aya_kategori extends AppCompatActivity {
    public RecyclerView recyclerView;
    public ArrayList<Wallpaper> wallpapers;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.aya_kategoriwallpaper);
        ((ImageView) findViewById(R.id.backIV)).setOnClickListener(new KategoriBackListener(this));
        WallpaperDatabaseHelper database = new WallpaperDatabaseHelper(this);
        database.openDatabase();
        // The folder is passed as a bound argument rather than joined into the SQL text, so quotes
        // in a category name cannot change the query. The readable database is also stored in the
        // helper's db field.
        Cursor cursor = (database.db = database.getReadableDatabase()).rawQuery("SELECT * FROM wallpaper_table WHERE category=?",
                new String[]{getIntent().getStringExtra("folder")});
        wallpapers = new ArrayList<>();
        while (cursor.moveToNext()) {
            // Columns are looked up by name, so their order in the table does not matter.
            wallpapers.add(new Wallpaper(
                    cursor.getInt(cursor.getColumnIndex("id")),
                    cursor.getString(cursor.getColumnIndex("category")),
                    cursor.getString(cursor.getColumnIndex("url")),
                    cursor.getString(cursor.getColumnIndex("favourite"))));
        }
        // Closing here is possible because every row has already been copied into the list.
        cursor.close();
        database.close();
        recyclerView = findViewById(R.id.wallList);
        // Two columns, so rows fill left to right, two wallpapers per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(new CategoryGridAdapter(wallpapers, this));
    }
}
