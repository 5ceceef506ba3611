/*
 * Describes one decoration placed on a profile: its id, link, contents and x and y position, all
 * fixed at construction.
 */
package decomodel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A decoration on a profile. */
public final class ProfileDeco {
    public final String id;
    public final String linkUrl;
    public final List<DecoContent> contents;
    public final float x;
    public final float y;
    /**
     * This map is mutable and starts empty. LinkedHashMap keeps states in the order their keys
     * were first added.
     */
    public final Map<String, ContentLoadState> contentStates = new LinkedHashMap<>();

    public ProfileDeco(String id, String linkUrl, List<DecoContent> contents, float x, float y) {
        this.id = id;
        this.linkUrl = linkUrl;
        this.contents = contents;
        this.x = x;
        this.y = y;
    }
}
