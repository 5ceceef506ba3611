package talkserver;

import app.fendedex.FendeDex;

import chat.ChatModels;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import protocol.AuthErrorType;
import protocol.AuthException;
import protocol.Message;
import protocol.Operation;
import protocol.OperationType;
import protocol.Profile;
import protocol.ServerException;


/** Stand-in for the talk server, which can't be had here. */
public final class TalkServer {
    private static final TalkServer INSTANCE = new TalkServer();

    public final String myMid = "u0self";

    private final Map<String, String> displayNames = new HashMap<>();
    private final Map<String, ChatModels.ChatInfo> chats = new HashMap<>();
    private final Map<Long, Message> messages = new HashMap<>();
    private final Map<Long, byte[]> contents = new HashMap<>();
    private final Map<String, String> combinationStickers = new HashMap<>();
    private final Map<String, String> phoneNumbers = new HashMap<>();
    private final Map<String, List<String>> addressBooks = new HashMap<>();
    private final Map<String, String> userIds = new HashMap<>();
    private final List<Operation> operations = new ArrayList<>();
    private final List<String> deviceInfos = new ArrayList<>();
    private final List<String> reports = new ArrayList<>();
    private long nextMessageId = 1000;
    private int nextChatNumber = 1;
    private int busyCalls;
    private AuthErrorType revokedWith;
    private final Map<String, List<FendeDex>> announcements = new HashMap<>();
    private long nextAnnouncementSeq = 1;

    public static TalkServer get() {
        return INSTANCE;
    }

    public synchronized void reset() {
        displayNames.clear();
        chats.clear();
        messages.clear();
        contents.clear();
        combinationStickers.clear();
        phoneNumbers.clear();
        addressBooks.clear();
        userIds.clear();
        operations.clear();
        deviceInfos.clear();
        reports.clear();
        nextMessageId = 1000;
        nextChatNumber = 1;
        busyCalls = 0;
        revokedWith = null;
        announcements.clear();
        nextAnnouncementSeq = 1;
    }

    public synchronized void setDisplayName(String mid, String displayName) {
        displayNames.put(mid, displayName);
    }

    public synchronized Profile getProfile(String mid) {
        String name = displayNames.get(mid);
        return new Profile(mid, name == null ? mid : name);
    }

    public synchronized FendeDex createAnnouncement(String chatId, String text, String creatorMid, int permission) {
        FendeDex announcement = new FendeDex(chatId, nextAnnouncementSeq++, text, creatorMid, System.currentTimeMillis(), permission,
            FendeDex.AnnouncementReadStatus.NOT_READ.getValue());
        announcements.computeIfAbsent(chatId, k -> new ArrayList<>()).add(0, announcement);
        return announcement;
    }

    public synchronized List<FendeDex> getAnnouncements(String chatId) {
        List<FendeDex> list = announcements.get(chatId);
        return list == null ? new ArrayList<FendeDex>() : new ArrayList<>(list);
    }

    public synchronized void removeAnnouncement(long announcementSeq, String chatId) throws ServerException {
        List<FendeDex> list = announcements.get(chatId);
        if (list != null) {
            for (FendeDex announcement : list) {
                if (announcement.announcementSeq == announcementSeq) {
                    list.remove(announcement);
                    return;
                }
            }
        }
        throw new ServerException("no announcement " + announcementSeq + " in " + chatId);
    }


    public synchronized Operation queue(OperationType type, String param1, String param2, String param3, Message message) {
        Operation operation = new Operation(operations.size() + 1, type, System.currentTimeMillis(), param1, param2, param3, message);
        operations.add(operation);
        return operation;
    }

    public synchronized List<Operation> fetchOperations(long afterRevision, int count) throws ServerException {
        if (revokedWith != null) {
            throw new AuthException(revokedWith);
        }
        List<Operation> list = new ArrayList<>();
        for (Operation operation : operations) {
            if (operation.revision > afterRevision && list.size() < count) {
                list.add(operation);
            }
        }
        return list;
    }

    public synchronized void revokeSession(AuthErrorType type) {
        revokedWith = type;
    }


    public synchronized String createChat(String name, int type, String... memberMids) {
        String chatId = "c" + (nextChatNumber++);
        chats.put(chatId, new ChatModels.ChatInfo(chatId, name, type, new ArrayList<>(Arrays.asList(memberMids)), false));
        return chatId;
    }

    public synchronized ChatModels.ChatInfo getChat(String chatId) {
        return chats.get(chatId);
    }

    public synchronized void leaveChat(String chatId, String mid) throws ServerException {
        ChatModels.ChatInfo chat = chats.get(chatId);
        if (chat == null || !chat.memberMids.remove(mid)) {
            throw new ServerException("not a member of " + chatId);
        }
        queue(OperationType.LEAVE_ROOM, chatId, mid, null, null);
    }

    public synchronized long sendMessage(Message message) throws ServerException {
        if (message.to == null || message.to.isEmpty()) {
            throw new ServerException("no recipient");
        }
        message.id = nextMessageId++;
        messages.put(message.id, message);
        return message.id;
    }

    public synchronized Message getMessage(long messageId) {
        return messages.get(messageId);
    }

    public synchronized Operation deliver(Message message, byte[] content) throws ServerException {
        sendMessage(message);
        if (content != null) {
            contents.put(message.id, content);
        }
        return queue(OperationType.RECEIVE_MESSAGE, message.to, null, null, message);
    }

    public synchronized byte[] getMessageContent(long messageId) throws ServerException {
        byte[] content = contents.get(messageId);
        if (content == null) {
            throw new ServerException("no content for " + messageId);
        }
        return content;
    }

    public synchronized void addCombinationSticker(String combinationId, String stickerId) {
        combinationStickers.put(combinationId, stickerId);
    }

    public synchronized String resolveCombinationSticker(String combinationId) throws ServerException {
        String stickerId = combinationStickers.get(combinationId);
        if (stickerId == null) {
            throw new ServerException("no combination sticker " + combinationId);
        }
        return stickerId;
    }


    public synchronized void registerUser(String mid, String displayName, String phoneNumber) {
        displayNames.put(mid, displayName);
        phoneNumbers.put(phoneNumber, mid);
    }

    public synchronized Profile findUserByPhoneNumber(String phoneNumber) {
        String mid = phoneNumbers.get(phoneNumber);
        return mid == null ? null : getProfile(mid);
    }

    public synchronized void setAddressBook(String mid, String... phoneNumbers) {
        addressBooks.put(mid, new ArrayList<>(Arrays.asList(phoneNumbers)));
    }

    public synchronized void setBusy(int calls) {
        busyCalls = calls;
    }

    private void failIfBusy() throws ServerException {
        if (busyCalls > 0) {
            busyCalls--;
            throw new ServerException("busy");
        }
    }

    public synchronized List<String> syncAddressBook(String mid) throws ServerException {
        failIfBusy();
        List<String> found = new ArrayList<>();
        List<String> book = addressBooks.get(mid);
        if (book != null) {
            for (String phoneNumber : book) {
                if (phoneNumbers.containsKey(phoneNumber)) {
                    found.add(phoneNumbers.get(phoneNumber));
                }
            }
        }
        return found;
    }

    public synchronized void registerUserId(String mid, String userId) throws ServerException {
        if (userId == null || !userId.matches("[a-z0-9._-]{4,20}")) {
            throw new ServerException("invalid user ID");
        }
        for (Map.Entry<String, String> entry : userIds.entrySet()) {
            if (entry.getValue().equals(userId) && !entry.getKey().equals(mid)) {
                throw new ServerException("user ID taken");
            }
        }
        userIds.put(mid, userId);
        queue(OperationType.REGISTER_USERID, userId, null, null, null);
    }

    public synchronized String getUserId(String mid) {
        return userIds.get(mid);
    }

    public synchronized void reportDeviceInfo(String mid, String modelName, String osVersion) {
        deviceInfos.add(mid + " " + modelName + " " + osVersion);
    }

    public synchronized List<String> getDeviceInfos() {
        return new ArrayList<>(deviceInfos);
    }

    public synchronized void reportUser(String reporterMid, String mid) throws ServerException {
        failIfBusy();
        reports.add(reporterMid + " " + mid);
    }

    public synchronized List<String> getReports() {
        return new ArrayList<>(reports);
    }
}
