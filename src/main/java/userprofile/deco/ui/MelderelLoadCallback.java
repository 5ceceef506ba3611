/*
 * Runs when a deco's melderel drawable has loaded. It shows the drawable in the image view and
 * stores it as an animation under the deco's id in the binder. It starts the animation if the
 * binder is active, then marks the deco's content as loaded.
 */
package userprofile.deco.ui;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import decomodel.ContentLoadState;
import decomodel.DecoPayload;
import decomodel.ProfileDeco;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A deco's melderel animation is loaded. */
public final class MelderelLoadCallback implements Function1<Drawable, Unit> {
    public final ImageView imageView;
    public final UserProfileDecoBinder binder;
    public final ProfileDeco deco;
    public final String key;
    public final DecoPayload.Sticker sticker;

    public MelderelLoadCallback(ImageView imageView, UserProfileDecoBinder binder, ProfileDeco deco, String key, DecoPayload.Sticker sticker) {
        this.imageView = imageView;
        this.binder = binder;
        this.deco = deco;
        this.key = key;
        this.sticker = sticker;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Drawable drawable) {
        imageView.setImageDrawable(drawable);
        // The loaded drawable must be Animatable for this cast.
        Animatable animation = (Animatable) drawable;
        ((List<Object>) binder.melderelAnimations.computeIfAbsent(deco.id, id -> new ArrayList<>())).add(animation);
        // An inactive binder leaves the animation stopped, though it stays in the list.
        if (binder.isActive) {
            animation.start();
        }
        binder.updateAnimationState(deco, key, sticker, ContentLoadState.LOADED);
        return Unit.INSTANCE;
    }
}
