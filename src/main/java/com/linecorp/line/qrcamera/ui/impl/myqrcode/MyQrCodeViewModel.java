/*
 * Holds the QR screen's state, which starts with a null source.
 */
package com.linecorp.line.qrcamera.ui.impl.myqrcode;

import androidx.lifecycle.ViewModel;

import app.mediacapture.MyQrCodeState;

public final class MyQrCodeViewModel extends ViewModel {
    public MyQrCodeState state = new MyQrCodeState(null);
}
