/*
 * Declares the talk-service operations for the signed-in account: registering a user id, reporting
 * device info, reading profiles and chats, fetching operations, sending messages and reading their
 * content, resolving stickers, syncing the address book and handling chat announcements. The two
 * registration and device calls report through a ServiceCallback, while the rest return their
 * result directly. Several of the direct calls declare TException, so callers must handle it.
 */
package jp.quatenex.line.androib.thrift.client;

import app.fendedex.FendeDex;

import chat.ChatModels;

import client.ServiceCallback;
import client.ServiceResult;

import java.util.List;

import org.apache.thrift.TException;

import protocol.Message;
import protocol.Operation;
import protocol.Profile;
import protocol.ServiceMethod;

/** The client of the talk service, for the signed-in account. */
public interface TalkServiceClient {
    <T> ServiceResult<T> sendRequest(ServiceMethod method);

    void requestRegisterUserId(int code, String userId, ServiceCallback<Boolean> callback);

    void reportDeviceInfo(String modelName, String osVersion, ServiceCallback<Boolean> callback);

    /**
     * In TalkServiceClientImpl the no-argument form reads the profile of the server's myMid, and
     * the other form reads the profile of the member id given.
     */
    Profile getProfile();

    Profile getProfile(String mid);

    List<Operation> fetchOperations(long revision, int count) throws TException;

    ChatModels.ChatInfo getChat(String chatId);

    void leaveChat(String chatId) throws TException;

    long sendMessage(Message message) throws TException;

    byte[] getMessageContent(long messageId) throws TException;

    String resolveCombinationSticker(String combinationId) throws TException;

    Profile findUserByPhoneNumber(String phoneNumber);

    List<String> syncAddressBook() throws TException;

    List<FendeDex> fetchLatestAnnouncements(String chatId);

    void removeAnnouncement(long announcementSeq, String chatId) throws TException;
}
