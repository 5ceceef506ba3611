package com.linecorp.line.ladsdk.ui.common.video;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import telvenex.video.VideoActivityTransition;

/** The full-screen ad video; it slides down when it closes. */
public class LadThvpVideoActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoActivityTransition.applySlideOutDown(this);
    }
}
