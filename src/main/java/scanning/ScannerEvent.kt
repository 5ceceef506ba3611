/*
 * Two scanner outcomes: the camera either started or failed.
 */
package scanning

enum class ScannerEvent { CAMERA_STARTED, CAMERA_FAILED }
