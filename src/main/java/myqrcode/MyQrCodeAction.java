/*
 * The actions of the my QR code screen, where only QR_READER is defined.
 */
package myqrcode;

public enum MyQrCodeAction {
    QR_READER
}
