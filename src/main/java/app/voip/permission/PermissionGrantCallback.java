package app.voip.permission;

import com.linecorp.voip2.common.permission.activity.VoIPPermissionActivity;

import java.util.ArrayList;
import java.util.Map;

import jp.quatenex.line.androib.util.PermissionUtils;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import androidx.activity.result.ActivityResultCallback;

import listindex.ListIndexHelper;

import voippermissioncheck.PermissionChecker;
import voippermissioncheck.PermissionInfo;

/**
 * Turns the grant map from a permission request into report codes, then hands the callback a fresh
 * permission check.
 */
public final class PermissionGrantCallback implements ActivityResultCallback {
    public final Function1<Boolean, Unit> callback;
    public final VoIPPermissionActivity activity;
    public final VoIPPermissionActivity.PermissionRequest permissionRequest;
    public final PermissionInfo permissionHelper;

    public PermissionGrantCallback(VoIPPermissionActivity.PermissionRequest permissionRequest2, VoIPPermissionActivity activity2, PermissionInfo permissionHelper2, Function1<Boolean, Unit> callback2) {
        this.permissionRequest = permissionRequest2;
        this.activity = activity2;
        this.permissionHelper = permissionHelper2;
        this.callback = callback2;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Map it = (Map) obj;
        String[] permissions = this.permissionRequest.permissions;
        String[] optionPermissions = this.permissionHelper.getOptionalPermission();
        // results stay in the same order as permissions, so the int array lines up with it index
        // by index.
        ArrayList<Integer> results = new ArrayList<>(permissions.length);
        int index = 0;
        int length = permissions.length;
        while (index < length) {
            // A permission absent from the map is counted as denied (-1), just like an explicit
            // false.
            Boolean bool = (Boolean) it.get(permissions[index]);
            // Records 0 when granted and -1 otherwise, then steps to the next index
            index = ListIndexHelper.addAndAdvance((bool != null ? bool.booleanValue() : false) ? 0 : -1, index, 1, results);
        }
        PermissionUtils.report(permissions, optionPermissions, CollectionsKt.toIntArray(results), true);
        Function1<Boolean, Unit> resultInvoker = this.callback;
        // The callback gets the checker's current verdict, not a value derived from the map.
        Boolean checked = PermissionChecker.INSTANCE.check(this.activity, this.permissionHelper);
        resultInvoker.invoke(checked);
    }
}
