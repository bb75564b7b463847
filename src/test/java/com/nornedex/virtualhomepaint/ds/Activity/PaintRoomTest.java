/*
 * Robolectric tests of the paint path from start to save. They cover the try screen's two entries,
 * camera and gallery input reaching CropActivity as a file path, ratio cropping, and
 * PaintRoomActivity opened on a bundled house or a cropped picture. They also cover region fill
 * with undo and redo, the colour picker, a gallery re-pick, saving a PNG, and the room preview's
 * share and delete. Each paint test waits on img_Loaded because loading and filling finish later
 * than the click, and shared results are read from Uitls static fields.
 */
package com.nornedex.virtualhomepaint.ds.Activity;

import static com.nornedex.virtualhomepaint.ds.TestSupport.assertSharedThroughFileProvider;
import static com.nornedex.virtualhomepaint.ds.TestSupport.deviceStorage;
import static com.nornedex.virtualhomepaint.ds.TestSupport.galleryImage;
import static com.nornedex.virtualhomepaint.ds.TestSupport.idle;
import static com.nornedex.virtualhomepaint.ds.TestSupport.jpeg;
import static com.nornedex.virtualhomepaint.ds.TestSupport.nextScreen;
import static com.nornedex.virtualhomepaint.ds.TestSupport.open;
import static com.nornedex.virtualhomepaint.ds.TestSupport.picture;
import static com.nornedex.virtualhomepaint.ds.TestSupport.tapRow;
import static com.nornedex.virtualhomepaint.ds.TestSupport.touch;
import static com.nornedex.virtualhomepaint.ds.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.nornedex.virtualhomepaint.ds.R;
import com.nornedex.virtualhomepaint.ds.Uitls;
import com.skydoves.colorpickerview.ColorPickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
public class PaintRoomTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        deviceStorage();
    }

    @Test
    public void tryOpensCameraAndGalleryAndProjectsOpensTheHouses() {
        TryColorActivity tryColor = Robolectric.buildActivity(TryColorActivity.class).setup().get();
        tryColor.findViewById(R.id.liner_TryColor).performClick();
        assertEquals(CameraGalleryActivity.class.getName(), nextScreen(tryColor));
        tryColor.findViewById(R.id.liner_Projects).performClick();
        assertEquals(ProjectsActivity.class.getName(), nextScreen(tryColor));
        tryColor.onBackPressed();
        assertTrue(tryColor.isFinishing());
    }

    @Test
    public void aCameraShotIsWrittenWhereTheCaptureWasToldAndGoesToCrop() throws Exception {
        CameraGalleryActivity screen = Robolectric.buildActivity(CameraGalleryActivity.class).setup().get();
        screen.findViewById(R.id.liner_Camera).performClick();
        // The capture is started for a result and carries the output Uri the camera app should
        // write to.
        ShadowActivity.IntentForResult capture = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The test plays the camera app: it writes a 640 by 480 JPEG to that Uri before reporting
        // RESULT_OK.
        try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
            picture(640, 480).compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        // receiveResult delivers the result to the screen as onActivityResult would.
        shadowOf(screen).receiveResult(capture.intent, Activity.RESULT_OK, null);

        Intent crop = shadowOf(screen).getNextStartedActivity();
        assertEquals(CropActivity.class.getName(), crop.getComponent().getClassName());
        // Crop receives a file path in the "imageUri" extra, not a Uri, and the width 640 shows it
        // is the captured picture.
        assertEquals(640, BitmapFactory.decodeFile(crop.getStringExtra("imageUri")).getWidth());

        // a camera app that ignores the output location hands back its thumbnail, which is saved instead
        screen.findViewById(R.id.liner_Camera).performClick();
        capture = shadowOf(screen).getNextStartedActivityForResult();
        // This time the result carries a 64 by 48 bitmap in "data", and the file at the output Uri
        // is never written.
        shadowOf(screen).receiveResult(capture.intent, Activity.RESULT_OK, new Intent().putExtra("data", picture(64, 48)));
        File saved = new File(shadowOf(screen).getNextStartedActivity().getStringExtra("imageUri"));
        // The thumbnail is written into a folder named saved_images, and that file is what crop
        // gets.
        assertEquals("saved_images", saved.getParentFile().getName());
        assertEquals(64, BitmapFactory.decodeFile(saved.getPath()).getWidth());
    }

    @Test
    public void aGalleryPickGoesToCropAsItsFilePath() throws Exception {
        CameraGalleryActivity screen = Robolectric.buildActivity(CameraGalleryActivity.class).setup().get();
        screen.findViewById(R.id.liner_Gallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The picked Uri points at an 80 by 60 picture, so crop must get a path that decodes to
        // that width.
        Uri picked = galleryImage(app.getContentResolver(), picture(80, 60));
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));

        Intent crop = shadowOf(screen).getNextStartedActivity();
        assertEquals(CropActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(80, BitmapFactory.decodeFile(crop.getStringExtra("imageUri")).getWidth());

        // a picture from a provider with no file path to give is refused, not a crash
        File shared = jpeg(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "shared.jpg", picture(80, 60));
        Uri noPath = FileProvider.getUriForFile(app, app.getPackageName() + ".provider", shared);
        // Cleared so that the null check below sees only what this second result started.
        shadowOf(screen).clearNextStartedActivities();
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(noPath));
        assertEquals("Can't open the selected picture", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    private CropActivity cropScreen() throws Exception {
        // A 400 by 300 photo in the cache directory, opened in crop by its path.
        File photo = jpeg(app.getCacheDir(), "photo.jpg", picture(400, 300));
        CropActivity crop = open(new Intent(app, CropActivity.class).putExtra("imageUri", photo.getPath()));
        assertNotNull(((ImageView) crop.findViewById(R.id.cropImageView)).getDrawable());
        return crop;
    }

    @Test
    public void aRatioButtonSetsTheFrameAndDoneCropsToItAndOpensPainting() throws Exception {
        CropActivity crop = cropScreen();
        crop.findViewById(R.id.liner_16by9).performClick();
        assertEquals(16, crop.ratio_x);
        assertEquals(9, crop.ratio_y);
        crop.findViewById(R.id.img_done).performClick();

        Bitmap cropped = CroppedImage.instance().cropped_image;
        // A 16:9 frame on 400 by 300 uses the full width: 400 × 9 / 16 = 225 rows high.
        assertEquals(400, cropped.getWidth());
        assertEquals(225, cropped.getHeight());
        // The cropped picture is also published as a content Uri in Uitls.image_Uri.
        assertEquals("content", Uitls.image_Uri.getScheme());
        Intent paint = shadowOf(crop).getNextStartedActivity();
        assertEquals(PaintRoomActivity.class.getName(), paint.getComponent().getClassName());
        // The "Activity" extra tells the paint screen where the picture came from: "CropActivity"
        // here, and "ProjectActivity" for a house.
        assertEquals("CropActivity", paint.getStringExtra("Activity"));
        PaintRoomActivity room = open(paint);
        waitFor(() -> room.img_Loaded);
        // The painted bitmap keeps the crop's shape: 400 / 225 ≈ 1.78, within 0.02 of 16/9.
        assertEquals(16 / 9f, Uitls.imageBitmap.getWidth() / (float) Uitls.imageBitmap.getHeight(), 0.02f);
    }

    /**
     * Types both values, confirms, and returns whichever dialog is showing afterwards, which is a
     * new one when the input was refused.
     */
    private Dialog enterRatio(Dialog dialog, String x, String y) {
        ((EditText) dialog.findViewById(R.id.edt_ratioX)).setText(x);
        ((EditText) dialog.findViewById(R.id.edt_ratioY)).setText(y);
        dialog.findViewById(R.id.btn_yes).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void customRatioDialogRefusesBadValuesAndCropsToAGoodOne() throws Exception {
        CropActivity crop = cropScreen();
        crop.findViewById(R.id.liner_customview).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Each row holds X, Y and the expected toast. A blank or decimal value names its field,
        // while "2a" asks for a valid number.
        String[][] refused = {{"", "20", "Enter value for Ratio X."}, {"2.5", "20", "Enter value for Ratio X."},
                {"20", "", "Enter value for Ratio Y."}, {"20", "2.5", "Enter value for Ratio Y."}, {"2a", "20", "Enter a valid number."}};
        for (String[] input : refused) {
            Dialog next = enterRatio(dialog, input[0], input[1]);
            assertEquals(input[2], ShadowToast.getTextOfLatestToast());
            // A refused input closes the dialog and opens a fresh one, so the loop continues on
            // the new dialog.
            assertFalse(dialog.isShowing());
            assertTrue(next.isShowing());
            dialog = next;
        }
        // Whole numbers below 15 keep the same dialog open and set an error on the field: 10 fails
        // on X, then 14 fails on Y.
        assertEquals(dialog, enterRatio(dialog, "10", "20"));
        assertEquals("minimum x value 15 ", ((EditText) dialog.findViewById(R.id.edt_ratioX)).getError().toString());
        enterRatio(dialog, "20", "14");
        assertEquals("minimum Y value 15 ", ((EditText) dialog.findViewById(R.id.edt_ratioY)).getError().toString());
        assertTrue(dialog.isShowing());

        enterRatio(dialog, "20", "30");
        assertFalse(dialog.isShowing());
        assertEquals(20, crop.ratio_x);
        assertEquals(30, crop.ratio_y);
        crop.findViewById(R.id.img_done).performClick();
        // A 20:30 frame on 400 by 300 is limited by height: 300 × 20 / 30 = 200 wide.
        assertEquals(200, CroppedImage.instance().cropped_image.getWidth());
        assertEquals(300, CroppedImage.instance().cropped_image.getHeight());
    }

    @Test
    public void projectsShowThe32HousesAndATapPaintsThatHouse() throws Exception {
        ProjectsActivity projects = Robolectric.buildActivity(ProjectsActivity.class).setup().get();
        RecyclerView list = projects.findViewById(R.id.rv_image);
        // Tapping row 4 must show the house_5 picture, as checked below.
        assertEquals(32, list.getAdapter().getItemCount());
        tapRow(list, 4);
        Intent paint = shadowOf(projects).getNextStartedActivity();
        // The projects tap passes "ProjectActivity" and stores the house index in Uitls rather
        // than in the intent.
        assertEquals("ProjectActivity", paint.getStringExtra("Activity"));
        assertEquals(4, Uitls.pos_imageview);

        PaintRoomActivity room = open(paint);
        waitFor(() -> room.img_Loaded);
        Bitmap house = BitmapFactory.decodeResource(app.getResources(), R.drawable.house_5);
        // The centre pixel of the resource is compared channel by channel, within 3, against the
        // shown bitmap's centre.
        int expected = house.getPixel(house.getWidth() / 2, house.getHeight() / 2);
        int shown = ((android.graphics.drawable.BitmapDrawable) ((ImageView) room.findViewById(R.id.imageView)).getDrawable()).getBitmap()
                .getPixel(Uitls.imageBitmap.getWidth() / 2, Uitls.imageBitmap.getHeight() / 2);
        assertEquals(Color.red(expected), Color.red(shown), 3);
        assertEquals(Color.green(expected), Color.green(shown), 3);
        assertEquals(Color.blue(expected), Color.blue(shown), 3);
    }

    private PaintRoomActivity paintHouse() throws Exception {
        // Sets house 0 and takes the project path, as a projects tap on the first row would.
        Uitls.pos_imageview = 0;
        PaintRoomActivity room = open(new Intent(app, PaintRoomActivity.class).putExtra("Activity", "ProjectActivity"));
        waitFor(() -> room.img_Loaded);
        return room;
    }

    @Test
    public void aTapFillsOnlyTheTouchedRegionKeepingShadingAndUndoRedoFollow() throws Exception {
        PaintRoomActivity room = paintHouse();
        // A copy of the picture before any fill, to compare pixels after undo.
        Bitmap before = Uitls.imageBitmap.copy(Bitmap.Config.ARGB_8888, false);
        int w = before.getWidth(), h = before.getHeight();
        room.findViewById(R.id.liner_yello).performClick();
        // The yellow swatch sets Color_Fill to #FEAB06 and moves the selection mark onto itself.
        assertEquals(Color.parseColor("#FEAB06"), room.Color_Fill);
        assertEquals(View.VISIBLE, room.findViewById(R.id.view_yello).getVisibility());
        assertEquals(View.GONE, room.findViewById(R.id.view_white).getVisibility());

        // a tap under the picture paints nothing and leaves the screen ready for the next tap
        touch(room.findViewById(R.id.imageView), MotionEvent.ACTION_DOWN, w / 2f, h + 5f);
        touch(room.findViewById(R.id.imageView), MotionEvent.ACTION_DOWN, w / 2f, h / 2f);
        // The test expects layers to grow by one per fill: 2 after this first fill and 3 after the
        // next. A fresh load leaves 1.
        waitFor(() -> room.img_Loaded && room.layers.size() == 2);
        int painted = Uitls.imageBitmap.getPixel(w / 2, h / 2);
        // the swatch's hue at the pixel's own brightness
        double luminance = room.luminanceArr[w / 2 + (h / 2) * w];
        // Each channel is the swatch's channel times 255 / lightLuminance times the pixel's
        // luminance. A pixel with half another's luminance gets half its channel values, so the
        // shading survives the fill.
        assertEquals(Math.round(0xFE * 255 / room.lightLuminance * luminance), Color.red(painted));
        assertEquals(Math.round(0xAB * 255 / room.lightLuminance * luminance), Color.green(painted));
        assertEquals(Math.round(0x06 * 255 / room.lightLuminance * luminance), Color.blue(painted));
        // A second point, w/8 right and h/8 up, lies in the same region and must get the identical
        // colour.
        assertEquals(painted, Uitls.imageBitmap.getPixel(w / 2 + w / 8, h / 2 - h / 8));
        // across the block's edge the ground keeps its colour
        assertEquals(before.getPixel(w / 10, h / 10), Uitls.imageBitmap.getPixel(w / 10, h / 10));
        assertEquals(before.getPixel(w - w / 10, h - h / 10), Uitls.imageBitmap.getPixel(w - w / 10, h - h / 10));

        // Undo restores the centre to the saved copy; a second undo has nothing left and says so.
        room.findViewById(R.id.liner_undo).performClick();
        assertEquals(before.getPixel(w / 2, h / 2), Uitls.imageBitmap.getPixel(w / 2, h / 2));
        room.findViewById(R.id.liner_undo).performClick();
        assertEquals("Nothing to Undo!", ShadowToast.getTextOfLatestToast());
        // Redo brings the fill back, and a second redo finds nothing.
        room.findViewById(R.id.liner_Redo).performClick();
        assertEquals(painted, Uitls.imageBitmap.getPixel(w / 2, h / 2));
        assertEquals("Redo performed successfully", ShadowToast.getTextOfLatestToast());
        room.findViewById(R.id.liner_Redo).performClick();
        assertEquals("Nothing to redo!", ShadowToast.getTextOfLatestToast());

        // a fill after a redo is undone on its own
        touch(room.findViewById(R.id.imageView), MotionEvent.ACTION_DOWN, w / 10f, h / 10f);
        // The corner fill is the third layer, and undoing it restores only the corner while the
        // centre stays painted.
        waitFor(() -> room.img_Loaded && room.layers.size() == 3);
        room.findViewById(R.id.liner_undo).performClick();
        assertEquals(before.getPixel(w / 10, h / 10), Uitls.imageBitmap.getPixel(w / 10, h / 10));
        assertEquals(painted, Uitls.imageBitmap.getPixel(w / 2, h / 2));

        // a new swatch clears what undo kept for redo
        room.findViewById(R.id.liner_undo).performClick();
        room.findViewById(R.id.liner_grey).performClick();
        room.findViewById(R.id.liner_Redo).performClick();
        assertEquals("Nothing to redo!", ShadowToast.getTextOfLatestToast());
        // The centre stays as it was before any fill.
        assertEquals(before.getPixel(w / 2, h / 2), Uitls.imageBitmap.getPixel(w / 2, h / 2));
    }

    private static ColorPickerView findPicker(View view) {
        // Depth-first search of the view tree for the first ColorPickerView, giving null if there
        // is none.
        if (view instanceof ColorPickerView) {
            return (ColorPickerView) view;
        }
        // The loop condition stops at once for a view that is not a ViewGroup.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ColorPickerView found = findPicker(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Picks colour on a picker as a drag on its palette does (slide bars at full alpha and brightness). */
    public static void pick(ColorPickerView picker, int colour) {
        // setPureColor moves the picker's colour, and fireColorListener delivers it to the
        // listener flagged as from the user.
        picker.setPureColor(colour);
        picker.fireColorListener(colour, true);
    }

    /** Picks colour in the picker dialog that is showing and confirms it. */
    public static void pickInDialog(int colour) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        idle();
        // The picker sits somewhere inside the dialog's decor view, so it is found by searching.
        pick(findPicker(dialog.getWindow().getDecorView()), colour);
        // The positive button applies the colour to the paint screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void theColourPickerDialogSetsTheFillColour() throws Exception {
        PaintRoomActivity room = paintHouse();
        room.findViewById(R.id.liner_yello).performClick();
        room.findViewById(R.id.liner_Color_Picker).performClick();
        // Blue replaces the yellow chosen just before.
        pickInDialog(Color.BLUE);
        assertEquals(Color.BLUE, room.Color_Fill);
    }

    @Test
    public void aGalleryRePickReloadsThePicture() throws Exception {
        PaintRoomActivity room = paintHouse();
        room.findViewById(R.id.liner_gallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(room).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        Uri picked = galleryImage(app.getContentResolver(), picture(200, 100));
        shadowOf(room).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // Waits until the loaded bitmap is twice as wide as it is high, which is the 200 by 100
        // pick rather than the house.
        waitFor(() -> room.img_Loaded && Uitls.imageBitmap.getWidth() == 2 * Uitls.imageBitmap.getHeight());
        // A new picture starts a fresh history with a single layer.
        assertEquals(1, room.layers.size());
    }

    @Test
    public void saveWritesAPngOfWhatTheViewShowsAndOpensThePreview() throws Exception {
        PaintRoomActivity room = paintHouse();
        room.findViewById(R.id.img_save).performClick();
        // Confirming the save dialog writes the file and records its path in Uitls.image_uri.
        ShadowDialog.getLatestDialog().findViewById(R.id.done).performClick();

        File saved = new File(Uitls.image_uri);
        // The painting is saved into a folder named PaintRoom, the one the saved paintings tab
        // lists.
        assertEquals("PaintRoom", saved.getParentFile().getName());
        // File names are Photo_ followed by digits, with a .png extension.
        assertTrue(saved.getName().matches("Photo_\\d+\\.png"));
        Bitmap png = BitmapFactory.decodeFile(saved.getPath());
        View shown = room.findViewById(R.id.imageView);
        // The PNG has the size of the image view, not of the bitmap: it is what the view shows.
        assertEquals(shown.getWidth(), png.getWidth());
        assertEquals(shown.getHeight(), png.getHeight());
        int x = Uitls.imageBitmap.getWidth() / 2, y = Uitls.imageBitmap.getHeight() / 2;
        // At the bitmap's centre, the saved pixel equals the painted one.
        assertEquals(Uitls.imageBitmap.getPixel(x, y), png.getPixel(x, y));
        assertEquals(Paint_Room_PreviewActivity.class.getName(), nextScreen(room));
    }

    @Test
    public void roomPreviewSharesThroughTheFileProviderAndDeletesTheFile() throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/PaintRoom/");
        File file = jpeg(dir, "Photo_1.png", picture(50, 40));
        // The room preview reads the file to show from Uitls.image_uri.
        Uitls.image_uri = file.getPath();
        Paint_Room_PreviewActivity preview = open(new Intent(app, Paint_Room_PreviewActivity.class));
        assertNotNull(((ImageView) preview.findViewById(R.id.imgaefinal)).getDrawable());

        // Both share controls must produce the same FileProvider share of this file.
        for (int share : new int[]{R.id.liner_Share, R.id.img_share_item}) {
            preview.findViewById(share).performClick();
            assertSharedThroughFileProvider(preview, file);
        }

        preview.findViewById(R.id.img_delete_item).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertFalse(file.exists());
        assertTrue(preview.isFinishing());

        // The file is gone now, so a delete through the other control toasts "Not Exist" and still
        // finishes.
        Paint_Room_PreviewActivity again = open(new Intent(app, Paint_Room_PreviewActivity.class));
        again.findViewById(R.id.liner_Delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertEquals("Not Exist", ShadowToast.getTextOfLatestToast());
        assertTrue(again.isFinishing());

        // opened with no picture at all, both deletes say so and close
        Uitls.image_uri = null;
        for (int delete : new int[]{R.id.img_delete_item, R.id.liner_Delete}) {
            Paint_Room_PreviewActivity empty = open(new Intent(app, Paint_Room_PreviewActivity.class));
            // Reset so that the toast checked below can only come from this delete.
            ShadowToast.reset();
            empty.findViewById(delete).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
            assertEquals("Not Exist", ShadowToast.getTextOfLatestToast());
            assertTrue(empty.isFinishing());
        }
    }
}
