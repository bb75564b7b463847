/*
 * Lazily created process-wide holder for the last cropped Bitmap, filled by CropActivity on each
 * successful crop.
 */
package com.nornedex.virtualhomepaint.ds.Activity;

import android.graphics.Bitmap;

public class CroppedImage {
    public Bitmap cropped_image = null;
    static CroppedImage obj;

    private CroppedImage() {
    }

    public static CroppedImage instance() {
        if (obj == null)
            obj = new CroppedImage();
        return obj;
    }

}
