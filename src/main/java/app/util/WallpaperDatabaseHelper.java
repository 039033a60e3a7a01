/*
 * Works with a prebuilt SQLite file, "wallpaperdatabase.db", shipped in the app's assets.
 * copyDatabaseFromAssets copies it into the app's database path when no file exists there yet.
 * After that, openDatabase or the helper's own getters open it, and updateFavourite writes to it.
 * onCreate is empty because the schema and rows come from the copied file, not from SQL run here.
 */
package app.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class WallpaperDatabaseHelper extends SQLiteOpenHelper {
    public final Context context;
    public SQLiteDatabase database;
    /**
     * The handle a screen last read its rows through.
     */
    public SQLiteDatabase db;

    public WallpaperDatabaseHelper(Context context) {
        super(context,"wallpaperdatabase.db",null,1);
        this.context=context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // When newVersion is above oldVersion the database file is deleted, so the next
        // copyDatabaseFromAssets call finds no file and copies the asset again.
        if(newVersion>oldVersion){
            Log.v("Database Upgrade","Database version higher than old.");
            File database=new File(context.getDatabasePath("wallpaperdatabase.db").getPath());
            if(database.exists())
            {
                database.delete();
                System.out.println("delete database file.");
            }
        }
    }

    public void copyDatabaseFromAssets(){

        // A failed lookup leaves dbExist false, so the copy is attempted.
        boolean dbExist = false;
        try {
            dbExist = new File(context.getDatabasePath("wallpaperdatabase.db").getPath()).exists();
        } catch (SQLiteException e) {

        }
        if (!dbExist){
            // Opening the database once makes the helper create the databases directory and an
            // empty file; closing it before writing frees that file to be overwritten by the asset
            // copy.
            this.getReadableDatabase();
            try{
                this.close();
                OutputStream dataBaseOutput = new FileOutputStream(context.getDatabasePath("wallpaperdatabase.db").getPath());

                InputStream dataBaseInput = context.getAssets().open("wallpaperdatabase.db");

                byte[] buffer = new byte[1024];
                int length;
                // read returns -1 at end of stream, which ends the loop; each pass writes only the
                // bytes actually read, so a last short chunk of, say, 300 of the 1024 is not
                // padded.
                while ((length = dataBaseInput.read(buffer))>0){
                    dataBaseOutput.write(buffer, 0, length);
                }
                dataBaseInput.close();
                dataBaseOutput.flush();
                dataBaseOutput.close();
            }catch (IOException e){
                // An IO failure is rethrown as an unchecked Error, so callers need no catch for
                // it.
                throw new Error("Error copying database");
            }
        }

    }
    public void updateFavourite(String flag,int id){
        database=getWritableDatabase();
        values=new ContentValues();
        values.put("favourite",flag);
        // The where clause is built from id, so id 7 gives "id=7", and every row with that id gets
        // the new favourite value.
        database.update("wallpaper_table",values,"id="+id,null);
    }

    @Override
    public synchronized void close() {
        // The handle openDatabase opened is released with the helper's own.
        if (database != null){
            database.close();
        }
        super.close();
    }

    public ContentValues values;
    public void openDatabase(){
        database=SQLiteDatabase.openDatabase(context.getDatabasePath("wallpaperdatabase.db").getPath(),null,SQLiteDatabase.OPEN_READWRITE);
    }
}
