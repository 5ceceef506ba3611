/*
 * Reports true only when every required permission in the PermissionInfo is granted to the
 * activity; optional permissions play no part.
 */
package voippermissioncheck;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.linecorp.voip2.common.permission.activity.VoIPPermissionActivity;

/** Whether a call may start. */
public final class PermissionChecker {
    public static final PermissionChecker INSTANCE = new PermissionChecker();

    private PermissionChecker() {
    }

    public Boolean check(VoIPPermissionActivity activity, PermissionInfo info) {
        for (String permission : info.getRequiredPermission()) {
            // Returns false at the first permission not granted, leaving later ones unchecked.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        // An empty required list also yields true.
        return true;
    }
}
