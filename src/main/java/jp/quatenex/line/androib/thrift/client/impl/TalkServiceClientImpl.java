package jp.quatenex.line.androib.thrift.client.impl;

import app.fendedex.FendeDex;

import client.ServiceCallback;
import client.ServiceResult;

import connection.ServiceType;

import java.util.List;

import jp.quatenex.line.androib.thrift.client.TalkServiceClient;

import net.fenrivan.client.MessageDataManager;

import org.apache.thrift.TException;

import protocol.Profile;
import protocol.ServiceMethod;

import talkserver.TalkServer;

/** The client of the talk service (served here by the TalkServer stand-in). */
public final class TalkServiceClientImpl extends MessageDataManager implements TalkServiceClient {
    public TalkServiceClientImpl(ServiceType type) {
        super(type);
    }

    private static TalkServer server() {
        return TalkServer.get();
    }

    @Override
    public <T> ServiceResult<T> sendRequest(ServiceMethod method) {
        throw new UnsupportedOperationException(method.name());
    }

    @Override
    public void requestRegisterUserId(int code, String userId, ServiceCallback<Boolean> callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void reportDeviceInfo(String modelName, String osVersion, ServiceCallback<Boolean> callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Profile getProfile() {
        return server().getProfile(server().myMid);
    }

    @Override
    public List<FendeDex> fetchLatestAnnouncements(String chatId) {
        return server().getAnnouncements(chatId);
    }

    @Override
    public void removeAnnouncement(long announcementSeq, String chatId) throws TException {
        server().removeAnnouncement(announcementSeq, chatId);
    }
}
