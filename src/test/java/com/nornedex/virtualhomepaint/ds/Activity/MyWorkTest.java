/*
 * Robolectric tests of the my work screen, MyCretation, with its two tabs of saved pictures and
 * the previews they open. Each test writes two solid-colour pictures into a Pictures folder with
 * fixed modification times, blue older and red newer. The newest-first order can then be checked
 * by the colour at a row's centre. previewJob runs a whole round: tap a row, open the preview, run
 * 360 view, share and delete through the popup, then restart my work and check the list and the
 * delete flag.
 */
package com.nornedex.virtualhomepaint.ds.Activity;

import static com.nornedex.virtualhomepaint.ds.TestSupport.assertSharedThroughFileProvider;
import static com.nornedex.virtualhomepaint.ds.TestSupport.centre;
import static com.nornedex.virtualhomepaint.ds.TestSupport.deviceStorage;
import static com.nornedex.virtualhomepaint.ds.TestSupport.idle;
import static com.nornedex.virtualhomepaint.ds.TestSupport.jpeg;
import static com.nornedex.virtualhomepaint.ds.TestSupport.openNext;
import static com.nornedex.virtualhomepaint.ds.TestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.nornedex.virtualhomepaint.ds.D_View_Color_Activity;
import com.nornedex.virtualhomepaint.ds.D_View_Pattern_Activity;
import com.nornedex.virtualhomepaint.ds.Pref;
import com.nornedex.virtualhomepaint.ds.R;
import com.nornedex.virtualhomepaint.ds.fragment.Pattern_PerviewActivity;
import com.nornedex.virtualhomepaint.ds.fragment.WallColor_PerviewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MyWorkTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private File older, newer;

    @Before
    public void setUp() throws Exception {
        deviceStorage();
        // The delete flags are static and outlive a test, so both start true again here.
        WallColor_PerviewActivity.check_delete = true;
        Pattern_PerviewActivity.pattern_check_delete = true;
    }

    /** Two saved pictures in the folder, in one solid colour each, the red one saved last. */
    private void saved(String folder) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/" + folder);
        older = jpeg(dir, "older.png", solid(Color.BLUE));
        newer = jpeg(dir, "newer.png", solid(Color.RED));
        // Explicit times fix the order whatever the write order or clock: 2,000,000 beats
        // 1,000,000, so newer is index 0.
        older.setLastModified(1_000_000L);
        newer.setLastModified(2_000_000L);
    }

    private static Bitmap solid(int colour) {
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        return bitmap;
    }

    private static int shown(ImageView view) {
        return centre(view.getDrawable());
    }

    private static void assertRedder(boolean red, int colour) {
        // Pure red gives red 255 and blue 0, and pure blue the reverse. The thresholds 200 and 50
        // leave a margin for small changes in decoding.
        assertEquals(red, Color.red(colour) > 200 && Color.blue(colour) < 50);
    }

    private MyCretation myWork() {
        // setup drives the activity through create, start and resume.
        MyCretation myWork = Robolectric.buildActivity(MyCretation.class).setup().get();
        idle();
        return myWork;
    }

    private static void choose(PopupMenu menu, int item) {
        // Calls the listener the preview set on the popup directly with the menu item, as a tap on
        // that item would.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
    }

    @Test
    public void tabsListEachFolderNewestFirstAndKeepThePage() throws Exception {
        saved("PaintRoom");
        MyCretation myWork = myWork();
        RecyclerView paintings = myWork.findViewById(R.id.recycler_Well_Color);
        // Both PaintRoom files are listed: row 0 shows red, the newer file, and row 1 shows blue.
        assertEquals(2, paintings.getAdapter().getItemCount());
        assertRedder(true, shown(paintings.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mywork_row_image)));
        assertRedder(false, shown(paintings.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.mywork_row_image)));
        assertEquals(View.GONE, myWork.findViewById(R.id.txt_empty).getVisibility());
        // Both tabs' layouts use the id txt_empty, so the pattern tab's message is found through
        // the parent of its own list. That folder is empty here.
        View patternsEmpty = ((View) myWork.findViewById(R.id.recycler_textr).getParent()).findViewById(R.id.txt_empty);
        assertEquals(View.VISIBLE, patternsEmpty.getVisibility());

        myWork.findViewById(R.id.ll_pattern).performClick();
        ViewPager pager = myWork.findViewById(R.id.viewpager);
        assertEquals(1, pager.getCurrentItem());
        // The chosen tab is stored under "setpos", and a fresh my work screen opens on it.
        assertEquals(1, Pref.getIntValue(myWork, "setpos"));
        assertEquals(1, ((ViewPager) myWork().findViewById(R.id.viewpager)).getCurrentItem());
        myWork.findViewById(R.id.ll_wallcolor).performClick();
        assertEquals(0, pager.getCurrentItem());
        // a swipe to the left turns to the textured page
        pager.beginFakeDrag();
        // The drag is 0.6 of the page width to the left, and the test expects the pager to settle
        // on page 1.
        pager.fakeDragBy(-pager.getWidth() * 0.6f);
        pager.endFakeDrag();
        // No frames are drawn here, so the settle is advanced by hand, 16 ms of looper time and
        // one computeScroll per frame. It stops when the scroll reaches one page width, or after
        // 100 frames.
        for (int frame = 0; frame < 100 && pager.getScrollX() != pager.getWidth(); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            pager.computeScroll(); // what each drawn frame does
        }
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, Pref.getIntValue(myWork, "setpos"));

        myWork.findViewById(R.id.ll_pattern).performClick();
        // Back stores tab 0 again and finishes the screen.
        myWork.onBackPressed();
        assertEquals(0, Pref.getIntValue(myWork, "setpos"));
        assertTrue(myWork.isFinishing());
    }

    @Test
    public void aPaintingOpensItsPreviewWith360ViewShareAndDelete() throws Exception {
        previewJob("PaintRoom", R.id.recycler_Well_Color, 1, D_View_Color_Activity.class, () -> WallColor_PerviewActivity.check_delete);
    }

    @Test
    public void aPatternOpensItsPreviewWith360ViewShareAndDelete() throws Exception {
        previewJob("wallPattern", R.id.recycler_textr, 0, D_View_Pattern_Activity.class, () -> Pattern_PerviewActivity.pattern_check_delete);
    }

    /**
     * Taps the picture at position (0 the newer, red one) in the folder's tab, then runs its preview's
     * menu; my work then restarts itself without the deleted file and resets the delete flag.
     */
    private void previewJob(String folder, int list, int position, Class<?> view360, BooleanSupplier checkDelete) throws Exception {
        saved(folder);
        File tapped = position == 0 ? newer : older;
        ActivityController<MyCretation> myWork = Robolectric.buildActivity(MyCretation.class).setup();
        idle();
        tapRow(myWork.get().findViewById(list), position);
        Activity preview = openNext(myWork.get());
        // My work is paused and stopped, as it would be behind the preview, so that it can be
        // restarted later.
        myWork.pause().stop();
        assertRedder(tapped == newer, shown(preview.findViewById(R.id.imgaefinal)));
        menuActions(preview, view360, tapped);
        // The delete inside menuActions has cleared the flag.
        assertFalse(checkDelete.getAsBoolean());

        // Coming back after a delete makes my work finish itself and start a new copy, which
        // openNext then returns.
        myWork.restart().start().resume();
        assertTrue(myWork.get().isFinishing());
        myWork.pause().stop().destroy();
        MyCretation restarted = openNext(myWork.get());
        // One of the two files is left.
        assertEquals(1, ((RecyclerView) restarted.findViewById(list)).getAdapter().getItemCount());
        // The restarted screen has set the flag back to true.
        assertTrue(checkDelete.getAsBoolean());
    }

    /** The preview's menu: 360 view of file, its share through the FileProvider, then its delete. */
    private void menuActions(Activity preview, Class<?> view360, File file) throws Exception {
        preview.findViewById(R.id.img_more_app).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        choose(menu, R.id.item_360view);
        // peek leaves the intent queued, so openNext below can still start the 360 screen from it.
        Intent threeSixty = shadowOf(preview).peekNextStartedActivity();
        assertEquals(view360.getName(), threeSixty.getComponent().getClassName());
        // The path is compared, not the position, so the 360 screen gets the tapped file.
        assertEquals(file.getPath(), threeSixty.getStringExtra("image_url"));
        D_View_Color_Activity view = openNext(preview);
        // The 360 view shows red only for the newer file.
        assertEquals(file == newer, Color.red(shown(view.findViewById(R.id.img_3D_View))) > 200);
        view.onBackPressed();
        assertTrue(view.isFinishing());

        choose(menu, R.id.item_share);
        assertSharedThroughFileProvider(preview, file);

        choose(menu, R.id.item_delete);
        // Confirming the dialog deletes the file and closes the preview.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertFalse(file.exists());
        assertTrue(preview.isFinishing());
    }
}
