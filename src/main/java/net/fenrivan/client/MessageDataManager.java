package net.fenrivan.client;

import connection.ServiceType;

/** The base of the app's service clients. */
public abstract class MessageDataManager {
    public final ServiceType serviceType;

    protected MessageDataManager(ServiceType serviceType) {
        this.serviceType = serviceType;
    }
}
