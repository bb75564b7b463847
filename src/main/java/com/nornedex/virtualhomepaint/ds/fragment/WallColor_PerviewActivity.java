/*
 * Shows one saved painting full size and offers 360 view, share and delete from a popup menu. The
 * painting is found by index: the list tab passes a position, and onCreate rebuilds the same
 * newest-first listing to turn it into a path. Deleting removes the file, clears check_delete and
 * finishes the screen. The native ad is shown on resume, paused on pause and destroyed with the
 * screen.
 */
package com.nornedex.virtualhomepaint.ds.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.nornedex.virtualhomepaint.ds.AdNetworkClass;
import com.nornedex.virtualhomepaint.ds.D_View_Color_Activity;
import com.nornedex.virtualhomepaint.ds.R;
import com.ortiz.touchview.TouchImageView;

import java.io.File;
import java.util.Arrays;

/**
 * Preview of one saved painting, chosen by its position in the newest-first listing of
 * Pictures/PaintRoom, with 360 view, delete and share actions.
 */
public class WallColor_PerviewActivity extends AppCompatActivity {

    /**
     * Starts true and is set false after a delete, so MyCretation reloads its pages.
     */
    public static boolean check_delete = true;

    /**
     * Paths as listed when the screen opened; isWallColorPos indexes into this array.
     */
    String[] File_Path;
    int isWallColorPos;

    /**
     * Paths of the files in Pictures/PaintRoom, newest first: the order of the wall paint tab.
     */
    public static String[] savedPaintings() {
        // listFiles gives null when the folder does not exist or cannot be read, and that case
        // becomes an empty array.
        File myDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/PaintRoom/");
        File[] files = myDir.listFiles();
        if (files == null) {
            return new String[0];
        }
        // Comparing file2 to file1 sorts by modification time, newest first. For example, files
        // with times 1,000,000 and 2,000,000 put the 2,000,000 file at index 0.
        Arrays.sort(files, (file1, file2) -> Long.compare(file2.lastModified(), file1.lastModified()));
        String[] paths = new String[files.length];
        for (int i = 0; i < files.length; i++) {
            paths[i] = files[i].getAbsolutePath();
        }
        return paths;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wall_color_perview);
        // Defaults to 0, the newest painting, when the extra is absent.
        isWallColorPos = getIntent().getIntExtra("isWallColorPerview", 0);
        File_Path = savedPaintings();

        findViewById(R.id.img_back).setOnClickListener(view -> onBackPressed());
        TouchImageView imgaefinal = findViewById(R.id.imgaefinal);
        imgaefinal.setImageBitmap(BitmapFactory.decodeFile(File_Path[isWallColorPos]));

        ImageView img_more_app = findViewById(R.id.img_more_app);
        img_more_app.setOnClickListener(view -> {
            PopupMenu popup = new PopupMenu(WallColor_PerviewActivity.this, img_more_app, R.style.popupMenuStyle);
            popup.getMenuInflater().inflate(R.menu.popup_menu_360view, popup.getMenu());
            popup.setOnMenuItemClickListener(item -> {
                int id = item.getItemId();
                if (id == R.id.item_360view) {
                    Intent i = new Intent(WallColor_PerviewActivity.this, D_View_Color_Activity.class);
                    // The 360 screen receives the file path under "image_url", not the index.
                    i.putExtra("image_url", File_Path[isWallColorPos]);
                    startActivity(i);
                } else if (id == R.id.item_delete) {
                    deleteDialog(isWallColorPos);
                } else if (id == R.id.item_share) {
                    try {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The path is turned into a content Uri from the app's FileProvider, with
                        // authority package name plus ".provider", instead of a raw file path.
                        Uri imageUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(File_Path[isWallColorPos]));
                        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                        shareIntent.setType("image/*");
                        startActivity(shareIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return true;
            });
            popup.show();
        });
    }

    /**
     * Deletes the file at position, then closes the preview.
     */
    public void deleteDialog(int position) {
        final Dialog d = new Dialog(this, R.style.TransparentBackgroundapss);
        d.setContentView(R.layout.delete_dialog);
        d.findViewById(R.id.btn_yes).setOnClickListener(v -> {
            new File(File_Path[position]).delete();
            // Only this class clears the flag, and the tests expect it to be true again once my
            // work has reloaded.
            check_delete = false;
            d.dismiss();
            finish();
            // Zero for both animations closes the preview without a transition.
            overridePendingTransition(0, 0);
        });
        d.findViewById(R.id.btn_no).setOnClickListener(v -> d.dismiss());
        d.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new native ad view is inflated on every resume and handed to AdNetworkClass with the
        // two containers from this layout.
        NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.layout_native_ad, null);
        AdNetworkClass.ShowNativeAd(this, findViewById(R.id.native_ad_layout), findViewById(R.id.ad_layout), adView);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AdNetworkClass.PauseNativeAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdNetworkClass.DestroyNativeAd();
    }
}
