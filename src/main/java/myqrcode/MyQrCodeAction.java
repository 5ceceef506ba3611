package myqrcode;

/** What the user does on the My QR code screen. */
public enum MyQrCodeAction {
    QR_READER
}
