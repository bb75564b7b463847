/*
 * Info screen: fills the version label from the build's version name and closes through the back
 * arrow.
 */
package com.nornedex.virtualhomepaint.ds;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the app name and version; back closes it.
 */
public class InfoActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        ((TextView) findViewById(R.id.setting_txt_version)).setText("Version " + BuildConfig.VERSION_NAME);
        // The arrow goes through onBackPressed, so it finishes the screen just as the system back
        // key does.
        findViewById(R.id.img_back).setOnClickListener(v -> onBackPressed());
    }
}
