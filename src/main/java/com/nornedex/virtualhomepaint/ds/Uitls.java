package com.nornedex.virtualhomepaint.ds;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

/**
 * State shared between screens through static fields.
 */
public class Uitls {
    // Scene chosen on the room lists, 1 to 20.
    public static int viewOnselected;
    // Bundled house chosen on the projects grid, 0 to 31.
    public static int pos_imageview;
    public static boolean onGallery_Open, onCamera_Open;
    // Picture being painted (a content or file Uri) and the path of the last saved painting.
    public static Uri image_Uri;
    public static String image_uri;
    public static Bitmap imageBitmap, cerate_bitmap, bitmap_main;
    // Last swatch of the paint screen, and last tint of the pattern screen.
    public static String getcolor_code;
    public static int getColorCode = Color.WHITE;
    public static String CURR_FILENAME;
}
