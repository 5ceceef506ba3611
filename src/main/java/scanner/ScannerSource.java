package scanner;

/** The screen that opened the QR scanner. */
public enum ScannerSource {
    MY_QR_CODE
}
