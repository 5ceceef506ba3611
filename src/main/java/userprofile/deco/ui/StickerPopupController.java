package userprofile.deco.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import databinding.UserProfileDecoBinding;

import decomodel.DecoContent;
import decomodel.DecoPayload;
import decomodel.ProfileDeco;

import decoview.DecoEventListener;
import decoview.DecoViewHandler;

import failure.Failures;

import java.util.List;
import java.util.Map;

import jp.quatenex.line.androib.R;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import profileui.ProfileWindowUtils;

/**
 * Shows an action popup for a deco sticker and hides it on pause, when inactive, or in edit mode.
 */
public final class StickerPopupController implements DefaultLifecycleObserver, DecoViewHandler {

    public final ViewGroup container;

    public final ViewStub stub;

    public final Context context;

    public final LifecycleOwner lifecycleOwner;

    public final DecoEventListener listener;

    public final Callback callback;

    public final boolean timelineMode;

    public final int popupTopLimit;

    public String logKey;

    public Rect anchorRect;

    public View popupView;

    public boolean editMode;

    /**
     * Maps a sticker type to the code used in the log key. MELDEREL and EMOJI share "em". Types not
     * listed here produce no log key.
     */
    public static final Map<String, String> LOG_TYPE_CODES = MapsKt.mapOf(new Pair("STICKER", "st"), new Pair("MELDEREL", "em"), new Pair("EMOJI", "em"));

    public StickerPopupController(ViewGroup viewGroup, UserProfileDecoBinding binding, DecoEventListener eventListener, boolean timelineMode, Callback callback) {
        this.container = viewGroup;
        this.listener = eventListener;
        this.timelineMode = timelineMode;
        this.callback = callback;
        this.stub = binding.actionPopupStub;
        View view = binding.root;
        Context context = view.getContext();
        context.getClass();
        this.context = context;
        Context view2 = this.context;
        LifecycleOwner owner = view2 instanceof LifecycleOwner ? (LifecycleOwner) view2 : null;
        if (owner == null) {
            Failures.fail("ViewBinding's context must be a LifecycleOwner");
            throw null;
        }
        this.lifecycleOwner = owner;
        // Popups may not be placed above this line: the music container height plus the top inset.
        // The cast also requires the context to be an Activity.
        this.popupTopLimit = this.context.getResources().getDimensionPixelSize(R.dimen.userprofile_music_container_height) + ProfileWindowUtils.getTopInset((Activity) this.context, 0);
        this.anchorRect = new Rect();
        // Registering as an observer is what lets onPause hide the popup.
        this.lifecycleOwner.getLifecycle().addObserver(this);
        if (this.timelineMode) {
            this.container.setOnClickListener(new ContainerClickListener(this));
            // In timeline mode the container stays non-clickable until a popup opens. hidePopup
            // sets it back to false.
            this.container.setClickable(false);
        }
    }

    public final void attachClickListener(View view, ProfileDeco deco) {
        if (view == null) {
            return;
        }
        String linkUrl = deco.linkUrl;
        // Decos without a link get no listener, and any listener already on the view is left in
        // place.
        if (linkUrl == null || linkUrl.length() == 0) {
            return;
        }
        view.setOnClickListener(new DecoLinkClickListener(this, deco, view));
    }

    public final boolean hidePopup() {
        View view = this.popupView;
        // The listener is notified, and true returned, only when a visible popup was actually
        // hidden.
        boolean visible = view != null && view.getVisibility() == View.VISIBLE;
        if (!visible) {
            return false;
        }
        view.setVisibility(View.GONE);
        this.listener.onPopupChanged(null, false);
        if (this.timelineMode) {
            this.container.setClickable(false);
        }
        return true;
    }

    @Override
    public void onInactive() {
        hidePopup();
    }

    @Override
    public void onBind(View view, ProfileDeco deco) {
        attachClickListener(view, deco);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        owner.getClass();
        hidePopup();
    }

    @Override
    public void onEditModeChanged(boolean editMode) {
        this.editMode = editMode;
        if (editMode) {
            hidePopup();
        }
    }

    @Override
    public void onDecoChanged(ProfileDeco deco, View view, boolean refreshed) {
        attachClickListener(view, deco);
    }

    public final String buildLogKey(ProfileDeco deco) {
        DecoPayload payload;
        List<DecoContent> list = deco.contents;
        if (list == null) {
            payload = null;
        } else {
            DecoContent content = (DecoContent) CollectionsKt.firstOrNull(list);
            payload = content == null ? null : content.payload;
        }
        DecoPayload.Sticker sticker = payload instanceof DecoPayload.Sticker ? (DecoPayload.Sticker) payload : null;
        if (sticker == null) {
            return null;
        }
        String str2 = this.timelineMode ? "tlstory" : "profile";
        String str3 = LOG_TYPE_CODES.get(sticker.stickerType);
        if (str3 == null) {
            return null;
        }
        // For example, a STICKER in timeline mode gives "lsp_tlstory_st", and a MELDEREL on a
        // profile gives "lsp_profile_em".
        return "lsp_" + str2 + "_" + str3;
    }

    public interface Callback {
        void onSelected(ProfileDeco deco);

        void onDismissed();
    }
}
