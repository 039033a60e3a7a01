/*
 * Shows wallpaper categories in a single-column staggered list. onCreateView inflates the layout
 * and starts CategoryLoadTask. Its background step reads every category row and counts that
 * category's wallpapers. Its main-thread step then gives each item a random height and attaches
 * the adapter, a spacing decoration and a layout listener to the list. The task passes its results
 * to the fragment through the categories and itemHeights fields.
 */
package app.fragment;

import android.database.Cursor;
import android.database.SQLException;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.melvaza.wallpaper4k.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import app.gallery.CategoryListAdapter;
import app.gallery.SpacingDecoration;
import model.Category;
import app.util.WallpaperDatabaseHelper;

public class CategoryFragment extends Fragment {
    public RecyclerView categoryList;
    /**
     * Raw list of Category objects, replaced on each load and filled on the background thread
     * before onPostExecute reads it.
     */
    public ArrayList categories;
    public Cursor cursor;
    public WallpaperDatabaseHelper database;
    public RecyclerView.Adapter categoryAdapter;
    public RecyclerView.LayoutManager layoutManager;
    public int[] itemHeights = null;
    public Random random = new Random();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_category, container, false);
        requireActivity().getSupportFragmentManager();
        categoryList = view.findViewById(R.id.categoryList);
        new CategoryLoadTask().execute();
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    public final class CategoryLoadTask extends AsyncTask<Void, Void, Void> {

        public static final int TASK_ID = 0;

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public final Void doInBackground(Void... params) {
            // requireActivity throws IllegalStateException if the fragment has been detached by
            // the time this background work runs.
            database = new WallpaperDatabaseHelper(requireActivity());
            try {
                database.openDatabase();
                cursor = (database.db = database.getReadableDatabase()).rawQuery("SELECT * FROM wallpaper_categories", null);
                categories = new ArrayList();
                if (cursor.moveToFirst()) {
                    while (true) {
                        String category = cursor.getString(cursor.getColumnIndex("category"));
                        String categoryImage = cursor.getString(cursor.getColumnIndex("category_img"));
                        // Number of wallpapers in this category
                        Cursor countCursor = database.getReadableDatabase().rawQuery(
                                "SELECT * FROM wallpaper_table WHERE category=?",
                                new String[]{cursor.getString(cursor.getColumnIndex("category"))});
                        // Only the row count of the per-category query is used; for example, a
                        // category with 12 wallpaper rows is stored as the string "12".
                        int count = countCursor.getCount();
                        countCursor.close();
                        categories.add(new Category(category, categoryImage, String.valueOf(count)));
                        // Shuffling after every insert still leaves the final list in random
                        // order, so the database order of categories is not kept.
                        Collections.shuffle(categories);
                        if (!cursor.moveToNext()) {
                            break;
                        }
                    }
                }
                cursor.close();
                database.close();
            } catch (SQLException e) {
                // The catch only rethrows, so a query failure ends the task with that exception
                // and onPostExecute never runs.
                throw e;
            }
            return null;
        }

        @Override
        public final void onPostExecute(Void result) {
            // With no category rows the array has length 0, the loop below does nothing and the
            // adapter gets an empty list.
            itemHeights = new int[categories.size()];


            int itemCount = categories.size();
            if (itemHeights == null) {
                itemHeights = new int[itemCount];
            }
            for (int i = 0; i < itemHeights.length; i++) {
                // nextInt(400) yields 0 to 399, so each height lies between 400 and 799 inclusive.
                itemHeights[i] = random.nextInt(400) + 400;
            }

            // One vertical span, so the staggered layout shows a single column whose rows differ
            // only by their random heights.
            layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
            categoryList.setLayoutManager(layoutManager);
            categoryAdapter = new CategoryListAdapter(categories, requireActivity(), itemHeights);
            categoryList.setAdapter(categoryAdapter);
            categoryList.addItemDecoration(new SpacingDecoration());
            categoryList.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener());
            super.onPostExecute(result);
        }
    }
}
