/*
 * Abstract base that fixes a ServiceType at construction and keeps it as a final public field.
 */
package net.fenrivan.client;

import connection.ServiceType;

public abstract class MessageDataManager {
    public final ServiceType serviceType;

    protected MessageDataManager(ServiceType serviceType) {
        this.serviceType = serviceType;
    }
}
