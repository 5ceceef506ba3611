/*
 * Buddy-service client that adds nothing to MessageDataManager; it only passes its ServiceType to
 * the superclass constructor.
 */
package jp.quatenex.line.androib.thrift.client.impl;

import connection.ServiceType;

import net.fenrivan.client.MessageDataManager;

public final class BuddyServiceClientImpl extends MessageDataManager {
    public BuddyServiceClientImpl(ServiceType type) {
        super(type);
    }
}
