package userprofile.deco.ui;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;

import com.linecorp.apng.ApngDrawable;

import databinding.UserProfileDecoBinding;

import decomodel.ContentLoadState;
import decomodel.DecoContent;
import decomodel.DecoContentType;
import decomodel.DecoPayload;
import decomodel.ProfileDeco;
import decomodel.StickerResourceType;

import decoview.DecoEventListener;
import decoview.DecoViewHandler;

import di.ServiceLocator;

import failure.Failures;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import jp.quatenex.line.androib.R;

import kotlin.collections.CollectionsKt;

import stickerloading.StickerLoaderFactory;

/**
 * Loads a deco's sticker content into its ImageView, and starts or stops the tracked animations as
 * the host becomes active or inactive.
 */
public final class UserProfileDecoBinder implements DecoViewHandler {

    public final Context context;

    public final LifecycleOwner lifecycleOwner;

    public final DecoEventListener listener;

    public final StickerLoaderFactory.Loader stickerLoader;

    /**
     * Keyed by deco id. Each value is treated as a List in onBind and onUnbind.
     */
    public final LinkedHashMap apngAnimations;

    public final LinkedHashMap melderelAnimations;

    public boolean isActive;

    public UserProfileDecoBinder(UserProfileDecoBinding binding, DecoEventListener listener, boolean startInactive) {
        this.listener = listener;
        View view = binding.root;
        Context context = view.getContext();
        context.getClass();
        this.context = context;
        Context view2 = binding.root.getContext();
        // The sticker loader is created against this owner's lifecycle, so a context that is not a
        // LifecycleOwner fails construction.
        LifecycleOwner owner = view2 instanceof LifecycleOwner ? (LifecycleOwner) view2 : null;
        if (owner == null) {
            Failures.fail("ViewBinding's context must be a LifecycleOwner");
            throw null;
        }
        this.lifecycleOwner = owner;
        this.stickerLoader = ServiceLocator.get(this.context, StickerLoaderFactory.KEY).create(this.context, this.lifecycleOwner.getLifecycle());
        this.apngAnimations = new LinkedHashMap();
        this.melderelAnimations = new LinkedHashMap();
        // With startInactive, animations stay stopped until onActive is called.
        this.isActive = !startInactive;
    }

    public final void updateAnimationState(ProfileDeco deco, String key, DecoPayload.Sticker sticker, ContentLoadState state) {
        Objects.requireNonNull(deco);
        // The state is stored before the listener is called, so the listener already sees the
        // updated contentStates.
        deco.contentStates.put(key, state);
        this.listener.onContentStateChanged(deco, null, key, sticker, state);
    }

    @Override
    public void release() {
        // This only drops references. Animations are not stopped here.
        this.apngAnimations.clear();
        this.melderelAnimations.clear();
    }

    @Override
    public void onInactive() {
        this.isActive = false;
        for (ApngDrawable drawable : (ArrayList<ApngDrawable>) CollectionsKt.flatten((Iterable) this.apngAnimations.values())) {
            drawable.stop();
        }
        for (Animatable animation : (ArrayList<Animatable>) CollectionsKt.flatten((Iterable) this.melderelAnimations.values())) {
            animation.stop();
        }
    }

    @Override
    public void onBind(View view, ProfileDeco deco) {
        // Entries from an earlier bind are cleared first, even when view is null.
        List list = (List) this.apngAnimations.get(deco.id);
        if (list != null) {
            list.clear();
        }
        List list2 = (List) this.melderelAnimations.get(deco.id);
        if (list2 != null) {
            list2.clear();
        }
        if (view == null) {
            return;
        }
        DecoPayload payload = null;
        List<DecoContent> list3 = deco.contents;
        if (list3 != null) {
            Iterator<DecoContent> it = list3.iterator();
            DecoContent found = null;
            while (it.hasNext()) {
                DecoContent next = it.next();
                next.getClass();
                DecoContentType contentType = null;
                try {
                    // Unknown type strings become null instead of throwing and are skipped. The
                    // first STICKER content wins.
                    contentType = DecoContentType.valueOf(next.type);
                } catch (IllegalArgumentException unused) {
                }
                if (contentType == DecoContentType.STICKER) {
                    found = next;
                    break;
                }
            }
            if (found != null) {
                payload = found.payload;
            }
        }
        DecoPayload.Sticker sticker = payload instanceof DecoPayload.Sticker ? (DecoPayload.Sticker) payload : null;
        if (sticker == null) {
            return;
        }
        View findViewById = view.findViewById(R.id.userprofile_deco_content);
        ImageView imageView = null;
        if (findViewById instanceof ImageView) {
            imageView = (ImageView) findViewById;
        }
        if (imageView == null) {
            return;
        }
        StickerResourceType resourceType = sticker.resourceType;
        if (resourceType == StickerResourceType.STICKER) {
            StickerLoadFallback fallback = new StickerLoadFallback(this, deco, "sticker", sticker);
            StickerLoadCallback loadCallback = new StickerLoadCallback(this, deco, "sticker", sticker);
            // LOADING is reported before the load starts, so any state sent later by the callbacks
            // follows it.
            updateAnimationState(deco, "sticker", sticker, ContentLoadState.LOADING);
            this.stickerLoader.loadSticker(imageView, sticker, loadCallback, fallback);
        } else if (resourceType == StickerResourceType.MELDEREL) {
            MelderelLoadCallback melderelCallback = new MelderelLoadCallback(imageView, this, deco, "sticker", sticker);
            updateAnimationState(deco, "sticker", sticker, ContentLoadState.LOADING);
            this.stickerLoader.loadMelderel(imageView, sticker, melderelCallback);
        }
    }

    @Override
    public void onActive() {
        this.isActive = true;

        for (ApngDrawable drawable : (ArrayList<ApngDrawable>) CollectionsKt.flatten((Iterable) this.apngAnimations.values())) {
            drawable.start();
        }
        for (Animatable animation : (ArrayList<Animatable>) CollectionsKt.flatten((Iterable) this.melderelAnimations.values())) {
            animation.start();
        }
    }

    @Override
    public void onUnbind(View view, ProfileDeco deco) {
        List list = (List) this.apngAnimations.get(deco.id);
        if (list != null) {
            list.clear();
        }
        List list2 = (List) this.melderelAnimations.get(deco.id);
        if (list2 != null) {
            list2.clear();
        }
    }
}
