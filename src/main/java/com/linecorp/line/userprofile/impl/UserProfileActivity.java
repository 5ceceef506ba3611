/*
 * Shows one user's profile: the name, the picture, a blurred background from the same picture, and
 * decoration items placed at fractional positions inside a container. onCreate loads the profile
 * from ProfileServer and finishes if there is none. Otherwise it fills the two view models, then
 * inflates one view per deco and binds it to each handler in handlers. Lifecycle callbacks go to
 * every handler in list order: onActive on resume, onInactive on pause, and on destroy onUnbind
 * for each view followed by release. decoViews and profile.decos stay index-aligned, which
 * placeDecos and onDestroy both rely on.
 */
package com.linecorp.line.userprofile.impl;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.linecorp.line.media.picker.MediaPickerActivity;
import com.linecorp.line.userprofile.impl.viewmodel.ProfileBaseDataViewModel;
import com.linecorp.line.userprofile.impl.viewmodel.deco.UserProfileDecoViewModel;

import covermenu.CoverState;

import databinding.UserProfileDecoBinding;

import decomodel.ContentLoadState;
import decomodel.DecoPayload;
import decomodel.ProfileDeco;

import decoview.DecoEventListener;
import decoview.DecoViewHandler;

import image.loading.ImageOverlays;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androib.R;

import kotlin.Unit;

import profile.ServiceConstants;

import profilelog.ProfileLogParams;

import profileserver.ProfileServer;

import profiletracking.ProfileTrackingInfo;

import settings.AccountSettingsProvider;

import userprofile.data.UserProfile;
import userprofile.deco.ui.StickerPopupController;
import userprofile.deco.ui.UserProfileDecoBinder;
import userprofile.deco.ui.UserProfileDecoEditController;

/** A user's profile (EXTRA_USER_ID). */
public class UserProfileActivity extends AppCompatActivity implements DecoEventListener, StickerPopupController.Callback {
    public static final String EXTRA_USER_ID = "userId";
    public static final String EXTRA_REFERRER = "referrer";

    public UserProfile profile;
    public UserProfileDecoBinding decoBinding;
    public UserProfileDecoBinder decoBinder;
    public StickerPopupController popupController;
    public UserProfileDecoEditController editController;
    /**
     * Receive every lifecycle and edit-mode event in the order they were added: the binder first,
     * then the popup controller.
     */
    public final List<DecoViewHandler> handlers = new ArrayList<>();
    /**
     * One view per deco, in the same order as profile.decos.
     */
    public final List<View> decoViews = new ArrayList<>();
    /**
     * Flipped by the edit button; starts as false.
     */
    public boolean editMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_profile_activity);
        ProfileServer server = AccountSettingsProvider.get(this, ProfileServer.KEY);
        String userId = getIntent().getStringExtra(EXTRA_USER_ID);
        // A missing user id or unknown profile ends the activity before any view is set up.
        // onDestroy then finds both lists empty and touches nothing.
        profile = userId == null ? null : server.getProfile(userId);
        if (profile == null) {
            finish();
            return;
        }
        ProfileBaseDataViewModel baseViewModel = new ViewModelProvider(this).get(ProfileBaseDataViewModel.class);
        baseViewModel.userId = userId;
        // The own id comes from the account's profile, so isMyProfile is true only when the user
        // views their own profile.
        baseViewModel.myUserId = AccountSettingsProvider.get(this, ServiceConstants.PROFILE_SERVICE).getProfile().getMid();
        String referrer = getIntent().getStringExtra(EXTRA_REFERRER);
        // Tracking info exists only when a referrer extra was passed.
        baseViewModel.trackingInfo = referrer == null ? null : new ProfileTrackingInfo(referrer);
        UserProfileDecoViewModel decoViewModel = new ViewModelProvider(this).get(UserProfileDecoViewModel.class);
        decoViewModel.server = server;
        decoViewModel.coverMenuTarget = userId;
        decoViewModel.logParams = new ProfileLogParams(userId, baseViewModel.isMyProfile());
        // The cover state starts from the profile's default-cover flag.
        decoViewModel.coverState.setValue(new CoverState(profile.defaultCover));

        ((TextView) findViewById(R.id.user_profile_name)).setText(profile.name);
        ImageView picture = findViewById(R.id.user_profile_image);
        // Without a picture path the image view is left as laid out.
        if (profile.picturePath != null) {
            ImageOverlays.loadProfileImage(this, profile.picturePath, drawable -> {
                picture.setImageDrawable(drawable);
                return Unit.INSTANCE;
            });
        }
        View root = findViewById(R.id.user_profile_root);
        String pictureUrl = ImageOverlays.profileCdnUrl(this, profile.picturePath);
        // Deferred with post, so the blur is set up after onCreate returns rather than during it.
        root.post(() -> ImageOverlays.loadBlurredInto(root, findViewById(R.id.user_profile_background), Glide.with(this).load(pictureUrl)));

        FrameLayout container = findViewById(R.id.user_profile_deco_container);
        decoBinding = UserProfileDecoBinding.inflate(getLayoutInflater(), container, true);
        decoBinder = new UserProfileDecoBinder(decoBinding, this, true);
        popupController = new StickerPopupController(container, decoBinding, this, false, this);
        handlers.add(decoBinder);
        handlers.add(popupController);
        for (ProfileDeco deco : profile.decos) {
            // Inflated with the deco root as parent but not attached. It therefore gets that
            // parent's layout params, which placeDecos casts to FrameLayout params.
            View item = getLayoutInflater().inflate(R.layout.user_profile_deco_item, decoBinding.root, false);
            // Inserting at index 0 puts each new item below the root's existing children. As a
            // result, later decos draw underneath earlier ones, and all of them draw beneath the
            // binding's own views.
            decoBinding.root.addView(item, 0);
            decoViews.add(item);
            for (DecoViewHandler handler : handlers) {
                handler.onBind(item, deco);
            }
        }
        root.post(this::placeDecos);

        View edit = findViewById(R.id.user_profile_edit);
        // Editing is offered only on the viewer's own profile.
        edit.setVisibility(baseViewModel.isMyProfile() ? View.VISIBLE : View.GONE);
        ImageView editCover = findViewById(R.id.user_profile_edit_cover);
        edit.setOnClickListener(v -> {
            editMode = !editMode;
            editCover.setVisibility(editMode ? View.VISIBLE : View.GONE);
            // The edit controller is created on the first tap and then reused, so later taps only
            // flip editMode and notify the handlers.
            if (editController == null) {
                editController = new UserProfileDecoEditController(decoBinding, baseViewModel, decoViewModel, true, editCover, this);
            }
            for (DecoViewHandler handler : handlers) {
                handler.onEditModeChanged(editMode);
            }
        });
    }

    /**
     * Positions each deco by scaling its x and y fractions by the deco root's size; x 0.25 on an
     * 800-pixel-wide root gives a left margin of 200. It runs through post because width and
     * height read 0 until the root is laid out. It relies on decoViews[i] belonging to
     * profile.decos[i].
     */
    private void placeDecos() {
        for (int i = 0; i < decoViews.size(); i++) {
            View item = decoViews.get(i);
            ProfileDeco deco = profile.decos.get(i);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) item.getLayoutParams();
            params.leftMargin = Math.round(deco.x * decoBinding.root.getWidth());
            params.topMargin = Math.round(deco.y * decoBinding.root.getHeight());
            item.setLayoutParams(params);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first picked item becomes the cover. A cancelled pick or an empty selection
        // changes nothing.
        List<Uri> picked = data == null ? null : data.getParcelableArrayListExtra(MediaPickerActivity.EXTRA_SELECTED_ITEMS);
        if (resultCode == RESULT_OK && picked != null && !picked.isEmpty()) {
            editController.decoViewModel.setCover(picked.get(0).toString());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (DecoViewHandler handler : handlers) {
            handler.onActive();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        for (DecoViewHandler handler : handlers) {
            handler.onInactive();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds each view with the deco at the same index. All unbinding finishes before any
        // handler is released.
        for (int i = 0; i < decoViews.size(); i++) {
            for (DecoViewHandler handler : handlers) {
                handler.onUnbind(decoViews.get(i), profile.decos.get(i));
            }
        }
        for (DecoViewHandler handler : handlers) {
            handler.release();
        }
    }

    /**
     * Popup, content-state, selection and dismissal events are accepted and ignored here.
     */
    @Override
    public void onPopupChanged(Object deco, boolean shown) {
    }

    @Override
    public void onContentStateChanged(ProfileDeco deco, Object view, String key, DecoPayload.Sticker sticker, ContentLoadState state) {
    }

    @Override
    public void onSelected(ProfileDeco deco) {
    }

    @Override
    public void onDismissed() {
    }
}
