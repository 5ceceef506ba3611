package jp.quatenex.line.androib.thrift.client.impl;

import connection.ServiceType;

import net.fenrivan.client.MessageDataManager;

/** The client of the channel service. */
public final class ChannelServiceClientImpl extends MessageDataManager {
    public ChannelServiceClientImpl(ServiceType type) {
        super(type);
    }
}
