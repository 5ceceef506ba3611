package hostutil;

import android.content.res.Resources;

import action.ActionComponent;

/** The resources of the screen that hosts a call's action items. */
public final class HostResources {
    private HostResources() {
    }

    public static Resources getResources(ActionComponent.Host host) {
        return host.context.getResources();
    }
}
