package rowmapping;

import android.database.Cursor;

import jp.quatenex.line.androib.util.CursorSequences;

import kotlin.Pair;

import reaction.MessageReaction;

/** A row of the reactions table (its COLUMNS order) as a pair of the message id, in column 0, and the reaction, whose member, time, type and content columns follow the skipped columns after the id. */
public final class IndexedRowMapper implements CursorSequences.RowMapper<Pair<Long, MessageReaction>> {
    public final int firstReactionColumn;

    public IndexedRowMapper(int skippedColumns) {
        this.firstReactionColumn = 1 + skippedColumns;
    }

    @Override
    public Pair<Long, MessageReaction> map(Cursor cursor) {
        int member = firstReactionColumn;
        return new Pair<>(cursor.getLong(0), new MessageReaction(cursor.getString(member), cursor.getInt(member + 2),
            cursor.getString(member + 3), cursor.getLong(member + 1)));
    }
}
