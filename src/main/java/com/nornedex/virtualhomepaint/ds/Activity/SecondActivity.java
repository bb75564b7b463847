/*
 * Home menu screen that sends taps on three tiles to the painting, pattern and saved-work screens,
 * gating each on media and camera runtime permissions, and that also drives ad display and a
 * one-time remove-ads purchase. Each tile click goes through setPermissions, which either launches
 * the target directly or requests permissions under a request code from 101 to 103;
 * onRequestPermissionsResult maps that code back to the same destination once every permission is
 * granted. On every resume the screen picks a banner or a rectangle ad by measuring free space,
 * and shows the remove-ads icon only when online, a Play user and not yet purchased. The billing
 * client is built once in onCreate, and purchases found by query or reported by the listener set
 * the persistent REMOVE_ADS flag and hide the ad views.
 */
package com.nornedex.virtualhomepaint.ds.Activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.test.espresso.core.internal.deps.guava.collect.ImmutableList;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.appizona.yehiahd.fastsave.FastSave;
import com.github.javiersantos.appupdater.AppUpdater;
import com.nornedex.virtualhomepaint.ds.ACApplication;
import com.nornedex.virtualhomepaint.ds.AdNetworkClass;
import com.nornedex.virtualhomepaint.ds.AllShow_Activity;
import com.nornedex.virtualhomepaint.ds.EUGeneralClass;
import com.nornedex.virtualhomepaint.ds.ExitActivity;
import com.nornedex.virtualhomepaint.ds.InfoActivity;
import com.nornedex.virtualhomepaint.ds.Permission;
import com.nornedex.virtualhomepaint.ds.R;
import com.nornedex.virtualhomepaint.ds.eu_consent_Helper;

import java.util.List;

/**
 * Implementing PurchasesUpdatedListener lets the billing client built in InAppBillingSetup report
 * purchase-flow outcomes to onPurchasesUpdated on this activity.
 */
public class SecondActivity extends AppCompatActivity implements PurchasesUpdatedListener {


    /**
     * A single press animation, loaded once in onCreate and started on whichever view is tapped;
     * every click listener reuses this one instance.
     */
    Animation myAnim;
    LinearLayout liner_WellPaint, liner_PatternPaint, liner_MyWork;
    ConnectivityManager cm;
    ImageView img_info, img_ads;


    /**
     * rel_banner and rel_rect_banner are the two alternative ad slots, and LoadBannerOrRectBanner
     * hides whichever one is not chosen; rl_main, setting_main_layout and rl_act are measured to
     * compute free height, and ad_layout is the container handed to AdNetworkClass.
     */
    RelativeLayout rel_banner, rel_rect_banner, rl_main, setting_main_layout, rl_act, ad_layout;





    /**
     * Key in the PREFERENCES file that onStop sets to true and that is set back to false after any
     * permission result or any return from the settings page.
     */
    public static final String PERMISSION_FIRST_ENTRY_ACTIVITY = "give_permission_first";
    public static final String PREFERENCES = "com.nornedex.virtualhomepaint.ds";
    /**
     * Request code for the app-settings page, kept apart from the 101 to 103 codes used for the
     * runtime permission prompt so onActivityResult can tell the two flows apart.
     */
    private static final int REQUEST_PERMISSIONS = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);


        myAnim = AnimationUtils.loadAnimation(this, R.anim.viewpush);

        liner_WellPaint = findViewById(R.id.liner_WellPaint);
        liner_PatternPaint = findViewById(R.id.liner_PatternPaint);
        liner_MyWork = findViewById(R.id.liner_MyWork);


        cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        AppUpdater appUpdater = new AppUpdater(SecondActivity.this);
        appUpdater.start();

        // Builds the billing client and fires an asynchronous purchase query, so a remove-ads
        // purchase made earlier is restored when its answer arrives.
        InAppBillingSetup();
        rel_banner = findViewById(R.id.rel_banner);
        rel_rect_banner = findViewById(R.id.rel_rect_banner);
        rl_main = findViewById(R.id.rel_main);
        setting_main_layout = findViewById(R.id.setting_main_layout);
        rl_act = findViewById(R.id.rl_act);
        ad_layout = findViewById(R.id.ad_layout);

        img_info = findViewById(R.id.img_info);
        img_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(myAnim);
                Intent i = new Intent(SecondActivity.this, InfoActivity.class);
                startActivity(i);
            }
        });

        img_ads = findViewById(R.id.img_ads);
        img_ads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(myAnim);
                // Opens a confirmation dialog first; the billing flow starts only if the user taps
                // Purchase in it.
                ConformPurchaseDialog();
            }
        });


        liner_WellPaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(myAnim);
                // The string passed here is the tile key setPermissions matches to pick both the
                // destination screen and the request code.
                setPermissions("liner_WellPaint");
            }
        });

        liner_PatternPaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(myAnim);
                setPermissions("liner_PatternPaint");

            }
        });

        liner_MyWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(myAnim);
                setPermissions("liner_MyWork");
            }
        });


    }


    @Override
    protected void onStop() {
        super.onStop();
        // Marks the next entry as a first permission entry whenever the screen leaves view; the
        // permission result and settings-return handlers clear it again.
        setSharedPreferencesToFirstPermissionActivity(true);
    }

    /**
     * Re-checks the current permission set after a permission prompt or a return from settings.
     */
    private void checkPermissions() {
        Permission.hasPermissions(this, permissions());
    }

    /**
     * Routes a tile key to its screen. If every permission from permissions() is already held, the
     * matching activity starts at once; otherwise, unless Permission.neverAskAgainSelected reports
     * a permanent denial (which shows the settings dialog instead), the system prompt is requested
     * with code 101 for liner_WellPaint, 102 for liner_PatternPaint or 103 for liner_MyWork. An
     * unknown key does nothing. Example: tapping the pattern tile without camera permission
     * requests code 102, and a full grant then opens AllShow_Activity from
     * onRequestPermissionsResult.
     */
    private void setPermissions(String msg) {
        if (!Permission.hasPermissions(this, permissions())) {
            if (Permission.neverAskAgainSelected(this, permissions())) {
                displayNeverAskAgainDialog();
            } else {
                // Reached only when permissions are missing and not permanently denied; each tile
                // asks under its own code so the result handler can resume the right screen.
                if (msg.equals("liner_WellPaint")) {

                    if (!Permission.hasPermissions(this, permissions())) {
                        ActivityCompat.requestPermissions(SecondActivity.this, permissions(), 101);
                    } else {
                        startActivity(new Intent(SecondActivity.this, TryColorActivity.class));
                    }


                } else if (msg.equals("liner_PatternPaint")) {

                    if (!Permission.hasPermissions(this, permissions())) {
                        ActivityCompat.requestPermissions(SecondActivity.this, permissions(), 102);
                    } else {
                        startActivity(new Intent(SecondActivity.this, AllShow_Activity.class));
                    }
                } else if (msg.equals("liner_MyWork")) {

                    if (!Permission.hasPermissions(this, permissions())) {
                        ActivityCompat.requestPermissions(SecondActivity.this, permissions(), 103);

                    } else {
                        startActivity(new Intent(SecondActivity.this, MyCretation.class));
                    }

                }
            }

        } else {
            // Permissions are already held here, so each tile's check passes and its screen opens
            // directly.
            if (msg.equals("liner_WellPaint")) {
                if (!Permission.hasPermissions(this, permissions())) {
                    ActivityCompat.requestPermissions(SecondActivity.this, permissions(), 101);
                } else {
                    startActivity(new Intent(SecondActivity.this, TryColorActivity.class));
                }

            } else if (msg.equals("liner_PatternPaint")) {

                if (!Permission.hasPermissions(this, permissions())) {
                    ActivityCompat.requestPermissions(SecondActivity.this, permissions(), 102);
                } else {
                    startActivity(new Intent(SecondActivity.this, AllShow_Activity.class));
                }
            } else if (msg.equals("liner_MyWork")) {

                if (!Permission.hasPermissions(this, permissions())) {
                    ActivityCompat.requestPermissions(SecondActivity.this, permissions(), 103);
                } else {
                    startActivity(new Intent(SecondActivity.this, MyCretation.class));
                }


            }
        }

    }

    /**
     * The permission list depends on the API level: from TIRAMISU on, images are read with
     * READ_MEDIA_IMAGES plus CAMERA, while older versions need READ_EXTERNAL_STORAGE, CAMERA and
     * WRITE_EXTERNAL_STORAGE. The same method feeds the check, the request and the result handler,
     * so all three always use the same set.
     */
    private String[] permissions() {
        String[] p;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            p = new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA};
        } else {
            p = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        return p;
    }

    /**
     * Shown when the system prompt can no longer appear; Okay opens this app's details page in
     * system Settings so the user can grant permissions by hand, and Cancel only closes the
     * dialog. Touching outside does not dismiss it.
     */
    private void displayNeverAskAgainDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(SecondActivity.this, R.style.TransparentDialog);
        View view = getLayoutInflater().inflate(R.layout.custom_dialogbox_data, null);
        RelativeLayout rel_cancel = view.findViewById(R.id.rel_cancel);
        RelativeLayout rel_okay = view.findViewById(R.id.rel_okay);
        AlertDialog materialDialog = dialog.create();
        materialDialog.setView(view);
        materialDialog.setCanceledOnTouchOutside(false);
        rel_cancel.setOnClickListener(v -> materialDialog.dismiss());
        rel_okay.setOnClickListener(v -> {
            materialDialog.dismiss();
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:" + getPackageName()));
            // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings page out of the back stack and
            // the recents list once the user comes back.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            // onActivityResult matches REQUEST_PERMISSIONS to reset the flag when the user
            // returns from settings.
            startActivityForResult(intent, REQUEST_PERMISSIONS);
        });
        materialDialog.show();
    }

    /**
     * Counts the granted entries, and only when every requested permission is granted (count
     * equals permissions.length) re-verifies with Permission.hasPermissions and opens the screen
     * tied to the request code. Example: two permissions answered GRANTED and DENIED give count 1,
     * not 2, so Permission.setShouldShowStatus is called with the requested names instead. Empty
     * arrays give 0 equal to 0 and enter the granted branch, where the hasPermissions check still
     * guards each launch.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("onnn:", "onRequestPermissionsResult: " + requestCode);



        int count = 0;
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_GRANTED) {
                count++;
            }
        }

        if (count == permissions.length) {
            Log.i("TAG", "Permission Granted");
            Log.i("onnn:", "Permission Granted"+Permission.hasPermissions(this, permissions()));
            Log.i("onnn:", "Permission Granted ! "+!Permission.hasPermissions(this, permissions()));
            Log.d("checkcount:", "" + count);
            if (requestCode == 101) {
                if (Permission.hasPermissions(this, permissions())) {
                    startActivity(new Intent(SecondActivity.this, TryColorActivity.class));
                }

            } else if (requestCode == 102) {
                if (Permission.hasPermissions(this, permissions())) {
                    startActivity(new Intent(SecondActivity.this, AllShow_Activity.class));
                }


            } else if (requestCode == 103) {

                if (Permission.hasPermissions(this, permissions())) {
                    startActivity(new Intent(SecondActivity.this, MyCretation.class));
                }

            }

        } else {
            Permission.setShouldShowStatus(this, permissions);
        }
        // The first-entry flag is cleared after every outcome, granted or denied, followed by a
        // fresh permission check.
        setSharedPreferencesToFirstPermissionActivity(false);
        checkPermissions();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Return from the settings page opened by displayNeverAskAgainDialog; resultCode is not
        // read, so only the flag is cleared and the permissions are checked again.
        if (requestCode == REQUEST_PERMISSIONS) {
            setSharedPreferencesToFirstPermissionActivity(false);
            checkPermissions();
        }
    }

    /**
     * Uses apply(), so the preference write happens asynchronously and does not block the UI
     * thread.
     */
    private void setSharedPreferencesToFirstPermissionActivity(boolean isFirstEntry) {
        getBaseContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean(PERMISSION_FIRST_ENTRY_ACTIVITY, isFirstEntry).apply();
    }


    /**
     * Ads and the remove-ads icon are re-evaluated on every resume, so the icon reflects the
     * stored purchase flag and the current connectivity each time the user returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        AdMobConsent();
    }

    private void AdMobConsent() {
        eu_consent_Helper.is_ad_closed = true;
        AdsProcess();
        ShowHideAdFreeIcon();
    }

    /**
     * Ads load only when ACApplication.IsGooglePlayUser() is true; otherwise the ad container and
     * the remove-ads icon are both hidden.
     */
    private void AdsProcess() {
        if (ACApplication.IsGooglePlayUser()) {
            LoadBannerOrRectBanner();
        } else {
            HideViews();
        }
    }

    private void HideViews() {
        ad_layout.setVisibility(View.GONE);
        img_ads = findViewById(R.id.img_ads);
        img_ads.setVisibility(View.GONE);
    }

    /**
     * View heights are only known after layout, so the choice waits for a global layout pass, and
     * the listener removes itself so it runs once per call. Free height is rl_main minus
     * setting_main_layout, the normalPadding dimension and rl_act. Example: 1600 − 200 − 16 − 900
     * = 484 px; with ad_rectangle_height at 250 px the rectangle ad loads and rel_banner is
     * hidden, otherwise the standard banner loads and rel_rect_banner is hidden.
     */
    private void LoadBannerOrRectBanner() {
        rl_main.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rl_main.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int mainH = rl_main.getHeight();
                int adH = setting_main_layout.getHeight();
                int padding = getResources().getDimensionPixelSize(R.dimen.normalPadding);
                int actH = rl_act.getHeight();
                int enoughH = mainH - adH - padding - actH;
                if (enoughH > getResources().getDimensionPixelSize(R.dimen.ad_rectangle_height)) {
                    LoadBannerRectangleAd();
                    rel_banner.setVisibility(View.GONE);
                } else {
                    LoadBannerAd();
                    rel_rect_banner.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Both loaders hand the same ad_layout container to AdNetworkClass; only the requested ad
     * format differs.
     */
    private void LoadBannerAd() {
        RelativeLayout ad_container = findViewById(R.id.ad_layout);
        AdNetworkClass.ShowBannerAd(SecondActivity.this, ad_container);
    }

    private void LoadBannerRectangleAd() {
        RelativeLayout ad_container = findViewById(R.id.ad_layout);
        AdNetworkClass.ShowBannerRectangleAd(SecondActivity.this, ad_container);
    }

    /**
     * The remove-ads icon is visible only when the device is online, the user is a Play user and
     * the stored REMOVE_ADS flag (default false) is still false; every other combination hides it.
     */
    private void ShowHideAdFreeIcon() {
        if (EUGeneralClass.isOnline(this)) {
            if (ACApplication.IsGooglePlayUser()) {
                boolean REMOVE_ADS = FastSave.getInstance().getBoolean("REMOVE_ADS", false);
                if (!REMOVE_ADS) {
                    img_ads.setVisibility(View.VISIBLE);
                } else {
                    img_ads.setVisibility(View.GONE);
                }
            } else {
                img_ads.setVisibility(View.GONE);
            }
        } else {
            img_ads.setVisibility(View.GONE);
        }
    }

    /**
     * Back opens ExitActivity instead of closing this screen; super.onBackPressed is not called,
     * so this activity stays in the stack underneath.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(SecondActivity.this, ExitActivity.class);
        startActivity(i);
    }

    /*-----------------------Remove Ads(in_app_purchase)-----------------------*/

    private BillingClient mBillingClient;

    /**
     * Builds the billing client with pending purchases enabled for one-time products and this
     * activity as the purchase listener, then starts the connection and queries existing
     * purchases. The setup and disconnect callbacks take no action.
     */
    private void InAppBillingSetup() {
        PendingPurchasesParams pendingPurchasesParams = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build();
        mBillingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases(pendingPurchasesParams)
                .setListener(this)
                .build();

        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });
        queryPurchases();
    }


    /**
     * Confirmation dialog for the purchase. Purchase calls InAppPurchase, where any thrown
     * exception is only printed, and the dialog closes in either case; Cancel just closes it.
     */
    private void ConformPurchaseDialog() {
        final Dialog conform_dialog = new Dialog(this, R.style.TransparentBackground);
        conform_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        conform_dialog.setContentView(R.layout.dialog_rate);
        final Button btn_conform_dialog_ok = (Button) conform_dialog.findViewById(R.id.dialog_conform_btn_yes);
        final Button btn_conform_dialog_no = (Button) conform_dialog.findViewById(R.id.dialog_conform_btn_no);
        final TextView txt_heading = (TextView) conform_dialog.findViewById(R.id.dialog_conform_txt_header);
        final TextView txt_message = (TextView) conform_dialog.findViewById(R.id.dialog_conform_txt_message);
        txt_heading.setText("In-App Purchase");
        txt_message.setText("With purchasing this item all ads from application will be removed.");
        btn_conform_dialog_ok.setText("Purchase");
        btn_conform_dialog_no.setText("Cancel");
        btn_conform_dialog_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    InAppPurchase();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                conform_dialog.dismiss();
            }
        });
        btn_conform_dialog_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                conform_dialog.dismiss();
            }
        });
        conform_dialog.show();
    }

    /**
     * Asks billing for details of the single in-app product remove_ads_sku, then, in the
     * asynchronous callback, launches the purchase flow for the entry whose id matches. The
     * outcome of that flow arrives later in onPurchasesUpdated, not here.
     */
    private void InAppPurchase() {
        ImmutableList productList = ImmutableList.of(
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(eu_consent_Helper.remove_ads_sku)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build());
        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(productList)
                        .build();
        mBillingClient.queryProductDetailsAsync(
                queryProductDetailsParams,
                new ProductDetailsResponseListener() {
                    public void onProductDetailsResponse(BillingResult billingResult,
                                                         List<ProductDetails> productDetailsList) {
                        // When the details list is empty, the loop does nothing and no purchase
                        // flow starts.
                        for (ProductDetails productDetails : productDetailsList) {
                            String productId = productDetails.getProductId();
                            if (eu_consent_Helper.remove_ads_sku.equals(productId)) {
                                ImmutableList productDetailsParamsList =
                                        ImmutableList.of(
                                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                                        .setProductDetails(productDetails)
                                                        .build()
                                        );
                                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                        .setProductDetailsParamsList(productDetailsParamsList)
                                        .build();
                                BillingResult result = mBillingClient.launchBillingFlow(SecondActivity.this, billingFlowParams);
                                int responseCode = result.getResponseCode();
                            }
                        }
                    }
                }
        );
    }

    /**
     * Restores ownership at startup: any in-app purchase whose products include remove_ads_sku
     * stores REMOVE_ADS and hides the ads. A null list returns early and an empty list changes
     * nothing, so this query never clears the stored flag.
     */
    private void queryPurchases() {
        QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build();
        mBillingClient.queryPurchasesAsync(
                queryPurchasesParams,
                new PurchasesResponseListener() {
                    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
                        if (purchases == null) {
                            return;
                        }
                        if (!purchases.isEmpty()) {
                            for (Purchase purchase : purchases) {
                                if (purchase.getProducts().contains(eu_consent_Helper.remove_ads_sku)) {
                                    FastSave.getInstance().saveBoolean("REMOVE_ADS", true);
                                    HideViews();
                                }
                            }
                        }
                    }
                }
        );
    }

    /**
     * OK with a list passes each purchase to handlePurchase; USER_CANCELED is ignored;
     * ITEM_ALREADY_OWNED stores REMOVE_ADS and hides the ads straight away, since the user already
     * holds the product. Any other response code takes no action.
     */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            FastSave.getInstance().saveBoolean("REMOVE_ADS", true);
            HideViews();
        }
    }

    /**
     * Only purchases in the PURCHASED state count, so a pending purchase leaves the ads in place.
     * An unacknowledged purchase is acknowledged first, and the flag is stored only when the
     * acknowledgement returns OK; an already acknowledged one sets the flag at once if it contains
     * remove_ads_sku.
     */
    private void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = new AcknowledgePurchaseResponseListener() {
                @Override
                public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
                    Log.e("result", billingResult.getResponseCode() + "::" + billingResult.getDebugMessage());
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        FastSave.getInstance().saveBoolean("REMOVE_ADS", true);
                        HideViews();
                    }
                }
            };
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
                mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
            } else if (purchase.getProducts().contains(eu_consent_Helper.remove_ads_sku)) {
                FastSave.getInstance().saveBoolean("REMOVE_ADS", true);
                HideViews();
            }
        }
    }

}
