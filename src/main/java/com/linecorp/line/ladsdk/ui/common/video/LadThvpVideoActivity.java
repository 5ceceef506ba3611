/*
 * An activity whose only step of its own, once created, is to apply VideoActivityTransition's
 * slide-out-down transition.
 */
package com.linecorp.line.ladsdk.ui.common.video;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import telvenex.video.VideoActivityTransition;

public class LadThvpVideoActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoActivityTransition.applySlideOutDown(this);
    }
}
