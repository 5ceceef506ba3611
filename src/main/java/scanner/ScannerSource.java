/*
 * Enum with the single constant MY_QR_CODE and no data.
 */
package scanner;

public enum ScannerSource {
    MY_QR_CODE
}
