/*
 * Runs when a deco's sticker drawable has loaded. An APNG drawable is kept in the binder's list
 * for the deco's id and started if the binder is active. Any loaded drawable then marks the deco's
 * content as loaded.
 */
package userprofile.deco.ui;

import android.graphics.drawable.Drawable;

import com.linecorp.apng.ApngDrawable;

import decomodel.ContentLoadState;
import decomodel.DecoPayload;
import decomodel.ProfileDeco;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A deco's sticker is shown. */
public final class StickerLoadCallback implements Function1<Drawable, Unit> {
    public final UserProfileDecoBinder binder;
    public final ProfileDeco deco;
    public final String key;
    public final DecoPayload.Sticker sticker;

    public StickerLoadCallback(UserProfileDecoBinder binder, ProfileDeco deco, String key, DecoPayload.Sticker sticker) {
        this.binder = binder;
        this.deco = deco;
        this.key = key;
        this.sticker = sticker;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Drawable drawable) {
        // Other drawables are not tracked as animations but still count as loaded.
        if (drawable instanceof ApngDrawable) {
            ApngDrawable animation = (ApngDrawable) drawable;
            ((List<Object>) binder.apngAnimations.computeIfAbsent(deco.id, id -> new ArrayList<>())).add(animation);
            if (binder.isActive) {
                animation.start();
            }
        }
        binder.updateAnimationState(deco, key, sticker, ContentLoadState.LOADED);
        return Unit.INSTANCE;
    }
}
