/*
 * Shows every wallpaper in a two-column grid after a loading screen. PopularLoadTask hides the
 * content and shows the loader. On a background thread it then calls copyDatabaseFromAssets, reads
 * all wallpaper rows, shuffles them and picks up to six distinct random ones. On completion it
 * waits two seconds and posts ShowContentRunnable, which swaps the loader for the content and
 * attaches the adapter.
 */
package app.fragment;

import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melvaza.wallpaper4k.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import app.gallery.FavoriteListAdapter;
import model.Wallpaper;
import app.util.AppConstants;
import app.util.WallpaperDatabaseHelper;

public class PopularFragment extends Fragment {
    public WallpaperDatabaseHelper database;
    public Cursor cursor;
    /**
     * All wallpapers in shuffled order; this is the list the grid adapter displays.
     */
    public ArrayList wallpapers;
    /**
     * Up to six distinct picks from wallpapers, shuffled again.
     */
    public ArrayList randomWallpapers;
    public RecyclerView recyclerView;
    public FavoriteListAdapter adapter;
    public ScrollView scrollView;
    public RelativeLayout loaderLayout;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code and result code both equal to 10 reload the list; adapter stays null until
        // the first load's delayed runnable has run.
        if (requestCode == 10 && resultCode == 10) {
            adapter.notifyDataSetChanged();
            new PopularLoadTask().execute();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_popular, container, false);
        requireActivity().getSupportFragmentManager();
        recyclerView = view.findViewById(R.id.wallList);
        scrollView = view.findViewById(R.id.scrollView);
        loaderLayout = view.findViewById(R.id.loaderLay);
        new PopularLoadTask().execute();
        LinearLayout linearLayout = view.findViewById(R.id.banner_container);
        return view;

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    public final class PopularLoadTask extends AsyncTask<Void, Void, Void> {

        // Lets ShowContentRunnable reach the fragment
        public final PopularFragment fragment = PopularFragment.this;

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            // The loader is shown and the content hidden before any work starts, and both stay
            // that way until ShowContentRunnable reverses them.
            loaderLayout.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
        }

        @Override
        public final Void doInBackground(Void... params) {
            database = new WallpaperDatabaseHelper(requireActivity());
            try {
                // Any failure here is rethrown as an Error with a fixed message, so the task stops
                // before querying.
                database.copyDatabaseFromAssets();
            } catch (Exception e) {
                throw new Error("Unable to create database");
            }
            try {
                database.openDatabase();
                cursor = (database.db = database.getReadableDatabase()).rawQuery("SELECT * FROM wallpaper_table", null);
                wallpapers = new ArrayList();
                if (cursor.moveToFirst()) {
                    do {
                        wallpapers.add(new Wallpaper(
                                cursor.getInt(cursor.getColumnIndex("id")),
                                cursor.getString(cursor.getColumnIndex("category")),
                                cursor.getString(cursor.getColumnIndex("url")),
                                cursor.getString(cursor.getColumnIndex("favourite"))));
                    } while (cursor.moveToNext());
                }
                cursor.close();
                database.close();
                Collections.shuffle(wallpapers);
                randomWallpapers = new ArrayList();
                String[] values = AppConstants.VALUES;
                for (int i = 0; i < 6; i++) {
                    // Picks with replacement: a repeated pick is skipped rather than retried, so
                    // the list can end with fewer than six, for example 5 if one wallpaper comes
                    // up twice; with an empty table nextInt(0) throws IllegalArgumentException.
                    Wallpaper picked = (Wallpaper) wallpapers.get(new Random().nextInt(wallpapers.size()));
                    if (!randomWallpapers.contains(picked)) {
                        randomWallpapers.add(picked);
                    }
                }
                Collections.shuffle(randomWallpapers);
            } catch (SQLException e) {
                // Rethrown unchanged, ending the task before onPostExecute.
                throw e;
            }
            return null;
        }

        @Override
        public final void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Handler() binds to the current thread's looper, which is the main thread here, so
            // the runnable runs on the UI thread 2000 ms later.
            new Handler().postDelayed(new ShowContentRunnable(this), 2000L);
        }
    }
}
