package device;

import android.content.Context;
import android.os.Build;

/** What the app tells the server of the device it runs on. */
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
