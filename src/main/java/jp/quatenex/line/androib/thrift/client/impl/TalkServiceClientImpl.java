/*
 * Implements TalkServiceClient by forwarding each call to the TalkServer returned by
 * TalkServer.get(), which server() looks up afresh on every call. Calls made for the signed-in
 * account pass server().myMid as the member id, so they use whatever member that field holds at
 * the time of the call. sendRequest answers every method with a successful result wrapping a
 * RegisterUserIdResponse for that member's user id. The two callback-based calls finish on the
 * caller's thread before they return.
 */
package jp.quatenex.line.androib.thrift.client.impl;

import app.fendedex.FendeDex;

import chat.ChatModels;

import client.ServiceCallback;
import client.ServiceResult;

import connection.ServiceType;

import java.util.List;

import jp.quatenex.line.androib.thrift.client.TalkServiceClient;

import net.fenrivan.client.MessageDataManager;

import org.apache.thrift.TException;

import protocol.Message;
import protocol.Operation;
import protocol.Profile;
import protocol.RegisterUserIdResponse;
import protocol.ServiceMethod;

import talkserver.TalkServer;

/** The client of the talk service (served here by the TalkServer stand-in). */
public final class TalkServiceClientImpl extends MessageDataManager implements TalkServiceClient {
    public TalkServiceClientImpl(ServiceType type) {
        super(type);
    }

    /**
     * The server is not cached, so each method sees whatever TalkServer.get() returns at that
     * moment.
     */
    private static TalkServer server() {
        return TalkServer.get();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> ServiceResult<T> sendRequest(ServiceMethod method) {
        // The cast is unchecked: whatever T the caller names, the value inside is a
        // RegisterUserIdResponse built from myMid's user id.
        return (ServiceResult<T>) new ServiceResult.Success<>(new RegisterUserIdResponse(server().getUserId(server().myMid)));
    }

    @Override
    public void requestRegisterUserId(int code, String userId, ServiceCallback<Boolean> callback) {
        // The user id is registered for myMid. A TException goes to onFailure, so the callback
        // hears of the failure instead of the caller catching it.
        try {
            server().registerUserId(server().myMid, userId);
        } catch (TException e) {
            callback.onFailure(e);
            // Returning here keeps onSuccess from also firing, so the callback is called exactly
            // once.
            return;
        }
        callback.onSuccess(Boolean.TRUE);
    }

    @Override
    public void reportDeviceInfo(String modelName, String osVersion, ServiceCallback<Boolean> callback) {
        // This step has no failure path, so onSuccess always follows unless reportDeviceInfo
        // throws an unchecked exception.
        server().reportDeviceInfo(server().myMid, modelName, osVersion);
        callback.onSuccess(Boolean.TRUE);
    }

    @Override
    public Profile getProfile() {
        return server().getProfile(server().myMid);
    }

    @Override
    public Profile getProfile(String mid) {
        return server().getProfile(mid);
    }

    @Override
    public List<Operation> fetchOperations(long revision, int count) throws TException {
        // revision and count reach the server unchanged, and any TException propagates to the
        // caller.
        return server().fetchOperations(revision, count);
    }

    @Override
    public ChatModels.ChatInfo getChat(String chatId) {
        return server().getChat(chatId);
    }

    @Override
    public void leaveChat(String chatId) throws TException {
        // The chat is always left as the signed-in member, myMid.
        server().leaveChat(chatId, server().myMid);
    }

    @Override
    public long sendMessage(Message message) throws TException {
        return server().sendMessage(message);
    }

    @Override
    public byte[] getMessageContent(long messageId) throws TException {
        return server().getMessageContent(messageId);
    }

    @Override
    public String resolveCombinationSticker(String combinationId) throws TException {
        return server().resolveCombinationSticker(combinationId);
    }

    @Override
    public Profile findUserByPhoneNumber(String phoneNumber) {
        return server().findUserByPhoneNumber(phoneNumber);
    }

    @Override
    public List<String> syncAddressBook() throws TException {
        // The address book is synced for myMid, and any TException propagates.
        return server().syncAddressBook(server().myMid);
    }

    @Override
    public List<FendeDex> fetchLatestAnnouncements(String chatId) {
        // The interface's fetchLatestAnnouncements maps onto the server's getAnnouncements for the
        // same chat id.
        return server().getAnnouncements(chatId);
    }

    @Override
    public void removeAnnouncement(long announcementSeq, String chatId) throws TException {
        server().removeAnnouncement(announcementSeq, chatId);
    }
}
