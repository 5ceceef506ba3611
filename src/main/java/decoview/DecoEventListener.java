/*
 * Callbacks for a decoration's popup being shown or hidden, and for one content's load state
 * changing, with the deco, view, content key and sticker.
 */
package decoview;

import decomodel.ContentLoadState;
import decomodel.DecoPayload;
import decomodel.ProfileDeco;

public interface DecoEventListener {
    void onPopupChanged(Object deco, boolean shown);

    void onContentStateChanged(ProfileDeco deco, Object view, String key, DecoPayload.Sticker sticker, ContentLoadState state);
}
