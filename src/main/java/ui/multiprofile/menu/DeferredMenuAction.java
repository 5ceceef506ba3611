package ui.multiprofile.menu;

import tracking.EventTracker;

import android.content.Context;

import com.linecorp.line.multiprofile.impl.settings.MultiProfileSettingsFragment;

import dialog.DialogHelper;

import groupmenu.GroupMenuContext;

import groupmenu.LeaveGroupListener;

import groupselection.GroupMenuSelection;

import grouptracking.TrackingEvent;

import jp.quatenex.line.androib.R;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

/**
 * One class for two deferred actions, chosen by kind. first and second must have the types that
 * kind expects, or the casts throw ClassCastException.
 */
public final class DeferredMenuAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredMenuAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // kind 0 turns the multi-profile toggle off, then clears the fragment's state holder.
            case 0:
                MultiProfileSettingsFragment fragment = (MultiProfileSettingsFragment) first;
                MenuState state = (MenuState) second;
                state.onToggle.invoke(Boolean.FALSE);
                fragment.stateHolder.setValue(null);
                return Unit.INSTANCE;
            default:
                // Any other kind leaves a group. Tracking is sent before the confirmation dialog
                // appears, so it fires even if the dialog is cancelled.
                GroupMenuContext context = (GroupMenuContext) first;
                GroupMenuSelection selection = (GroupMenuSelection) second;

                String groupId = selection.groupId;
                boolean fromSearch = selection.fromSearch;

                TrackingEvent tracking = context.tracking;

                // This label separates taps from the search context menu from ordinary
                // context-menu taps.
                String screenName = fromSearch ? "search_context_menu" : "context_menu";

                Pair[] parameters = new Pair[1];
                TrackingEvent.Key key = TrackingEvent.Key.USER_TYPE;
                parameters[0] = new Pair<>(key, "group");

                // Send tracking event
                EventTracker eventBus = tracking.eventBus;
                TrackingEvent.Screen screen = tracking.screen;
                trackingevent.TrackingEvent.Click send = new trackingevent.TrackingEvent.Click(screen, new TrackingEvent.Label(screenName), new TrackingEvent.Label("leave_group"), null, MapsKt.mapOf(parameters), 8);
                eventBus.send(send);

                // Show confirmation dialog for leaving group
                Context activity = context.context;
                DialogHelper.showConfirm(activity, activity.getString(R.string.title_leave_group), new LeaveGroupListener(context, groupId));

                return Unit.INSTANCE;
        }
    }
}
