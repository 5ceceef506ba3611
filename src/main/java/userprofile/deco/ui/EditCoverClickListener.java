package userprofile.deco.ui;

import android.view.View;

import clickguard.ClickGuard;

import com.linecorp.line.userprofile.impl.viewmodel.ProfileBaseDataViewModel;
import com.linecorp.line.userprofile.impl.viewmodel.deco.UserProfileDecoViewModel;

import covermenu.CoverMenuItem;
import covermenu.CoverState;

import decolog.DecoEditLogger;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jp.quatenex.line.androib.util.BooleanUtils;
import jp.quatenex.line.androib.util.MediaFeatures;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import profilelog.ProfileClickEvent;
import profilelog.ProfileLogParams;

import profiletracking.ProfileTrackingInfo;

import tracking.EventTracker;

import trackingevent.TrackingEvent;
import trackingevent.TrackingParam;

/**
 * Handles a tap on the edit-cover button. It logs a click event, then shows a cover menu built
 * from feature flags and the current cover state.
 */
public final class EditCoverClickListener implements View.OnClickListener {

    public final UserProfileDecoEditController controller;

    public EditCoverClickListener(UserProfileDecoEditController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        UserProfileDecoEditController controller = this.controller;
        ProfileBaseDataViewModel profileViewModel = controller.profileViewModel;
        // If the guard rejects the tap, nothing is logged and no menu is shown.
        if (ClickGuard.isClickAllowed(v)) {
            DecoEditLogger logger = (DecoEditLogger) controller.editLogger.getValue();
            UserProfileDecoViewModel decoViewModel = controller.decoViewModel;
            ProfileLogParams logParams = decoViewModel.getLogParams();
            ProfileTrackingInfo trackingInfo = profileViewModel.trackingInfo;
            logger.getClass();
            EventTracker tracker = logger.tracker;
            ProfileClickEvent.Category category = ProfileClickEvent.Category.DECORATE;
            ProfileClickEvent.Target target = ProfileClickEvent.Target.EDIT_COVER;
            LinkedHashMap params = ProfileLogParams.toMap(logParams, true, 8);
            Map<TrackingParam, String> extraParams;
            if (trackingInfo != null) {
                extraParams = trackingInfo.toParams();
            } else {
                extraParams = null;
            }
            // When there is no tracking info, an empty map is merged in its place.
            LinkedHashMap allParams = (LinkedHashMap) MapsKt.plus(params, extraParams == null ? MapsKt.emptyMap() : extraParams);
            ProfileClickEvent.Page page = ProfileClickEvent.PAGE;
            tracker.send(new TrackingEvent.Click(page, category, target, null, allParams, 8));
            // The music-video option is offered only when the feature is enabled and the profile
            // is the user's own.
            boolean musicVideoAllowed = controller.isMusicVideoCoverEnabled && profileViewModel.isMyProfile();
            CoverState coverState = (CoverState) decoViewModel.coverState.getValue();
            boolean isDefaultCover = BooleanUtils.isTrue(coverState != null ? Boolean.valueOf(coverState.isDefaultCover) : null);
            Boolean defaultCoverOverride = decoViewModel.defaultCoverOverride;
            List menuItems = CollectionsKt.createListBuilder();
            // Menu order: camera, then photo (or photo/video where video is supported), then
            // optional music video, then optional delete.
            menuItems.add(CoverMenuItem.CAMERA);
            if (MediaFeatures.getInstance().supportsVideo) {
                menuItems.add(CoverMenuItem.SELECT_PHOTO_VIDEO);
            } else {
                menuItems.add(CoverMenuItem.SELECT_PHOTO);
            }
            if (musicVideoAllowed) {
                menuItems.add(CoverMenuItem.SELECT_MUSIC_VIDEO);
            }
            // An explicitly set override decides; otherwise the current cover state does
            if (defaultCoverOverride != null) {
                if (!defaultCoverOverride) {
                    menuItems.add(CoverMenuItem.DELETE_COVER);
                }
            } else if (!isDefaultCover) {
                menuItems.add(CoverMenuItem.DELETE_COVER);
            }
            controller.coverMenu.show(decoViewModel.coverMenuTarget, CollectionsKt.build(menuItems), new CoverMenuItemListener(controller, 0));
        }
    }
}
