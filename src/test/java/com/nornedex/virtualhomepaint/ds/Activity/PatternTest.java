/*
 * Robolectric tests for the room-picking screens and the pattern editor they open. Each editor
 * test first sets the static Uitls.viewOnselected, then opens PatternActivity through the editor
 * helper. The tests then drive it by clicking views, and they check results by comparing the
 * centre pixel of a drawable, or of a layer background, against the centre of a known resource.
 * resourceCentre, tinted and assertColour work together to build the expected colours and compare
 * them. The save test carries the saved file from the editor into PatternPreviewActivity, then
 * checks its share and delete actions.
 */
package com.nornedex.virtualhomepaint.ds.Activity;

import static com.nornedex.virtualhomepaint.ds.Activity.PaintRoomTest.pick;
import static com.nornedex.virtualhomepaint.ds.Activity.PaintRoomTest.pickInDialog;
import static com.nornedex.virtualhomepaint.ds.TestSupport.centre;
import static com.nornedex.virtualhomepaint.ds.TestSupport.deviceStorage;
import static com.nornedex.virtualhomepaint.ds.TestSupport.idle;
import static com.nornedex.virtualhomepaint.ds.TestSupport.nextScreen;
import static com.nornedex.virtualhomepaint.ds.TestSupport.open;
import static com.nornedex.virtualhomepaint.ds.TestSupport.openNext;
import static com.nornedex.virtualhomepaint.ds.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornedex.virtualhomepaint.ds.AllShow_Activity;
import com.nornedex.virtualhomepaint.ds.R;
import com.nornedex.virtualhomepaint.ds.Uitls;
import com.skydoves.colorpickerview.ColorPickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class PatternTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // JUnit runs this before every test method, so each test starts from the storage state the
        // TestSupport helper sets up.
        deviceStorage();
    }

    private int resourceCentre(int drawableId) {
        // Decodes the resource at the test device's density, so the bitmap has the same size as
        // the one the app draws from that resource.
        Bitmap bitmap = BitmapFactory.decodeResource(app.getResources(), drawableId);
        // Reads the middle pixel, with integer division rounding odd sizes down: a 201x101 bitmap
        // gives pixel (100, 50).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** The sample's centre as the layer shows it once tinted: each channel scaled by colour's, blue plus one. */
    private int tinted(int sampleId, int colour) {
        int sample = resourceCentre(sampleId);
        // Worked case: a sample centre of (200, 100, 50) tinted with Color.RED (255, 0, 0) gives
        // (200, 0, min(255, 0 + 1)) = (200, 0, 1).
        return Color.rgb(Color.red(sample) * Color.red(colour) / 255, Color.green(sample) * Color.green(colour) / 255,
                Math.min(255, Color.blue(sample) * Color.blue(colour) / 255 + 1));
    }

    /**
     * Compares only red, green and blue, each within 1, so integer rounding such as the divisions
     * in tinted does not fail a match; alpha is not checked.
     */
    private static void assertColour(int expected, int actual) {
        assertEquals(Color.red(expected), Color.red(actual), 1);
        assertEquals(Color.green(expected), Color.green(actual), 1);
        assertEquals(Color.blue(expected), Color.blue(actual), 1);
    }

    @Test
    public void aRoomOfTheGridOpensThePatternEditorOnIt() throws Exception {
        // setup() runs the activity through create, start and resume, so the grid and its adapter
        // exist before the assertions.
        AllShow_Activity rooms = Robolectric.buildActivity(AllShow_Activity.class).setup().get();
        RecyclerView grid = rooms.findViewById(R.id.recy_thumb_list);
        assertEquals(20, grid.getAdapter().getItemCount());
        // Position 6 may not be laid out yet; scrolling and idling first makes sure
        // findViewHolderForAdapterPosition returns a holder instead of null.
        grid.scrollToPosition(6);
        idle();
        grid.findViewHolderForAdapterPosition(6).itemView.performClick();
        // The grid stores the position plus one, so adapter position 6 becomes scene 7.
        assertEquals(7, Uitls.viewOnselected);
        assertEquals(PatternActivity.class.getName(), nextScreen(rooms));
        rooms.onBackPressed();
        // Back on the room grid finishes it instead of starting another screen.
        assertTrue(rooms.isFinishing());
    }

    @Test
    public void theOlderRoomListDoesTheSame() {
        All_List_Pattern_Activity rooms = Robolectric.buildActivity(All_List_Pattern_Activity.class).setup().get();
        // The older list's header reads "Select Room", and its round_img_12 tile must already have
        // a background before it is tapped.
        assertEquals("Select Room", ((TextView) rooms.findViewById(R.id.txt_main_tital)).getText().toString());
        assertNotNull(rooms.findViewById(R.id.round_img_12).getBackground());
        rooms.findViewById(R.id.round_img_12).performClick();
        // Here the tile number is stored as it stands: round_img_12 gives 12.
        assertEquals(12, Uitls.viewOnselected);
        assertEquals(PatternActivity.class.getName(), nextScreen(rooms));
    }

    private PatternActivity editor(int scene) throws Exception {
        // The scene is read from this static field, so it has to be set before open creates the
        // activity; scene 3 must show living_view_3 and any other scene passed here is checked
        // against living_view_1.
        Uitls.viewOnselected = scene;
        PatternActivity editor = open(new Intent(app, PatternActivity.class));
        ImageView view = editor.findViewById(R.id.rl_main_living_view);
        // The room image arrives after open returns, so waitFor polls until the ImageView has a
        // drawable.
        waitFor(() -> view.getDrawable() != null);
        assertColour(resourceCentre(scene == 3 ? R.drawable.living_view_3 : R.drawable.living_view_1), centre(view.getDrawable()));
        return editor;
    }

    /** One wall, floor or ceiling panel and the layer it dresses. */
    private static final class Panel {
        /**
         * Per panel: open is the button that shows the panel, label is the text that turns orange,
         * wallpaper and tile choose a tile whose drawable is tileDrawable, layer is the view that
         * gets dressed, and paint and picker drive the inline colour picker, while palette opens
         * the colour dialog. The pickerSample and dialogSample fields hold the drawables those
         * tints are applied to, and tapTints marks the panels where tapping the layer retints it.
         */
        final int open, panel, label, wallpaper, tile, tileDrawable, layer, paint, picker, palette, pickerSample, dialogSample;
        final boolean tapTints;

        Panel(int open, int panel, int label, int wallpaper, int tile, int tileDrawable, int layer, int paint, int picker, int palette,
              int pickerSample, int dialogSample, boolean tapTints) {
            this.open = open; this.panel = panel; this.label = label; this.wallpaper = wallpaper; this.tile = tile;
            this.tileDrawable = tileDrawable; this.layer = layer; this.paint = paint; this.picker = picker; this.palette = palette;
            this.pickerSample = pickerSample; this.dialogSample = dialogSample; this.tapTints = tapTints;
        }
    }

    @Test
    public void eachPanelDressesItsLayerWithATileThePickersAndATap() throws Exception {
        PatternActivity editor = editor(3);
        Panel[] panels = {
                new Panel(R.id.ll_left_wall, R.id.rl_leftwall, R.id.txt_left_Well, R.id.ll_wallpaper, R.id.left_wall5, R.drawable.left_wall_5,
                        R.id.rl_living_left_wall_color, R.id.ll_paintwall, R.id.colorPickerView, R.id.ll_p,
                        R.drawable.left_living_wall_sample2, R.drawable.left_living_wall_sample2, true),
                new Panel(R.id.ll_right_wall, R.id.rl_rightwall, R.id.text_well_Right, R.id.ll_r_wallpaper, R.id.right_wall6, R.drawable.right_wall_6,
                        R.id.rl_living_right_wall_color, R.id.ll_r_paintwall, R.id.r_colorPickerView, R.id.ll_r_p,
                        R.drawable.right_living_wall_sample2, R.drawable.right_living_wall_sample2, true),
                new Panel(R.id.ll_center_wall, R.id.rl_centerwall, R.id.text_well_center, R.id.ll_c_wallpaper, R.id.center_wall7, R.drawable.center_wall7,
                        R.id.rl_front_living_wall_color, R.id.ll_c_paintwall, R.id.c_colorPickerView, R.id.ll_c_p,
                        R.drawable.white_front_wall_1, R.drawable.white_front_wall_1, false),
                new Panel(R.id.ll_floaring_wall, R.id.rl_floaringwall, R.id.text_Floaring, R.id.ll_f_wallpaper, R.id.floaring_wall8, R.drawable.living_floor8,
                        R.id.rl_living_floor_bg, R.id.ll_f_paintwall, R.id.f_colorPickerView, R.id.ll_f_p,
                        R.drawable.white_living_floor1, R.drawable.white_living_floor1, false),
                new Panel(R.id.ll_celling_wall, R.id.rl_celingwall, R.id.text_Celing, R.id.ll_celinig_wallpaper, R.id.celing_wall9, R.drawable.celing_wall_9,
                        R.id.rl_top_living_color, R.id.ll_ce_paintwall, R.id.ce_colorPickerView, R.id.ll_ce_p,
                        R.drawable.celing_wall_1, R.drawable.celing_wall_1, true)};
        // The panels are exercised one after another on the same editor, so each one opens while
        // the previous panel's choices are still in place.
        for (Panel p : panels) {
            View layer = editor.findViewById(p.layer);
            editor.findViewById(p.open).performClick();
            assertEquals(View.VISIBLE, editor.findViewById(p.panel).getVisibility());
            // Opening any panel hides the main function bar.
            assertEquals(View.GONE, editor.findViewById(R.id.main_function_layout).getVisibility());
            assertEquals(Color.parseColor("#E85913"), ((TextView) editor.findViewById(p.label)).getCurrentTextColor());

            editor.findViewById(p.wallpaper).performClick();
            editor.findViewById(p.tile).performClick();
            // Choosing a tile sets it as the layer background, so the background centre matches
            // the tile resource's centre.
            assertColour(resourceCentre(p.tileDrawable), centre(layer.getBackground()));

            editor.findViewById(p.paint).performClick();
            pick((ColorPickerView) editor.findViewById(p.picker), Color.RED);
            // Painting through the inline picker replaces the tile with the panel's sample
            // drawable multiplied by the picked colour.
            assertColour(tinted(p.pickerSample, Color.RED), centre(layer.getBackground()));

            editor.findViewById(p.palette).performClick();
            // The palette button opens a dialog picker, and a blue pick there retints the same
            // sample.
            pickInDialog(Color.BLUE);
            assertColour(tinted(p.dialogSample, Color.BLUE), centre(layer.getBackground()));

            if (p.tapTints) {
                // The tile is chosen again and the layer is tapped; the result must be the sample
                // tinted with whatever colour the app last stored in Uitls.getColorCode. The
                // centre wall and the floor are not checked for this step.
                editor.findViewById(p.tile).performClick();
                layer.performClick();
                assertColour(tinted(p.dialogSample, Uitls.getColorCode), centre(layer.getBackground()));
            }
        }
    }

    @Test
    public void doneStepsBackToTheOptionsThenClosesThePanel() throws Exception {
        PatternActivity editor = editor(1);
        editor.findViewById(R.id.ll_left_wall).performClick();
        editor.findViewById(R.id.ll_paintwall).performClick();
        // Done works in two steps: the first click leaves the colour picker and shows the option
        // row again while the left-wall panel stays open.
        editor.findViewById(R.id.rl_done).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.ll_option).getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.rl_left_color).getVisibility());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.rl_leftwall).getVisibility());
        // The second click closes the panel and brings back the main function bar.
        editor.findViewById(R.id.rl_done).performClick();
        assertEquals(View.GONE, editor.findViewById(R.id.rl_leftwall).getVisibility());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.main_function_layout).getVisibility());
    }

    @Test
    public void theStripsToggleAndASceneThumbChangesTheScene() throws Exception {
        PatternActivity editor = editor(1);
        View floors = editor.findViewById(R.id.rl_floor_selector), scenes = editor.findViewById(R.id.rl_scene_selector);
        // collaps_layout toggles the floor strip, so two clicks return it to GONE.
        editor.findViewById(R.id.collaps_layout).performClick();
        assertEquals(View.VISIBLE, floors.getVisibility());
        editor.findViewById(R.id.collaps_layout).performClick();
        assertEquals(View.GONE, floors.getVisibility());
        editor.findViewById(R.id.collaps_scene_layout).performClick();
        assertEquals(View.VISIBLE, scenes.getVisibility());

        ImageView view = editor.findViewById(R.id.rl_main_living_view);
        Drawable first = view.getDrawable();
        editor.findViewById(R.id.living_thumb6).performClick();
        // The old drawable is not null, so the wait must also require a different drawable object
        // before the new scene can be checked.
        waitFor(() -> view.getDrawable() != null && view.getDrawable() != first);
        assertColour(resourceCentre(R.drawable.living_view_6), centre(view.getDrawable()));
    }

    @Test
    public void saveWritesTheSceneAndItsPreviewSharesAndDeletesIt() throws Exception {
        PatternActivity editor = editor(3);
        editor.findViewById(R.id.rl_save).performClick();
        // Saving asks for confirmation in a dialog, and its done button starts the write.
        ShadowDialog.getLatestDialog().findViewById(R.id.done).performClick();

        View scene = editor.findViewById(R.id.main_app_layout);
        // The captured bitmap has the size of main_app_layout, which shows the whole scene layout
        // is drawn, not only the room image.
        assertEquals(scene.getWidth(), Uitls.bitmap_main.getWidth());
        assertEquals(scene.getHeight(), Uitls.bitmap_main.getHeight());
        // The image is written to the public Pictures directory under wallPattern, with a name
        // made only of digits and a .png extension.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/wallPattern/" + Uitls.CURR_FILENAME);
        assertTrue(Uitls.CURR_FILENAME.matches("\\d+\\.png"));
        Bitmap file = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(scene.getWidth(), file.getWidth());
        // Width and one pixel near the top centre (x = width / 2, y = 10) tie the file's content
        // to the bitmap held in memory.
        assertEquals(Uitls.bitmap_main.getPixel(scene.getWidth() / 2, 10), file.getPixel(scene.getWidth() / 2, 10));

        PatternPreviewActivity preview = openNext(editor);
        // The preview shows the very Bitmap instance kept in Uitls.bitmap_main, not a copy decoded
        // from the file.
        assertSame(Uitls.bitmap_main, ((android.graphics.drawable.BitmapDrawable) ((ImageView) preview.findViewById(R.id.imgaefinal)).getDrawable()).getBitmap());
        preview.findViewById(R.id.img_Share).performClick();
        Intent sent = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared stream URI must open through the content resolver and decode to an image.
        try (InputStream in = app.getContentResolver().openInputStream(stream)) {
            assertNotNull(BitmapFactory.decodeStream(in));
        }

        preview.findViewById(R.id.img_Delete).performClick();
        // Confirming deletion removes the file and finishes the preview.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertFalse(saved.exists());
        assertTrue(preview.isFinishing());
        // A fresh preview that tries to delete the file again, now that it is gone, only shows a
        // "Not Exist" toast.
        PatternPreviewActivity again = open(new Intent(app, PatternPreviewActivity.class));
        again.findViewById(R.id.img_Delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertEquals("Not Exist", ShadowToast.getTextOfLatestToast());
    }
}
