/*
 * Logs each requested permission's result, pairing permissions and results by index, where a
 * result of 0 counts as granted.
 */
package jp.quatenex.line.androib.util;

import android.util.Log;

import java.util.Arrays;
import java.util.List;

/** Reports the outcome of a permission request. */
public final class PermissionUtils {
    private static final String TAG = "PermissionUtils";

    private PermissionUtils() {
    }

    public static void report(String[] permissions, String[] optional, int[] results, boolean warnDenied) {
        List<String> optionalOnes = Arrays.asList(optional);
        // results must be at least as long as permissions; the optional array is only checked for
        // membership.
        for (int i = 0; i < permissions.length; i++) {
            boolean granted = results[i] == 0;
            // A warning is logged only for a denial when warnDenied is set and the permission is
            // not optional; a denied optional permission, for example, logs "denied" at info
            // level.
            if (!granted && warnDenied && !optionalOnes.contains(permissions[i])) {
                Log.w(TAG, permissions[i] + " denied");
            } else {
                Log.i(TAG, permissions[i] + (granted ? " granted" : " denied"));
            }
        }
    }
}
