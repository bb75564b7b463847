/*
 * Lets the user recolor areas of a room or house picture. One of three loaders decodes a picture
 * into the shared Uitls.imageBitmap, sizes it to the screen and to free memory, smooths it, and
 * caches each pixel's smoothed color and luminance. A tap then flood-fills the similarly colored
 * area around it with Color_Fill while keeping the original shading. Loading and filling run on
 * plain worker threads that post their results with runOnUiThread, and img_Loaded blocks taps and
 * Undo while they run. Each completed load or fill pushes a bitmap copy onto layers, and Undo and
 * Redo move snapshots between layers and undoArraylist.
 */
package com.nornedex.virtualhomepaint.ds.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.nornedex.virtualhomepaint.ds.AdNetworkClass;
import com.nornedex.virtualhomepaint.ds.DrawView;
import com.nornedex.virtualhomepaint.ds.R;
import com.nornedex.virtualhomepaint.ds.Uitls;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.ColorPickerDialog;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Undo, redo and fill state live in instance fields, while the working bitmap and the chosen color
 * code live in Uitls statics rather than in this instance.
 */
public class PaintRoomActivity extends AppCompatActivity {
    /**
     * Request code that ties the gallery result in onActivityResult to the pick started by
     * chooseImage.
     */
    private static final int PICK_GALLERY_IMAGE = 101;
    /**
     * strActivity holds the "Activity" extra that selects the loader; File_Name holds the full
     * path of the last saved PNG.
     */
    String strActivity, File_Name;
    /**
     * Static handle to the running instance, set in onCreate and reset in onDestroy only while it
     * still points at this instance.
     */
    public static Activity paint_room_activity;
    ImageView imageView, img_save, img_back;
    LinearLayout liner_undo, liner_Redo, liner_gallery, liner_Color_Picker, liner_yello,
            liner_grey, liner_green, liner_silver, liner_Borwon, liner_bluegreen, liner_blueviolet,
            liner_redorange, liner_violate, liner_redviolate, liner_indianred, liner_lightcoral,
            liner_salmon, liner_darksalmon, liner_lightsalmon, liner_white;
    /**
     * Press animation loaded once in onCreate and replayed on a button before its action runs.
     */
    Animation myAnim;
    /**
     * Holds the fill color that was current when the picker dialog was opened, or -1 when
     * chooseColor ran for another view.
     */
    int tempColor;
    /**
     * Luminance of each smoothed pixel, indexed x + y * width, roughly 0 to 255.1. The loaders
     * build it and Main_Color reads it to keep shading in painted areas. Fills never update it, so
     * repainting a wall uses its original light, not the earlier paint.
     */
    double[] luminanceArr;
    /**
     * Gate for taps and Undo: false while a picture loads or a fill runs, true once a picture is
     * ready to paint.
     */
    boolean img_Loaded;
    /**
     * Smoothed color of each pixel, indexed like luminanceArr. The flood fill compares neighbours
     * in this array, not in the painted bitmap, so a region's boundary stays the same whatever
     * color it has already been given.
     */
    int[] arrya_Color;
    View view_yello, view_grey, view_green, view_silver, view_Borwon, view_bluegreen, view_blueviolet,
            view_redorange, view_violate, view_redviolate, view_indianred, view_lightcoral,
            view_salmon, view_darksalmon, view_lightsalmon, view_white;
    /**
     * Brightness of the light reflected by the initial color, recomputed at the start of each
     * fill. Dividing by it makes a white fill return each pixel's own luminance in every channel,
     * so painting white gives back the gray shading.
     */
    double lightLuminance;
    /**
     * Color_Fill is the paint used by the next fill and starts as white; initial is the reference
     * color that lightLuminance is computed from.
     */
    int Color_Fill = Color.WHITE, initial = Color.WHITE;
    /**
     * Undo stack of bitmap snapshots. Index 0 is the processed picture from a loader and each
     * later entry is the result of one fill. Loaders clear it, and Main_Color may clear it when
     * memory is low, after which Undo has nothing before the newest snapshot.
     */
    ArrayList<Bitmap> layers = new ArrayList<>();
    /**
     * Light color multiplied into both lightLuminance and the fill factors; with white, its 255
     * per channel cancels out of the ratio.
     */
    int lightColor = Color.WHITE;
    ArrayList<Bitmap> temp = new ArrayList<>();
    /**
     * Redo stack holding snapshots removed by Undo, newest last. Choosing any color empties it.
     */
    ArrayList<Bitmap> undoArraylist = new ArrayList<>();

    /**
     * Chooses the loader from the "Activity" extra before the views are looked up. This order
     * works because the loader's worker posts its result with runOnUiThread, which from a worker
     * thread queues the update on the main thread. The main thread cannot run it until onCreate
     * has returned and imageView is assigned. The extra must be present, and a value other than
     * the two handled loads no picture.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paint_my_room);
        paint_room_activity = PaintRoomActivity.this;
        this.strActivity = getIntent().getStringExtra("Activity");
        if ((this.strActivity.equals("CropActivity"))) {
            pick_loadImage();
        } else if ((this.strActivity.equals("ProjectActivity"))) {
            imageview_OnLoad();
        }
        myAnim = AnimationUtils.loadAnimation(this, R.anim.viewpush);
        // Looks up the buttons, the image view and the sixteen swatch containers with their marker
        // views; the swatch handlers keep exactly one marker visible.
        this.liner_Redo = findViewById(R.id.liner_Redo);
        this.imageView = findViewById(R.id.imageView);
        this.img_back = findViewById(R.id.img_back);
        this.liner_undo = findViewById(R.id.liner_undo);
        this.liner_gallery = findViewById(R.id.liner_gallery);
        this.img_save = findViewById(R.id.img_save);
        this.liner_Color_Picker = findViewById(R.id.liner_Color_Picker);
        this.liner_yello = findViewById(R.id.liner_yello);
        this.liner_grey = findViewById(R.id.liner_grey);
        this.liner_green = findViewById(R.id.liner_green);
        this.liner_silver = findViewById(R.id.liner_silver);
        this.liner_Borwon = findViewById(R.id.liner_Borwon);
        this.liner_bluegreen = findViewById(R.id.liner_bluegreen);
        this.liner_blueviolet = findViewById(R.id.liner_blueviolet);
        this.liner_redorange = findViewById(R.id.liner_redorange);
        this.liner_violate = findViewById(R.id.liner_violate);
        this.liner_redviolate = findViewById(R.id.liner_redviolate);
        this.liner_white = findViewById(R.id.liner_white);
        this.liner_indianred = findViewById(R.id.liner_indianred);
        this.liner_lightcoral = findViewById(R.id.liner_lightcoral);
        this.liner_salmon = findViewById(R.id.liner_salmon);
        this.liner_darksalmon = findViewById(R.id.liner_darksalmon);
        this.liner_lightsalmon = findViewById(R.id.liner_lightsalmon);
        this.view_yello = findViewById(R.id.view_yello);
        this.view_grey = findViewById(R.id.view_grey);
        this.view_green = findViewById(R.id.view_green);
        this.view_silver = findViewById(R.id.view_silver);
        this.view_Borwon = findViewById(R.id.view_Borwon);
        this.view_bluegreen = findViewById(R.id.view_bluegreen);
        this.view_blueviolet = findViewById(R.id.view_blueviolet);
        this.view_redorange = findViewById(R.id.view_redorange);
        this.view_violate = findViewById(R.id.view_violate);
        this.view_redviolate = findViewById(R.id.view_redviolate);
        this.view_indianred = findViewById(R.id.view_indianred);
        this.view_lightcoral = findViewById(R.id.view_lightcoral);
        this.view_salmon = findViewById(R.id.view_salmon);
        this.view_darksalmon = findViewById(R.id.view_darksalmon);
        this.view_lightsalmon = findViewById(R.id.view_lightsalmon);
        this.view_white = findViewById(R.id.view_white);
        // Taps stay ignored until a loader sets this back to true once its picture is processed.
        img_Loaded = false;
        // Creates a DrawView for this context and keeps no reference to it.
        new DrawView(PaintRoomActivity.this);
        // A tap paints the region under the finger. The touch point is used directly as a bitmap
        // pixel position and is checked only against the bitmap's width and height. The tap and
        // the painted area therefore line up only when the picture is drawn at its own pixel size
        // from the view's top-left corner.
        this.imageView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint({"StaticFieldLeak", "WrongThread"})
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Reacts only to ACTION_DOWN on the picture, and only while img_Loaded is true,
                // meaning an image has been processed and no fill is running.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && img_Loaded && motionEvent.getX() < Uitls.imageBitmap.getWidth() && motionEvent.getY() < Uitls.imageBitmap.getHeight()) {
                    // Cleared here, before the worker starts, so a second quick tap is ignored.
                    img_Loaded = false;
                    // The fill reports no progress, so the bar spins indeterminately until the
                    // worker's UI update hides it.
                    final ProgressBar progressBar = findViewById(R.id.progressBar);
                    progressBar.setMax(100);
                    progressBar.setIndeterminate(true);
                    progressBar.setVisibility(View.VISIBLE);
                    // Casting truncates toward zero, so a touch at x = 10.7 starts the fill at
                    // pixel column 10.
                    int x = (int) motionEvent.getX();
                    int y = (int) motionEvent.getY();
                    Log.d("XY", "" + x + y);
                    // The fill runs off the main thread. Main_Color paints Uitls.imageBitmap in
                    // place, and the posted runnable then rebinds that bitmap to the view so the
                    // change is drawn.
                    new Thread() {
                        @Override
                        public void run() {
                            Main_Color(x, y);
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    imageView.setImageBitmap(Uitls.imageBitmap);
                                    progressBar.setIndeterminate(false);
                                    progressBar.setVisibility(View.GONE);
                                }
                            });
                        }
                    }.start();
                }
                // Every event is consumed, so the rest of each gesture keeps coming to this
                // listener even when nothing was painted.
                return true;
            }
        });
        // Undo and Redo play the press animation, then move snapshots between layers and
        // undoArraylist.
        this.liner_undo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                view.startAnimation(myAnim);
                onClickUndo();
            }
        });
        this.liner_Redo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                view.startAnimation(myAnim);
                onClickRedo();
            }
        });
        // Opens the save dialog; the file is written only when the dialog's done button is
        // pressed.
        this.img_save.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                view.startAnimation(myAnim);
                save();
            }
        });
        // Starts the system picker. The chosen picture arrives in onActivityResult and replaces
        // the current one, together with its undo history.
        this.liner_gallery.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                chooseImage();
            }
        });
        // Each swatch handler follows the same pattern. It empties the redo stack, stores the
        // swatch's hex code in Uitls.getcolor_code and parses it into Color_Fill for the next
        // fill. It then shows only its own marker view and hides the other fifteen. Because the
        // redo stack is emptied, Redo cannot bring back a fill that was undone before the color
        // changed.
        this.liner_white.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                undoArraylist.clear();
                undoArraylist = new ArrayList<>();
                // Color.parseColor reads "#RRGGBB" as fully opaque, so every swatch gives
                // Color_Fill an alpha of 255.
                Uitls.getcolor_code = "#FFFFFF";
                Color_Fill = Color.parseColor(Uitls.getcolor_code);
                view_white.setVisibility(View.VISIBLE);
                view_yello.setVisibility(View.GONE);
                view_grey.setVisibility(View.GONE);
                view_green.setVisibility(View.GONE);
                view_silver.setVisibility(View.GONE);
                view_Borwon.setVisibility(View.GONE);
                view_bluegreen.setVisibility(View.GONE);
                view_blueviolet.setVisibility(View.GONE);
                view_redorange.setVisibility(View.GONE);
                view_violate.setVisibility(View.GONE);
                view_redviolate.setVisibility(View.GONE);
                view_indianred.setVisibility(View.GONE);
                view_lightcoral.setVisibility(View.GONE);
                view_salmon.setVisibility(View.GONE);
                view_darksalmon.setVisibility(View.GONE);
                view_lightsalmon.setVisibility(View.GONE);
            }
        });
        // Yellow swatch: same steps as the white one, plus a debug log of the stored code.
        this.liner_yello.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                undoArraylist.clear();
                undoArraylist = new ArrayList<>();
                Uitls.getcolor_code = "#FEAB06";
                Color_Fill = Color.parseColor(Uitls.getcolor_code);
                view_yello.setVisibility(View.VISIBLE);
                view_grey.setVisibility(View.GONE);
                view_green.setVisibility(View.GONE);
                view_silver.setVisibility(View.GONE);
                view_Borwon.setVisibility(View.GONE);
                view_bluegreen.setVisibility(View.GONE);
                view_blueviolet.setVisibility(View.GONE);
                view_redorange.setVisibility(View.GONE);
                view_violate.setVisibility(View.GONE);
                view_redviolate.setVisibility(View.GONE);
                view_indianred.setVisibility(View.GONE);
                view_lightcoral.setVisibility(View.GONE);
                view_salmon.setVisibility(View.GONE);
                view_darksalmon.setVisibility(View.GONE);
                view_lightsalmon.setVisibility(View.GONE);
                view_white.setVisibility(View.GONE);
                Log.d("ColorCodeSave", "ColorCodeSave" + Uitls.getcolor_code);
            }
        });
        // Green swatch, same steps with marker view_green. The code is stored before it is parsed,
        // so Uitls.getcolor_code and Color_Fill agree after any swatch tap.
        this.liner_green.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                undoArraylist.clear();
                undoArraylist = new ArrayList<>();
                Uitls.getcolor_code = "#485125";
                Color_Fill = Color.parseColor(Uitls.getcolor_code);
                view_yello.setVisibility(View.GONE);
                view_grey.setVisibility(View.GONE);
                view_green.setVisibility(View.VISIBLE);
                view_silver.setVisibility(View.GONE);
                view_Borwon.setVisibility(View.GONE);
                view_bluegreen.setVisibility(View.GONE);
                view_blueviolet.setVisibility(View.GONE);
                view_redorange.setVisibility(View.GONE);
                view_violate.setVisibility(View.GONE);
                view_redviolate.setVisibility(View.GONE);
                view_indianred.setVisibility(View.GONE);
                view_lightcoral.setVisibility(View.GONE);
                view_salmon.setVisibility(View.GONE);
                view_darksalmon.setVisibility(View.GONE);
                view_lightsalmon.setVisibility(View.GONE);
                view_white.setVisibility(View.GONE);
            }
        });
        // Grey swatch: redo stack emptied, code stored and parsed, and view_grey left as the only
        // visible marker.
        this.liner_grey.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                undoArraylist.clear();
                undoArraylist = new ArrayList<>();
                Uitls.getcolor_code = "#D7DDE4";
                Color_Fill = Color.parseColor(Uitls.getcolor_code);
                view_yello.setVisibility(View.GONE);
                view_grey.setVisibility(View.VISIBLE);
                view_green.setVisibility(View.GONE);
                view_silver.setVisibility(View.GONE);
                view_Borwon.setVisibility(View.GONE);
                view_bluegreen.setVisibility(View.GONE);
                view_blueviolet.setVisibility(View.GONE);
                view_redorange.setVisibility(View.GONE);
                view_violate.setVisibility(View.GONE);
                view_redviolate.setVisibility(View.GONE);
                view_indianred.setVisibility(View.GONE);
                view_lightcoral.setVisibility(View.GONE);
                view_salmon.setVisibility(View.GONE);
                view_darksalmon.setVisibility(View.GONE);
                view_lightsalmon.setVisibility(View.GONE);
                view_white.setVisibility(View.GONE);
            }
        });
        // Silver swatch, same pattern; only view_silver stays visible, so exactly one marker shows
        // at a time.
        this.liner_silver.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                undoArraylist.clear();
                undoArraylist = new ArrayList<>();
                Uitls.getcolor_code = "#899893";
                Color_Fill = Color.parseColor(Uitls.getcolor_code);
                view_yello.setVisibility(View.GONE);
                view_grey.setVisibility(View.GONE);
                view_green.setVisibility(View.GONE);
                view_silver.setVisibility(View.VISIBLE);
                view_Borwon.setVisibility(View.GONE);
                view_bluegreen.setVisibility(View.GONE);
                view_blueviolet.setVisibility(View.GONE);
                view_redorange.setVisibility(View.GONE);
                view_violate.setVisibility(View.GONE);
                view_redviolate.setVisibility(View.GONE);
                view_indianred.setVisibility(View.GONE);
                view_lightcoral.setVisibility(View.GONE);
                view_salmon.setVisibility(View.GONE);
                view_darksalmon.setVisibility(View.GONE);
                view_lightsalmon.setVisibility(View.GONE);
                view_white.setVisibility(View.GONE);
            }
        });
        // Swatch for liner_Borwon: same steps, with marker view_Borwon.
        this.liner_Borwon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                undoArraylist.clear();
                undoArraylist = new ArrayList<>();
                Uitls.getcolor_code = "#73747A";
                Color_Fill = Color.parseColor(Uitls.getcolor_code);
                view_yello.setVisibility(View.GONE);
                view_grey.setVisibility(View.GONE);
                view_green.setVisibility(View.GONE);
                view_silver.setVisibility(View.GONE);
                view_Borwon.setVisibility(View.VISIBLE);
                view_bluegreen.setVisibility(View.GONE);
                view_blueviolet.setVisibility(View.GONE);
                view_redorange.setVisibility(View.GONE);
                view_violate.setVisibility(View.GONE);
                view_redviolate.setVisibility(View.GONE);
                view_indianred.setVisibility(View.GONE);
                view_lightcoral.setVisibility(View.GONE);
                view_salmon.setVisibility(View.GONE);
                view_darksalmon.setVisibility(View.GONE);
                view_lightsalmon.setVisibility(View.GONE);
                view_white.setVisibility(View.GONE);
            }
        });
        // Blue-green swatch: redo history dropped, Color_Fill set from the stored code, and
        // view_bluegreen used as the marker.
        this.liner_bluegreen.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                undoArraylist.clear();
                undoArraylist = new ArrayList<>();
                Uitls.getcolor_code = "#00AEAE";
                Color_Fill = Color.parseColor(Uitls.getcolor_code);
                view_yello.setVisibility(View.GONE);
                view_grey.setVisibility(View.GONE);
                view_green.setVisibility(View.GONE);
                view_silver.setVisibility(View.GONE);
                view_Borwon.setVisibility(View.GONE);
                view_bluegreen.setVisibility(View.VISIBLE);
                view_blueviolet.setVisibility(View.GONE);
                view_redorange.setVisibility(View.GONE);
                view_violate.setVisibility(View.GONE);
                view_redviolate.setVisibility(View.GONE);
                view_indianred.setVisibility(View.GONE);
                view_lightcoral.setVisibility(View.GONE);
                view_salmon.setVisibility(View.GONE);
                view_darksalmon.setVisibility(View.GONE);
                view_lightsalmon.setVisibility(View.GONE);
                view_white.setVisibility(View.GONE);
            }
        });
        // Blue-violet swatch, same pattern with view_blueviolet. The new color applies from the
        // next tap on the picture, and earlier fills keep their colors.
        this.liner_blueviolet.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                undoArraylist.clear();
                undoArraylist = new ArrayList<>();
                Uitls.getcolor_code = "#7308A5";
                Color_Fill = Color.parseColor(Uitls.getcolor_code);
                view_yello.setVisibility(View.GONE);
                view_grey.setVisibility(View.GONE);
                view_green.setVisibility(View.GONE);
                view_silver.setVisibility(View.GONE);
                view_Borwon.setVisibility(View.GONE);
                view_bluegreen.setVisibility(View.GONE);
                view_blueviolet.setVisibility(View.VISIBLE);
                view_redorange.setVisibility(View.GONE);
                view_violate.setVisibility(View.GONE);
                view_redviolate.setVisibility(View.GONE);
                view_indianred.setVisibility(View.GONE);
                view_lightcoral.setVisibility(View.GONE);
                view_salmon.setVisibility(View.GONE);
                view_darksalmon.setVisibility(View.GONE);
                view_lightsalmon.setVisibility(View.GONE);
                view_white.setVisibility(View.GONE);
            }
        });
        // Red-orange swatch: same steps, with view_redorange shown and every other marker hidden.
        this.liner_redorange.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                undoArraylist.clear();
                undoArraylist = new ArrayList<>();
                Uitls.getcolor_code = "#FF4600";
                Color_Fill = Color.parseColor(Uitls.getcolor_code);
                view_yello.setVisibility(View.GONE);
                view_grey.setVisibility(View.GONE);
                view_green.setVisibility(View.GONE);
                view_silver.setVisibility(View.GONE);
                view_Borwon.setVisibility(View.GONE);
                view_bluegreen.setVisibility(View.GONE);
                view_blueviolet.setVisibility(View.GONE);
                view_redorange.setVisibility(View.VISIBLE);
                view_violate.setVisibility(View.GONE);
                view_redviolate.setVisibility(View.GONE);
                view_indianred.setVisibility(View.GONE);
                view_lightcoral.setVisibility(View.GONE);
                view_salmon.setVisibility(View.GONE);
                view_darksalmon.setVisibility(View.GONE);
                view_lightsalmon.setVisibility(View.GONE);
                view_white.setVisibility(View.GONE);
            }
        });
        // Swatch for liner_violate: same steps, with marker view_violate.
        this.liner_violate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                undoArraylist.clear();
                undoArraylist = new ArrayList<>();
                Uitls.getcolor_code = "#BA00FF";
                Color_Fill = Color.parseColor(Uitls.getcolor_code);
                view_yello.setVisibility(View.GONE);
                view_grey.setVisibility(View.GONE);
                view_green.setVisibility(View.GONE);
                view_silver.setVisibility(View.GONE);
                view_Borwon.setVisibility(View.GONE);
                view_bluegreen.setVisibility(View.GONE);
                view_blueviolet.setVisibility(View.GONE);
                view_redorange.setVisibility(View.GONE);
                view_violate.setVisibility(View.VISIBLE);
                view_redviolate.setVisibility(View.GONE);
                view_indianred.setVisibility(View.GONE);
                view_lightcoral.setVisibility(View.GONE);
                view_salmon.setVisibility(View.GONE);
                view_darksalmon.setVisibility(View.GONE);
                view_lightsalmon.setVisibility(View.GONE);
                view_white.setVisibility(View.GONE);
            }
        });
        // Swatch for liner_redviolate: same steps, with marker view_redviolate.
        this.liner_redviolate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                undoArraylist.clear();
                undoArraylist = new ArrayList<>();
                Uitls.getcolor_code = "#CC00AF";
                Color_Fill = Color.parseColor(Uitls.getcolor_code);
                view_yello.setVisibility(View.GONE);
                view_grey.setVisibility(View.GONE);
                view_green.setVisibility(View.GONE);
                view_silver.setVisibility(View.GONE);
                view_Borwon.setVisibility(View.GONE);
                view_bluegreen.setVisibility(View.GONE);
                view_blueviolet.setVisibility(View.GONE);
                view_redorange.setVisibility(View.GONE);
                view_violate.setVisibility(View.GONE);
                view_redviolate.setVisibility(View.VISIBLE);
                view_indianred.setVisibility(View.GONE);
                view_lightcoral.setVisibility(View.GONE);
                view_salmon.setVisibility(View.GONE);
                view_darksalmon.setVisibility(View.GONE);
                view_lightsalmon.setVisibility(View.GONE);
                view_white.setVisibility(View.GONE);
            }
        });
        // Indian-red swatch: redo history dropped and view_indianred made the single visible
        // marker.
        this.liner_indianred.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                undoArraylist.clear();
                undoArraylist = new ArrayList<>();
                Uitls.getcolor_code = "#CD5C5C";
                Color_Fill = Color.parseColor(Uitls.getcolor_code);
                view_yello.setVisibility(View.GONE);
                view_grey.setVisibility(View.GONE);
                view_green.setVisibility(View.GONE);
                view_silver.setVisibility(View.GONE);
                view_Borwon.setVisibility(View.GONE);
                view_bluegreen.setVisibility(View.GONE);
                view_blueviolet.setVisibility(View.GONE);
                view_redorange.setVisibility(View.GONE);
                view_violate.setVisibility(View.GONE);
                view_redviolate.setVisibility(View.GONE);
                view_indianred.setVisibility(View.VISIBLE);
                view_lightcoral.setVisibility(View.GONE);
                view_salmon.setVisibility(View.GONE);
                view_darksalmon.setVisibility(View.GONE);
                view_lightsalmon.setVisibility(View.GONE);
                view_white.setVisibility(View.GONE);
            }
        });
        // Light-coral swatch, same pattern with view_lightcoral.
        this.liner_lightcoral.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                undoArraylist.clear();
                undoArraylist = new ArrayList<>();
                Uitls.getcolor_code = "#F08080";
                Color_Fill = Color.parseColor(Uitls.getcolor_code);
                view_yello.setVisibility(View.GONE);
                view_grey.setVisibility(View.GONE);
                view_green.setVisibility(View.GONE);
                view_silver.setVisibility(View.GONE);
                view_Borwon.setVisibility(View.GONE);
                view_bluegreen.setVisibility(View.GONE);
                view_blueviolet.setVisibility(View.GONE);
                view_redorange.setVisibility(View.GONE);
                view_violate.setVisibility(View.GONE);
                view_redviolate.setVisibility(View.GONE);
                view_indianred.setVisibility(View.GONE);
                view_lightcoral.setVisibility(View.VISIBLE);
                view_salmon.setVisibility(View.GONE);
                view_darksalmon.setVisibility(View.GONE);
                view_lightsalmon.setVisibility(View.GONE);
                view_white.setVisibility(View.GONE);
            }
        });
        // Salmon swatch, same pattern with view_salmon.
        this.liner_salmon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                undoArraylist.clear();
                undoArraylist = new ArrayList<>();
                Uitls.getcolor_code = "#FA8072";
                Color_Fill = Color.parseColor(Uitls.getcolor_code);
                view_yello.setVisibility(View.GONE);
                view_grey.setVisibility(View.GONE);
                view_green.setVisibility(View.GONE);
                view_silver.setVisibility(View.GONE);
                view_Borwon.setVisibility(View.GONE);
                view_bluegreen.setVisibility(View.GONE);
                view_blueviolet.setVisibility(View.GONE);
                view_redorange.setVisibility(View.GONE);
                view_violate.setVisibility(View.GONE);
                view_redviolate.setVisibility(View.GONE);
                view_indianred.setVisibility(View.GONE);
                view_lightcoral.setVisibility(View.GONE);
                view_salmon.setVisibility(View.VISIBLE);
                view_darksalmon.setVisibility(View.GONE);
                view_lightsalmon.setVisibility(View.GONE);
                view_white.setVisibility(View.GONE);
            }
        });
        // Dark-salmon swatch, same pattern with view_darksalmon.
        this.liner_darksalmon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                undoArraylist.clear();
                undoArraylist = new ArrayList<>();
                Uitls.getcolor_code = "#E9967A";
                Color_Fill = Color.parseColor(Uitls.getcolor_code);
                view_yello.setVisibility(View.GONE);
                view_grey.setVisibility(View.GONE);
                view_green.setVisibility(View.GONE);
                view_silver.setVisibility(View.GONE);
                view_Borwon.setVisibility(View.GONE);
                view_bluegreen.setVisibility(View.GONE);
                view_blueviolet.setVisibility(View.GONE);
                view_redorange.setVisibility(View.GONE);
                view_violate.setVisibility(View.GONE);
                view_redviolate.setVisibility(View.GONE);
                view_indianred.setVisibility(View.GONE);
                view_lightcoral.setVisibility(View.GONE);
                view_salmon.setVisibility(View.GONE);
                view_darksalmon.setVisibility(View.VISIBLE);
                view_lightsalmon.setVisibility(View.GONE);
                view_white.setVisibility(View.GONE);
            }
        });
        // Light-salmon swatch, the last of the sixteen, same pattern with view_lightsalmon.
        this.liner_lightsalmon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                undoArraylist.clear();
                undoArraylist = new ArrayList<>();
                Uitls.getcolor_code = "#FFA07A";
                Color_Fill = Color.parseColor(Uitls.getcolor_code);
                view_yello.setVisibility(View.GONE);
                view_grey.setVisibility(View.GONE);
                view_green.setVisibility(View.GONE);
                view_silver.setVisibility(View.GONE);
                view_Borwon.setVisibility(View.GONE);
                view_bluegreen.setVisibility(View.GONE);
                view_blueviolet.setVisibility(View.GONE);
                view_redorange.setVisibility(View.GONE);
                view_violate.setVisibility(View.GONE);
                view_redviolate.setVisibility(View.GONE);
                view_indianred.setVisibility(View.GONE);
                view_lightcoral.setVisibility(View.GONE);
                view_salmon.setVisibility(View.GONE);
                view_darksalmon.setVisibility(View.GONE);
                view_lightsalmon.setVisibility(View.VISIBLE);
                view_white.setVisibility(View.GONE);
            }
        });
        // The back arrow plays the press animation, then goes through the normal back handling.
        this.img_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                view.startAnimation(myAnim);
                onBackPressed();
            }
        });
    }

    /**
     * Starts the bundled-picture load only when Uitls.pos_imageview is 0 through 31, the range
     * that house_processImage maps to drawables. Any other value does nothing and leaves the
     * screen without a picture.
     */
    public void imageview_OnLoad() {
        if (Uitls.pos_imageview == 0) {
            image_Aprove();
        } else if (Uitls.pos_imageview == 1) {
            image_Aprove();
        } else if (Uitls.pos_imageview == 2) {
            image_Aprove();
        } else if (Uitls.pos_imageview == 3) {
            image_Aprove();
        } else if (Uitls.pos_imageview == 4) {
            image_Aprove();
        } else if (Uitls.pos_imageview == 5) {
            image_Aprove();
        } else if (Uitls.pos_imageview == 6) {
            image_Aprove();
        } else if (Uitls.pos_imageview == 7) {
            image_Aprove();
        } else if (Uitls.pos_imageview == 8) {
            image_Aprove();
        } else if (Uitls.pos_imageview == 9) {
            image_Aprove();
        } else if (Uitls.pos_imageview == 10) {
            image_Aprove();
        } else if (Uitls.pos_imageview == 11) {
            image_Aprove();
        } else if (Uitls.pos_imageview == 12) {
            image_Aprove();
        } else if (Uitls.pos_imageview == 13) {
            image_Aprove();
        } else if (Uitls.pos_imageview == 14) {
            image_Aprove();
        } else if (Uitls.pos_imageview == 15) {
            image_Aprove();
        } else if (Uitls.pos_imageview == 16) {
            image_Aprove();
        } else if (Uitls.pos_imageview == 17) {
            image_Aprove();
        } else if (Uitls.pos_imageview == 18) {
            image_Aprove();
        } else if (Uitls.pos_imageview == 19) {
            image_Aprove();
        } else if (Uitls.pos_imageview == 20) {
            image_Aprove();
        } else if (Uitls.pos_imageview == 21) {
            image_Aprove();
        } else if (Uitls.pos_imageview == 22) {
            image_Aprove();
        } else if (Uitls.pos_imageview == 23) {
            image_Aprove();
        } else if (Uitls.pos_imageview == 24) {
            image_Aprove();
        } else if (Uitls.pos_imageview == 25) {
            image_Aprove();
        } else if (Uitls.pos_imageview == 26) {
            image_Aprove();
        } else if (Uitls.pos_imageview == 27) {
            image_Aprove();
        } else if (Uitls.pos_imageview == 28) {
            image_Aprove();
        } else if (Uitls.pos_imageview == 29) {
            image_Aprove();
        } else if (Uitls.pos_imageview == 30) {
            image_Aprove();
        } else if (Uitls.pos_imageview == 31) {
            image_Aprove();
        }
    }

    /**
     * Shows a determinate bar starting at 0, which house_processImage's smoothing loop advances by
     * 2 about fifty times, and processes the bundled picture on a worker thread. The posted
     * runnable binds Uitls.imageBitmap and hides the bar whether or not processing succeeded,
     * because house_processImage swallows its exceptions.
     */
    public void image_Aprove() {
        @SuppressLint({"ClickableViewAccessibility", "WrongThread"})
        final ProgressBar progressBar = findViewById(R.id.progressBar);
        progressBar.setMax(100);
        progressBar.setProgress(0);
        progressBar.setVisibility(View.VISIBLE);
        new Thread() {
            @Override
            public void run() {
                house_processImage(progressBar);
                runOnUiThread(new Runnable() {
                    public void run() {
                        imageView.setImageBitmap(Uitls.imageBitmap);
                        progressBar.setVisibility(View.GONE);
                    }
                });
            }
        }.start();
    }

    // Flood-fills the region around (x, y) with the selected color, keeping the original shading.
    public void Main_Color(int x, int y) {
        int width = Uitls.imageBitmap.getWidth();
        int height = Uitls.imageBitmap.getHeight();
        // Taps and Undo stay blocked until one of the two exits below sets this back to true.
        img_Loaded = false;
        // Requests a collection so that the heap figures below count less unreachable memory as
        // used. The call is only a hint to the VM.
        Runtime.getRuntime().gc();
        long pixelCount = (long) height * width;
        // Free headroom is maxMemory minus the heap in use. Below 8 bytes per pixel, all undo
        // snapshots are dropped to make room. For example, a 948 x 1264 picture (1,198,272 pixels)
        // needs about 9.6 MB of headroom to keep them. After a drop, Undo reports nothing to undo
        // until two new snapshots exist.
        if (Runtime.getRuntime().maxMemory() - (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) < pixelCount * 8) {
            layers.clear();
        }
        Runtime.getRuntime().gc();
        // The fill needs the pixels int array (4 bytes each) and the visited boolean array (1 byte
        // each), 5 bytes per pixel. For 948 x 1264 that is 5,991,360 bytes plus 500. Without that
        // much headroom the fill is skipped, the gate reopens and a toast is posted to the UI
        // thread, since this worker thread has no Looper to show it.
        if (Runtime.getRuntime().maxMemory() - (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) <= (pixelCount * 5) + 500) {
            img_Loaded = true;
            runOnUiThread(new Runnable() {
                public void run() {
                    Toast.makeText(PaintRoomActivity.this, "Out of memory", Toast.LENGTH_SHORT).show();
                }
            });
            return;
        }
        Runtime.getRuntime().gc();
        int size = width * height;
        int[] pixels = new int[size];
        // pixels starts as the current bitmap, so areas painted by earlier fills keep their colors
        // outside the new region.
        Uitls.imageBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int red = Color.red(this.lightColor);
        int green = Color.green(this.lightColor);
        int blue = Color.blue(this.lightColor);
        // With white light and white initial this is Luminance(65025, 65025, 65025) = 65025 *
        // 1.0004 ≈ 65051.01. That is the brightness of white scaled by 255.
        lightLuminance = Luminance(red * Color.red(this.initial), green * Color.green(this.initial), blue * Color.blue(this.initial));
        // Each factor scales a pixel's luminance into one channel of the fill; with white light it
        // is 255 * channel / lightLuminance. For fill #FEAB06 this gives 64770 / 65051.01 ≈
        // 0.9957, 43605 / 65051.01 ≈ 0.6703 and 1530 / 65051.01 ≈ 0.0235. A pixel of luminance 200
        // then becomes about (199, 134, 5), so bright parts of the wall get a bright version of
        // the color and shadows get a dark one.
        double redProduct = red * Color.red(this.Color_Fill);
        double redFactor = redProduct / this.lightLuminance;
        double greenProduct = green * Color.green(this.Color_Fill);
        double greenFactor = greenProduct / this.lightLuminance;
        double blueProduct = blue * Color.blue(this.Color_Fill);
        double blueFactor = blueProduct / this.lightLuminance;
        // Breadth-first search by levels: queue holds the current ring of pixels and nextQueue
        // collects the next one. Indices are x + y * width, so a tap at (10, 3) in a 948-wide
        // picture starts at 10 + 3 * 948 = 2854.
        ArrayList<Integer> queue = new ArrayList<>();
        boolean[] visited = new boolean[size];
        int start = x + (y * width);
        queue.add(start);
        // A pixel is marked when it is queued, not when it is painted, so it enters a queue at
        // most once even when several neighbours accept it.
        visited[start] = true;
        System.out.println(System.currentTimeMillis());
        while (!queue.isEmpty()) {
            ArrayList<Integer> nextQueue = new ArrayList<>();
            while (queue.size() > 0) {
                int index = queue.get(0);
                // baseColor is this pixel's smoothed color. Neighbours are compared with it, not
                // with the tapped pixel, so the region can drift slowly across a gradient as long
                // as each step is small.
                int baseColor = this.arrya_Color[index];
                int row = index / width;
                // The tapped pixel is always painted, even when no neighbour passes the color
                // test. Its new color comes from its original smoothed luminance, not from its
                // present color.
                pixels[index] = Color_Transform(this.luminanceArr[index], redFactor, greenFactor, blueFactor);
                queue.remove(0);
                int column = index % width;
                // The four edge checks keep neighbours on the picture. Without the column checks,
                // index + 1 at the right edge would be the first pixel of the next row, and index
                // - 1 at the left edge the last pixel of the previous row. The order right, down,
                // left, up only changes the order within nextQueue, not which pixels are reached.
                if (column < width - 1) {
                    AddPixels(this.arrya_Color, index + 1, 2.0d, baseColor, visited, nextQueue);
                }
                if (row < height - 1) {
                    AddPixels(this.arrya_Color, index + width, 2.0d, baseColor, visited, nextQueue);
                }
                if (column > 0) {
                    AddPixels(this.arrya_Color, index - 1, 2.0d, baseColor, visited, nextQueue);
                }
                if (row > 0) {
                    AddPixels(this.arrya_Color, index - width, 2.0d, baseColor, visited, nextQueue);
                }
            }
            // The loop ends when a ring adds no new pixels. Since each pixel is queued at most
            // once, the inner loop runs at most width * height times in total.
            queue.addAll(nextQueue);
        }
        System.out.println(System.currentTimeMillis());
        // setPixels needs a mutable bitmap; the loaders, Undo and Redo all store mutable copies in
        // Uitls.imageBitmap.
        Uitls.imageBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        System.out.println(System.currentTimeMillis());
        // A snapshot costs 4 bytes per pixel. With less than 10 bytes per pixel of headroom,
        // earlier snapshots are dropped before this one is added, leaving only the new picture in
        // layers.
        if (Runtime.getRuntime().maxMemory() - (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) < ((long) size) * 10) {
            layers.clear();
        }
        // A copy is stored because the next fill paints Uitls.imageBitmap itself in place.
        this.layers.add(Uitls.imageBitmap.copy(Uitls.imageBitmap.getConfig(), Uitls.imageBitmap.isMutable()));
        img_Loaded = true;
    }

    /**
     * Queues colors[index] when it is close enough to baseColor and not yet visited. Closeness is
     * 0.2126 dr² + 0.7156 dg² + 0.0722 db², compared with threshold, which is 2.0 in every call
     * here. A green step of 1 (0.72) passes and one of 2 (2.86) fails; red passes up to 3 (1.91)
     * and blue up to 5 (1.81). A step of 1 in all three channels (1.00) also passes. The test only
     * compares neighbouring pairs, so it never checks how far a pixel is from the tapped one.
     */
    public void AddPixels(int[] colors, int index, double threshold, int baseColor, boolean[] visited, ArrayList<Integer> queue) {
        int color = colors[index];
        int red = Color.red(baseColor) - Color.red(color);
        int green = Color.green(baseColor) - Color.green(color);
        int blue = Color.blue(baseColor) - Color.blue(color);
        // Each squared difference is at most 255² = 65025, well inside int range, so Luminance
        // receives exact values.
        if (Luminance(red * red, green * green, blue * blue) < threshold && !visited[index]) {
            queue.add(index);
            visited[index] = true;
        }
    }

    /**
     * Scales one luminance by the three channel factors and rounds each result to the nearest
     * integer. (x >> 8) > 0 holds exactly for values of 256 and up, so each channel is capped at
     * 255; no value is negative, because the factors and the luminance are not. With lightColor
     * and initial both white, the largest luminance 255 × 1.0004 ≈ 255.10 times a factor of 255 ×
     * c / 65051.01 gives exactly c. No channel therefore exceeds the fill's own value, and the cap
     * does not trigger.
     */
    public int Color_Transform(double luminance, double redFactor, double greenFactor, double blueFactor) {
        int red = (int) Math.round(redFactor * luminance);
        int green = (int) Math.round(luminance * greenFactor);
        int blue = (int) Math.round(luminance * blueFactor);
        if ((red >> 8) > 0) {
            red = 255;
        }
        if ((green >> 8) > 0) {
            green = 255;
        }
        if ((blue >> 8) > 0) {
            blue = 255;
        }
        return rgbColor(red, green, blue);
    }

    /**
     * Weighted sum with weights 0.2126, 0.7156 and 0.0722, which add up to 1.0004, so a gray level
     * g gives 1.0004 g; for example, 255 gives about 255.10. The same method weighs squared
     * channel differences in AddPixels and products of 0–255 values for lightLuminance.
     */
    public double Luminance(int red, int green, int blue) {
        return (red * 0.2126d) + (green * 0.7156d) + (blue * 0.0722d);
    }

    /**
     * Opens the color picker dialog only for the picker button; for any other view it just sets
     * tempColor to -1. Confirming stores the picked color in Color_Fill and empties the redo
     * stack, like a swatch does, but leaves Uitls.getcolor_code and the swatch markers unchanged.
     * The alpha slider has no effect on painting, because Main_Color reads only the red, green and
     * blue parts and rgbColor makes every painted pixel opaque.
     */
    public void chooseColor(View view) {
        int id = view.getId();
        this.tempColor = -1;
        if (id == R.id.liner_Color_Picker) {
            view.startAnimation(myAnim);
            this.tempColor = Color_Fill;
            ColorPickerDialog.Builder builder = (
                    new ColorPickerDialog.Builder(this))
                    .setTitle("Color Picker")
                    .setPreferenceName("MyColorPickerDialog").setPositiveButton(getString(R.string.confirm),
                            new ColorEnvelopeListener() {
                                public void onColorSelected(ColorEnvelope colorEnvelope, boolean b) {
                                    undoArraylist.clear();
                                    undoArraylist = new ArrayList<>();
                                    Color_Fill = colorEnvelope.getColor();
                                }
                            })
                    .setNegativeButton(getString(R.string.cancel),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            });

            // The dialog gets alpha and brightness sliders and a bottom gap of 12. Cancelling just
            // closes it and keeps Color_Fill.
            builder.attachAlphaSlideBar(true).attachBrightnessSlideBar(true).setBottomSpace(12).show();
        }

    }

    /**
     * Tints a seek bar's track, its thumb where available, and a label with color i. SRC_IN keeps
     * each drawable's shape and replaces its colors with i.
     */
    public void setSliderColor(SeekBar seekBar, TextView textView, int i) {
        seekBar.getProgressDrawable().setColorFilter(i, PorterDuff.Mode.SRC_IN);
        // SeekBar.getThumb exists only from Jelly Bean, so older devices get only the track and
        // text tinted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            seekBar.getThumb().setColorFilter(i, PorterDuff.Mode.SRC_IN);
        }
        textView.setTextColor(i);
    }

    /**
     * Sets the shared Uitls.onGallery_Open flag before leaving for the system picker, then asks
     * for any image type with ACTION_PICK. The result comes back to onActivityResult under
     * PICK_GALLERY_IMAGE.
     */
    public void chooseImage() {
        Uitls.onGallery_Open = true;
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, PICK_GALLERY_IMAGE);
    }

    /**
     * A cancelled pick or another request code changes nothing, so the current picture and its
     * undo history stay as they are.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // loadImage decodes Uitls.image_Uri, so the picked image's Uri is stored there first.
        if (requestCode == PICK_GALLERY_IMAGE && resultCode == RESULT_OK) {
            Uitls.image_Uri = intent.getData();
            loadImage();
        }
    }

    /**
     * Processes the picture at Uitls.image_Uri on a worker thread, with a determinate bar driven
     * by Image_Process, and the posted runnable shows Uitls.imageBitmap and hides the bar. If
     * processing fails, img_Loaded stays false, so whatever bitmap is shown cannot be tapped.
     */
    @SuppressLint({"WrongThread", "StaticFieldLeak"})
    public void loadImage() {
        // Taps are ignored while the new picture loads.
        img_Loaded = false;
        final ProgressBar progressBar = findViewById(R.id.progressBar);
        progressBar.setMax(100);
        progressBar.setProgress(0);
        progressBar.setVisibility(View.VISIBLE);
        new Thread() {
            @Override
            public void run() {
                Image_Process(progressBar);
                runOnUiThread(new Runnable() {
                    public void run() {
                        imageView.setImageBitmap(Uitls.imageBitmap);
                        Log.d("CheckFirst:", "loadImage" + Uitls.imageBitmap);
                        progressBar.setVisibility(View.GONE);
                    }
                });
            }
        }.start();
    }

    /**
     * Same worker-and-UI-update flow as loadImage, but through pick_processImage, which reads the
     * Uri already stored in Uitls.image_Uri.
     */
    @SuppressLint({"StaticFieldLeak", "WrongThread"})
    public void pick_loadImage() {
        final ProgressBar progressBar = findViewById(R.id.progressBar);
        progressBar.setMax(100);
        progressBar.setProgress(0);
        progressBar.setVisibility(View.VISIBLE);
        new Thread() {
            @Override
            public void run() {
                pick_processImage(progressBar);
                runOnUiThread(new Runnable() {
                    public void run() {
                        imageView.setImageBitmap(Uitls.imageBitmap);
                        progressBar.setVisibility(View.GONE);
                    }
                });
            }
        }.start();
    }

    /**
     * Needs at least two snapshots, the processed picture and one fill; with one or none it only
     * shows a toast. It does nothing while a load or fill runs. The top snapshot moves to the redo
     * stack, and a copy of the new top becomes Uitls.imageBitmap so that the next fill paints the
     * copy and the stored snapshot stays intact. Example: after two fills layers is [base, fill1,
     * fill2]; Undo leaves [base, fill1], shows fill1 and puts fill2 on undoArraylist.
     */
    public void onClickUndo() {
        if (this.layers.size() <= 1) {
            Toast.makeText(PaintRoomActivity.this, "Nothing to Undo!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (img_Loaded) {
            this.img_Loaded = false;
            Bitmap removed = this.layers.remove(this.layers.size() - 1);
            Bitmap bitmap = this.layers.get(this.layers.size() - 1);
            if (bitmap != null) {
                Uitls.imageBitmap = bitmap.copy(bitmap.getConfig(), bitmap.isMutable());
                this.imageView.setImageBitmap(Uitls.imageBitmap);
                this.img_Loaded = true;
                this.undoArraylist.add(removed);
            }
        }
    }

    /**
     * Reverses the last Undo: the newest entry of undoArraylist is shown as a fresh copy and moved
     * back onto layers. Continuing the Undo example, Redo turns [base, fill1] back into [base,
     * fill1, fill2]. A new fill does not empty the redo stack, only choosing a color does, so Redo
     * can put an older snapshot on top of later fills.
     */
    public void onClickRedo() {
        if (this.undoArraylist.size() > 0) {
            Bitmap bitmap = this.undoArraylist.get(this.undoArraylist.size() - 1);
            Uitls.imageBitmap = bitmap.copy(bitmap.getConfig(), bitmap.isMutable());
            this.imageView.setImageBitmap(Uitls.imageBitmap);
            // The snapshot goes back, not the displayed copy that the next fill paints in place.
            this.layers.add(bitmap);
            this.undoArraylist.remove(this.undoArraylist.size() - 1);
            Toast.makeText(PaintRoomActivity.this, "Redo performed successfully", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(PaintRoomActivity.this, "Nothing to redo!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds the confirm dialog, whose cancel button only closes it. Done renders imageView and
     * writes it as a PNG under the public Pictures/PaintRoom folder. It then asks the media
     * scanner to index the file, stores the path in Uitls.image_uri and opens the preview screen.
     */
    public void save() {
        final Dialog dialog = new Dialog(this, R.style.TransparentBackgroundapss);
        dialog.setContentView(R.layout.save_dialog);
        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.done).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The saved image is what imageView draws at the view's own size, not
                // Uitls.imageBitmap at its pixel size.
                Uitls.cerate_bitmap = Bitmap_Load(imageView);
                // If the folder cannot be created, opening the stream below throws and the catch
                // shows the failure toast.
                File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/PaintRoom/");
                if (!externalStoragePublicDirectory.exists()) {
                    externalStoragePublicDirectory.mkdirs();

                }
                // The name is Photo_ followed by the current time in milliseconds and .png, so
                // saves made in different milliseconds get different files.
                File_Name = externalStoragePublicDirectory.getPath() + File.separator + "Photo_" + System.currentTimeMillis() + ".png";
                File file = new File(File_Name);
                try {
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    // The stream is closed however the write ends.
                    try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                        // PNG is lossless, so the encoder ignores the quality value of 100.
                        Uitls.cerate_bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                        fileOutputStream.flush();
                    }
                    // The scan broadcast lets the gallery list the new file.
                    sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
                } catch (Exception e) {
                    e.printStackTrace();
                    // No preview of a file that was not written.
                    Toast.makeText(PaintRoomActivity.this, "Can't save the picture", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                    return;
                }
                // Uitls.image_uri is a String path, separate from the Uri field Uitls.image_Uri
                // that the loaders read; it is set just before the preview screen starts.
                Uitls.image_uri = File_Name;

                PaintRoomActivity.this.startActivity(new Intent(PaintRoomActivity.this, Paint_Room_PreviewActivity.class));
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Renders a view into a new ARGB_8888 bitmap of its size. A view that has not been measured
     * yet is first measured and laid out at the origin. Otherwise it is laid out again at its
     * current bounds, which leaves it in place, and then drawn.
     */
    public static Bitmap Bitmap_Load(View view) {
        if (view.getMeasuredHeight() <= 0) {
            view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(canvas);
            return bitmap;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Turns the picture at Uitls.image_Uri into the working image. It reads only the bounds, picks
     * a screen-fitting size and shrinks that size until the buffers fit in memory. It then decodes
     * with subsampling, scales to the exact size, smooths every pixel and fills arrya_Color and
     * luminanceArr. The result replaces Uitls.imageBitmap and becomes the only entry in layers,
     * and progress and errors reach the UI through runOnUiThread.
     */
    public void Image_Process(final ProgressBar progressBar) {
        try {
            // Old snapshots would restore the previous picture, so they are dropped first, which
            // also frees their memory for the decode.
            this.layers.clear();
            // System resources give the display size in pixels, which the target size is cut from.
            DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A bounds-only decode returns no bitmap but fills outWidth and outHeight, so the size
            // can be chosen before any pixel memory is spent. It consumes the stream, which is why
            // the Uri is opened again for the real decode.
            options.inJustDecodeBounds = true;
            InputStream boundsStream = getContentResolver().openInputStream(Uitls.image_Uri);
            Log.d("CheckFirst:", "Image_Process 1" + Uitls.imageBitmap);
            BitmapFactory.decodeStream(boundsStream, null, options);
            int targetWidth = displayMetrics.widthPixels;
            double outWidth = options.outWidth;
            double outHeight = options.outHeight;
            double aspectRatio = outWidth / outHeight;
            int targetHeight = displayMetrics.heightPixels;
            float density = getResources().getDisplayMetrics().density;
            // Portrait pictures take the screen height less 250 dp and the matching width; others
            // take the screen width less 20 dp and the matching height. On a 1080 x 1920 screen at
            // density 2.625, a 3000 x 4000 photo (ratio 0.75) gets 1920 - 656 = 1264 high and 948
            // wide. A 4000 x 3000 photo gets 1080 - 52 = 1028 wide and 771 high.
            if (aspectRatio < 1.0d) {
                int scaledHeight = targetHeight - ((int) (density * 250.0f));
                int scaledWidth = (int) (scaledHeight * aspectRatio);
                targetHeight = scaledHeight;
                targetWidth = scaledWidth;
            } else {
                targetWidth -= (int) (density * 20.0f);
                targetHeight = (int) (targetWidth / aspectRatio);
            }
            // Halve the target size until the working buffers fit in free memory.
            while (Runtime.getRuntime().maxMemory() - (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) < ((long) targetHeight) * ((long) targetWidth) * 16) {
                // Each target pixel needs 16 bytes for the pixels and arrya_Color int arrays and
                // the luminanceArr double array. A 948 x 1264 target needs about 19.2 MB of
                // headroom, and each halving cuts that to a quarter.
                targetWidth /= 2;
                targetHeight /= 2;
            }
            // The subsample factor is the whole ratio of source to target width, at least 1; the
            // division is on ints, so 3000 / 948 gives 3. The decoder rounds the factor down to a
            // power of two, so that photo decodes at 1500 x 2000 and is then scaled to 948 x 1264.
            options.inSampleSize = (int) Math.max(Math.floor(options.outWidth / targetWidth), 1.0d);
            options.inJustDecodeBounds = false;
            int pixelCount = targetWidth * targetHeight;
            boundsStream.close();
            InputStream imageStream = getContentResolver().openInputStream(Uitls.image_Uri);
            Log.d("CheckFirst:", "Image_Process 2" + Uitls.imageBitmap);
            if (Runtime.getRuntime().maxMemory() - (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) < ((long) options.outHeight) * ((long) options.outWidth) * 4) {
                this.layers.clear();
            }
            // If the stream cannot be decoded, decodeStream returns null and createScaledBitmap
            // below throws, which the catch turns into the failure toast.
            Bitmap decoded = BitmapFactory.decodeStream(imageStream, null, options);
            imageStream.close();
            this.img_Loaded = false;
            // The picture shown until now is handed to CroppedImage's instance before
            // Uitls.imageBitmap is replaced.
            CroppedImage.instance().cropped_image = Uitls.imageBitmap;
            // Scaling from the subsampled size to the exact target makes the bitmap match
            // pixelCount and the arrays allocated below.
            Uitls.imageBitmap = Bitmap.createScaledBitmap(decoded, targetWidth, targetHeight, true);
            // The copy is a mutable ARGB_8888 bitmap because setPixels, here and in Main_Color,
            // throws on an immutable bitmap.
            Uitls.imageBitmap = Uitls.imageBitmap.copy(Bitmap.Config.ARGB_8888, true);
            int[] pixels = new int[pixelCount];
            this.luminanceArr = new double[pixelCount];
            this.arrya_Color = new int[pixelCount];
            // pixels holds the unsmoothed colors. Reads come from it while results go to
            // arrya_Color, so smoothed values never feed into their neighbours.
            Uitls.imageBitmap.getPixels(pixels, 0, targetWidth, 0, 0, targetWidth, targetHeight);
            // Smooth each pixel with the average of its 3x3 neighbourhood.
            for (int index = 0; index < pixelCount; index++) {
                double count = 0.0d;
                int sumRed = 0;
                int sumGreen = 0;
                int sumBlue = 0;
                for (int dx = 0; dx < 3; dx++) {
                    for (int dy = 0; dy < 3; dy++) {
                        // Only neighbours at least one pixel inside every edge count, so the outer
                        // frame never contributes. An interior pixel averages all 9; pixel (1, 1)
                        // averages the 4 at (1..2, 1..2), and corner (0, 0) just takes the color
                        // of (1, 1). If the picture is under 3 pixels wide or high, count stays 0,
                        // sum / count is NaN and Math.round gives 0, so those pixels turn black.
                        int nx = (index % targetWidth) + dx - 1;
                        int ny = (index / targetWidth) + dy - 1;
                        if (nx < targetWidth - 1 && nx > 0 && ny < targetHeight - 1 && ny > 0) {
                            int neighbor = pixels[nx + (ny * targetWidth)];
                            sumRed += Color.red(neighbor);
                            sumGreen += Color.green(neighbor);
                            sumBlue += Color.blue(neighbor);
                            count += 1.0d;
                        }
                    }
                }
                // Every pixelCount / 50 pixels the bar gains 2, so it reaches its max of 100 near
                // the end; 1,198,272 pixels step every 23,965. With fewer than 50 pixels the
                // divisor is 0, the modulo throws ArithmeticException, and the catch reports the
                // picture as unloadable.
                if (index % (pixelCount / 50) == 0) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            progressBar.incrementProgressBy(2);
                        }
                    });
                }
                // Averages lie within 0..255, so rgbColor can pack them without a channel spilling
                // into the next one.
                int avgRed = (int) Math.round(sumRed / count);
                int avgGreen = (int) Math.round(sumGreen / count);
                int avgBlue = (int) Math.round(sumBlue / count);
                this.arrya_Color[index] = rgbColor(avgRed, avgGreen, avgBlue);
                // Luminance is taken from the smoothed color, so fills keep soft shading without
                // single-pixel noise.
                this.luminanceArr[index] = Luminance(avgRed, avgGreen, avgBlue);
            }
            // The displayed picture becomes the smoothed version, so what the user sees matches
            // the colors that the fill compares.
            Uitls.imageBitmap.setPixels(this.arrya_Color, 0, targetWidth, 0, 0, targetWidth, targetHeight);
            // This copy is the base of the undo stack; Undo never removes it, since it needs more
            // than one entry to act.
            this.layers.add(Uitls.imageBitmap.copy(Uitls.imageBitmap.getConfig(), Uitls.imageBitmap.isMutable()));
            this.img_Loaded = true;
        } catch (Exception e) {
            // Any failure ends here with img_Loaded left false, so taps stay ignored; the UI
            // update still shows whatever Uitls.imageBitmap holds.
            e.printStackTrace();
            runOnUiThread(new Runnable() {
                public void run() {
                    Toast.makeText(PaintRoomActivity.this, "Can't load this picture", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Returns a new bitmap rotated by degree with filtering; createBitmap sizes the result to hold
     * the rotated rectangle, so 90 degrees swaps width and height.
     */
    private static Bitmap rotateImage(Bitmap src, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap bmp = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
        return bmp;
    }

    /**
     * Same pipeline as Image_Process for the Uri in Uitls.image_Uri, except that it leaves
     * CroppedImage untouched.
     */
    public void pick_processImage(final ProgressBar progressBar) {
        try {
            this.layers.clear();
            DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream boundsStream = getContentResolver().openInputStream(Uitls.image_Uri);
            Log.d("CheckFirst:", "pick_processImage 1" + Uitls.imageBitmap);
            BitmapFactory.decodeStream(boundsStream, null, options);
            int targetWidth = displayMetrics.widthPixels;
            double outWidth = options.outWidth;
            double outHeight = options.outHeight;
            double aspectRatio = outWidth / outHeight;
            int targetHeight = displayMetrics.heightPixels;
            float density = getResources().getDisplayMetrics().density;
            // A square picture has ratio 1.0 and takes the width branch: 2000 x 2000 on a
            // 1080-wide screen at density 3 gets 1080 - 60 = 1020 by 1020.
            if (aspectRatio < 1.0d) {
                int scaledHeight = targetHeight - ((int) (density * 250.0f));
                int scaledWidth = (int) (scaledHeight * aspectRatio);
                targetHeight = scaledHeight;
                targetWidth = scaledWidth;
            } else {
                targetWidth -= (int) (density * 20.0f);
                targetHeight = (int) (targetWidth / aspectRatio);
            }
            // With 10 MB of headroom, a 1020 x 1020 target needs 16,646,400 bytes and fails; one
            // halving to 510 x 510 needs 4,161,600 and passes.
            while (Runtime.getRuntime().maxMemory() - (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) < ((long) targetHeight) * ((long) targetWidth) * 16) {
                targetWidth /= 2;
                targetHeight /= 2;
            }
            // With a 1020 target, 2000 / 1020 gives 1 and the full 2000 x 2000 is decoded before
            // scaling. After halving to 510 it gives 3, which the decoder rounds down to 2.
            options.inSampleSize = (int) Math.max(Math.floor(options.outWidth / targetWidth), 1.0d);
            options.inJustDecodeBounds = false;
            int pixelCount = targetWidth * targetHeight;
            boundsStream.close();
            InputStream imageStream = getContentResolver().openInputStream(Uitls.image_Uri);
            Log.d("CheckFirst:", "pick_processImage 2" + Uitls.imageBitmap);
            if (Runtime.getRuntime().maxMemory() - (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) < ((long) options.outHeight) * ((long) options.outWidth) * 4) {
                this.layers.clear();
            }
            Bitmap decoded = BitmapFactory.decodeStream(imageStream, null, options);
            imageStream.close();
            this.img_Loaded = false;
            Uitls.imageBitmap = Bitmap.createScaledBitmap(decoded, targetWidth, targetHeight, true);
            // Mutable copy, so Main_Color's setPixels works on it.
            Uitls.imageBitmap = Uitls.imageBitmap.copy(Bitmap.Config.ARGB_8888, true);
            int[] pixels = new int[pixelCount];
            this.luminanceArr = new double[pixelCount];
            this.arrya_Color = new int[pixelCount];
            Uitls.imageBitmap.getPixels(pixels, 0, targetWidth, 0, 0, targetWidth, targetHeight);
            for (int index = 0; index < pixelCount; index++) {
                double count = 0.0d;
                int sumRed = 0;
                int sumGreen = 0;
                int sumBlue = 0;
                for (int dx = 0; dx < 3; dx++) {
                    for (int dy = 0; dy < 3; dy++) {
                        // Same 3x3 average as in Image_Process: neighbours on the outermost rows
                        // and columns are skipped.
                        int nx = (index % targetWidth) + dx - 1;
                        int ny = (index / targetWidth) + dy - 1;
                        if (nx < targetWidth - 1 && nx > 0 && ny < targetHeight - 1 && ny > 0) {
                            int neighbor = pixels[nx + (ny * targetWidth)];
                            sumRed += Color.red(neighbor);
                            sumGreen += Color.green(neighbor);
                            sumBlue += Color.blue(neighbor);
                            count += 1.0d;
                        }
                    }
                }
                // The bar gains 2 every fiftieth of the pixels; a picture under 50 pixels throws
                // here and ends in the catch.
                if (index % (pixelCount / 50) == 0) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            progressBar.incrementProgressBy(2);
                        }
                    });
                }
                int avgRed = (int) Math.round(sumRed / count);
                int avgGreen = (int) Math.round(sumGreen / count);
                int avgBlue = (int) Math.round(sumBlue / count);
                this.arrya_Color[index] = rgbColor(avgRed, avgGreen, avgBlue);
                this.luminanceArr[index] = Luminance(avgRed, avgGreen, avgBlue);
            }
            Uitls.imageBitmap.setPixels(this.arrya_Color, 0, targetWidth, 0, 0, targetWidth, targetHeight);
            // The processed picture becomes the sole, non-removable base snapshot.
            this.layers.add(Uitls.imageBitmap.copy(Uitls.imageBitmap.getConfig(), Uitls.imageBitmap.isMutable()));
            this.img_Loaded = true;
        } catch (Exception e) {
            // A failure leaves img_Loaded false and reports the picture as unloadable.
            e.printStackTrace();
            runOnUiThread(new Runnable() {
                public void run() {
                    Toast.makeText(PaintRoomActivity.this, "Can't load this picture", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Adds the bitmap to the device's shared image collection with MediaStore.insertImage under
     * the title "Title" and returns the new entry's content Uri. This lets a bundled drawable go
     * through the same Uri-based decode as a gallery picture. Each call adds one more image to the
     * collection. If the insert fails, insertImage returns null and Uri.parse then throws.
     */
    public Uri img_Uri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }


    /**
     * Loads the bundled drawable for Uitls.pos_imageview, stores it in the media collection
     * through img_Uri, and runs the same sizing, decoding and smoothing steps as Image_Process on
     * the returned Uri. Failures are only printed, with no toast, and img_Loaded is set true only
     * after the base snapshot is stored.
     */
    public void house_processImage(final ProgressBar progressBar) {
        try {
            this.layers.clear();
            DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // These options apply only to the Uri decodes below; decodeResource is called without
            // them, so each drawable is decoded at the size decodeResource chooses.
            options.inJustDecodeBounds = true;

            // Positions map one to one onto drawables, position n giving house_(n + 1); for a
            // position outside 0..31, Uitls.imageBitmap keeps its previous value.
            if (Uitls.pos_imageview == 0) {
                Uitls.imageBitmap = BitmapFactory.decodeResource(this.getResources(),
                        R.drawable.house_1);
            } else if (Uitls.pos_imageview == 1) {
                Uitls.imageBitmap = BitmapFactory.decodeResource(this.getResources(),
                        R.drawable.house_2);
            } else if (Uitls.pos_imageview == 2) {
                Uitls.imageBitmap = BitmapFactory.decodeResource(this.getResources(),
                        R.drawable.house_3);
            } else if (Uitls.pos_imageview == 3) {
                Uitls.imageBitmap = BitmapFactory.decodeResource(this.getResources(),
                        R.drawable.house_4);
            } else if (Uitls.pos_imageview == 4) {
                Uitls.imageBitmap = BitmapFactory.decodeResource(this.getResources(),
                        R.drawable.house_5);
            } else if (Uitls.pos_imageview == 5) {
                Uitls.imageBitmap = BitmapFactory.decodeResource(this.getResources(),
                        R.drawable.house_6);
            } else if (Uitls.pos_imageview == 6) {
                Uitls.imageBitmap = BitmapFactory.decodeResource(this.getResources(),
                        R.drawable.house_7);
            } else if (Uitls.pos_imageview == 7) {
                Uitls.imageBitmap = BitmapFactory.decodeResource(this.getResources(),
                        R.drawable.house_8);
            } else if (Uitls.pos_imageview == 8) {
                Uitls.imageBitmap = BitmapFactory.decodeResource(this.getResources(),
                        R.drawable.house_9);
            } else if (Uitls.pos_imageview == 9) {
                Uitls.imageBitmap = BitmapFactory.decodeResource(this.getResources(),
                        R.drawable.house_10);
            } else if (Uitls.pos_imageview == 10) {
                Uitls.imageBitmap = BitmapFactory.decodeResource(this.getResources(),
                        R.drawable.house_11);
            } else if (Uitls.pos_imageview == 11) {
                Uitls.imageBitmap = BitmapFactory.decodeResource(this.getResources(),
                        R.drawable.house_12);
            } else if (Uitls.pos_imageview == 12) {
                Uitls.imageBitmap = BitmapFactory.decodeResource(this.getResources(),
                        R.drawable.house_13);
            } else if (Uitls.pos_imageview == 13) {
                Uitls.imageBitmap = BitmapFactory.decodeResource(this.getResources(),
                        R.drawable.house_14);
            } else if (Uitls.pos_imageview == 14) {
                Uitls.imageBitmap = BitmapFactory.decodeResource(this.getResources(),
                        R.drawable.house_15);
            } else if (Uitls.pos_imageview == 15) {
                Uitls.imageBitmap = BitmapFactory.decodeResource(this.getResources(),
                        R.drawable.house_16);
            } else if (Uitls.pos_imageview == 16) {
                Uitls.imageBitmap = BitmapFactory.decodeResource(this.getResources(),
                        R.drawable.house_17);
            } else if (Uitls.pos_imageview == 17) {
                Uitls.imageBitmap = BitmapFactory.decodeResource(this.getResources(),
                        R.drawable.house_18);
            } else if (Uitls.pos_imageview == 18) {
                Uitls.imageBitmap = BitmapFactory.decodeResource(this.getResources(),
                        R.drawable.house_19);
            } else if (Uitls.pos_imageview == 19) {
                Uitls.imageBitmap = BitmapFactory.decodeResource(this.getResources(),
                        R.drawable.house_20);
            } else if (Uitls.pos_imageview == 20) {
                Uitls.imageBitmap = BitmapFactory.decodeResource(this.getResources(),
                        R.drawable.house_21);
            } else if (Uitls.pos_imageview == 21) {
                Uitls.imageBitmap = BitmapFactory.decodeResource(this.getResources(),
                        R.drawable.house_22);
            } else if (Uitls.pos_imageview == 22) {
                Uitls.imageBitmap = BitmapFactory.decodeResource(this.getResources(),
                        R.drawable.house_23);
            } else if (Uitls.pos_imageview == 23) {
                Uitls.imageBitmap = BitmapFactory.decodeResource(this.getResources(),
                        R.drawable.house_24);
            } else if (Uitls.pos_imageview == 24) {
                Uitls.imageBitmap = BitmapFactory.decodeResource(this.getResources(),
                        R.drawable.house_25);
            } else if (Uitls.pos_imageview == 25) {
                Uitls.imageBitmap = BitmapFactory.decodeResource(this.getResources(),
                        R.drawable.house_26);
            } else if (Uitls.pos_imageview == 26) {
                Uitls.imageBitmap = BitmapFactory.decodeResource(this.getResources(),
                        R.drawable.house_27);
            } else if (Uitls.pos_imageview == 27) {
                Uitls.imageBitmap = BitmapFactory.decodeResource(this.getResources(),
                        R.drawable.house_28);
            } else if (Uitls.pos_imageview == 28) {
                Uitls.imageBitmap = BitmapFactory.decodeResource(this.getResources(),
                        R.drawable.house_29);
            } else if (Uitls.pos_imageview == 29) {
                Uitls.imageBitmap = BitmapFactory.decodeResource(this.getResources(),
                        R.drawable.house_30);
            } else if (Uitls.pos_imageview == 30) {
                Uitls.imageBitmap = BitmapFactory.decodeResource(this.getResources(),
                        R.drawable.house_31);
            } else if (Uitls.pos_imageview == 31) {
                Uitls.imageBitmap = BitmapFactory.decodeResource(this.getResources(),
                        R.drawable.house_32);
            }

            // Sending the drawable through a content Uri lets the steps below reuse the
            // bounds-then-decode flow of the gallery loaders unchanged.
            Uitls.image_Uri = img_Uri(PaintRoomActivity.this, Uitls.imageBitmap);

            Log.d("CheckFirst:", "house_processImage 2" + Uitls.imageBitmap);

            InputStream boundsStream = getContentResolver().openInputStream(Uitls.image_Uri);
            BitmapFactory.decodeStream(boundsStream, null, options);
            int targetWidth = displayMetrics.widthPixels;
            double outWidth = options.outWidth;
            double outHeight = options.outHeight;
            double aspectRatio = outWidth / outHeight;
            int targetHeight = displayMetrics.heightPixels;
            float density = getResources().getDisplayMetrics().density;
            // A landscape 1600 x 900 picture on a 720-wide screen at density 2 gets 720 - 40 = 680
            // wide and (int)(680 / 1.7778) = 382 high.
            if (aspectRatio < 1.0d) {
                int scaledHeight = targetHeight - ((int) (density * 250.0f));
                int scaledWidth = (int) (scaledHeight * aspectRatio);
                targetHeight = scaledHeight;
                targetWidth = scaledWidth;
            } else {
                targetWidth -= (int) (density * 20.0f);
                targetHeight = (int) (targetWidth / aspectRatio);
            }
            while (Runtime.getRuntime().maxMemory() - (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) < ((long) targetHeight) * ((long) targetWidth) * 16) {
                targetWidth /= 2;
                targetHeight /= 2;
            }
            // For that example, 1600 / 680 gives 2, so the picture decodes at 800 x 450 and is
            // then scaled to 680 x 382.
            options.inSampleSize = (int) Math.max(Math.floor(options.outWidth / targetWidth), 1.0d);
            options.inJustDecodeBounds = false;
            int pixelCount = targetWidth * targetHeight;
            boundsStream.close();
            InputStream imageStream = getContentResolver().openInputStream(Uitls.image_Uri);
            Log.d("CheckFirst:", "house_processImage" + Uitls.imageBitmap);
            if (Runtime.getRuntime().maxMemory() - (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) < ((long) options.outHeight) * ((long) options.outWidth) * 4) {
                this.layers.clear();
            }
            Bitmap decoded = BitmapFactory.decodeStream(imageStream, null, options);
            imageStream.close();
            this.img_Loaded = false;
            Uitls.imageBitmap = Bitmap.createScaledBitmap(decoded, targetWidth, targetHeight, true);
            Uitls.imageBitmap = Uitls.imageBitmap.copy(Bitmap.Config.ARGB_8888, true);
            int[] pixels = new int[pixelCount];
            this.luminanceArr = new double[pixelCount];
            this.arrya_Color = new int[pixelCount];
            Uitls.imageBitmap.getPixels(pixels, 0, targetWidth, 0, 0, targetWidth, targetHeight);
            for (int index = 0; index < pixelCount; index++) {
                double count = 0.0d;
                int sumRed = 0;
                int sumGreen = 0;
                int sumBlue = 0;
                for (int dx = 0; dx < 3; dx++) {
                    for (int dy = 0; dy < 3; dy++) {
                        int nx = (index % targetWidth) + dx - 1;
                        int ny = (index / targetWidth) + dy - 1;
                        // Same border rule as the other loaders: only pixels at least one step
                        // inside every edge are averaged.
                        if (nx < targetWidth - 1 && nx > 0 && ny < targetHeight - 1 && ny > 0) {
                            int neighbor = pixels[nx + (ny * targetWidth)];
                            sumRed += Color.red(neighbor);
                            sumGreen += Color.green(neighbor);
                            sumBlue += Color.blue(neighbor);
                            count += 1.0d;
                        }
                    }
                }
                // Drives the bar that image_Aprove reset to 0, by 2 every fiftieth of the pixels.
                if (index % (pixelCount / 50) == 0) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            progressBar.incrementProgressBy(2);
                        }
                    });
                }
                int avgRed = (int) Math.round(sumRed / count);
                int avgGreen = (int) Math.round(sumGreen / count);
                int avgBlue = (int) Math.round(sumBlue / count);
                this.arrya_Color[index] = rgbColor(avgRed, avgGreen, avgBlue);
                this.luminanceArr[index] = Luminance(avgRed, avgGreen, avgBlue);
            }
            Uitls.imageBitmap.setPixels(this.arrya_Color, 0, targetWidth, 0, 0, targetWidth, targetHeight);
            // Base snapshot for Undo; only after this point do taps start painting.
            this.layers.add(Uitls.imageBitmap.copy(Uitls.imageBitmap.getConfig(), Uitls.imageBitmap.isMutable()));
            this.img_Loaded = true;
        } catch (Exception e) {
            // Errors are only printed; image_Aprove's UI step still hides the bar and shows
            // whatever Uitls.imageBitmap holds.
            e.printStackTrace();
        }
    }

    /**
     * Only calls the default back handling.
     */
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The identity check keeps a newer instance's reference in place when an older instance is
     * destroyed after the newer one started.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (paint_room_activity == this) {
            paint_room_activity = null;
        }
    }

    /**
     * Closes this screen with finish() directly, without going through the back handling.
     */
    private void BackScreen() {
        finish();
    }

    /**
     * Requests a banner on every resume, so returning from the gallery or the preview loads the ad
     * again.
     */
    public void onResume() {
        super.onResume();
        AdMobConsent();
    }

    /**
     * Only calls LoadBannerAd.
     */
    private void AdMobConsent() {
        LoadBannerAd();
    }

    /**
     * Hands this activity and the ad_layout container to AdNetworkClass.ShowBannerAd.
     */
    private void LoadBannerAd() {
        RelativeLayout linearLayout_Ads_Banner = findViewById(R.id.ad_layout);
        AdNetworkClass.ShowBannerAd(PaintRoomActivity.this, linearLayout_Ads_Banner);
    }

    // Builds an opaque ARGB color from its red, green and blue parts.
    public int rgbColor(int r, int g, int b) {
        // The shifts put r in bits 16–23, g in 8–15 and b in 0–7, with alpha 0xff on top; for
        // example, (199, 134, 5) becomes 0xFFC78605. Inputs must stay within 0..255, since larger
        // values spill into the next channel; Color_Transform caps them first.
        return r << 16 | 0xff000000 | g << 8 | b;
    }
}
