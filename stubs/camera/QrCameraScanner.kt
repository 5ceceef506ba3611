package camera

import android.content.Context
import android.hardware.camera2.CameraManager
import scanning.ScannerEvent

/** Stand-in for the camera QR scanner (a device part that is not rebuilt here). */
class QrCameraScanner(private val context: Context) {
    fun start(listener: (ScannerEvent) -> Unit) {
        val cameras = (context.getSystemService(Context.CAMERA_SERVICE) as CameraManager).cameraIdList
        listener(if (cameras.isEmpty()) ScannerEvent.CAMERA_FAILED else ScannerEvent.CAMERA_STARTED)
    }
}
