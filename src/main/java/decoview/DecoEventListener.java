package decoview;

import decomodel.ContentLoadState;
import decomodel.DecoPayload;
import decomodel.ProfileDeco;

/** Hears what happens to a profile's decorations. */
public interface DecoEventListener {
    void onPopupChanged(Object deco, boolean shown);

    void onContentStateChanged(ProfileDeco deco, Object view, String key, DecoPayload.Sticker sticker, ContentLoadState state);
}
