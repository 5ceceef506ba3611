/*
 * Holds the context and a reported flag for device reporting. The KEY factory builds it through
 * the component system, and DeviceInfoReportCallback sets the flag.
 */
package deviceinfo;

import android.content.Context;

import component.ComponentFactory;

/** Reports the device to the talk server once registered. */
public final class DeviceInfoReporter {
    public static final ComponentFactory<DeviceInfoReporter> KEY = new ComponentFactory<DeviceInfoReporter>() {
        @Override
        public DeviceInfoReporter create(Context context) {
            return new DeviceInfoReporter(context);
        }
    };

    public final Context context;
    /**
     * Volatile, so a write from the callback's thread is seen by readers on other threads.
     */
    public volatile boolean reported;

    DeviceInfoReporter(Context context) {
        this.context = context;
    }
}
