package com.theartofdev.edmodo.cropper;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the image cropper (not served): the result a crop activity hands back under
 * "CROP_IMAGE_EXTRA_RESULT". The app reads none of its content, so it carries none.
 */
public class CropResult implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
