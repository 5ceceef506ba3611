/*
 * Returns the device model name and the OS release string from the platform's build constants.
 */
package device;

import android.content.Context;
import android.os.Build;

public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static String getModelName(Context context) {
        return Build.MODEL;
    }

    public static String getOsVersion(Context context) {
        return Build.VERSION.RELEASE;
    }
}
