/*
 * Shop-service client built on MessageDataManager for a ServiceType; it also keeps the given
 * ClientType in a public final field that is fixed at construction.
 */
package jp.quatenex.line.androib.thrift.client.impl;

import connection.ClientType;
import connection.ServiceType;

import net.fenrivan.client.MessageDataManager;

public final class DeprecatedUnifiedShopServiceClientImpl extends MessageDataManager {
    public final ClientType clientType;

    public DeprecatedUnifiedShopServiceClientImpl(ServiceType type, ClientType clientType) {
        super(type);
        this.clientType = clientType;
    }
}
