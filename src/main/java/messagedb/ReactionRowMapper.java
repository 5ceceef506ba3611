/*
 * Reads a MessageReaction from a row whose columns follow the order of ReactionTable.COLUMNS:
 * member at 2, time at 3, type at 4 and content at 5.
 */
package messagedb;

import android.database.Cursor;

import jp.quatenex.line.androib.util.CursorSequences;

import reaction.MessageReaction;

public final class ReactionRowMapper implements CursorSequences.RowMapper<MessageReaction> {
    @Override
    public MessageReaction map(Cursor cursor) {
        return ReactionTable.reactionAt(cursor, 2, 4, 5, 3);
    }
}
