/*
 * Call-service client: a MessageDataManager built for a ServiceType that also implements
 * CallServiceClient and keeps the ClientType it was given.
 */
package jp.quatenex.line.androib.thrift.client.impl;

import connection.ClientType;
import connection.ServiceType;

import jp.quatenex.line.androib.thrift.client.CallServiceClient;

import net.fenrivan.client.MessageDataManager;

public final class CallServiceClientImpl extends MessageDataManager implements CallServiceClient {
    /**
     * Public and final, so it is fixed at construction and read directly by callers.
     */
    public final ClientType clientType;

    public CallServiceClientImpl(ServiceType type, ClientType clientType) {
        super(type);
        this.clientType = clientType;
    }
}
