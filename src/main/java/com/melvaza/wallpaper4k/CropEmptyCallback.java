/*
 * Does nothing when mobile ads initialization completes; the crop screen passes it.
 */
package com.melvaza.wallpaper4k;

import adinit.InitListener;

public final class CropEmptyCallback implements InitListener {

    @Override
    public final void onInitialized() {

    }
}
