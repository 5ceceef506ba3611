package scanning

/** What the QR scanner reports. */
enum class ScannerEvent { CAMERA_STARTED, CAMERA_FAILED }
