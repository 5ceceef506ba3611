/*
 * Turns one map entry, a message id with its reaction list, into an UnreadReactions built from
 * that key and that list.
 */
package chat.history;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import reaction.MessageReaction;
import reaction.UnreadReactions;

public final class UnreadReactionMapper implements Function1<Map.Entry<Long, List<MessageReaction>>, UnreadReactions> {
    @Override
    public UnreadReactions invoke(Map.Entry<Long, List<MessageReaction>> entry) {
        return new UnreadReactions(entry.getKey(), entry.getValue());
    }
}
