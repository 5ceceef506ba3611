/*
 * Receives the outcome of a device report. On success it sets the flag on the reporter it was made
 * for; on failure it only logs a warning with the error.
 */
package deviceinfo;

import android.util.Log;

import client.ServiceCallback;

/** The answer of the talk server to a device report. */
public final class DeviceInfoReportCallback implements ServiceCallback<Boolean> {
    private final DeviceInfoReporter reporter;

    public DeviceInfoReportCallback(DeviceInfoReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public void onSuccess(Boolean result) {
        reporter.reported = true;
    }

    @Override
    public void onFailure(Throwable error) {
        Log.w("DeviceInfoReporter", "device report failed", error);
    }
}
