package com.nornedex.virtualhomepaint.ds;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Asks whether to leave: yes closes every screen of the app, no returns to the home screen.
 */
public class ExitActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        findViewById(R.id.app_exit_btn_yes).setOnClickListener(v -> finishAffinity());
        findViewById(R.id.app_exit_btn_no).setOnClickListener(v -> finish());
    }
}
