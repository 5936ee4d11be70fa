package com.bralator.bralator.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bralator.bralator.R;

/**
 * Opened from the bottom navigation; it shows its screen's name.
 */
public class AlertActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alert);
    }
}
