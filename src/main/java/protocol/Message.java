/*
 * A chat message whose sender, recipient, text, type and creation time are fixed at construction.
 * The ids and sticker id are set later.
 */
package protocol;

import java.util.HashMap;
import java.util.Map;

import talk.ContentType;

/** A message of a chat. */
public final class Message {
    public long id;
    public long localId;
    public final String from;
    public final String to;
    public final String text;
    public final ContentType contentType;
    public final long createdTime;
    /**
     * Starts empty and is filled in place, since the map itself stays mutable.
     */
    public final Map<String, String> contentMetadata = new HashMap<>();
    public String stickerId;

    public Message(String from, String to, String text, ContentType contentType, long createdTime) {
        this.from = from;
        this.to = to;
        this.text = text;
        this.contentType = contentType;
        this.createdTime = createdTime;
    }
}
