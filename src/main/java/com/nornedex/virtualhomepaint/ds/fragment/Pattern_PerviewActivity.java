/*
 * Shows one saved pattern image full screen with zoom, chosen by the position in the
 * isPatternPerview extra. A menu opens it in the 360 view, deletes it or shares it. onCreate lists
 * the Pictures/wallPattern folder, sorts it newest first like the pattern list so positions match,
 * and decodes the chosen file at reduced size. A native ad is requested on every resume, paused on
 * pause and destroyed with the activity.
 */
package com.nornedex.virtualhomepaint.ds.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.nornedex.virtualhomepaint.ds.AdNetworkClass;
import com.nornedex.virtualhomepaint.ds.D_View_Pattern_Activity;
import com.nornedex.virtualhomepaint.ds.R;
import com.ortiz.touchview.TouchImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;

public class Pattern_PerviewActivity extends AppCompatActivity {

    ImageView img_back;
    TouchImageView imgaefinal;
    ImageView img_more_app;



    File myDir;
    File[] All_List_Of_File;

    String File_Path[];
    String File_Name[];
    /**
     * Public static flag that starts true and is set to false here after a confirmed delete.
     */
    public static boolean pattern_check_delete = true;


    /**
     * Position from the intent. It stays 0 when no extras arrive, which selects the newest file.
     */
    public int isPatternPos;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pattern_perview);


        Bundle b = getIntent().getExtras();
        if (b != null) {
            isPatternPos = b.getInt("isPatternPerview");
        }


        myDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/" + "wallPattern" + "/");
        // if no such directory exists, create it
        if (!myDir.exists())
            myDir.mkdirs();

        // This sort must match PatternFragment's so that a position maps to the same file. If a
        // file is added or removed between the tap and this listing, the index can point at a
        // different file.
        if (myDir.isDirectory()) {
            All_List_Of_File = myDir.listFiles();
            // newest files first, same order as the pattern list
            Arrays.sort(All_List_Of_File, (file1, file2) -> Long.compare(file2.lastModified(), file1.lastModified()));

            File_Path = new String[All_List_Of_File.length];
            File_Name = new String[All_List_Of_File.length];
            for (int i = 0; i < All_List_Of_File.length; i++) {

                File_Path[i] = All_List_Of_File[i].getAbsolutePath();
                File_Name[i] = All_List_Of_File[i].getName();

            }
        }

        img_back = findViewById(R.id.img_back);
        imgaefinal = findViewById(R.id.imgaefinal);
        img_more_app = findViewById(R.id.img_more_app);



        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });




        TouchImageView imgview =this.findViewById(R.id.imgaefinal);
        // Sampled decode, so large photos aren't loaded at full resolution. An I/O error makes
        // File_DeCode return null.
        imgview.setImageBitmap(File_DeCode(new File(File_Path[isPatternPos])));

        img_more_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each tap on the more button builds a new popup anchored to that button.
                PopupMenu popup = new PopupMenu(Pattern_PerviewActivity.this, img_more_app, R.style.popupMenuStyle);
                popup.getMenuInflater().inflate(R.menu.popup_menu_360view, popup.getMenu());

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {

                            case R.id.item_360view:
                                final Intent i = new Intent(Pattern_PerviewActivity.this, D_View_Pattern_Activity.class);
                                // The 360 view receives the file path under image_url.
                                i.putExtra("image_url", File_Path[isPatternPos]);
                                i.putExtra("imageuri", (Uri) i.getExtras().get("imageuri"));
                                startActivity(i);


                                break;

                            case R.id.item_delete:
                                // The file is deleted only after the user confirms in
                                // deleteDialog.
                                deleteDialog(isPatternPos);
                                break;

                            case R.id.item_share:
                                try {

                                    // Shares through a FileProvider content URI, whose authority
                                    // is the package name plus .provider, so the receiving app can
                                    // open the file. Any exception, such as a path outside the
                                    // provider's configured roots, is caught and dropped.
                                    Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    Uri imageUri = FileProvider.getUriForFile(Pattern_PerviewActivity.this, getPackageName() + ".provider", new File(File_Path[isPatternPos]));
                                    shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                                    shareIntent.setType("image/*");
                                    startActivity(shareIntent);

                                } catch (Exception e) {
                                    e.toString();
                                }
                                break;


                        }
                        // Returns true for every item, including unhandled ids, so each click
                        // counts as consumed.
                        return true;
                    }
                });
                popup.show();



            }
        });







    }



    /**
     * Reads only the size first, doubles the sample size while both halved sides stay at least
     * 390, then decodes. A 4000x3000 photo goes to 2000x1500 and then 1000x750. The next halving
     * would give 375, below 390, so the scale is 4. I/O errors give null.
     */
    public Bitmap File_DeCode(File fpath) {
        try {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            // Bounds-only pass that fills outWidth and outHeight without allocating pixels.
            // Each stream is closed once its decode is done.
            try (FileInputStream in = new FileInputStream(fpath)) {
                BitmapFactory.decodeStream(in, null, o);
            }

            // double the sample size while both halved sides stay at or above the limit
            final int REQUIRED_SIZE = 390;
            int width_tmp = o.outWidth;
            int height_tmp = o.outHeight;
            int scale = 1;
            while (true) {

                if (width_tmp / 2 < REQUIRED_SIZE || height_tmp / 2 < REQUIRED_SIZE)
                    break;
                width_tmp /= 2;
                height_tmp /= 2;
                scale *= 2;
            }

            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            try (FileInputStream in = new FileInputStream(fpath)) {
                return BitmapFactory.decodeStream(in, null, o2);
            }

        } catch (IOException e) {
            e.toString();
        }
        return null;
    }

    /**
     * On yes, deletes the file, re-attaches the fragment's static adapter so the list rebinds,
     * clears pattern_check_delete, and closes the preview without an exit animation. No only
     * closes the dialog.
     */
    public void deleteDialog(int position) {

        final Dialog d = new Dialog(this, R.style.TransparentBackgroundapss);
        d.setContentView(R.layout.delete_dialog);

        Button btnDone = d.findViewById(R.id.btn_yes);
        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                File file = new File(File_Path[position]);
                boolean deleted = file.delete();
                // Needs PatternFragment's onCreateView to have set both static fields earlier in
                // this process.
                PatternFragment.recycler_textr.setAdapter(PatternFragment.mAdapter);
                pattern_check_delete = false;
                finish();
                overridePendingTransition(0, 0);
                d.dismiss();

            }
        });
        Button btnCancel = d.findViewById(R.id.btn_no);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();

            }
        });
        d.show();
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so returning to this screen requests a native ad again.
        AdMobConsent();
    }


    private void AdMobConsent() {
        LoadNativeAd();

    }

    private void LoadNativeAd() {

        RelativeLayout native_layout = findViewById(R.id.ad_layout); // native ad relative layout

        FrameLayout frameLayout = findViewById(R.id.native_ad_layout);
        // A new ad view is inflated on each call and handed to AdNetworkClass.ShowNativeAd
        // together with its two containers.
        NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.layout_native_ad, null);

        AdNetworkClass.ShowNativeAd(this, frameLayout, native_layout, adView);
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

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
