package jp.quatenex.line.androib.thrift.client;

import app.fendedex.FendeDex;

import client.ServiceCallback;
import client.ServiceResult;

import java.util.List;

import org.apache.thrift.TException;

import protocol.Profile;
import protocol.ServiceMethod;

/** The client of the talk service. */
public interface TalkServiceClient {
    <T> ServiceResult<T> sendRequest(ServiceMethod method);

    /** Registers userId as the account's user ID; code is the request's verification code. */
    void requestRegisterUserId(int code, String userId, ServiceCallback<Boolean> callback);

    void reportDeviceInfo(String modelName, String osVersion, ServiceCallback<Boolean> callback);

    /** The signed-in account's own profile. */
    Profile getProfile();

    /** The chat's announcements on the server, newest first. */
    List<FendeDex> fetchLatestAnnouncements(String chatId);

    void removeAnnouncement(long announcementSeq, String chatId) throws TException;
}
