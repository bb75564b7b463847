/*
 * Lets the user restyle a room picture: choose a scene image, then give the left, front and right
 * walls, the floor and the ceiling either a pattern drawable or a picked colour, and finally save
 * the whole layout as a PNG and open a preview. Every tap goes to one onClick that switches on the
 * view id, and most cases only show or hide panels, so panel visibility is the screen's state.
 * Colours flow from ten picker callbacks (five dialogs, five inline pickers) into selected_color,
 * color and the static Uitls.getColorCode, and then through changeBitmapColor onto a base
 * drawable. setContentView must run before setview, and setview must bind every field before
 * OnTouchEvent registers listeners on them.
 */
package com.nornedex.virtualhomepaint.ds.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.nornedex.virtualhomepaint.ds.R;
import com.nornedex.virtualhomepaint.ds.Uitls;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.ColorPickerDialog;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;
import com.skydoves.colorpickerview.listeners.ColorListener;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

/**
 * A single activity that is also the click listener for every interactive view it binds. The view
 * fields are plain references filled once in setview. The ints selected_color, color and
 * previus_color, together with the static Uitls.getColorCode, carry colour between the pickers and
 * the surface taps in onClick.
 */
public class PatternActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Most recently created instance of this screen, while it is not destroyed.
     */
    public static Activity pattern_activity;
    /**
     * The view that the paint panel opened most recently aims at. The four paint cases in onClick
     * set it together with color_direction.
     */
    private View main_view;

    boolean IsBack = false;

    private RelativeLayout main_app_layout;

    /**
     * Copy of selected_color, taken when the rl_color_picker_close case runs.
     */
    int previus_color;
    private ColorDrawable drawable;
    ImageView img_color_picker;
    ImageView img_left_pattern;
    ImageView img_right_pattern;
    ImageView img_top_pattern;
    ColorPickerView c_colorPickerView, colorPickerView, r_colorPickerView, f_colorPickerView, ce_colorPickerView;
    RelativeLayout rl_save, rl_previus_color, rl_c_previus_color, rl_ce_previus_color, rl_f_previus_color, rl_r_previus_color, rl_color_pattern_selector, rl_color_picker;
    RelativeLayout rl_c_color_picker, rl_ce_color_picker, rl_f_color_picker, rl_r_color_picker;
    TextView txt_color_picker, text_Celing, text_Floaring, text_well_Right, text_well_center, txt_left_Well;
    /**
     * Last colour delivered by any of the ten picker callbacks, whatever surface it was for.
     * setview starts it at white. One value is shared by all surfaces, so it holds only the latest
     * pick and never one colour per wall.
     */
    public int selected_color;
    /**
     * Written only by the five dialog pickers, from ColorEnvelope.getColor(). The inline pickers
     * update selected_color and leave this field as it was.
     */
    int color = Color.WHITE;
    /**
     * Layout containers whose visibility is the screen's state. Each surface has a panel
     * (rl_leftwall, rl_rightwall and so on), an option row (ll_option, ll_r_option and so on), a
     * pattern strip (rl_*_selector) and a colour area (the ll_*_p swatch row and rl_*_color).
     * onClick decides what a done button does by reading these.
     */
    LinearLayout ll_w, ll_p, ll_option, ll_left, ll_right, ll_rback, ll_r_w, ll_r_wallpaper, ll_r_p, ll_r_paintwall, ll_r_option, rl_center_selector, rl_right_selector, rl_celing_selector, rl_floaring_selector;
    RelativeLayout rl_done, rl_r_done, rl_rightwall;
    LinearLayout ll_left_wall, ll_right_wall, ll_center_wall, ll_floaring_wall, ll_celling_wall, ll_paintwall, ll_wallpaper;
    RelativeLayout main_function_layout;
    public View rl_living_floor_bg;
    RelativeLayout rl_leftwall, rl_top_living_color, rl_front_living_wall_color;
    ImageView rl_living_left_wall_color, rl_living_right_wall_color, rl_main_living_view;
    LinearLayout rl_front_selector, rl_left_color, rl_center_color, rl_celing_color, rl_floaring_color, rl_floor_selector;
    LinearLayout ll_back, rl_left_selector, rl_scene_selector;
    ImageView front_view1, front_view2, front_view3, front_view4, front_view5, front_view6, front_view7, front_view8, front_view9, front_view10, collaps_layout;
    /**
     * Pattern thumbnails. In onClick each id maps one to one to a drawable of the same number,
     * applied as the surface background.
     */
    ImageView celing_wall1, celing_wall2, celing_wall3, celing_wall4, celing_wall5, celing_wall6, celing_wall7, celing_wall8, celing_wall9, celing_wall10, celing_wall11, celing_wall12, celing_wall13, celing_wall14, celing_wall15, celing_wall16, celing_wall17, celing_wall18, celing_wall19, celing_wall20;
    ImageView floaring_wall1, floaring_wall2, floaring_wall3, floaring_wall4, floaring_wall5, floaring_wall6, floaring_wall7, floaring_wall8, floaring_wall9, floaring_wall10, floaring_wall11, floaring_wall12, floaring_wall13, floaring_wall14, floaring_wall15, floaring_wall16, floaring_wall17, floaring_wall18, floaring_wall19, floaring_wall20;
    ImageView left_wall1, left_wall2, left_wall3, left_wall4, left_wall5, left_wall6, left_wall7, left_wall8, left_wall9, left_wall10, left_wall11, left_wall12, left_wall13, left_wall14, left_wall15, left_wall16, left_wall17, left_wall18, left_wall19, left_wall20;
    ImageView center_wall1, center_wall2, center_wall3, center_wall4, center_wall5, center_wall6, center_wall7, center_wall8, center_wall9, center_wall10, center_wall11, center_wall12, center_wall13, center_wall14, center_wall15, center_wall16, center_wall17, center_wall18, center_wall19, center_wall20;
    ImageView right_wall1, right_wall2, right_wall3, right_wall4, right_wall5, right_wall6, right_wall7, right_wall8, right_wall9, right_wall10, right_wall11, right_wall12, right_wall13, right_wall14, right_wall15, right_wall16, right_wall17, right_wall18, right_wall19, right_wall20;
    RelativeLayout rl_centerwall, rl_floaringwall, rl_celingwall;
    ImageView living_floor1, living_floor2, living_floor3, living_floor4, living_floor5, living_floor6, living_floor7, living_floor8;

    /**
     * living_thumb1 to living_thumb8 pass 1 to 8 to SceneChange. collaps_scene_layout shows and
     * hides the strip that holds them.
     */
    ImageView living_thumb1, living_thumb2, living_thumb3, living_thumb4, living_thumb5, living_thumb6, living_thumb7, living_thumb8, collaps_scene_layout;
    ImageView img_ce_wall_color;

    LinearLayout ll_ce_option, ll_ce_paintwall, ll_c_back, ll_ce_p, ll_celing, ll_celinig_wallpaper, ll_fback;
    RelativeLayout rl_ce_done, rl_f_done;
    LinearLayout ll_floaring, ll_f_wallpaper, ll_f_paintwall, ll_f_option, ll_f_w, ll_f_p;
    LinearLayout ll_center, ll_cback, ll_c_wallpaper, ll_c_paintwall, ll_c_option, ll_c_w, ll_c_p;
    RelativeLayout rl_c_done;
    LinearLayout rl_right_color;
    /**
     * Set to 1 by each paint-panel case in onClick, alongside main_view.
     */
    private int color_direction;




    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // FLAG_FULLSCREEN hides the status bar, and FLAG_KEEP_SCREEN_ON stops the display from
        // sleeping while this window is visible. Both are set before the content view is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The layout has to be inflated before setview, because findViewById returns null for
        // every id until a content view exists.
        setContentView(R.layout.activity_pattern);
        // The static field is set on every creation and cleared when that instance is destroyed.
        pattern_activity = this;
        // setview registers the click listeners before the five label TextViews below are bound.
        // That order works because no click can be delivered until onCreate has returned and the
        // labels are set.
        setview();
        // The wall-tab cases in onClick recolour these five labels, so they must be non-null by
        // the time the first tap arrives.
        txt_left_Well=findViewById(R.id.txt_left_Well);
        text_well_center=findViewById(R.id.text_well_center);
        text_well_Right=findViewById(R.id.text_well_Right);
        text_Floaring=findViewById(R.id.text_Floaring);
        text_Celing=findViewById(R.id.text_Celing);
    }

    /**
     * Binds every view field from activity_pattern, sets the default floor, loads the scene chosen
     * before this screen opened, and wires listeners last. An id missing from the layout leaves
     * its field null, and OnTouchEvent would then throw a NullPointerException when it calls
     * setOnClickListener on that field.
     */
    private void setview() {

        // Starting value of the shared selection, used until any picker fires.
        selected_color = Color.WHITE;
        ll_left_wall = findViewById(R.id.ll_left_wall);
        ll_center_wall = findViewById(R.id.ll_center_wall);
        ll_right_wall = findViewById(R.id.ll_right_wall);
        ll_floaring_wall = findViewById(R.id.ll_floaring_wall);
        ll_w = findViewById(R.id.ll_w);
        ll_celling_wall = findViewById(R.id.ll_celling_wall);
        main_app_layout = findViewById(R.id.main_app_layout);
        rl_color_picker = findViewById(R.id.rl_color_picker);
        rl_previus_color = findViewById(R.id.rl_previus_color);
        rl_left_selector = findViewById(R.id.rl_left_selector);
        rl_right_selector = findViewById(R.id.rl_right_selector);
        rl_living_floor_bg = findViewById(R.id.rl_living_floor_bg);
        rl_front_selector = findViewById(R.id.rl_front_selector);
         front_view1 = findViewById(R.id.front_view1);
         front_view2 = findViewById(R.id.front_view2);
         front_view3 = findViewById(R.id.front_view3);
         front_view4 = findViewById(R.id.front_view4);
         front_view5 = findViewById(R.id.front_view5);
         front_view6 = findViewById(R.id.front_view6);
         front_view7 = findViewById(R.id.front_view7);
         front_view8 = findViewById(R.id.front_view8);
         front_view9 = findViewById(R.id.front_view9);
         front_view10 = findViewById(R.id.front_view10);
        ll_back = findViewById(R.id.ll_back);
        rl_color_pattern_selector = findViewById(R.id.rl_color_pattern_selector);
        rl_save = findViewById(R.id.rl_save);
        ll_paintwall = findViewById(R.id.ll_paintwall);
        ll_wallpaper = findViewById(R.id.ll_wallpaper);
        rl_done = findViewById(R.id.rl_done);
        rl_leftwall = findViewById(R.id.rl_leftwall);
        ll_option = findViewById(R.id.ll_option);
        ll_w = findViewById(R.id.ll_w);
        ll_left = findViewById(R.id.ll_left);
        ll_p = findViewById(R.id.ll_p);
        rl_left_color = findViewById(R.id.rl_left_color);
        ll_r_p = findViewById(R.id.ll_r_p);
        rl_right_color = findViewById(R.id.rl_right_color);
        rl_r_previus_color = findViewById(R.id.rl_r_previus_color);
        rl_r_color_picker = findViewById(R.id.rl_r_color_picker);
        r_colorPickerView = findViewById(R.id.r_colorPickerView);
        ll_r_wallpaper = findViewById(R.id.ll_r_wallpaper);
        ll_r_paintwall = findViewById(R.id.ll_r_paintwall);
        ll_r_option = findViewById(R.id.ll_r_option);
        rl_right_selector = findViewById(R.id.rl_right_selector);
        ll_r_w = findViewById(R.id.ll_r_w);
        ll_right = findViewById(R.id.ll_right);
        ll_rback = findViewById(R.id.ll_rback);
        rl_r_done = findViewById(R.id.rl_r_done);
        rl_rightwall = findViewById(R.id.rl_rightwall);
        ll_c_wallpaper = findViewById(R.id.ll_c_wallpaper);
        ll_celinig_wallpaper = findViewById(R.id.ll_celinig_wallpaper);
        ll_c_paintwall = findViewById(R.id.ll_c_paintwall);
        ll_c_option = findViewById(R.id.ll_c_option);
        rl_center_selector = findViewById(R.id.rl_center_selector);
        rl_celing_selector = findViewById(R.id.rl_celing_selector);
        ll_c_w = findViewById(R.id.ll_c_w);
        ll_center = findViewById(R.id.ll_center);
        ll_cback = findViewById(R.id.ll_cback);
        rl_c_done = findViewById(R.id.rl_c_done);
        rl_centerwall = findViewById(R.id.rl_centerwall);
        ll_c_p = findViewById(R.id.ll_c_p);
        rl_center_color = findViewById(R.id.rl_center_color);
        rl_c_previus_color = findViewById(R.id.rl_c_previus_color);
        rl_c_color_picker = findViewById(R.id.rl_c_color_picker);
        c_colorPickerView = findViewById(R.id.c_colorPickerView);
        ll_f_wallpaper = findViewById(R.id.ll_f_wallpaper);
        ll_f_paintwall = findViewById(R.id.ll_f_paintwall);
        ll_f_option = findViewById(R.id.ll_f_option);
        rl_floaring_selector = findViewById(R.id.rl_floaring_selector);
        ll_f_w = findViewById(R.id.ll_f_w);
        ll_floaring = findViewById(R.id.ll_floaring);
        ll_fback = findViewById(R.id.ll_fback);
        rl_f_done = findViewById(R.id.rl_f_done);
        rl_floaringwall = findViewById(R.id.rl_floaringwall);
        ll_f_p = findViewById(R.id.ll_f_p);
        rl_floaring_color = findViewById(R.id.rl_floaring_color);
        rl_f_previus_color = findViewById(R.id.rl_f_previus_color);
        rl_f_color_picker = findViewById(R.id.rl_f_color_picker);
        f_colorPickerView = findViewById(R.id.f_colorPickerView);
        ll_ce_paintwall = findViewById(R.id.ll_ce_paintwall);
        ll_ce_option = findViewById(R.id.ll_ce_option);
        ll_c_back = findViewById(R.id.ll_c_back);
        rl_ce_done = findViewById(R.id.rl_ce_done);
        rl_celingwall = findViewById(R.id.rl_celingwall);
        ll_ce_p = findViewById(R.id.ll_ce_p);
        rl_celing_color = findViewById(R.id.rl_celing_color);
        rl_ce_previus_color = findViewById(R.id.rl_ce_previus_color);
        rl_ce_color_picker = findViewById(R.id.rl_ce_color_picker);
        ce_colorPickerView = findViewById(R.id.ce_colorPickerView);
        img_ce_wall_color = findViewById(R.id.img_ce_wall_color);
        ll_celing = findViewById(R.id.ll_celing);
        main_function_layout = findViewById(R.id.main_function_layout);
        rl_top_living_color = findViewById(R.id.rl_top_living_color);
        rl_living_left_wall_color = findViewById(R.id.rl_living_left_wall_color);
        rl_living_right_wall_color = findViewById(R.id.rl_living_right_wall_color);
        rl_front_living_wall_color = findViewById(R.id.rl_front_living_wall_color);
        rl_main_living_view = findViewById(R.id.rl_main_living_view);
        living_floor1 = findViewById(R.id.living_floor1);
        living_floor2 = findViewById(R.id.living_floor2);
        living_floor3 = findViewById(R.id.living_floor3);
        living_floor4 = findViewById(R.id.living_floor4);
        living_floor5 = findViewById(R.id.living_floor5);
        living_floor6 = findViewById(R.id.living_floor6);
        living_floor7 = findViewById(R.id.living_floor7);
        living_floor8 = findViewById(R.id.living_floor8);
        rl_floor_selector = findViewById(R.id.rl_floor_selector);
        collaps_layout = findViewById(R.id.collaps_layout);
        // Default floor texture. It is the same drawable that floaring_wall1 applies, so the floor
        // is not blank before the user chooses one.
        rl_living_floor_bg.setBackgroundResource(R.drawable.living_floor1);
        rl_scene_selector = findViewById(R.id.rl_scene_selector);
        living_thumb1 = findViewById(R.id.living_thumb1);
        living_thumb2 = findViewById(R.id.living_thumb2);
        living_thumb3 = findViewById(R.id.living_thumb3);
        living_thumb4 = findViewById(R.id.living_thumb4);
        living_thumb5 = findViewById(R.id.living_thumb5);
        living_thumb6 = findViewById(R.id.living_thumb6);
        living_thumb7 = findViewById(R.id.living_thumb7);
        living_thumb8 = findViewById(R.id.living_thumb8);
        collaps_scene_layout = findViewById(R.id.collaps_scene_layout);
        img_color_picker = findViewById(R.id.img_color_picker);

         left_wall1 = findViewById(R.id.left_wall1);
         left_wall2 = findViewById(R.id.left_wall2);
         left_wall3 = findViewById(R.id.left_wall3);
         left_wall4 = findViewById(R.id.left_wall4);
         left_wall5 = findViewById(R.id.left_wall5);
         left_wall6 = findViewById(R.id.left_wall6);
         left_wall7 = findViewById(R.id.left_wall7);
         left_wall8 = findViewById(R.id.left_wall8);
         left_wall9 = findViewById(R.id.left_wall9);
         left_wall10 = findViewById(R.id.left_wall10);
        left_wall11 = findViewById(R.id.left_wall11);
        left_wall12 = findViewById(R.id.left_wall12);
        left_wall13 = findViewById(R.id.left_wall13);
        left_wall14 = findViewById(R.id.left_wall14);
        left_wall15 = findViewById(R.id.left_wall15);
        left_wall16 = findViewById(R.id.left_wall16);
        left_wall17 = findViewById(R.id.left_wall17);
        left_wall18 = findViewById(R.id.left_wall18);
        left_wall19 = findViewById(R.id.left_wall19);
        left_wall20 = findViewById(R.id.left_wall20);

        right_wall1 = findViewById(R.id.right_wall1);
        right_wall2 = findViewById(R.id.right_wall2);
        right_wall3 = findViewById(R.id.right_wall3);
        right_wall4 = findViewById(R.id.right_wall4);
        right_wall5 = findViewById(R.id.right_wall5);
        right_wall6 = findViewById(R.id.right_wall6);
        right_wall7 = findViewById(R.id.right_wall7);
        right_wall8 = findViewById(R.id.right_wall8);
        right_wall9 = findViewById(R.id.right_wall9);
        right_wall10 = findViewById(R.id.right_wall10);
        right_wall11 = findViewById(R.id.right_wall11);
        right_wall12 = findViewById(R.id.right_wall12);
        right_wall13 = findViewById(R.id.right_wall13);
        right_wall14 = findViewById(R.id.right_wall14);
        right_wall15 = findViewById(R.id.right_wall15);
        right_wall16 = findViewById(R.id.right_wall16);
        right_wall17 = findViewById(R.id.right_wall17);
        right_wall18 = findViewById(R.id.right_wall18);
        right_wall19 = findViewById(R.id.right_wall19);
        right_wall20 = findViewById(R.id.right_wall20);

        center_wall1 = findViewById(R.id.center_wall1);
        center_wall2 = findViewById(R.id.center_wall2);
        center_wall3 = findViewById(R.id.center_wall3);
        center_wall4 = findViewById(R.id.center_wall4);
        center_wall5 = findViewById(R.id.center_wall5);
        center_wall6 = findViewById(R.id.center_wall6);
        center_wall7= findViewById(R.id.center_wall7);
        center_wall8 = findViewById(R.id.center_wall8);
        center_wall9 = findViewById(R.id.center_wall9);
        center_wall10 = findViewById(R.id.center_wall10);
        center_wall11 = findViewById(R.id.center_wall11);
        center_wall12 = findViewById(R.id.center_wall12);
        center_wall13 = findViewById(R.id.center_wall13);
        center_wall14 = findViewById(R.id.center_wall14);
        center_wall15 = findViewById(R.id.center_wall15);
        center_wall16 = findViewById(R.id.center_wall16);
        center_wall17 = findViewById(R.id.center_wall17);
        center_wall18 = findViewById(R.id.center_wall18);
        center_wall19 = findViewById(R.id.center_wall19);
        center_wall20 = findViewById(R.id.center_wall20);

        floaring_wall1= findViewById(R.id.floaring_wall1);
        floaring_wall2= findViewById(R.id.floaring_wall2);
        floaring_wall3= findViewById(R.id.floaring_wall3);
        floaring_wall4= findViewById(R.id.floaring_wall4);
        floaring_wall5= findViewById(R.id.floaring_wall5);
        floaring_wall6= findViewById(R.id.floaring_wall6);
        floaring_wall7= findViewById(R.id.floaring_wall7);
        floaring_wall8= findViewById(R.id.floaring_wall8);
        floaring_wall9= findViewById(R.id.floaring_wall9);
        floaring_wall10 = findViewById(R.id.floaring_wall10);
        floaring_wall11 = findViewById(R.id.floaring_wall11);
        floaring_wall12 = findViewById(R.id.floaring_wall12);
        floaring_wall13 = findViewById(R.id.floaring_wall13);
        floaring_wall14 = findViewById(R.id.floaring_wall14);
        floaring_wall15 = findViewById(R.id.floaring_wall15);
        floaring_wall16 = findViewById(R.id.floaring_wall16);
        floaring_wall17 = findViewById(R.id.floaring_wall17);
        floaring_wall18 = findViewById(R.id.floaring_wall18);
        floaring_wall19 = findViewById(R.id.floaring_wall19);
        floaring_wall20 = findViewById(R.id.floaring_wall20);
        
        txt_color_picker = findViewById(R.id.txt_color_picker);

         celing_wall1 = findViewById(R.id.celing_wall1);
         celing_wall2 = findViewById(R.id.celing_wall2);
         celing_wall3 = findViewById(R.id.celing_wall3);
         celing_wall4 = findViewById(R.id.celing_wall4);
         celing_wall5 = findViewById(R.id.celing_wall5);
         celing_wall6 = findViewById(R.id.celing_wall6);
         celing_wall7 = findViewById(R.id.celing_wall7);
         celing_wall8 = findViewById(R.id.celing_wall8);
         celing_wall9 = findViewById(R.id.celing_wall9);
         celing_wall10 = findViewById(R.id.celing_wall10);
        celing_wall11 = findViewById(R.id.celing_wall11);
        celing_wall12 = findViewById(R.id.celing_wall12);
        celing_wall13 = findViewById(R.id.celing_wall13);
        celing_wall14 = findViewById(R.id.celing_wall14);
        celing_wall15 = findViewById(R.id.celing_wall15);
        celing_wall16 = findViewById(R.id.celing_wall16);
        celing_wall17 = findViewById(R.id.celing_wall17);
        celing_wall18 = findViewById(R.id.celing_wall18);
        celing_wall19 = findViewById(R.id.celing_wall19);
        celing_wall20 = findViewById(R.id.celing_wall20);


        // Uitls.viewOnselected is a static int assigned outside this class. SceneChange maps only
        // 1 to 20 to a drawable and ignores any other value, so 0, the default of an unassigned
        // static int, leaves rl_main_living_view showing whatever the layout gave it.
        SceneChange(Uitls.viewOnselected);
        // Logs the incoming scene index so it can be checked in logcat.
        Log.d("CheckPos:", Uitls.viewOnselected + "");

        // Must stay after every lookup above, because it calls setOnClickListener on the fields
        // those lookups fill.
        OnTouchEvent();


    }

    // Loads the living room scene image for the given position
    private void SceneChange(int pos) {

        // Each case loads living_view_N into the main image through Glide. Glide decodes off the
        // main thread and ties the request to this activity's lifecycle, so a scene change does
        // not block the UI. Positions 1 to 8 come from the thumbnail cases in onClick, and 9 to 20
        // can arrive only through Uitls.viewOnselected. There is no default branch, so any other
        // value changes nothing. Only rl_main_living_view is reloaded, so the wall, floor and
        // ceiling backgrounds keep their current patterns or tints across a scene change.
        switch (pos) {

            case 1:

                Glide.with(this).load(R.drawable.living_view_1).into(rl_main_living_view);

                break;

            case 2:

                Glide.with(this).load(R.drawable.living_view_2).into(rl_main_living_view);
                break;

            case 3:

                Glide.with(this).load(R.drawable.living_view_3).into(rl_main_living_view);
                break;

            case 4:

                Glide.with(this).load(R.drawable.living_view_4).into(rl_main_living_view);

                break;


            case 5:

                    Glide.with(this).load(R.drawable.living_view_5).into(rl_main_living_view);

                break;


            case 6:

                    Glide.with(this).load(R.drawable.living_view_6).into(rl_main_living_view);

                break;


            case 7:

                Glide.with(this).load(R.drawable.living_view_7).into(rl_main_living_view);

                break;


            case 8:

                    Glide.with(this).load(R.drawable.living_view_8).into(rl_main_living_view);

                break;


            case 9:

                    Glide.with(this).load(R.drawable.living_view_9).into(rl_main_living_view);

                break;


            case 10:

                    Glide.with(this).load(R.drawable.living_view_10).into(rl_main_living_view);

                break;


            case 11:

                    Glide.with(this).load(R.drawable.living_view_11).into(rl_main_living_view);

                break;


            case 12:

                Glide.with(this).load(R.drawable.living_view_12).into(rl_main_living_view);

                break;


            case 13:

                    Glide.with(this).load(R.drawable.living_view_13).into(rl_main_living_view);

                break;


            case 14:

                    Glide.with(this).load(R.drawable.living_view_14).into(rl_main_living_view);

                break;


            case 15:

                    Glide.with(this).load(R.drawable.living_view_15).into(rl_main_living_view);

                break;


            case 16:

                    Glide.with(this).load(R.drawable.living_view_16).into(rl_main_living_view);

                break;


            case 17:

                    Glide.with(this).load(R.drawable.living_view_17).into(rl_main_living_view);

                break;


            case 18:


                    Glide.with(this).load(R.drawable.living_view_18).into(rl_main_living_view);

                break;


            case 19:


                    Glide.with(this).load(R.drawable.living_view_19).into(rl_main_living_view);

                break;


            case 20:

                    Glide.with(this).load(R.drawable.living_view_20).into(rl_main_living_view);

                break;

        }

    }

    /**
     * Resolves a drawable by its resource name in this app's package. Resources.getIdentifier
     * returns 0 when no drawable has that name, so a caller must check for 0 before using the
     * result as a resource id. For example, the name living_view_3 resolves to the same int as
     * R.drawable.living_view_3.
     */
    public int getImage(String imageName)
    {
        int drawableResourceId = getResources().getIdentifier(imageName, "drawable",
                getPackageName());
        return drawableResourceId;
    }

    /**
     * Makes this activity the one click listener for every interactive view, so all behaviour sits
     * in onClick's switch on the view id. setOnClickListener replaces any earlier listener, so
     * registering a view a second time has no further effect. Registering a listener also makes a
     * view clickable, even if the layout did not mark it so.
     */
    private void OnTouchEvent() {
        ll_wallpaper.setOnClickListener(this);
        ll_paintwall.setOnClickListener(this);

        // main_function_layout is the row of surface tabs. The tab and back cases show and hide
        // it, and the two strip toggles collapse and expand it.
        main_function_layout.setOnClickListener(this);

        // The surface views themselves are clickable, and tapping one re-tints it with
        // Uitls.getColorCode.
        rl_top_living_color.setOnClickListener(this);
        rl_living_left_wall_color.setOnClickListener(this);
        rl_living_right_wall_color.setOnClickListener(this);
        rl_front_living_wall_color.setOnClickListener(this);
        rl_previus_color.setOnClickListener(this);
        rl_color_picker.setOnClickListener(this);
        img_color_picker.setOnClickListener(this);
        ll_w.setOnClickListener(this);
        ll_ce_p.setOnClickListener(this);
        ll_p.setOnClickListener(this);
        ll_r_p.setOnClickListener(this);
        ll_c_p.setOnClickListener(this);
        ll_f_p.setOnClickListener(this);
        ll_left_wall.setOnClickListener(this);
        ll_center_wall.setOnClickListener(this);
        ll_right_wall.setOnClickListener(this);
        ll_floaring_wall.setOnClickListener(this);
        ll_back.setOnClickListener(this);
        rl_done.setOnClickListener(this);
        ll_r_wallpaper.setOnClickListener(this);
        ll_r_paintwall.setOnClickListener(this);
        ll_r_option.setOnClickListener(this);
        rl_right_selector.setOnClickListener(this);
        ll_r_w.setOnClickListener(this);
        ll_right.setOnClickListener(this);
        ll_rback.setOnClickListener(this);
        rl_r_done.setOnClickListener(this);
        ll_c_wallpaper.setOnClickListener(this);
        ll_celinig_wallpaper.setOnClickListener(this);
        ll_c_paintwall.setOnClickListener(this);
        ll_c_option.setOnClickListener(this);
        rl_center_selector.setOnClickListener(this);
        rl_celing_selector.setOnClickListener(this);
        ll_c_w.setOnClickListener(this);
        ll_center.setOnClickListener(this);
        ll_cback.setOnClickListener(this);
        rl_c_done.setOnClickListener(this);
        ll_f_wallpaper.setOnClickListener(this);
        ll_f_paintwall.setOnClickListener(this);
        ll_f_option.setOnClickListener(this);
        rl_floaring_selector.setOnClickListener(this);
        ll_f_w.setOnClickListener(this);
        ll_floaring.setOnClickListener(this);
        ll_fback.setOnClickListener(this);
        rl_f_done.setOnClickListener(this);
        ll_celling_wall.setOnClickListener(this);
        ll_ce_paintwall.setOnClickListener(this);
        ll_ce_option.setOnClickListener(this);
        ll_celing.setOnClickListener(this);
        ll_c_back.setOnClickListener(this);
        rl_ce_done.setOnClickListener(this);
        rl_save.setOnClickListener(this);
        living_floor1.setOnClickListener(this);
        living_floor2.setOnClickListener(this);
        living_floor3.setOnClickListener(this);
        living_floor4.setOnClickListener(this);
        living_floor5.setOnClickListener(this);
        living_floor6.setOnClickListener(this);
        living_floor7.setOnClickListener(this);
        living_floor8.setOnClickListener(this);
        collaps_layout.setOnClickListener(this);
        living_thumb1.setOnClickListener(this);
        living_thumb2.setOnClickListener(this);
        living_thumb3.setOnClickListener(this);
        living_thumb4.setOnClickListener(this);
        living_thumb5.setOnClickListener(this);
        living_thumb6.setOnClickListener(this);
        living_thumb7.setOnClickListener(this);
        living_thumb8.setOnClickListener(this);
        collaps_scene_layout.setOnClickListener(this);
        rl_left_selector.setOnClickListener(this);
        left_wall1.setOnClickListener(this);
        left_wall2.setOnClickListener(this);
        left_wall3.setOnClickListener(this);
        left_wall4.setOnClickListener(this);
        left_wall5.setOnClickListener(this);
        left_wall6.setOnClickListener(this);
        left_wall7.setOnClickListener(this);
        left_wall8.setOnClickListener(this);
        left_wall9.setOnClickListener(this);
        left_wall10.setOnClickListener(this);
        left_wall11.setOnClickListener(this);
        left_wall12.setOnClickListener(this);
        left_wall13.setOnClickListener(this);
        left_wall14.setOnClickListener(this);
        left_wall15.setOnClickListener(this);
        left_wall16.setOnClickListener(this);
        left_wall17.setOnClickListener(this);
        left_wall18.setOnClickListener(this);
        left_wall19.setOnClickListener(this);
        left_wall20.setOnClickListener(this);
        rl_right_selector.setOnClickListener(this);
        right_wall1.setOnClickListener(this);
        right_wall2.setOnClickListener(this);
        right_wall3.setOnClickListener(this);
        right_wall4.setOnClickListener(this);
        right_wall5.setOnClickListener(this);
        right_wall6.setOnClickListener(this);
        right_wall7.setOnClickListener(this);
        right_wall8.setOnClickListener(this);
        right_wall9.setOnClickListener(this);
        right_wall10.setOnClickListener(this);
        right_wall11.setOnClickListener(this);
        right_wall12.setOnClickListener(this);
        right_wall13.setOnClickListener(this);
        right_wall14.setOnClickListener(this);
        right_wall15.setOnClickListener(this);
        right_wall16.setOnClickListener(this);
        right_wall17.setOnClickListener(this);
        right_wall18.setOnClickListener(this);
        right_wall19.setOnClickListener(this);
        right_wall20.setOnClickListener(this);
        rl_center_selector.setOnClickListener(this);
        center_wall1.setOnClickListener(this);
        center_wall2.setOnClickListener(this);
        center_wall3.setOnClickListener(this);
        center_wall4.setOnClickListener(this);
        center_wall5.setOnClickListener(this);
        center_wall6.setOnClickListener(this);
        center_wall7.setOnClickListener(this);
        center_wall8.setOnClickListener(this);
        center_wall9.setOnClickListener(this);
        center_wall10.setOnClickListener(this);
        center_wall11.setOnClickListener(this);
        center_wall12.setOnClickListener(this);
        center_wall13.setOnClickListener(this);
        center_wall14.setOnClickListener(this);
        center_wall15.setOnClickListener(this);
        center_wall16.setOnClickListener(this);
        center_wall17.setOnClickListener(this);
        center_wall18.setOnClickListener(this);
        center_wall19.setOnClickListener(this);
        center_wall20.setOnClickListener(this);
        celing_wall1.setOnClickListener(this);
        celing_wall2.setOnClickListener(this);
        celing_wall3.setOnClickListener(this);
        celing_wall4.setOnClickListener(this);
        celing_wall5.setOnClickListener(this);
        celing_wall6.setOnClickListener(this);
        celing_wall7.setOnClickListener(this);
        celing_wall8.setOnClickListener(this);
        celing_wall9.setOnClickListener(this);
        celing_wall10.setOnClickListener(this);
        celing_wall11.setOnClickListener(this);
        celing_wall12.setOnClickListener(this);
        celing_wall13.setOnClickListener(this);
        celing_wall14.setOnClickListener(this);
        celing_wall15.setOnClickListener(this);
        celing_wall16.setOnClickListener(this);
        celing_wall17.setOnClickListener(this);
        celing_wall18.setOnClickListener(this);
        celing_wall19.setOnClickListener(this);
        celing_wall20.setOnClickListener(this);
        rl_front_selector.setOnClickListener(this);
        front_view1.setOnClickListener(this);
        front_view2.setOnClickListener(this);
        front_view3.setOnClickListener(this);
        front_view4.setOnClickListener(this);
        front_view5.setOnClickListener(this);
        front_view6.setOnClickListener(this);
        front_view7.setOnClickListener(this);
        front_view8.setOnClickListener(this);
        front_view9.setOnClickListener(this);
        front_view10.setOnClickListener(this);
        floaring_wall1.setOnClickListener(this);
        floaring_wall2.setOnClickListener(this);
        floaring_wall3.setOnClickListener(this);
        floaring_wall4.setOnClickListener(this);
        floaring_wall5.setOnClickListener(this);
        floaring_wall6.setOnClickListener(this);
        floaring_wall7.setOnClickListener(this);
        floaring_wall8.setOnClickListener(this);
        floaring_wall9.setOnClickListener(this);
        floaring_wall10.setOnClickListener(this);
        floaring_wall11.setOnClickListener(this);
        floaring_wall12.setOnClickListener(this);
        floaring_wall13.setOnClickListener(this);
        floaring_wall14.setOnClickListener(this);
        floaring_wall15.setOnClickListener(this);
        floaring_wall16.setOnClickListener(this);
        floaring_wall17.setOnClickListener(this);
        floaring_wall18.setOnClickListener(this);
        floaring_wall19.setOnClickListener(this);
        floaring_wall20.setOnClickListener(this);

    }

    /**
     * Dispatches on v.getId(). Java case labels must be constant expressions, which R.id fields
     * are in an application module. Most cases only flip visibilities; the paint cases attach
     * inline listeners, the swatch cases open dialogs, the surface cases re-tint, and the
     * thumbnail cases swap a background drawable. An id with no case matches nothing, and the tap
     * does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Switches the left-wall panel from its option row to the swatch and inline picker,
            // then attaches the left listener. ColorSelector runs on every tap here, and because
            // setColorListener replaces the previous listener, the listeners do not pile up.
            case R.id.ll_paintwall:
                ll_p.setVisibility(View.VISIBLE);
                rl_left_color.setVisibility(View.VISIBLE);
                ll_option.setVisibility(View.GONE);
                main_view = rl_living_left_wall_color;
                color_direction = 1;
                ColorSelector();
                // Heading for the picker area. Only the left panel uses pattern_left_color; the
                // right, front, floor and ceiling paint cases all use pattern_right_color.
                txt_color_picker.setText(getResources().getString(R.string.pattern_left_color));
                break;
            // Swaps the left option row for the left pattern strip. Choosing left_wallN there then
            // sets the wall background directly.
            case R.id.ll_wallpaper:
                ll_option.setVisibility(View.GONE);
                rl_left_selector.setVisibility(View.VISIBLE);
                break;
            // Tapping the left wall reapplies Uitls.getColorCode over a fresh decode of
            // left_living_wall_sample2, and that replaces any pattern chosen before. The static is
            // shared by several pickers: for example, a colour confirmed in the right-wall dialog
            // also paints the left wall on the next tap here.
            case R.id.rl_living_left_wall_color:

                rl_living_left_wall_color.setBackground(new BitmapDrawable(getResources(), changeBitmapColor(BitmapFactory.decodeResource(getResources(), R.drawable.left_living_wall_sample2), Uitls.getColorCode)));

                break;
            // Same as the left wall, with right_living_wall_sample2 as the base image.
            case R.id.rl_living_right_wall_color:
                rl_living_right_wall_color.setBackground(new BitmapDrawable(getResources(), changeBitmapColor(BitmapFactory.decodeResource(getResources(), R.drawable.right_living_wall_sample2), Uitls.getColorCode)));
                break;
            // Ceiling tap: tints celing_wall_1, the first ceiling pattern, with the shared code.
            // Any other ceiling pattern shown before is replaced by the tinted first one.
            case R.id.rl_top_living_color:
                rl_top_living_color.setBackground(new BitmapDrawable(getResources(), changeBitmapColor(BitmapFactory.decodeResource(getResources(), R.drawable.celing_wall_1), Uitls.getColorCode)));

                break;
            // Slides the tab row in from the left and the colour/pattern selector out to the
            // right, each over 500 ms, then copies selected_color into previus_color.
            case R.id.rl_color_picker_close:


                main_function_layout.startAnimation(inFromLeftAnimation());
                main_function_layout.setVisibility(View.VISIBLE);
                rl_color_pattern_selector.startAnimation(outToRightAnimation());
                rl_color_pattern_selector.setVisibility(View.GONE);
                previus_color = selected_color;

                break;
            // ll_p is the left swatch row. Tapping it opens the left wall's dialog picker, a
            // second way to colour the same wall besides the inline picker.
            case R.id.ll_p:
                handleColor();
                break;
            // Each wall-tab case hides the tab row, shows its own surface panel and hides the
            // other panels it names. It then resets that panel to its option row, with the pattern
            // strip and colour area hidden, so the panel reopens at its first level however it was
            // left. The chosen tab's label turns #E85913 and the other four turn #FFFFFFFF.
            // parseColor reads the eight-digit form as ARGB with full alpha and gives a six-digit
            // colour an alpha of FF.
            case R.id.ll_center_wall:
                main_function_layout.setVisibility(View.GONE);
                rl_leftwall.setVisibility(View.GONE);
                rl_rightwall.setVisibility(View.GONE);
                rl_centerwall.setVisibility(View.VISIBLE);
                rl_floaringwall.setVisibility(View.GONE);
                ll_center.setVisibility(View.VISIBLE);
                ll_c_option.setVisibility(View.VISIBLE);
                rl_center_selector.setVisibility(View.GONE);
                ll_c_p.setVisibility(View.GONE);
                rl_center_color.setVisibility(View.GONE);
                txt_left_Well.setTextColor(Color.parseColor("#FFFFFFFF"));
                text_well_center.setTextColor(Color.parseColor("#E85913"));
                text_well_Right.setTextColor(Color.parseColor("#FFFFFFFF"));
                text_Floaring.setTextColor(Color.parseColor("#FFFFFFFF"));
                text_Celing.setTextColor(Color.parseColor("#FFFFFFFF"));
                break;
            // Left tab: the same reset, applied to rl_leftwall, ll_left, ll_option,
            // rl_left_selector, ll_p and rl_left_color.
            case R.id.ll_left_wall:
                main_function_layout.setVisibility(View.GONE);
                rl_leftwall.setVisibility(View.VISIBLE);
                rl_rightwall.setVisibility(View.GONE);
                rl_centerwall.setVisibility(View.GONE);
                rl_floaringwall.setVisibility(View.GONE);
                ll_left.setVisibility(View.VISIBLE);
                ll_option.setVisibility(View.VISIBLE);
                rl_left_selector.setVisibility(View.GONE);
                ll_p.setVisibility(View.GONE);
                rl_left_color.setVisibility(View.GONE);
                txt_left_Well.setTextColor(Color.parseColor("#E85913"));
                text_well_center.setTextColor(Color.parseColor("#FFFFFFFF"));
                text_well_Right.setTextColor(Color.parseColor("#FFFFFFFF"));
                text_Floaring.setTextColor(Color.parseColor("#FFFFFFFF"));
                text_Celing.setTextColor(Color.parseColor("#FFFFFFFF"));
                break;
            // Floor tab: the same reset, applied to the floor panel and its option row, pattern
            // strip, swatch and colour area.
            case R.id.ll_floaring_wall:
                main_function_layout.setVisibility(View.GONE);
                rl_floaringwall.setVisibility(View.VISIBLE);
                rl_leftwall.setVisibility(View.GONE);
                rl_rightwall.setVisibility(View.GONE);
                rl_centerwall.setVisibility(View.GONE);
                ll_floaring.setVisibility(View.VISIBLE);
                ll_f_option.setVisibility(View.VISIBLE);
                rl_floaring_selector.setVisibility(View.GONE);
                ll_f_p.setVisibility(View.GONE);
                rl_floaring_color.setVisibility(View.GONE);
                txt_left_Well.setTextColor(Color.parseColor("#FFFFFFFF"));
                text_well_center.setTextColor(Color.parseColor("#FFFFFFFF"));
                text_well_Right.setTextColor(Color.parseColor("#FFFFFFFF"));
                text_Floaring.setTextColor(Color.parseColor("#E85913"));
                text_Celing.setTextColor(Color.parseColor("#FFFFFFFF"));
                break;
            // Ceiling tab. Unlike the other tabs, this reset leaves rl_celing_selector as it was;
            // ll_c_back and rl_ce_done are the cases that hide it.
            case R.id.ll_celling_wall:
                main_function_layout.setVisibility(View.GONE);
                rl_celingwall.setVisibility(View.VISIBLE);
                rl_leftwall.setVisibility(View.GONE);
                rl_rightwall.setVisibility(View.GONE);
                rl_centerwall.setVisibility(View.GONE);
                ll_celing.setVisibility(View.VISIBLE);
                ll_ce_option.setVisibility(View.VISIBLE);
                ll_ce_p.setVisibility(View.GONE);
                rl_celing_color.setVisibility(View.GONE);
                txt_left_Well.setTextColor(Color.parseColor("#FFFFFFFF"));
                text_well_center.setTextColor(Color.parseColor("#FFFFFFFF"));
                text_well_Right.setTextColor(Color.parseColor("#FFFFFFFF"));
                text_Floaring.setTextColor(Color.parseColor("#FFFFFFFF"));
                text_Celing.setTextColor(Color.parseColor("#E85913"));
                break;
            // The ceiling swatch opens the ceiling dialog picker.
            case R.id.ll_ce_p:
                Celing_handleColor();
                break;
            // Shows the ceiling colour area and swatch, hides the ceiling option row, and attaches
            // the inline ceiling listener through Celing_ColorSelector.
            case R.id.ll_ce_paintwall:
                ll_f_p.setVisibility(View.VISIBLE);
                rl_celing_color.setVisibility(View.VISIBLE);
                ll_ce_option.setVisibility(View.GONE);
                ll_ce_p.setVisibility(View.VISIBLE);
                main_view = rl_living_floor_bg;
                color_direction = 1;
                Celing_ColorSelector();
                txt_color_picker.setText(getResources().getString(R.string.pattern_right_color));
                break;
            // Back from the left panel goes straight to the tab row and skips the option level.
            // The sub-panel visibilities stay as they were until the left tab resets them on its
            // next opening.
            case R.id.ll_back:
                main_function_layout.setVisibility(View.VISIBLE);
                rl_leftwall.setVisibility(View.GONE);
                break;
            // Done works in two levels. If the pattern strip, swatch or colour area is showing, it
            // returns to the option row. Otherwise, if the panel itself is showing, it closes the
            // panel and brings back the tab row. Example: from the left pattern strip, the first
            // tap returns to the options and a second tap returns to the tabs.
            case R.id.rl_done:
                if (rl_left_selector.getVisibility() == View.VISIBLE
                        || ll_p.getVisibility() == View.VISIBLE
                        || rl_left_color.getVisibility() == View.VISIBLE) {

                    ll_option.setVisibility(View.VISIBLE);
                    rl_left_selector.setVisibility(View.GONE);
                    ll_p.setVisibility(View.GONE);
                    rl_left_color.setVisibility(View.GONE);
                } else if (rl_leftwall.getVisibility() == View.VISIBLE) {
                    rl_leftwall.setVisibility(View.GONE);
                    main_function_layout.setVisibility(View.VISIBLE);
                    rl_floaringwall.setVisibility(View.GONE);

                }
                break;

            // Right tab: the same reset, applied to rl_rightwall, ll_right, ll_r_option,
            // rl_right_selector, ll_r_p and rl_right_color.
            case R.id.ll_right_wall:


                main_function_layout.setVisibility(View.GONE);
                rl_leftwall.setVisibility(View.GONE);
                rl_rightwall.setVisibility(View.VISIBLE);
                rl_centerwall.setVisibility(View.GONE);
                rl_floaringwall.setVisibility(View.GONE);
                ll_right.setVisibility(View.VISIBLE);
                ll_r_option.setVisibility(View.VISIBLE);
                rl_right_selector.setVisibility(View.GONE);
                ll_r_p.setVisibility(View.GONE);
                rl_right_color.setVisibility(View.GONE);
                txt_left_Well.setTextColor(Color.parseColor("#FFFFFFFF"));
                text_well_center.setTextColor(Color.parseColor("#FFFFFFFF"));
                text_well_Right.setTextColor(Color.parseColor("#E85913"));
                text_Floaring.setTextColor(Color.parseColor("#FFFFFFFF"));
                text_Celing.setTextColor(Color.parseColor("#FFFFFFFF"));
                break;

            // The right swatch opens the right-wall dialog picker.
            case R.id.ll_r_p:
                right_handleColor();
                break;

            // Right paint option: shows the swatch and colour area, hides the options, and
            // attaches right_ColorSelector to r_colorPickerView.
            case R.id.ll_r_paintwall:

                ll_r_p.setVisibility(View.VISIBLE);
                rl_right_color.setVisibility(View.VISIBLE);

                ll_r_option.setVisibility(View.GONE);
                main_view = rl_living_right_wall_color;
                color_direction = 1;
                right_ColorSelector();

                txt_color_picker.setText(getResources().getString(R.string.pattern_right_color));
                break;

            // Right wallpaper: the option row goes out and the right pattern strip comes in.
            case R.id.ll_r_wallpaper:
                ll_r_option.setVisibility(View.GONE);
                rl_right_selector.setVisibility(View.VISIBLE);
                break;

            // Right back goes straight to the tab row, as ll_back does for the left panel.
            case R.id.ll_rback:
                main_function_layout.setVisibility(View.VISIBLE);
                rl_rightwall.setVisibility(View.GONE);
                break;

            // The same two-level done as rl_done, checked over the right panel's views.
            case R.id.rl_r_done:

                if (rl_right_selector.getVisibility() == View.VISIBLE
                        || ll_r_p.getVisibility() == View.VISIBLE
                        || rl_right_color.getVisibility() == View.VISIBLE) {

                    ll_r_option.setVisibility(View.VISIBLE);
                    rl_right_selector.setVisibility(View.GONE);
                    ll_r_p.setVisibility(View.GONE);
                    rl_right_color.setVisibility(View.GONE);
                } else if (rl_rightwall.getVisibility() == View.VISIBLE) {
                    rl_rightwall.setVisibility(View.GONE);
                    main_function_layout.setVisibility(View.VISIBLE);
                    rl_floaringwall.setVisibility(View.GONE);
                }

                break;

            // Center back closes the front-wall panel and shows the tab row.
            case R.id.ll_cback:

                main_function_layout.setVisibility(View.VISIBLE);
                rl_centerwall.setVisibility(View.GONE);
                break;

            // Center wallpaper reveals the center_wallN thumbnails.
            case R.id.ll_c_wallpaper:
                ll_c_option.setVisibility(View.GONE);
                rl_center_selector.setVisibility(View.VISIBLE);
                break;

            // The center swatch opens the front-wall dialog picker.
            case R.id.ll_c_p:
                center_handleColor();
                break;

            // Front-wall paint option. Its inline picker tints white_front_wall_1, a plain base
            // kept apart from the center_wallN patterns.
            case R.id.ll_c_paintwall:
                ll_c_p.setVisibility(View.VISIBLE);
                rl_center_color.setVisibility(View.VISIBLE);
                ll_c_option.setVisibility(View.GONE);
                main_view = rl_front_living_wall_color;
                color_direction = 1;
                center_ColorSelector();
                txt_color_picker.setText(getResources().getString(R.string.pattern_right_color));
                break;

            // The same two-level done over the front-wall panel's views.
            case R.id.rl_c_done:
                if (rl_center_selector.getVisibility() == View.VISIBLE
                        || ll_c_p.getVisibility() == View.VISIBLE
                        || rl_center_color.getVisibility() == View.VISIBLE) {

                    ll_c_option.setVisibility(View.VISIBLE);
                    rl_center_selector.setVisibility(View.GONE);
                    ll_c_p.setVisibility(View.GONE);
                    rl_center_color.setVisibility(View.GONE);
                } else if (rl_centerwall.getVisibility() == View.VISIBLE) {
                    rl_centerwall.setVisibility(View.GONE);
                    main_function_layout.setVisibility(View.VISIBLE);
                    rl_floaringwall.setVisibility(View.GONE);
                }
                break;

            case R.id.ll_fback:

                main_function_layout.setVisibility(View.VISIBLE);
                rl_floaringwall.setVisibility(View.GONE);
                break;

            // Floor wallpaper reveals the floaring_wallN thumbnails.
            case R.id.ll_f_wallpaper:
                ll_f_option.setVisibility(View.GONE);
                rl_floaring_selector.setVisibility(View.VISIBLE);
                break;

            case R.id.ll_f_p:
                floaring_handleColor();
                break;

            // Floor paint option: attaches floaring_ColorSelector, which tints white_living_floor1
            // onto the floor view.
            case R.id.ll_f_paintwall:
                ll_f_p.setVisibility(View.VISIBLE);
                rl_floaring_color.setVisibility(View.VISIBLE);
                ll_f_option.setVisibility(View.GONE);
                main_view = rl_living_floor_bg;
                color_direction = 1;
                floaring_ColorSelector();
                txt_color_picker.setText(getResources().getString(R.string.pattern_right_color));
                break;

            // Two-level done for the floor panel. Its second level hides only the floor panel
            // before showing the tab row.
            case R.id.rl_f_done:
                if (rl_floaring_selector.getVisibility() == View.VISIBLE
                        || ll_f_p.getVisibility() == View.VISIBLE
                        || rl_floaring_color.getVisibility() == View.VISIBLE) {

                    ll_f_option.setVisibility(View.VISIBLE);
                    rl_floaring_selector.setVisibility(View.GONE);
                    ll_f_p.setVisibility(View.GONE);
                    rl_floaring_color.setVisibility(View.GONE);
                } else if (rl_floaringwall.getVisibility() == View.VISIBLE) {
                    rl_floaringwall.setVisibility(View.GONE);
                    main_function_layout.setVisibility(View.VISIBLE);

                }
                break;

            // Ceiling wallpaper reveals the ceiling pattern strip with the celing_wallN
            // thumbnails.
            case R.id.ll_celinig_wallpaper:
                ll_ce_option.setVisibility(View.GONE);
                rl_celing_selector.setVisibility(View.VISIBLE);
                break;

            // Ceiling back also hides the ceiling pattern strip, because the ceiling tab's reset
            // leaves that strip alone.
            case R.id.ll_c_back:
                main_function_layout.setVisibility(View.VISIBLE);
                rl_celingwall.setVisibility(View.GONE);
                rl_celing_selector.setVisibility(View.GONE);
                break;

            // Ceiling done follows the same two-level rule, with rl_celing_selector among the
            // first-level views. Its first level also hides rl_floaring_color.
            case R.id.rl_ce_done:
                if (ll_ce_p.getVisibility() == View.VISIBLE
                        || rl_celing_color.getVisibility() == View.VISIBLE
                        || rl_celing_selector.getVisibility() == View.VISIBLE) {

                    ll_ce_option.setVisibility(View.VISIBLE);
                    ll_ce_p.setVisibility(View.GONE);
                    rl_celing_color.setVisibility(View.GONE);
                    rl_celing_selector.setVisibility(View.GONE);
                    rl_floaring_color.setVisibility(View.GONE);
                } else if (rl_celingwall.getVisibility() == View.VISIBLE) {
                    rl_celingwall.setVisibility(View.GONE);
                    main_function_layout.setVisibility(View.VISIBLE);
                }
                break;
            // Save only asks for confirmation here; the capture happens later, from the dialog's
            // done button.
            case R.id.rl_save:
                saveDialog();
                break;


            // Toggles the floor strip and uses its GONE state as the flag. Opening it collapses
            // the tab row and slides the strip in from the right; closing it expands the tab row
            // and slides the strip out to the right.
            case R.id.collaps_layout:

                if (rl_floor_selector.getVisibility() == View.GONE) {

                    collapse(main_function_layout);
                    rl_floor_selector.setVisibility(View.VISIBLE);
                    rl_floor_selector.startAnimation(inFromRightAnimation());
                } else {
                    expand(main_function_layout);
                    rl_floor_selector.setVisibility(View.GONE);
                    rl_floor_selector.startAnimation(outToRightAnimation());
                }

                break;

            // The same toggle for the scene strip that holds the living_thumb views.
            case R.id.collaps_scene_layout:

                if (rl_scene_selector.getVisibility() == View.GONE) {

                    collapse(main_function_layout);
                    rl_scene_selector.setVisibility(View.VISIBLE);
                    rl_scene_selector.startAnimation(inFromRightAnimation());
                } else {
                    expand(main_function_layout);
                    rl_scene_selector.setVisibility(View.GONE);
                    rl_scene_selector.startAnimation(outToRightAnimation());
                }

                break;
            // Each scene thumbnail passes its own number straight to SceneChange.
            case R.id.living_thumb1:

                SceneChange(1);
                break;

            case R.id.living_thumb2:

                SceneChange(2);
                break;

            case R.id.living_thumb3:

                SceneChange(3);
                break;

            case R.id.living_thumb4:

                SceneChange(4);
                break;

            case R.id.living_thumb5:

                SceneChange(5);
                break;

            case R.id.living_thumb6:

                SceneChange(6);
                break;

            case R.id.living_thumb7:

                SceneChange(7);
                break;

            case R.id.living_thumb8:

                SceneChange(8);
                break;

            // A pattern thumbnail sets the matching drawable as the surface background: left_wallN
            // sets left_wall_N on the left wall view. setBackgroundResource replaces any tinted
            // bitmap a picker set, and a later picker or surface tap replaces the pattern in turn.
            case R.id.left_wall1:
                rl_living_left_wall_color.setBackgroundResource(R.drawable.left_wall_1);
                break;

            case R.id.left_wall2:
                rl_living_left_wall_color.setBackgroundResource(R.drawable.left_wall_2);
                break;

            case R.id.left_wall3:
                rl_living_left_wall_color.setBackgroundResource(R.drawable.left_wall_3);
                break;

            case R.id.left_wall4:
                rl_living_left_wall_color.setBackgroundResource(R.drawable.left_wall_4);
                break;

            case R.id.left_wall5:
                rl_living_left_wall_color.setBackgroundResource(R.drawable.left_wall_5);
                break;

            case R.id.left_wall6:
                rl_living_left_wall_color.setBackgroundResource(R.drawable.left_wall_6);
                break;

            case R.id.left_wall7:
                rl_living_left_wall_color.setBackgroundResource(R.drawable.left_wall_7);
                break;

            case R.id.left_wall8:
                rl_living_left_wall_color.setBackgroundResource(R.drawable.left_wall_8);
                break;

            case R.id.left_wall9:
                rl_living_left_wall_color.setBackgroundResource(R.drawable.left_wall_9);
                break;

            case R.id.left_wall10:
                rl_living_left_wall_color.setBackgroundResource(R.drawable.left_wall_10);
                break;

            case R.id.left_wall11:
                rl_living_left_wall_color.setBackgroundResource(R.drawable.left_wall_11);
                break;

            case R.id.left_wall12:
                rl_living_left_wall_color.setBackgroundResource(R.drawable.left_wall_12);
                break;

            case R.id.left_wall13:
                rl_living_left_wall_color.setBackgroundResource(R.drawable.left_wall_13);
                break;

            case R.id.left_wall14:
                rl_living_left_wall_color.setBackgroundResource(R.drawable.left_wall_14);
                break;

            case R.id.left_wall15:
                rl_living_left_wall_color.setBackgroundResource(R.drawable.left_wall_15);
                break;

            case R.id.left_wall16:
                rl_living_left_wall_color.setBackgroundResource(R.drawable.left_wall_16);
                break;

            case R.id.left_wall17:
                rl_living_left_wall_color.setBackgroundResource(R.drawable.left_wall_17);
                break;

            case R.id.left_wall18:
                rl_living_left_wall_color.setBackgroundResource(R.drawable.left_wall_18);
                break;
            case R.id.left_wall19:
                rl_living_left_wall_color.setBackgroundResource(R.drawable.left_wall_19);
                break;

            case R.id.left_wall20:
                rl_living_left_wall_color.setBackgroundResource(R.drawable.left_wall_20);
                break;

            // right_wallN sets right_wall_N on the right wall view.
            case R.id.right_wall1:
                rl_living_right_wall_color.setBackgroundResource(R.drawable.right_wall_1);
                break;

            case R.id.right_wall2:
                rl_living_right_wall_color.setBackgroundResource(R.drawable.right_wall_2);
                break;

            case R.id.right_wall3:
                rl_living_right_wall_color.setBackgroundResource(R.drawable.right_wall_3);
                break;

            case R.id.right_wall4:
                rl_living_right_wall_color.setBackgroundResource(R.drawable.right_wall_4);
                break;

            case R.id.right_wall5:
                rl_living_right_wall_color.setBackgroundResource(R.drawable.right_wall_5);
                break;

            case R.id.right_wall6:
                rl_living_right_wall_color.setBackgroundResource(R.drawable.right_wall_6);
                break;

            case R.id.right_wall7:
                rl_living_right_wall_color.setBackgroundResource(R.drawable.right_wall_7);
                break;

            case R.id.right_wall8:
                rl_living_right_wall_color.setBackgroundResource(R.drawable.right_wall_8);
                break;

            case R.id.right_wall9:
                rl_living_right_wall_color.setBackgroundResource(R.drawable.right_wall_9);
                break;

            case R.id.right_wall10:
                rl_living_right_wall_color.setBackgroundResource(R.drawable.right_wall_10);
                break;

            case R.id.right_wall11:
                rl_living_right_wall_color.setBackgroundResource(R.drawable.right_wall_11);
                break;

            case R.id.right_wall12:
                rl_living_right_wall_color.setBackgroundResource(R.drawable.right_wall_12);
                break;

            case R.id.right_wall13:
                rl_living_right_wall_color.setBackgroundResource(R.drawable.right_wall_13);
                break;

            case R.id.right_wall14:
                rl_living_right_wall_color.setBackgroundResource(R.drawable.right_wall_14);
                break;

            case R.id.right_wall15:
                rl_living_right_wall_color.setBackgroundResource(R.drawable.right_wall_15);
                break;

            case R.id.right_wall16:
                rl_living_right_wall_color.setBackgroundResource(R.drawable.right_wall_16);
                break;

            case R.id.right_wall17:
                rl_living_right_wall_color.setBackgroundResource(R.drawable.right_wall_17);
                break;

            case R.id.right_wall18:
                rl_living_right_wall_color.setBackgroundResource(R.drawable.right_wall_18);
                break;
            case R.id.right_wall19:
                rl_living_right_wall_color.setBackgroundResource(R.drawable.right_wall_19);
                break;

            case R.id.right_wall20:
                rl_living_right_wall_color.setBackgroundResource(R.drawable.right_wall_20);
                break;

            // floaring_wallN sets living_floorN on the floor view; floaring_wall1 restores the
            // default that setview set.
            case R.id.floaring_wall1:
                rl_living_floor_bg.setBackgroundResource(R.drawable.living_floor1);
                break;

            case R.id.floaring_wall2:
                rl_living_floor_bg.setBackgroundResource(R.drawable.living_floor2);
                break;

            case R.id.floaring_wall3:
                rl_living_floor_bg.setBackgroundResource(R.drawable.living_floor3);
                break;

            case R.id.floaring_wall4:
                rl_living_floor_bg.setBackgroundResource(R.drawable.living_floor4);
                break;

            case R.id.floaring_wall5:
                rl_living_floor_bg.setBackgroundResource(R.drawable.living_floor5);
                break;

            case R.id.floaring_wall6:
                rl_living_floor_bg.setBackgroundResource(R.drawable.living_floor6);
                break;

            case R.id.floaring_wall7:
                rl_living_floor_bg.setBackgroundResource(R.drawable.living_floor7);
                break;

            case R.id.floaring_wall8:
                rl_living_floor_bg.setBackgroundResource(R.drawable.living_floor8);
                break;

            case R.id.floaring_wall9:
                rl_living_floor_bg.setBackgroundResource(R.drawable.living_floor9);
                break;

            case R.id.floaring_wall10:
                rl_living_floor_bg.setBackgroundResource(R.drawable.living_floor10);
                break;

            case R.id.floaring_wall11:
                rl_living_floor_bg.setBackgroundResource(R.drawable.living_floor11);
                break;

            case R.id.floaring_wall12:
                rl_living_floor_bg.setBackgroundResource(R.drawable.living_floor12);
                break;

            case R.id.floaring_wall13:
                rl_living_floor_bg.setBackgroundResource(R.drawable.living_floor13);
                break;

            case R.id.floaring_wall14:
                rl_living_floor_bg.setBackgroundResource(R.drawable.living_floor14);
                break;

            case R.id.floaring_wall15:
                rl_living_floor_bg.setBackgroundResource(R.drawable.living_floor15);
                break;

            case R.id.floaring_wall16:
                rl_living_floor_bg.setBackgroundResource(R.drawable.living_floor16);
                break;

            case R.id.floaring_wall17:
                rl_living_floor_bg.setBackgroundResource(R.drawable.living_floor17);
                break;

            case R.id.floaring_wall18:
                rl_living_floor_bg.setBackgroundResource(R.drawable.living_floor18);
                break;

            case R.id.floaring_wall19:
                rl_living_floor_bg.setBackgroundResource(R.drawable.living_floor19);
                break;

            case R.id.floaring_wall20:
                rl_living_floor_bg.setBackgroundResource(R.drawable.living_floor20);
                break;

            // center_wallN sets the drawable center_wallN on the front wall container.
            case R.id.center_wall1:
                rl_front_living_wall_color.setBackgroundResource(R.drawable.center_wall1);
                break;

            case R.id.center_wall2:
                rl_front_living_wall_color.setBackgroundResource(R.drawable.center_wall2);
                break;

            case R.id.center_wall3:
                rl_front_living_wall_color.setBackgroundResource(R.drawable.center_wall3);
                break;

            case R.id.center_wall4:
                rl_front_living_wall_color.setBackgroundResource(R.drawable.center_wall4);
                break;

            case R.id.center_wall5:
                rl_front_living_wall_color.setBackgroundResource(R.drawable.center_wall5);
                break;

            case R.id.center_wall6:
                rl_front_living_wall_color.setBackgroundResource(R.drawable.center_wall6);
                break;

            case R.id.center_wall7:
                rl_front_living_wall_color.setBackgroundResource(R.drawable.center_wall7);
                break;

            case R.id.center_wall8:
                rl_front_living_wall_color.setBackgroundResource(R.drawable.center_wall8);
                break;

            case R.id.center_wall9:
                rl_front_living_wall_color.setBackgroundResource(R.drawable.center_wall9);
                break;

            case R.id.center_wall10:
                rl_front_living_wall_color.setBackgroundResource(R.drawable.center_wall10);
                break;

            case R.id.center_wall11:
                rl_front_living_wall_color.setBackgroundResource(R.drawable.center_wall11);
                break;

            case R.id.center_wall12:
                rl_front_living_wall_color.setBackgroundResource(R.drawable.center_wall12);
                break;

            case R.id.center_wall13:
                rl_front_living_wall_color.setBackgroundResource(R.drawable.center_wall13);
                break;

            case R.id.center_wall14:
                rl_front_living_wall_color.setBackgroundResource(R.drawable.center_wall14);
                break;

            case R.id.center_wall15:
                rl_front_living_wall_color.setBackgroundResource(R.drawable.center_wall15);
                break;

            case R.id.center_wall16:
                rl_front_living_wall_color.setBackgroundResource(R.drawable.center_wall16);
                break;

            case R.id.center_wall17:
                rl_front_living_wall_color.setBackgroundResource(R.drawable.center_wall17);
                break;

            case R.id.center_wall18:
                rl_front_living_wall_color.setBackgroundResource(R.drawable.center_wall18);
                break;
            case R.id.center_wall19:
                rl_front_living_wall_color.setBackgroundResource(R.drawable.center_wall19);
                break;

            case R.id.center_wall20:
                rl_front_living_wall_color.setBackgroundResource(R.drawable.center_wall20);
                break;


            // celing_wallN sets celing_wall_N. celing_wall_1 is also the base image that the
            // ceiling pickers and the ceiling tap tint.
            case R.id.celing_wall1:
                rl_top_living_color.setBackgroundResource(R.drawable.celing_wall_1);
                break;

            case R.id.celing_wall2:
                rl_top_living_color.setBackgroundResource(R.drawable.celing_wall_2);
                break;

            case R.id.celing_wall3:
                rl_top_living_color.setBackgroundResource(R.drawable.celing_wall_3);
                break;

            case R.id.celing_wall4:
                rl_top_living_color.setBackgroundResource(R.drawable.celing_wall_4);
                break;

            case R.id.celing_wall5:
                rl_top_living_color.setBackgroundResource(R.drawable.celing_wall_5);
                break;

            case R.id.celing_wall6:
                rl_top_living_color.setBackgroundResource(R.drawable.celing_wall_6);
                break;

            case R.id.celing_wall7:
                rl_top_living_color.setBackgroundResource(R.drawable.celing_wall_7);
                break;

            case R.id.celing_wall8:
                rl_top_living_color.setBackgroundResource(R.drawable.celing_wall_8);
                break;

            case R.id.celing_wall9:
                rl_top_living_color.setBackgroundResource(R.drawable.celing_wall_9);
                break;

            case R.id.celing_wall10:
                rl_top_living_color.setBackgroundResource(R.drawable.celing_wall_10);
                break;

            case R.id.celing_wall11:
                rl_top_living_color.setBackgroundResource(R.drawable.celing_wall_11);
                break;

            case R.id.celing_wall12:
                rl_top_living_color.setBackgroundResource(R.drawable.celing_wall_12);
                break;

            case R.id.celing_wall13:
                rl_top_living_color.setBackgroundResource(R.drawable.celing_wall_13);
                break;

            case R.id.celing_wall14:
                rl_top_living_color.setBackgroundResource(R.drawable.celing_wall_14);
                break;

            case R.id.celing_wall15:
                rl_top_living_color.setBackgroundResource(R.drawable.celing_wall_15);
                break;

            case R.id.celing_wall16:
                rl_top_living_color.setBackgroundResource(R.drawable.celing_wall_16);
                break;

            case R.id.celing_wall17:
                rl_top_living_color.setBackgroundResource(R.drawable.celing_wall_17);
                break;

            case R.id.celing_wall18:
                rl_top_living_color.setBackgroundResource(R.drawable.celing_wall_18);
                break;

            case R.id.celing_wall19:
                rl_top_living_color.setBackgroundResource(R.drawable.celing_wall_19);
                break;

            case R.id.celing_wall20:
                rl_top_living_color.setBackgroundResource(R.drawable.celing_wall_20);
                break;


        }
    }


    /**
     * Opens a modal colour dialog for the left wall. The colour reaches the wall only through the
     * positive button's listener. On confirm, color, selected_color and Uitls.getColorCode all
     * take the value, the swatch img_l_wall_color is tinted, and the left sample is decoded again
     * and tinted through changeBitmapColor.
     */
    public void handleColor() {

        // Swatch that shows the confirmed colour. The anonymous listener captures it, which Java
        // allows because the local is never reassigned.
        ImageView imageView = findViewById(R.id.img_l_wall_color);

        // setPreferenceName gives the dialog's picker a name under which the library keeps its
        // last selection. All five dialogs here use MyColorPickerDialog, so they share that saved
        // state.
        new ColorPickerDialog.Builder(this)
                .setTitle("Color Picker")
                .setPreferenceName("MyColorPickerDialog")
                .setPositiveButton(getString(R.string.confirm),
                        new ColorEnvelopeListener() {
                            @Override
                            public void onColorSelected(ColorEnvelope envelope, boolean fromUser) {
                                // getColor() returns the ARGB int, whose alpha comes from the
                                // alpha slide bar. changeBitmapColor uses only the RGB part, so
                                // the alpha tints the swatch but not the wall.
                                color = envelope.getColor();
                                selected_color = color;
                                imageView.setColorFilter(selected_color);
                                Uitls.getColorCode = selected_color;
                               // The base is decoded again on every confirm because the filter
                               // multiplies the channels. Tinting an already tinted bitmap would
                               // compound the colours: red 0xFF0000 followed by blue 0x0000FF
                               // would leave almost black instead of blue.
                               rl_living_left_wall_color.setBackground(new BitmapDrawable(getResources(), changeBitmapColor(BitmapFactory.decodeResource(getResources(), R.drawable.left_living_wall_sample2), selected_color)));
                            }
                        })
                .setNegativeButton(getString(R.string.cancel),
                        new DialogInterface.OnClickListener() {
                            // Cancel leaves every field and view as it was.
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        })
                .attachAlphaSlideBar(true)
                .attachBrightnessSlideBar(true)
                .setBottomSpace(12) // set a bottom space between the last slidebar and buttons.
                .show();

    }

    /**
     * Right-wall counterpart of handleColor: the same dialog and the same fields, with swatch
     * img_r_wall_color and base right_living_wall_sample2.
     */
    public void right_handleColor() {

        ImageView imageView = findViewById(R.id.img_r_wall_color);

        new ColorPickerDialog.Builder(this)
                .setTitle("Color Picker")
                .setPreferenceName("MyColorPickerDialog")
                .setPositiveButton(getString(R.string.confirm),
                        new ColorEnvelopeListener() {
                            @Override
                            public void onColorSelected(ColorEnvelope envelope, boolean fromUser) {
                                color = envelope.getColor();
                                selected_color = color;
                                imageView.setColorFilter(selected_color);
                                Uitls.getColorCode = selected_color;
                                rl_living_right_wall_color.setBackground(new BitmapDrawable(getResources(), changeBitmapColor(BitmapFactory.decodeResource(getResources(), R.drawable.right_living_wall_sample2), selected_color)));
                            }
                        })
                .setNegativeButton(getString(R.string.cancel),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        })
                .attachAlphaSlideBar(true)
                .attachBrightnessSlideBar(true)
                .setBottomSpace(12) // set a bottom space between the last slidebar and buttons.
                .show();

    }

    /**
     * Front-wall dialog. On confirm it sets color and selected_color and tints white_front_wall_1
     * onto rl_front_living_wall_color. It leaves Uitls.getColorCode unchanged, so the surface taps
     * in onClick do not use this colour.
     */
    public void center_handleColor() {

        ImageView imageView = findViewById(R.id.img_c_wall_color);

        new ColorPickerDialog.Builder(this)
                .setTitle("Color Picker")
                .setPreferenceName("MyColorPickerDialog")
                .setPositiveButton(getString(R.string.confirm),
                        new ColorEnvelopeListener() {
                            @Override
                            public void onColorSelected(ColorEnvelope envelope, boolean fromUser) {
                                color = envelope.getColor();
                                selected_color = color;
                                imageView.setColorFilter(selected_color);

                                rl_front_living_wall_color.setBackground(new BitmapDrawable(getResources(), changeBitmapColor(BitmapFactory.decodeResource(getResources(), R.drawable.white_front_wall_1), selected_color)));

                            }
                        })
                .setNegativeButton(getString(R.string.cancel),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        })
                .attachAlphaSlideBar(true)
                .attachBrightnessSlideBar(true)
                .setBottomSpace(12) // set a bottom space between the last slidebar and buttons.
                .show();

    }

    /**
     * Dialog picker for the floor. Confirm writes Uitls.getColorCode and repaints
     * rl_living_floor_bg from white_living_floor1, as the inline floor picker does.
     */
    public void floaring_handleColor() {

        // Floor swatch, tinted with the confirmed colour.
        ImageView imageView = findViewById(R.id.img_f_wall_color);

        new ColorPickerDialog.Builder(this)
                .setTitle("Color Picker")
                .setPreferenceName("MyColorPickerDialog")
                .setPositiveButton(getString(R.string.confirm),
                        new ColorEnvelopeListener() {
                            @Override
                            public void onColorSelected(ColorEnvelope envelope, boolean fromUser) {
                                color = envelope.getColor();
                                selected_color = color;
                                imageView.setColorFilter(selected_color);
                                Uitls.getColorCode = selected_color;
                                rl_living_floor_bg.setBackground(new BitmapDrawable(getResources(), changeBitmapColor(BitmapFactory.decodeResource(getResources(), R.drawable.white_living_floor1), selected_color)));
                            }
                        })
                .setNegativeButton(getString(R.string.cancel),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        })
                .attachAlphaSlideBar(true)
                .attachBrightnessSlideBar(true)
                .setBottomSpace(12) // set a bottom space between the last slidebar and buttons.
                .show();

    }

    /**
     * Ceiling dialog. Unlike the other dialogs, it keeps its swatch in the img_ce_wall_color field
     * and looks it up again on each call. Confirm writes Uitls.getColorCode and tints
     * celing_wall_1 onto rl_top_living_color.
     */
    public void Celing_handleColor() {

        img_ce_wall_color = findViewById(R.id.img_ce_wall_color);

        new ColorPickerDialog.Builder(this)
                .setTitle("Color Picker")
                .setPreferenceName("MyColorPickerDialog")
                .setPositiveButton(getString(R.string.confirm),
                        new ColorEnvelopeListener() {
                            @Override
                            public void onColorSelected(ColorEnvelope envelope, boolean fromUser) {
                                color = envelope.getColor();
                                selected_color = color;
                                img_ce_wall_color.setColorFilter(selected_color);
                                Uitls.getColorCode = selected_color;
                                rl_top_living_color.setBackground(new BitmapDrawable(getResources(), changeBitmapColor(BitmapFactory.decodeResource(getResources(), R.drawable.celing_wall_1), selected_color)));
                            }
                        })
                .setNegativeButton(getString(R.string.cancel),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        })
                .attachAlphaSlideBar(true)
                .attachBrightnessSlideBar(true)
                .setBottomSpace(12) // set a bottom space between the last slidebar and buttons.
                .show();

    }


    /**
     * Grows v to its wrap-content height over 500 ms by rewriting layoutParams.height on each
     * frame. targetHeight comes from a measure pass made first. Example: with targetHeight 400,
     * the height is 100 px at interpolatedTime 0.25 and 200 px at 0.5. At exactly 1 the height
     * becomes WRAP_CONTENT, so later changes to the content can still resize the view.
     */
    public static void expand(final View v) {
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targetHeight = v.getMeasuredHeight();

        // The height is set to 1 and the view made visible before the animation starts, so the
        // frames grow it from almost nothing instead of showing it at full size first.
        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                // requestLayout is needed on each frame, because changing layoutParams.height
                // alone does not re-lay out the view.
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                // Returning true tells the framework that this animation changes the view's bounds
                // and not just its drawing.
                return true;
            }
        };

        a.setDuration(500);
        v.startAnimation(a);
    }

    /**
     * Shrinks v from its last measured height to zero over 500 ms, then sets it GONE on the final
     * frame. Example: initialHeight 400 gives 300 at 0.25 and 200 at 0.5. After the last frame
     * layoutParams keeps the small height from the frame before it, and expand overwrites that
     * with 1 and measures again, so the two can alternate.
     */
    public static void collapse(final View v) {
        // getMeasuredHeight reflects the last layout pass. A view that was never laid out gives 0,
        // and the animation then only hides it.
        final int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                // The final frame sets GONE instead of height 0, so the view stops taking part in
                // layout entirely.
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration(500);
        v.startAnimation(a);
    }

    /**
     * Slides a view from one parent width to the left of its place into its place, over 500 ms
     * with an accelerating curve. TranslateAnimation moves only the drawing and not the view's
     * layout position. Each call builds a new Animation, so two views can animate at once without
     * sharing state.
     */
    private Animation inFromLeftAnimation() {
        Animation inFromLeft = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f
        );
        inFromLeft.setDuration(500);
        inFromLeft.setInterpolator(new AccelerateInterpolator());
        return inFromLeft;
    }

    /**
     * Mirror of inFromLeftAnimation: starts one parent width to the right. The strip toggles use
     * it when a strip opens.
     */
    private Animation inFromRightAnimation() {

        Animation inFromRight = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, +1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        inFromRight.setDuration(500);
        inFromRight.setInterpolator(new AccelerateInterpolator());
        return inFromRight;
    }

    /**
     * Slides a view from its place to one parent width to the right; used when the selector and
     * the strips close.
     */
    private Animation outToRightAnimation() {
        Animation outtoRight = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, +1.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        outtoRight.setDuration(500);
        outtoRight.setInterpolator(new AccelerateInterpolator());
        return outtoRight;
    }


    /**
     * Returns a tinted copy of sourceBitmap and leaves the source unchanged.
     * LightingColorFilter(mul, add) computes each channel as channel * mulChannel / 255 +
     * addChannel, clamped to 255, and ignores the alpha of mul and add. With add = 1, only blue
     * gets +1. Example: a white pixel (255,255,255) with color 0xFF8040C0 becomes (128,64,193),
     * and a black pixel stays black except for blue 1. Pixel alpha is kept, so transparent areas
     * of the base stay transparent.
     */
    public static Bitmap changeBitmapColor(Bitmap sourceBitmap, int color) {
        // copy(..., true) makes a mutable bitmap, which a Canvas needs.
        // BitmapFactory.decodeResource returns an immutable one by default.
        Bitmap resultBitmap = sourceBitmap.copy(sourceBitmap.getConfig(), true);
        Paint paint = new Paint();
        ColorFilter filter = new LightingColorFilter(color, 1);
        paint.setColorFilter(filter);
        Canvas canvas = new Canvas(resultBitmap);
        // The copy is drawn through the filtered paint onto a canvas backed by that same copy.
        canvas.drawBitmap(resultBitmap, 0, 0, paint);
        return resultBitmap;
    }

    /**
     * Live inline picker for the left wall. The listener runs for each colour change the view
     * reports, not on a confirm, so dragging repaints continuously. Every event decodes
     * left_living_wall_sample2 and makes a tinted copy, so the work grows with the event rate. It
     * writes selected_color and Uitls.getColorCode but not the color field.
     */
    public void ColorSelector() {
        // colorPickerView is bound here, on each call, instead of in setview like the other four
        // inline pickers.
        colorPickerView = findViewById(R.id.colorPickerView);

        ImageView imageView = findViewById(R.id.img_l_wall_color);

        colorPickerView.setColorListener(new ColorListener() {
            @Override
            public void onColorSelected(int color, boolean fromUser) {
                selected_color = color;
                imageView.setColorFilter(selected_color);
                Uitls.getColorCode = selected_color;
                rl_living_left_wall_color.setBackground(new BitmapDrawable(getResources(), changeBitmapColor(BitmapFactory.decodeResource(getResources(), R.drawable.left_living_wall_sample2), selected_color)));
            }
        });

    }

    public void right_ColorSelector() {
        ImageView imageView = findViewById(R.id.img_r_wall_color);
        // setColorListener replaces any earlier listener, so calling this on every right
        // paint-option tap keeps exactly one listener on r_colorPickerView.
        r_colorPickerView.setColorListener(new ColorListener() {
            @Override
            public void onColorSelected(int color, boolean fromUser) {
                selected_color = color;
                imageView.setColorFilter(selected_color);
                Uitls.getColorCode = selected_color;
                rl_living_right_wall_color.setBackground(new BitmapDrawable(getResources(), changeBitmapColor(BitmapFactory.decodeResource(getResources(), R.drawable.right_living_wall_sample2), selected_color)));
            }
        });

    }

    /**
     * Front-wall inline picker. It tints white_front_wall_1 and writes selected_color but not
     * Uitls.getColorCode.
     */
    public void center_ColorSelector() {
        ImageView imageView = findViewById(R.id.img_c_wall_color);
        c_colorPickerView.setColorListener(new ColorListener() {
            @Override
            public void onColorSelected(int color, boolean fromUser) {
                selected_color = color;
                imageView.setColorFilter(selected_color);
                rl_front_living_wall_color.setBackground(new BitmapDrawable(getResources(), changeBitmapColor(BitmapFactory.decodeResource(getResources(), R.drawable.white_front_wall_1), selected_color)));
            }
        });

    }

    /**
     * Floor inline picker. It tints white_living_floor1 onto the floor view and writes
     * selected_color but not Uitls.getColorCode.
     */
    public void floaring_ColorSelector() {
        ImageView imageView = findViewById(R.id.img_f_wall_color);
        f_colorPickerView.setColorListener(new ColorListener() {
            @Override
            public void onColorSelected(int color, boolean fromUser) {
                selected_color = color;
                imageView.setColorFilter(selected_color);
                rl_living_floor_bg.setBackground(new BitmapDrawable(getResources(), changeBitmapColor(BitmapFactory.decodeResource(getResources(), R.drawable.white_living_floor1), selected_color)));
            }
        });

    }

    /**
     * Ceiling inline picker. It tints celing_wall_1 and writes selected_color only, and it binds
     * img_ce_wall_color again as Celing_handleColor does.
     */
    public void Celing_ColorSelector() {
        img_ce_wall_color = findViewById(R.id.img_ce_wall_color);
        ce_colorPickerView.setColorListener(new ColorListener() {
            @Override
            public void onColorSelected(int color, boolean fromUser) {
                selected_color = color;
                img_ce_wall_color.setColorFilter(selected_color);
                rl_top_living_color.setBackground(new BitmapDrawable(getResources(), changeBitmapColor(BitmapFactory.decodeResource(getResources(), R.drawable.celing_wall_1), selected_color)));
            }
        });

    }


    /**
     * Renders view into a new ARGB_8888 bitmap. A view with a positive measured height is drawn at
     * its current size; otherwise it is measured and laid out at the origin first. ARGB_8888 takes
     * 4 bytes per pixel, so a 1080 by 1920 capture needs 1080*1920*4 = 8,294,400 bytes.
     * Bitmap.createBitmap throws on a zero width or height, and the catch turns that into null.
     */
    public static Bitmap loadBitmapFromView(View view) {
        // Returns null if the bitmap can't be created
        try {


            if (view.getMeasuredHeight() <= 0) {

                // An unmeasured view is measured, then laid out at (0,0) with its measured size,
                // so draw has bounds to paint into.
                view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                Bitmap b = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(b);
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                view.draw(c);
                return b;


            } else {
                Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(b);
                // Laying out again at the view's current bounds leaves its position in the parent
                // unchanged.
                view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                view.draw(c);
                return b;
            }
        } catch (Exception e) {

            // The stack trace goes to logcat, and the caller receives null.
            e.printStackTrace();

            return null;

        }

    }

    /**
     * Shows a confirmation dialog built from the save_dialog layout in the
     * TransparentBackgroundapss style. Done runs captureImage before dismissing, so the capture,
     * the file write and the preview launch all happen inside that one click on the main thread.
     * The dialog is a separate window and does not appear in the captured main_app_layout.
     */
    public void saveDialog() {

        final Dialog dialog = new Dialog(PatternActivity.this, R.style.TransparentBackgroundapss);
        dialog.setContentView(R.layout.save_dialog);

        // cancel and done must exist in save_dialog; if either id is missing, the lookup returns
        // null and setOnClickListener throws.
        LinearLayout cancel = dialog.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

            }
        });

        LinearLayout done = dialog.findViewById(R.id.done);

        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                captureImage();
                dialog.dismiss();

            }
        });

        dialog.show();

    }

    /**
     * Writes bitmap as a PNG into the public Pictures directory under wallPattern, then asks the
     * media scanner to index the file. Returns false, with no scan, when the file can't be written.
     */
    public boolean saveImg(Bitmap bitmap, String filename) {

        String stored = null;

        // The wallPattern folder sits under the shared Pictures directory, so a saved image can
        // show up in other apps once it is scanned.
        File sec = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/wallPattern");

        if (!sec.exists()) {
            // The result of mkdirs is not checked. A directory that could not be made shows up as
            // the FileNotFoundException below.
            sec.mkdirs();
        }

        // The full path is the folder, a slash and filename, for example
        // .../Pictures/wallPattern/123456789.png.
        stored = sec.toString() + "/" + filename;

        // Both streams are closed however the write ends.
        try (FileOutputStream fOut = new FileOutputStream(stored);
             BufferedOutputStream bos = new BufferedOutputStream(fOut)) {

            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);

            // Pushes the buffered bytes to the file stream before the two streams close.
            bos.flush();

        } catch (FileNotFoundException e) {

            // A missing folder or a refused open lands here, and the caller gets false, so no scan
            // is requested.
            Log.w("TAG", "Error saving image file: " + e.getMessage());
            return false;

        } catch (IOException e) {

            // A write or close failure lands here and gives false in the same way.
            Log.w("TAG", "Error saving image file: " + e.getMessage());
            return false;

        }


        // ACTION_MEDIA_SCANNER_SCAN_FILE with a file Uri asks the media scanner to add that file
        // to the media store.
        Intent media = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

        media.setData(Uri.fromFile(new File(stored)));

        this.sendBroadcast(media);
        // True means the write finished without an exception and the scan was requested.
        // sendBroadcast returns at once, and the scan runs later.
        return true;

    }

    /**
     * Captures main_app_layout, saves it and opens the preview, in that order and all on the
     * calling thread. A save that fails is told instead of previewed. The bitmap and file name
     * stay in Uitls.bitmap_main and Uitls.CURR_FILENAME after this returns.
     */
    public void captureImage() {

        // The capture is taken first, so the file holds the layout as it was when done was tapped.
        Uitls.bitmap_main = loadBitmapFromView(main_app_layout);

        // The name is the current time in milliseconds plus the PNG extension, so only saves
        // made in the same millisecond share a name.
        Uitls.CURR_FILENAME = Calendar.getInstance().getTimeInMillis() + ".png";

        // The preview opens only after saveImg reports that the file was written.
        if (saveImg(Uitls.bitmap_main, Uitls.CURR_FILENAME)) {
            PreviewScreen();
        } else {
            Toast.makeText(this, "Can't save the picture", Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * The default back handling of the superclass runs first, and BackScreen then finishes this
     * screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        BackScreen();
    }

    /**
     * Ends this activity, so the screen beneath it on the back stack is shown.
     */
    private void BackScreen() {

      finish();

    }

    /**
     * The static is cleared only while it still points at this instance. If a newer instance was
     * created before this one is destroyed, the newer reference stays.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (pattern_activity == this) {
            pattern_activity = null;
        }
    }

    /**
     * Launches the preview on top of this screen with no extras. This activity is not finished, so
     * back from the preview returns here with its panels and backgrounds as they were.
     */
    public void PreviewScreen() {

        Intent i_pattern_preveiw = new Intent(PatternActivity.this, PatternPreviewActivity.class);
        startActivity(i_pattern_preveiw);

    }


}
