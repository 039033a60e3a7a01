/*
 * Lists the wallpapers marked as favourites in a two-column grid, and shows an empty-state layout
 * when there are none. FavouriteLoadTask queries the rows whose favourite column is 'yes' on a
 * background thread and stores them in the favourites field. Its main-thread step then passes that
 * list to a new WallpaperGridAdapter. A matching activity result reloads the list, so changes made
 * elsewhere show up on return.
 */
package app.fragment;

import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvaza.wallpaper4k.R;

import java.util.ArrayList;

import app.gallery.WallpaperGridAdapter;
import model.Wallpaper;
import app.util.WallpaperDatabaseHelper;

public class FavouriteFragment extends Fragment {
    public RecyclerView recyclerView;
    public WallpaperGridAdapter adapter;
    public Cursor cursor;
    public ArrayList<Wallpaper> favourites;
    public LinearLayout emptyView;
    public WallpaperDatabaseHelper database;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10 returning result code 10 triggers a reload; adapter must already
        // exist, so a first load must have finished.
        if (requestCode == 10 && resultCode == 10) {
            adapter.notifyDataSetChanged();
            // A fresh task replaces favourites and the adapter rather than updating the current
            // ones.
            new FavouriteLoadTask().execute();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_favourite, container, false);
        requireActivity().getSupportFragmentManager();
        emptyView = view.findViewById(R.id.emptyStatus);
        recyclerView = view.findViewById(R.id.favouriteList);
        new FavouriteLoadTask().execute();
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    public final class FavouriteLoadTask extends AsyncTask<Void, Void, Void> {

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public final Void doInBackground(Void... params) {
            // Runs off the main thread; requireActivity throws IllegalStateException if the
            // fragment is detached by then.
            database = new WallpaperDatabaseHelper(requireActivity());
            try {
                database.openDatabase();
                cursor = (database.db = database.getReadableDatabase()).rawQuery("SELECT * FROM wallpaper_table WHERE favourite='yes'", null);
                favourites = new ArrayList<>();
                if (cursor.moveToFirst()) {
                    while (true) {
                        // Each favourite row becomes a Wallpaper built from its id, category, url
                        // and favourite columns.
                        favourites.add(new Wallpaper(
                                cursor.getInt(cursor.getColumnIndex("id")),
                                cursor.getString(cursor.getColumnIndex("category")),
                                cursor.getString(cursor.getColumnIndex("url")),
                                cursor.getString(cursor.getColumnIndex("favourite"))));
                        if (!cursor.moveToNext()) {
                            break;
                        }
                    }
                }
                cursor.close();
                database.close();
            } catch (SQLException e) {
                // Rethrowing ends the task with the error, so onPostExecute is never reached.
                throw e;
            }
            return null;
        }

        @Override
        public final void onPostExecute(Void result) {
            super.onPostExecute(result);
            // An empty result shows the empty-state view, and the grid still gets an adapter over
            // the empty list.
            if (favourites == null || favourites.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
            // Any exception while building or attaching the adapter is printed and swallowed,
            // leaving the list as it was.
            try {
                adapter = new WallpaperGridAdapter(favourites, FavouriteFragment.this);
                // Two columns per row.
                recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setAdapter(adapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
