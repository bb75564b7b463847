/*
 * Robolectric tests for the home screen that the launcher opens, and for the gates around it. Ads
 * and the remove-ads icon appear only when the installer is the Play Store, a network is active
 * and the REMOVE_ADS flag is off. The screen height picks which ad slot shows. Each home entry
 * first asks for camera and media-image permissions and only then opens its screen, and a denial
 * leads to a dialog that opens the app settings. Other tests feed billing results into the home
 * screen, and check the info screen and the exit confirmation. launch and installedFromPlayStore
 * set up that state, and installedFromPlayStore has to run before launch for the gate to apply.
 */
package com.nornedex.virtualhomepaint.ds;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static com.nornedex.virtualhomepaint.ds.TestSupport.nextScreen;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.appizona.yehiahd.fastsave.FastSave;
import com.google.android.gms.ads.AdView;
import com.nornedex.virtualhomepaint.ds.Activity.CameraGalleryActivity;
import com.nornedex.virtualhomepaint.ds.Activity.MyCretation;
import com.nornedex.virtualhomepaint.ds.Activity.ProjectsActivity;
import com.nornedex.virtualhomepaint.ds.Activity.SecondActivity;
import com.nornedex.virtualhomepaint.ds.Activity.TryColorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Order matters, because assertArrayEquals compares the requested array element by element.
     */
    static final String[] MEDIA_PERMISSIONS = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA};

    /** Starts the app as a launcher does: the manifest's MAIN/LAUNCHER activity, found by its intent. */
    static Activity launch() throws ClassNotFoundException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        // asSubclass throws ClassCastException if the manifest's launcher component is not an
        // Activity.
        Class<? extends Activity> start = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(start, launch).setup().get();
        // Idles the main looper so work the activity posts during setup, such as the ad layout,
        // finishes before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** This app as the Play Store installed it: the gate that lets ads and the purchase show. */
    static void installedFromPlayStore() {
        // com.android.vending is the Play Store's package name; the activities read the installer
        // when they are created, so this must run before launch.
        RuntimeEnvironment.getApplication().getPackageManager().setInstallerPackageName(BuildConfig.APPLICATION_ID, "com.android.vending");
    }

    @Test
    public void launcherIntentOpensHomeWithItsThreeEntries() throws Exception {
        Activity home = launch();
        assertTrue(home instanceof SecondActivity);
        assertTrue(home.findViewById(R.id.liner_WellPaint).isShown());
        assertTrue(home.findViewById(R.id.liner_PatternPaint).isShown());
        assertTrue(home.findViewById(R.id.liner_MyWork).isShown());
    }

    @Test
    public void noAdsNorRemoveAdsIconUnlessInstalledFromPlayStore() throws Exception {
        Activity home = launch();
        // Robolectric records no installer by default, so both the ad area and the remove-ads icon
        // stay hidden.
        assertEquals(View.GONE, home.findViewById(R.id.ad_layout).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.img_ads).getVisibility());
    }

    @Test
    public void playUserOnlineGetsRemoveAdsIconAndABannerWhenLittleHeightIsLeft() throws Exception {
        installedFromPlayStore();
        Activity home = launch();
        assertEquals(View.VISIBLE, home.findViewById(R.id.img_ads).getVisibility());
        // Home places the AdView as the third child of ad_layout, at index 2.
        assertTrue(((ViewGroup) home.findViewById(R.id.ad_layout)).getChildAt(2) instanceof AdView);
        assertEquals(View.GONE, home.findViewById(R.id.rel_rect_banner).getVisibility());
        // At the default test screen height the small banner slot is used and the rectangle slot
        // stays hidden.
        assertEquals(View.VISIBLE, home.findViewById(R.id.rel_banner).getVisibility());
    }

    @Test
    @Config(qualifiers = "h900dp")
    public void tallScreenGetsTheRectangleAd() throws Exception {
        installedFromPlayStore();
        Activity home = launch();
        assertTrue(((ViewGroup) home.findViewById(R.id.ad_layout)).getChildAt(2) instanceof AdView);
        assertEquals(View.GONE, home.findViewById(R.id.rel_banner).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.rel_rect_banner).getVisibility());
    }

    @Test
    public void offlineHidesTheRemoveAdsIconAndTheAd() throws Exception {
        installedFromPlayStore();
        Context context = RuntimeEnvironment.getApplication();
        // A null active network makes the app see the device as offline even though the installer
        // gate passes.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity home = launch();
        assertEquals(View.GONE, home.findViewById(R.id.img_ads).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.ad_layout).getVisibility());
    }

    @Test
    public void otherScreensShowAdsOnlyPastTheSameGatesAndBackLeavesThem() {
        View adArea = Robolectric.buildActivity(CameraGalleryActivity.class).setup().get().findViewById(R.id.ad_layout);
        assertEquals(View.GONE, adArea.getVisibility());

        installedFromPlayStore();
        adArea = Robolectric.buildActivity(CameraGalleryActivity.class).setup().get().findViewById(R.id.ad_layout);
        // On CameraGalleryActivity the AdView is the first child of ad_layout, unlike home where
        // it sits at index 2.
        assertTrue(((ViewGroup) adArea).getChildAt(0) instanceof AdView);
        TryColorActivity tryColor = Robolectric.buildActivity(TryColorActivity.class).setup().get();
        assertEquals(View.VISIBLE, tryColor.findViewById(R.id.ad_layout).getVisibility());
        tryColor.onBackPressed();
        assertTrue(tryColor.isFinishing());

        // Setting the stored REMOVE_ADS flag hides ads even when the Play Store gate passes.
        FastSave.getInstance().saveBoolean("REMOVE_ADS", true);
        adArea = Robolectric.buildActivity(ProjectsActivity.class).setup().get().findViewById(R.id.ad_layout);
        assertEquals(View.GONE, adArea.getVisibility());
    }

    @Test
    public void eachEntryAsksForPermissionsThenOpensItsScreen() throws Exception {
        int[] entries = {R.id.liner_WellPaint, R.id.liner_PatternPaint, R.id.liner_MyWork};
        // Request codes line up by index with entries and screens: WellPaint uses 101 for
        // TryColorActivity, PatternPaint uses 102 for AllShow_Activity and MyWork uses 103 for
        // MyCretation.
        int[] codes = {101, 102, 103};
        Class<?>[] screens = {TryColorActivity.class, AllShow_Activity.class, MyCretation.class};
        for (int i = 0; i < entries.length; i++) {
            // Each pass denies the permissions again and launches a fresh home, so every entry
            // starts from the request path.
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(MEDIA_PERMISSIONS);
            SecondActivity home = (SecondActivity) launch();
            home.findViewById(entries[i]).performClick();
            ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
            assertEquals(codes[i], request.requestCode);
            assertArrayEquals(MEDIA_PERMISSIONS, request.requestedPermissions);
            // Robolectric records a permission request as a started activity with
            // ACTION_REQUEST_PERMISSIONS, which also takes it off the started-activity queue.
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(home).getNextStartedActivity().getAction());

            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MEDIA_PERMISSIONS);
            // The grant is applied to the app before the result callback runs, so the activity's
            // own permission check also sees it granted.
            home.onRequestPermissionsResult(codes[i], MEDIA_PERMISSIONS, new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED});
            assertEquals(screens[i].getName(), nextScreen(home));

            // once granted, a tap opens the screen at once
            home.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), nextScreen(home));
        }
    }

    @Test
    public void aDenialThenATapShowsTheSettingsDialogWhoseOkOpensAppSettings() throws Exception {
        // The permissions are not granted when home starts, so the first tap goes straight to a
        // request.
        SecondActivity home = (SecondActivity) launch();
        home.findViewById(R.id.liner_WellPaint).performClick();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(home).getNextStartedActivity().getAction());
        home.onRequestPermissionsResult(101, MEDIA_PERMISSIONS, new int[]{PERMISSION_DENIED, PERMISSION_DENIED});
        // A denial starts nothing; the earlier read already took the request intent off the queue,
        // so null here means no screen opened.
        assertNull(shadowOf(home).getNextStartedActivity());

        home.findViewById(R.id.liner_WellPaint).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.rel_okay).performClick();
        // The dialog's OK starts the app-details settings for result with request code 1, for this
        // package's URI.
        ShadowActivity.IntentForResult settings = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(1, settings.requestCode);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals("package:" + BuildConfig.APPLICATION_ID, settings.intent.getDataString());
    }

    @Test
    public void removeAdsDialogFindsNothingToBuyUntilAPaidPurchaseArrives() throws Exception {
        installedFromPlayStore();
        SecondActivity home = (SecondActivity) launch();
        home.findViewById(R.id.img_ads).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("In-App Purchase", ((TextView) dialog.findViewById(R.id.dialog_conform_txt_header)).getText().toString());
        // The purchase dialog's yes button closes the dialog without starting anything and without
        // marking ads as purchased.
        dialog.findViewById(R.id.dialog_conform_btn_yes).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(ACApplication.IsAdPurchased());

        BillingResult ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
        // A pending purchase, even with an OK response, does not count as bought.
        home.onPurchasesUpdated(ok, Collections.singletonList(purchase(Purchase.PurchaseState.PENDING)));
        assertFalse(ACApplication.IsAdPurchased());

        // A purchased state for remove_ads sets the purchase flag and hides both the icon and the
        // ad area at once.
        home.onPurchasesUpdated(ok, Collections.singletonList(purchase(Purchase.PurchaseState.PURCHASED)));
        assertTrue(ACApplication.IsAdPurchased());
        assertEquals(View.GONE, home.findViewById(R.id.img_ads).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.ad_layout).getVisibility());
    }

    @Test
    public void anItemAlreadyOwnedRemovesTheAds() throws Exception {
        installedFromPlayStore();
        SecondActivity home = (SecondActivity) launch();
        // ITEM_ALREADY_OWNED counts as bought even with a null purchase list.
        home.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED).build(), null);
        assertTrue(ACApplication.IsAdPurchased());
        assertEquals(View.GONE, home.findViewById(R.id.img_ads).getVisibility());
    }

    private static Purchase purchase(int state) throws Exception {
        // Builds a remove_ads purchase from the billing JSON with the given state and an empty
        // signature; the constructor throws if the JSON does not parse.
        return new Purchase("{\"productIds\":[\"remove_ads\"],\"purchaseState\":" + state + ",\"acknowledged\":false,\"purchaseToken\":\"token\"}", "");
    }

    @Test
    public void infoShowsTheVersionAndBackAsksBeforeLeaving() throws Exception {
        Activity home = launch();
        home.findViewById(R.id.img_info).performClick();
        // The info icon only starts InfoActivity, so the test builds that screen itself from the
        // captured intent.
        Intent info = shadowOf(home).getNextStartedActivity();
        Activity infoScreen = Robolectric.buildActivity(InfoActivity.class, info).setup().get();
        assertEquals(home.getString(R.string.app_name), ((TextView) infoScreen.findViewById(R.id.info_lbl_header)).getText().toString());
        assertEquals("Version " + BuildConfig.VERSION_NAME, ((TextView) infoScreen.findViewById(R.id.setting_txt_version)).getText().toString());

        home.onBackPressed();
        // Back on home starts ExitActivity instead of finishing, so the app asks before it leaves.
        Intent exit = shadowOf(home).getNextStartedActivity();
        assertEquals(ExitActivity.class.getName(), exit.getComponent().getClassName());
        assertFalse(home.isFinishing());
        Activity no = Robolectric.buildActivity(ExitActivity.class, exit).setup().get();
        no.findViewById(R.id.app_exit_btn_no).performClick();
        // Both No and Yes finish the exit screen; each is tested on its own instance built from
        // the same intent.
        assertTrue(no.isFinishing());
        Activity yes = Robolectric.buildActivity(ExitActivity.class, exit).setup().get();
        yes.findViewById(R.id.app_exit_btn_yes).performClick();
        assertTrue(yes.isFinishing());
    }
}
