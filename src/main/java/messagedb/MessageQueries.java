/*
 * Builds parameterised SQL for chat_history, with an IN list sized to the input and an argument
 * array in matching order. placeholders writes one ? per value, and strings turns the values plus
 * any extra arguments into the string array bound to them.
 */
package messagedb;

import java.util.List;

/** The queries of the message table that MessageStore.queryList runs. */
public final class MessageQueries {
    private MessageQueries() {
    }

    public abstract static class Query {
        public final String sql;
        public final String[] args;

        /**
         * The constructor is package-private, so only subclasses in this package can build a
         * query.
         */
        Query(String sql, String[] args) {
            this.sql = sql;
            this.args = args;
        }
    }

    /**
     * A count of 3 gives "?, ?, ?".
     */
    static String placeholders(int count) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            builder.append(i == 0 ? "?" : ", ?");
        }
        return builder.toString();
    }

    /**
     * The values come first and the extras after them, so their order must follow the placeholders
     * in the SQL. For example, [5, 7] with "m" gives {"5", "7", "m"}.
     */
    static String[] strings(List<?> values, String... more) {
        String[] args = new String[values.size() + more.length];
        for (int i = 0; i < values.size(); i++) {
            args[i] = String.valueOf(values.get(i));
        }
        System.arraycopy(more, 0, args, values.size(), more.length);
        return args;
    }

    public static final class DeletedTextMessageIds extends Query {
        public DeletedTextMessageIds(List<Long> messageIds) {
            super("SELECT id FROM chat_history WHERE content_type = 0 AND id IN (" + placeholders(messageIds.size()) + ")", strings(messageIds));
        }
    }

    public static final class MessageIdsByMember extends Query {
        public MessageIdsByMember(List<?> serverMessageIds, String mid) {
            // The member id goes after the server ids so that it binds to from_mid = ?.
            super("SELECT server_id FROM chat_history WHERE server_id IN (" + placeholders(serverMessageIds.size()) + ") AND from_mid = ?",
                strings(serverMessageIds, mid));
        }
    }
}
