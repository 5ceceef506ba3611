package app.fendedex;

import android.webkit.WebView;

import com.linecorp.line.ladsdk.ui.inventory.timeline.video.LadVideoLinkActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

/**
 * One supplier type serves three unrelated bodies: kind picks the body, and target must be of the
 * type that body casts to, or invoke throws ClassCastException.
 */
public final class DispatchFunction implements Function0 {
    public final int kind;
    public final Object target;

    public DispatchFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int switchKind = kind;
        Object switchTarget = target;
        // Kind 0 yields the permission constant of an announcement, kind 1 sets the held value to
        // true, and every other kind looks up the landing WebView.
        switch (switchKind) {
            case 0:
                {
                    FendeDex announcement = (FendeDex) switchTarget;
                    int permissionValue = announcement.permission;
                    // Maps the stored value to its constant, UNKNOWN when none matches
                    FendeDex.AnnouncementPermission permission = FendeDex.AnnouncementPermission.ANYONE_IN_CHAT;
                    if (permissionValue != permission.getValue()) {
                        permission = FendeDex.AnnouncementPermission.CREATOR_ONLY;
                        if (permissionValue != permission.getValue()) {
                            permission = FendeDex.AnnouncementPermission.NO_ONE;
                            if (permissionValue != permission.getValue()) {
                                permission = FendeDex.AnnouncementPermission.UNKNOWN;
                            }
                        }
                    }
                    return permission;
                }
            case 1:
                ((MutableState) switchTarget).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                {
                    LadVideoLinkActivity activity = (LadVideoLinkActivity) switchTarget;
                    // findViewById gives null when the current layout has no view with this id.
                    return (WebView) activity.findViewById(jp.quatenex.line.androib.R.id.ad_video_landing_web);
                }
        }
    }
}
