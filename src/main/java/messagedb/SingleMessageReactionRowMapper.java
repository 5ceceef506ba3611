/*
 * Reads a MessageReaction from a row of ReactionTable.SINGLE_MESSAGE_REACTIONS_SQL, whose columns
 * are member, type, content and time, in that order.
 */
package messagedb;

import android.database.Cursor;

import jp.quatenex.line.androib.util.CursorSequences;

import reaction.MessageReaction;

public final class SingleMessageReactionRowMapper implements CursorSequences.RowMapper<MessageReaction> {
    @Override
    public MessageReaction map(Cursor cursor) {
        return ReactionTable.reactionAt(cursor, 0, 1, 2, 3);
    }
}
