package app.mediacapture;

import scanner.ScannerSource;

/** The My QR code screen's state. */
public final class MyQrCodeState {
    public final ScannerSource source;

    public MyQrCodeState(ScannerSource source) {
        this.source = source;
    }
}
