/*
 * Fetches Resources from an ActionComponent.Host's context through a static helper class that has
 * no instances.
 */
package hostutil;

import android.content.res.Resources;

import action.ActionComponent;

public final class HostResources {
    private HostResources() {
    }

    public static Resources getResources(ActionComponent.Host host) {
        return host.context.getResources();
    }
}
