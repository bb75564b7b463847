/*
 * Shows 32 bundled house images in a three-column grid. Tapping a cell stores its position in
 * Uitls.pos_imageview, sets both Uitls.onGallery_Open and Uitls.onCamera_Open to false, and opens
 * PaintRoomActivity. A banner ad is loaded on every resume.
 */
package com.nornedex.virtualhomepaint.ds.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornedex.virtualhomepaint.ds.AdNetworkClass;
import com.nornedex.virtualhomepaint.ds.Adapter.RoomAdapter;
import com.nornedex.virtualhomepaint.ds.R;
import com.nornedex.virtualhomepaint.ds.Recycler_ClickListener;
import com.nornedex.virtualhomepaint.ds.Uitls;

public class ProjectsActivity extends AppCompatActivity {
    ImageView img_Back;
    RecyclerView rv_image;
    RoomAdapter mAdapter;

    /**
     * The order of this array sets the grid positions. For example, the fifth cell has position 4
     * and shows house_5, and that position is what gets stored in Uitls.pos_imageview.
     */
    int[] thumb = {R.drawable.house_1,R.drawable.house_2, R.drawable.house_3,
           R.drawable.house_4,  R.drawable.house_5,  R.drawable.house_6,
            R.drawable.house_7,  R.drawable.house_8, R.drawable.house_9,
           R.drawable.house_10,  R.drawable.house_11,  R.drawable.house_12,
            R.drawable.house_13,  R.drawable.house_14, R.drawable.house_15,
           R.drawable.house_16,  R.drawable.house_17,  R.drawable.house_18,
            R.drawable.house_19,  R.drawable.house_20, R.drawable.house_21,
           R.drawable.house_22,  R.drawable.house_23,  R.drawable.house_24,
            R.drawable.house_25,  R.drawable.house_26, R.drawable.house_27,
           R.drawable.house_28,  R.drawable.house_29,  R.drawable.house_30,
            R.drawable.house_31,  R.drawable.house_32};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_projects);
        img_Back = this.findViewById(R.id.img_Back);
        img_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProjectsActivity.this.onBackPressed();
            }
        });
        rv_image = findViewById(R.id.rv_image);

        // The adapter receives the resource IDs only; the grid positions map directly onto array
        // indices.
        mAdapter = new RoomAdapter(ProjectsActivity.this, thumb);
        rv_image.setLayoutManager(new GridLayoutManager(this, 3));
        rv_image.setAdapter(mAdapter);
        // Taps are detected by a RecyclerView touch listener rather than inside the adapter; long
        // presses do nothing.
        rv_image.addOnItemTouchListener(
                new Recycler_ClickListener(this, rv_image, new Recycler_ClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The flags and the position are written into static state before
                        // startActivity, because the intent carries only the "Activity" string
                        // extra.
                        Uitls.onGallery_Open = false;
                        Uitls.onCamera_Open = false;
                        Uitls.pos_imageview = position;
                        Intent i = new Intent(ProjectsActivity.this, PaintRoomActivity.class);
                        // The key "Activity" with value "ProjectActivity" identifies which screen
                        // launched PaintRoomActivity.
                        i.putExtra("Activity","ProjectActivity");
                        startActivity(i);
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                }));

    }
    @Override
    public void onResume() {
        super.onResume();
        // Loads the banner again on every resume, including on return from PaintRoomActivity.
        AdMobConsent();
    }

    private void AdMobConsent() {
        //Load Banner Ads
        LoadBannerAd();
    }

    private void LoadBannerAd() {
        RelativeLayout ad_layout = findViewById(R.id.ad_layout);
        // AdNetworkClass.ShowBannerAd is given the ad_layout container to place the banner in.
        AdNetworkClass.ShowBannerAd(this, ad_layout);
    }
}
