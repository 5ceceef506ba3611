package app.home.social;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.linecorp.home.friends.HomeSocialGraphActivity;
import com.linecorp.line.morebirthday.MoreBirthdayActivity;
import com.linecorp.line.nearby.impl.NearbyAnalyticsViewModel;
import com.linecorp.line.nearby.impl.NearbyLocationViewModel;
import com.linecorp.line.nearby.impl.NearbySettingsController;

import jp.quatenex.line.androib.R;

import kotlin.Pair;

import androidx.activity.result.ActivityResultLauncher;
import analytics.HomeFriendsLog;
import birthday.BirthdayEntryPoint;
import dialog.AppDialog;
import location.LocationStatus;
import location.NearbyTracking;
import nearbyui.DialogClickAdapter;
import social.SocialItem;
import socialgraph.SocialGraphTab;
import theme.ThemeBinding;

import unnamed.UnreachableBranch;

/** Click handler whose action is chosen by {@code kind}. */
public final class SocialNearbyClickListener implements View.OnClickListener {
    /**
     * Kind 0 expects a SocialSummaryViewHolder as payload. Every other kind expects a
     * NearbySettingsController.
     */
    public final int kind;
    public final Object payload;
    public SocialNearbyClickListener(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                SocialSummaryViewHolder holder = (SocialSummaryViewHolder) this.payload;
                SocialItem item = holder.item;
                // Logging comes before navigation. A null item neither logs nor navigates.
                if (item != null) {
                    HomeFriendsLog.Event.Click click;
                    if (item instanceof SocialItem.CountedEntry) {
                        SocialItem.CountedEntry countedEntry = (SocialItem.CountedEntry) item;
                        int visibleCount = countedEntry.visibleCount;
                        // The click logs the shown count and the remainder, e.g. 10 total with 4
                        // shown logs (4, 6).
                        int remainingCount = countedEntry.totalCount - visibleCount;
                        click = new HomeFriendsLog.Event.Click.ListItemClick(visibleCount, remainingCount);
                    } else if (item instanceof SocialItem.TabEntry) {
                        click = HomeFriendsLog.Event.Click.TabClick.INSTANCE;
                    } else if (item instanceof SocialItem.ServiceEntry) {
                        click = HomeFriendsLog.Event.Click.GroupServiceClick.INSTANCE;
                    } else {
                        // An unknown item subtype returns here, so nothing is logged and no screen
                        // is opened.
                        if (!(item instanceof SocialItem.BadgedEntry)) {
                            UnreachableBranch.fail();
                            return;
                        }
                        Pair[] pairs = new Pair[1];
                        boolean hasNewBadge = ((SocialItem.BadgedEntry) item).hasNewBadge;
                        HomeFriendsLog.Param param = HomeFriendsLog.Param.NEW_BADGE;
                        int logVersion = HomeFriendsLog.Formatter.LOG_VERSION;
                        // The badge state is logged under the NEW_BADGE parameter of the "groups"
                        // click.
                        String badgeValue = HomeFriendsLog.Formatter.badgeValue(hasNewBadge);
                        pairs[0] = new Pair<>(param, badgeValue);
                        click = new HomeFriendsLog.Event.Click.NamedClick("groups", pairs);
                    }
                    holder.logger.log(click, holder.position);
                }
                Context context = holder.context;
                SocialItem item2 = holder.item;
                if (item2 != null) {
                    SocialItem.Destination destination = item2.destination;
                    // A null destination logs the click but opens nothing.
                    if (destination != null) {
                        Intent intent;
                        switch (destination) {
                            case BIRTHDAY: {
                                ThemeBinding[] themeBindings = MoreBirthdayActivity.THEME_BINDINGS;
                                intent = MoreBirthdayActivity.IntentFactory.create(context, BirthdayEntryPoint.HOMETAB);
                                break;
                            }
                            case FAVORITES: {
                                // FAVORITES, FRIENDS and GROUPS open the same activity, each on
                                // its own tab.
                                int requestCode = HomeSocialGraphActivity.REQUEST_CODE;
                                intent = HomeSocialGraphActivity.IntentFactory.create(context, SocialGraphTab.FAVORITES);
                                break;
                            }
                            case FRIENDS: {
                                int requestCode = HomeSocialGraphActivity.REQUEST_CODE;
                                intent = HomeSocialGraphActivity.IntentFactory.create(context, SocialGraphTab.FRIENDS);
                                break;
                            }
                            case GROUPS: {
                                int requestCode = HomeSocialGraphActivity.REQUEST_CODE;
                                intent = HomeSocialGraphActivity.IntentFactory.create(context, SocialGraphTab.GROUPS);
                                break;
                            }
                            // Any other destination returns without starting an activity.
                            default:
                                UnreachableBranch.fail();
                                return;
                        }
                        context.startActivity(intent);
                    }
                }
                return;
            }
            default: {
                NearbySettingsController controller = (NearbySettingsController) this.payload;
                NearbyLocationViewModel nearbyLocationViewModel = controller.locationViewModel;
                NearbyAnalyticsViewModel nearbyAnalyticsViewModel = controller.analyticsViewModel;
                LocationStatus locationStatus = nearbyLocationViewModel.locationStatus;
                LocationStatus locationStatus2 = nearbyLocationViewModel.locationStatus;
                // The checks run in order: permission, then location provider, then a location
                // request. Each click performs only one of these actions.
                if (locationStatus.needsPermission()) {
                    nearbyAnalyticsViewModel.sendClick(NearbyTracking.Target.NEARBY_SETTING_LOCATION_PERMISSION);
                    ActivityResultLauncher permissionLauncher = controller.permissionLauncher;
                    permissionLauncher.launch(NearbyLocationViewModel.LOCATION_PERMISSIONS, null);
                    return;
                } else if (!locationStatus2.isProviderEnabled()) {
                    nearbyAnalyticsViewModel.sendClick(NearbyTracking.Target.NEARBY_SETTING_LOCATION_PROVIDER);
                    // If the provider cannot be enabled by request, a guide dialog leads to
                    // settings. Otherwise settings are opened directly.
                    if (!locationStatus2.canRequestEnable()) {
                        Context context2 = controller.context;
                        NearbyCallbacks listener = new NearbyCallbacks(controller, 1);
                        AppDialog.Builder builder = new AppDialog.Builder(context2);
                        builder.setTitle(R.string.nearby_guide_gps_on);
                        builder.message = context2.getString(R.string.nearby_guide_gps_on_description);
                        builder.setPositiveButton(R.string.nearby_go_to_settings, new DialogClickAdapter(listener));
                        builder.setNegativeButton(R.string.nearby_do_it_later, null);
                        // Not cancelable, so the dialog closes only through one of its two
                        // buttons.
                        builder.cancelable = false;
                        builder.show();
                        return;
                    }
                    controller.openLocationSettings.invoke();
                    return;
                } else {
                    // Permission is granted and the provider is on, so a location is requested.
                    nearbyLocationViewModel.requestLocation();
                    return;
                }
            }
        }
    }
}
