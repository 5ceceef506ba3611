/*
 * Puts the launch source into the screen's view model, shows the account's user id, and hands the
 * activity, the view model and the root view to a MyQrCodeController.
 */
package com.linecorp.line.qrcamera.ui.impl.myqrcode;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.mediacapture.MyQrCodeController;
import app.mediacapture.MyQrCodeState;

import jp.quatenex.line.androib.R;

import profile.ServiceConstants;

import scanner.ScannerSource;

import settings.AccountSettingsProvider;

/** Shows the user's own QR code, with a button that opens the QR reader. */
public class MyQrCodeActivity extends AppCompatActivity {
    public static final String EXTRA_SOURCE = "source";

    public MyQrCodeController controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_qr_code_activity);
        MyQrCodeViewModel viewModel = new ViewModelProvider(this).get(MyQrCodeViewModel.class);
        // The state is replaced from the intent on every onCreate, before the controller is built;
        // a missing extra gives a null source.
        viewModel.state = new MyQrCodeState((ScannerSource) getIntent().getSerializableExtra(EXTRA_SOURCE));
        // A null user id is shown as an empty label.
        String userId = AccountSettingsProvider.get(this, ServiceConstants.PROFILE_SERVICE).getProfile().userId;
        ((TextView) findViewById(R.id.my_qr_code_user_id)).setText(userId != null ? userId : "");
        controller = new MyQrCodeController(this, viewModel, findViewById(R.id.my_qr_code_root));
    }
}
