/*
 * Keeps one chat count under the key count in private preferences; other packages get an instance
 * through INSTANCE, since the constructor is package-private.
 */
package chatcount;

import android.content.Context;
import android.content.SharedPreferences;

import component.ComponentFactory;

/** The number of chats in the chat list, as last counted (the "chat_count" preferences). */
public final class ChatCountStore {
    public static final ComponentFactory<ChatCountStore> INSTANCE = new ComponentFactory<ChatCountStore>() {
        @Override
        public ChatCountStore create(Context context) {
            return new ChatCountStore(context.getSharedPreferences("chat_count", Context.MODE_PRIVATE));
        }
    };

    private final SharedPreferences preferences;

    ChatCountStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public int getCount() {
        // Gives 0 until a count has been stored.
        return preferences.getInt("count", 0);
    }

    public void setCount(int count) {
        // apply writes to disk in the background, but a read right after it already sees the new
        // value in memory.
        preferences.edit().putInt("count", count).apply();
    }
}
