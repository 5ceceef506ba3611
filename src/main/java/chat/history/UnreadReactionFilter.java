/*
 * Keeps the map entries whose Long key, written as a decimal string, is in messageIds; for example
 * key 123 passes when the set holds 123 as a string.
 */
package chat.history;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class UnreadReactionFilter implements Function1<Map.Entry<Long, ?>, Boolean> {
    public final Set<String> messageIds;

    public UnreadReactionFilter(Set<String> messageIds) {
        this.messageIds = messageIds;
    }

    @Override
    public Boolean invoke(Map.Entry<Long, ?> entry) {
        return messageIds.contains(String.valueOf(entry.getKey()));
    }
}
