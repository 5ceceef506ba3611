/*
 * Sets up the My QR code screen over a root view. The reader button runs a CaptureLauncher made
 * with this controller and 0, and the QR image view is filled by showQrCode with a label string.
 * onAction reports each menu action as one click event.
 */
package app.mediacapture;

import android.app.Activity;
import android.view.View;


import com.linecorp.line.qrcamera.ui.impl.myqrcode.MyQrCodeViewModel;

import java.util.Collections;

import jp.quatenex.line.androib.R;

import myqrcode.MyQrCodeAction;

import settings.AccountSettingsProvider;

import tracking.EventTracker;

import trackingevent.TrackingEvent;

/** The My QR code screen. */
public final class MyQrCodeController {
    public final Activity activity;
    public final MyQrCodeViewModel viewModel;

    public MyQrCodeController(Activity activity, MyQrCodeViewModel viewModel, View root) {
        this.activity = activity;
        this.viewModel = viewModel;
        CaptureLauncher openReader = new CaptureLauncher(this, 0);
        root.findViewById(R.id.my_qr_code_reader_button).setOnClickListener(openReader::invoke);
        MyQrCodeImageKt.showQrCode(root.findViewById(R.id.my_qr_code_image), activity.getString(R.string.my_qr_code_image));
    }

    public void onAction(MyQrCodeAction action) {
        // The tracker is looked up by EventTracker.KEY on every call, not kept.
        AccountSettingsProvider.get(activity, EventTracker.KEY)
                .send(new TrackingEvent.Click("myqrcode", "menu", action, null, Collections.emptyMap(), 8));
    }
}
