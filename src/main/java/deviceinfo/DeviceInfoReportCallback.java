package deviceinfo;

import android.util.Log;

/** The answer of the talk server to a device report. */
public final class DeviceInfoReportCallback {
    private final DeviceInfoReporter reporter;

    public DeviceInfoReportCallback(DeviceInfoReporter reporter) {
        this.reporter = reporter;
    }

    public void onSuccess() {
        reporter.reported = true;
    }

    public void onFailure(Exception error) {
        Log.w("DeviceInfoReporter", "device report failed", error);
    }
}
