/*
 * Names the square_chat table and its square_chat_id and latest_announcement_seq columns as
 * constants; the private constructor keeps the holder from being instantiated.
 */
package com.linecorp.square.v2.db.scheme.chat;

import dbaccess.TableSchema;

public final class SquareChatSchema {
    public static final TableSchema.Table TABLE = new TableSchema.Table("square_chat");
    public static final TableSchema.Column SQUARE_CHAT_ID = new TableSchema.Column("square_chat_id");
    public static final TableSchema.Column LATEST_ANNOUNCEMENT_SEQ = new TableSchema.Column("latest_announcement_seq");

    private SquareChatSchema() {
    }
}
