/*
 * Gives out ChatService through a ComponentFactory. Each create call builds one ChatService and
 * returns a supplier that always hands back that same instance. ChatService.sync asks
 * TalkSyncServer for the chats revision and saves it in the private chat_service preferences under
 * the key revision.
 */
package chatservice;

import android.content.Context;

import java.util.function.Supplier;

import component.ComponentFactory;

import sync.TalkSyncServer;

/** The app's services, each made when first asked for. */
public final class ServiceKeys {
    public static final ComponentFactory<Supplier<ChatService>> CHAT_SERVICE = new ComponentFactory<Supplier<ChatService>>() {
        @Override
        public Supplier<ChatService> create(Context context) {
            ChatService service = new ChatService(context);
            return () -> service;
        }
    };

    private ServiceKeys() {
    }

    public static final class ChatService {
        private final Context context;

        ChatService(Context context) {
            this.context = context;
        }

        public void sync() {
            long revision = TalkSyncServer.INSTANCE.sync("chats");
            context.getSharedPreferences("chat_service", Context.MODE_PRIVATE).edit().putLong("revision", revision).apply();
        }
    }
}
