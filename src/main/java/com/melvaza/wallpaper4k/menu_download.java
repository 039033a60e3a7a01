/*
 * Lists the downloaded wallpapers as a two-column grid. LoadFilesTask reads the wallpaper
 * directory on a background thread, sorts the files, drops any path containing "temp" and wraps
 * each remaining path in a Wallpaper. On the main thread it then shows or hides the empty-state
 * view and installs a new MyWallpaperAdapter. The task runs from onCreate, and again from
 * onActivityResult when both request and result codes are 10. The files and wallpapers fields are
 * written in the background and read afterwards on the main thread.
 */
package com.melvaza.wallpaper4k;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.wallpaper.handlers.DownloadBackListener;

import app.gallery.MyWallpaperAdapter;

import model.Wallpaper;

import sorting.Comparators;

import app.util.StoragePaths;

public class menu_download extends AppCompatActivity {

    public LinearLayout emptyStatusView;
    public MyWallpaperAdapter adapter;
    public ArrayList<Wallpaper> wallpapers;
    public RecyclerView downloadList;
    public File[] files;
    
    public static final int NO_REQUEST_CODE = 0;
    /**
     * Inner, non-static task, so it writes the activity's files and wallpapers fields directly and
     * uses its views in onPostExecute.
     */
    public final class LoadFilesTask extends AsyncTask {
        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public final Object doInBackground(Object[] objects) {
            Void[] voidObjects = (Void[]) objects;
            wallpapers = new ArrayList<>();
            menu_download downloadActivity = menu_download.this;
            ArrayList<Wallpaper> listLocalWallpapers = new ArrayList<>();
            String wallpaperDirectoryPath = StoragePaths.wallpaperDirectory;
            File targetDirectory = new File(wallpaperDirectoryPath);

            // listFiles returns null when the directory is missing or cannot be read; the list
            // then stays empty and the empty-state view is shown.
            downloadActivity.files = targetDirectory.listFiles();
            if (downloadActivity.files != null && downloadActivity.files.length != 0) {
                // An exception during the sort or the loop is printed, and the paths collected
                // before it are still published.
                try {
                    Arrays.sort(downloadActivity.files, Comparators.FILE_ORDER);
                    int i2 = 0;
                    while (i2 < downloadActivity.files.length) {
                        File localFile = downloadActivity.files[i2];
                        String localFilePath = localFile.getAbsolutePath();
                        String tempPart = "temp";
                        // The check covers the whole absolute path, so a "temp" in a folder name
                        // also excludes the file; with a.jpg and temp1.jpg, one Wallpaper results.
                        if (!localFilePath.contains(tempPart)) {
                            // The file's path goes in the third argument, and -1 and empty strings
                            // fill the other fields.
                            Wallpaper wallpaper = new Wallpaper(-1, "", localFile.getAbsolutePath(), "");
                            listLocalWallpapers.add(wallpaper);
                        }
                        i2++;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Publishes the finished list for onPostExecute, which reads it after doInBackground
            // returns.
            downloadActivity.wallpapers = listLocalWallpapers;
            return null;
        }

        @Override
        public final void onPostExecute(final Object object) {
            super.onPostExecute((Void) object);
            // Both null and an empty list show the empty-state view; any entry hides it.
            if (menu_download.this.wallpapers == null || menu_download.this.wallpapers.size() == 0) {
                menu_download.this.emptyStatusView.setVisibility(View.VISIBLE);
            } else {
                menu_download.this.emptyStatusView.setVisibility(View.GONE);
            }

            // Each run builds a fresh adapter and layout manager instead of updating the old ones.
            menu_download.this.adapter = new MyWallpaperAdapter(menu_download.this.wallpapers, menu_download.this);
            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(menu_download.this, 2);
            menu_download.this.downloadList.setLayoutManager(layoutManager);
            menu_download.this.downloadList.setItemAnimator(new DefaultItemAnimator());
            menu_download.this.downloadList.setAdapter(menu_download.this.adapter);

        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A reload happens only when the returning screen answers request code 10 with result code
        // 10.
        if (requestCode == 10 && resultCode == requestCode) {
            adapter.notifyDataSetChanged();
            (new LoadFilesTask()).execute(new Void[0]);
        }

    }

    /**
     * Mengatur tampilan layout dan menyiapkan daftar downloads.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aya_download);
        // Both views are looked up before the task starts, because onPostExecute uses them.
        this.emptyStatusView = (LinearLayout)findViewById(R.id.emptyStatus);
        this.downloadList = (RecyclerView)findViewById(R.id.downloadList);
        (new LoadFilesTask()).execute(new Void[0]);
        ((ImageView)findViewById(R.id.backIV)).setOnClickListener(new DownloadBackListener(this));

        LinearLayout layout = (LinearLayout)findViewById(R.id.banner_container);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();



    }
}
