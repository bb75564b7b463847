/*
 * Lets the user take a photo or pick one from the gallery, turns either result into a file path,
 * and opens CropActivity with that path. Each button sets the static Uitls camera and gallery
 * flags, then starts an external activity with its own request code, and onActivityResult branches
 * on that code. For the camera, MakeDirectory picks a fresh target path for the photo, and
 * onSaveInstanceState carries it across a recreation. For the gallery, the returned content URI is
 * resolved to a path through the MediaStore DATA column.
 */
package com.nornedex.virtualhomepaint.ds.Activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.nornedex.virtualhomepaint.ds.AdNetworkClass;
import com.nornedex.virtualhomepaint.ds.R;
import com.nornedex.virtualhomepaint.ds.Uitls;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

public class CameraGalleryActivity extends AppCompatActivity {
    RelativeLayout relative_back;
    LinearLayout liner_Camera, liner_Gallery;
    Animation myAnim;

    /**
     * Request codes matched in onActivityResult; they only need to differ from each other.
     */
    private final int PICK_CAMERA_IMAGE = 102;
    private final int PICK_GALLERY_IMAGE = 101;

    File destination_camera, destination_crop;
    String cameraPath;
    /**
     * Static handle to the live instance, set in onCreate and cleared in onDestroy.
     */
    public static Activity cameraGalleryActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_gallery);
        myAnim = AnimationUtils.loadAnimation(CameraGalleryActivity.this, R.anim.viewpush);
        relative_back = findViewById(R.id.relative_back);
        relative_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(myAnim);
                onBackPressed();
            }
        });

        cameraGalleryActivity = this;
        // cameraPath is where the camera writes the photo. It is kept across a recreation, which
        // can happen while the camera app is in front.
        MakeDirectory();
        // This restore must come after MakeDirectory, or the fresh timestamp path would replace
        // the one the camera was already told to write to.
        if (savedInstanceState != null) {
            cameraPath = savedInstanceState.getString("cameraPath");
        }
        // click for camera
        liner_Camera = findViewById(R.id.liner_Camera);
        // click for gallery
        liner_Gallery = findViewById(R.id.liner_Gallery);

        liner_Camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(myAnim);
                try {
                    // The two static flags are always set as opposites: camera is true here, and
                    // gallery is true in the other listener.
                    Uitls.onGallery_Open = false;
                    Uitls.onCamera_Open = true;
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // Each capture gets a new file, handed to the camera through the FileProvider.
                    MakeDirectory();
                    // The authority must match a FileProvider declared for this package, and the
                    // file must lie under one of its configured paths. Otherwise getUriForFile
                    // throws IllegalArgumentException, the catch below only logs it, and no camera
                    // opens.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(CameraGalleryActivity.this, getPackageName() + ".provider", new File(cameraPath)));
                    // Lets the camera app write through the content URI it is given.
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                    startActivityForResult(intent, PICK_CAMERA_IMAGE);

                } catch (Exception e) {

                    Log.d("helloit:", "" + e.toString());
                }

                // Logged whether or not the camera launch succeeded.
                Log.d("CHECKITEVER:", "liner_Camera" + cameraPath);

            }
        });


        liner_Gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(myAnim);

                Uitls.onGallery_Open = true;
                Uitls.onCamera_Open = false;

                Intent intentt = new Intent(Intent.ACTION_PICK);
                intentt.setType("image/*");
                startActivityForResult(intentt, PICK_GALLERY_IMAGE);


            }
        });
    }

    private void MakeDirectory() {
        // Builds Camera/CameraFolder under the public Downloads directory; mkdirs also creates any
        // missing parent folders.
        destination_camera = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS + "/Camera" + "/CameraFolder" + "/");
        if (!destination_camera.exists()) {
            destination_camera.mkdirs();
        }

        // The millisecond count is appended as digits, for example ".../CameraFolder/<millis>.jpg".
        cameraPath = destination_camera + File.separator + System.currentTimeMillis() + ".jpg";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK is required, so a cancelled capture starts nothing and cameraPath goes unused.
        if (requestCode == PICK_CAMERA_IMAGE && resultCode == RESULT_OK) {
            Log.d("ImagePath", "Captured Image Path: " + cameraPath);

            // If the camera wrote to the given location, the file exists at cameraPath and is
            // passed on unchanged.
            File file = new File(cameraPath);
            // A camera app that ignores the output location returns only a small bitmap in the
            // "data" extra, which is saved instead.
            if (!file.exists()) {
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");

                String path = Environment.getExternalStoragePublicDirectory("download").getAbsolutePath();
                File dir = new File(path + "/" + "saved_images");
                dir.mkdirs();

                int min = 20; // Minimum value of the range
                int max = 80; // Maximum value of the range
                Random random = new Random();
                // nextInt(61) yields 0 to 60, so adding 20 gives 20 to 80 inclusive; for example,
                // a draw of 0 names the file Image-20.jpg. Only 61 names exist, and
                // FileOutputStream replaces an earlier file of the same name.
                int randomInt = random.nextInt(max - min + 1) + min;

                String imageFileName = "Image-" + randomInt + ".jpg";
                file = new File(dir, imageFileName);

                Log.d("imageCrop", "onActivityResult: " + file.getPath());

                // try-with-resources closes the stream even when compress or flush throws.
                try (FileOutputStream fOut = new FileOutputStream(file)) {
                    // JPEG at quality 90. If writing fails, the user is told and CropActivity is
                    // not started.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fOut);
                    fOut.flush();
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("imageCrop", "onActivityResult: " + e);
                    Toast.makeText(CameraGalleryActivity.this, "Can't save the photo", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            Intent intent = new Intent(CameraGalleryActivity.this, CropActivity.class);
            // The extra is named "imageUri" but holds a plain file path, in this branch and in the
            // gallery branch.
            intent.putExtra("imageUri", file.getPath());
            startActivity(intent);

        }

        // A separate if, not else-if; the two request codes differ, so at most one branch runs per
        // result.
        if (requestCode == PICK_GALLERY_IMAGE && resultCode == RESULT_OK) {

            Uri uri = data.getData();

            if (uri != null) {
                try {
                    // DATA is the MediaStore column that holds the file-system path of the image.
                    String[] filePath = {MediaStore.Images.Media.DATA};

                    String cursorPth;
                    // try-with-resources closes the cursor once the path has been read.
                    try (Cursor cursor = getContentResolver().query(uri, filePath, null, null, null)) {
                        cursor.moveToFirst();
                        cursorPth = cursor.getString(cursor.getColumnIndex(filePath[0]));
                    }
                    Log.e("cursorPth:", cursorPth + "");

                    Intent intent = new Intent(CameraGalleryActivity.this, CropActivity.class);
                    intent.putExtra("imageUri", cursorPth);
                    startActivity(intent);

                } catch (Exception e) {
                    // A provider that gives no cursor or no DATA column has no path to crop.
                    Log.d("SelectImagePath:", "" + e);
                    Toast.makeText(CameraGalleryActivity.this, "Can't open the selected picture", Toast.LENGTH_SHORT).show();
                }

            } else {
                // No image was returned
                Log.d("SelectImagePath:", uri + "");
            }
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Paired with the read of the same "cameraPath" key in onCreate; the two key strings must
        // match.
        outState.putString("cameraPath", cameraPath);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Compares identity, so an older instance destroyed after a newer one was created does not
        // clear the newer one's reference.
        if (cameraGalleryActivity == this) {
            cameraGalleryActivity = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests the rectangle banner again on each resume, including returns from the camera,
        // the gallery or CropActivity.
        AdMobConsent();
    }

    private void AdMobConsent() {
        LoadBannerAd();
    }

    private void LoadBannerAd() {
        AdNetworkClass.ShowBannerRectangleAd(this, findViewById(R.id.ad_layout));
    }
}
