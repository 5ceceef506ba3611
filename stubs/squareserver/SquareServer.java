package squareserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import protocol.Message;
import protocol.ServerException;

/** Stand-in for the square server, which can't be had here. */
public final class SquareServer {
    private static final SquareServer INSTANCE = new SquareServer();

    private final Map<String, List<Message>> messages = new HashMap<>();
    private long nextMessageId = 5000;

    public static SquareServer get() {
        return INSTANCE;
    }

    public synchronized void reset() {
        messages.clear();
        nextMessageId = 5000;
    }

    public synchronized long sendMessage(Message message) throws ServerException {
        if (message.to == null || !message.to.startsWith("m")) {
            throw new ServerException("no square chat " + message.to);
        }
        message.id = nextMessageId++;
        messages.computeIfAbsent(message.to, k -> new ArrayList<>()).add(message);
        return message.id;
    }

    public synchronized List<Message> getMessages(String chatId) {
        List<Message> list = messages.get(chatId);
        return list == null ? new ArrayList<Message>() : new ArrayList<>(list);
    }
}
