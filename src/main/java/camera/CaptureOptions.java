/*
 * Holds the camera facing and whether only the system camera may be used, which forcesSystemCamera
 * reports.
 */
package camera;

public final class CaptureOptions {
    public final int cameraFacing;
    public final boolean systemCameraOnly;

    public CaptureOptions(int cameraFacing, boolean systemCameraOnly) {
        this.cameraFacing = cameraFacing;
        this.systemCameraOnly = systemCameraOnly;
    }

    public boolean forcesSystemCamera() {
        return systemCameraOnly;
    }
}
