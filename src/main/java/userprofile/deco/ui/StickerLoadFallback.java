/*
 * When a deco's sticker fails to load, marks that deco's content as failed in the binder; the
 * error itself is not inspected.
 */
package userprofile.deco.ui;

import decomodel.ContentLoadState;
import decomodel.DecoPayload;
import decomodel.ProfileDeco;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A deco's sticker could not be loaded. */
public final class StickerLoadFallback implements Function1<Throwable, Unit> {
    public final UserProfileDecoBinder binder;
    public final ProfileDeco deco;
    public final String key;
    public final DecoPayload.Sticker sticker;

    public StickerLoadFallback(UserProfileDecoBinder binder, ProfileDeco deco, String key, DecoPayload.Sticker sticker) {
        this.binder = binder;
        this.deco = deco;
        this.key = key;
        this.sticker = sticker;
    }

    @Override
    public Unit invoke(Throwable error) {
        // Passes the key and sticker it was built with, so the state update refers to the same
        // deco content.
        binder.updateAnimationState(deco, key, sticker, ContentLoadState.FAILED);
        return Unit.INSTANCE;
    }
}
