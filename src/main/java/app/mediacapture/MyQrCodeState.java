/*
 * Holds a ScannerSource, fixed at construction in a public final field.
 */
package app.mediacapture;

import scanner.ScannerSource;

public final class MyQrCodeState {
    public final ScannerSource source;

    public MyQrCodeState(ScannerSource source) {
        this.source = source;
    }
}
