package decomodel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A decoration on a profile: its contents, where it stands (x, y as shares of the profile's width
 * and height), the link it opens, and the load state of each of its contents by key.
 */
public final class ProfileDeco {
    public final String id;
    public final String linkUrl;
    public final List<DecoContent> contents;
    public final float x;
    public final float y;
    public final Map<String, ContentLoadState> contentStates = new LinkedHashMap<>();

    public ProfileDeco(String id, String linkUrl, List<DecoContent> contents, float x, float y) {
        this.id = id;
        this.linkUrl = linkUrl;
        this.contents = contents;
        this.x = x;
        this.y = y;
    }
}
