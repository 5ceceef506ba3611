/*
 * Opens the scanner layout and, when the intent carries a CameraScannerType under
 * "KEY_CAMERA_SCANNER_TYPE", shows the name of its source in a label.
 */
package com.linecorp.line.qrcamera.ui.impl.main;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import jp.quatenex.line.androib.R;

import scannerlaunch.CameraScannerType;

/** The QR scanner. */
public class CameraScannerActivity extends AppCompatActivity {
    public static int stability;

    public CameraScannerType scannerType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.camera_scanner_activity);
        scannerType = (CameraScannerType) getIntent().getSerializableExtra("KEY_CAMERA_SCANNER_TYPE");
        // Without that extra, the label keeps whatever text the layout gives it and scannerType
        // stays null.
        if (scannerType != null) {
            ((TextView) findViewById(R.id.camera_scanner_source)).setText(
                    getString(R.string.camera_scanner_opened_from, scannerType.source.name()));
        }
    }
}
