package voippermissioncheck;

import java.io.Serializable;

/** The permissions a kind of call needs, and those it can do without. */
public final class PermissionInfo implements Serializable {
    private final String[] requiredPermission;
    private final String[] optionalPermission;

    public PermissionInfo(String[] requiredPermission, String[] optionalPermission) {
        this.requiredPermission = requiredPermission;
        this.optionalPermission = optionalPermission;
    }

    public String[] getRequiredPermission() {
        return requiredPermission;
    }

    public String[] getOptionalPermission() {
        return optionalPermission;
    }
}
