/*
 * Holds one wallpaper row as four public fields and can be passed between screens as a Parcelable.
 * It is written and read field by field in a fixed order.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of wallpaper_table, or a downloaded file (id -1). url is the image's url or file path.
 */
public class Wallpaper implements Parcelable {
    public int id;
    public String category;
    public String url;
    public String favourite;

    public Wallpaper(int id, String category, String url, String favourite) {
        this.id = id;
        this.category = category;
        this.url = url;
        this.favourite = favourite;
    }

    /**
     * Reads id, category, url, then favourite, the same order writeToParcel writes them; changing
     * one order without the other would put values into the wrong fields.
     */
    protected Wallpaper(Parcel in) {
        this(in.readInt(), in.readString(), in.readString(), in.readString());
    }

    public static final Creator<Wallpaper> CREATOR = new Creator<Wallpaper>() {
        @Override
        public Wallpaper createFromParcel(Parcel in) {
            return new Wallpaper(in);
        }

        @Override
        public Wallpaper[] newArray(int size) {
            return new Wallpaper[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(category);
        dest.writeString(url);
        dest.writeString(favourite);
    }
}
