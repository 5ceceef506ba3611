/*
 * Hosts the call settings fragment in the activity's content view.
 */
package com.linecorp.line.settings.impl.voip;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class LineUserVoIPSettingActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment on its own, so the fragment
        // is added only on a fresh start.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new LineUserVoIPSettingFragment()).commitNow();
        }
    }
}
