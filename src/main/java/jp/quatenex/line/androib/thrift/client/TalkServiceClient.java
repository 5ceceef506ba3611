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

    /** Registers userId as the account's user ID; code is the asking screen's request code. */
    void requestRegisterUserId(int code, String userId, ServiceCallback<Boolean> callback);

    void reportDeviceInfo(String modelName, String osVersion, ServiceCallback<Boolean> callback);

    /** The signed-in account's own profile. */
    Profile getProfile();

    /** The profile of the user of the mid. */
    Profile getProfile(String mid);

    /** The account's operations after revision, oldest first. */
    List<Operation> fetchOperations(long revision, int count) throws TException;

    /** The chat as the server has it, or null when it has none by that id. */
    ChatModels.ChatInfo getChat(String chatId);

    void leaveChat(String chatId) throws TException;

    /** Sends the message and returns the id the server gave it. */
    long sendMessage(Message message) throws TException;

    byte[] getMessageContent(long messageId) throws TException;

    String resolveCombinationSticker(String combinationId) throws TException;

    /** The user registered with the phone number, or null. */
    Profile findUserByPhoneNumber(String phoneNumber);

    /** The mids of the registered users in the account's address book. */
    List<String> syncAddressBook() throws TException;

    /** The chat's announcements on the server, newest first. */
    List<FendeDex> fetchLatestAnnouncements(String chatId);

    void removeAnnouncement(long announcementSeq, String chatId) throws TException;
}
