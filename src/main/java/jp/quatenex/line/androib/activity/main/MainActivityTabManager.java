/*
 * Keeps the text of the main screen's tab views in step with per-tab badges. Each RefreshBadgeTask
 * subclass reads one source of badge state, mostly on an IO dispatcher through withContext, and
 * writes the outcome into the badges map or one of the two live flags. updateTabBadges then
 * rebuilds each tab's text from the label captured at construction, plus any badge and, for the
 * timeline tab, a LIVE suffix. Work runs in the caller's CoroutineScope through the two launch
 * overloads, and only the second one redraws after its block succeeds.
 */
package jp.quatenex.line.androib.activity.main;

import android.content.Context;
import android.widget.TextView;

import com.linecorp.wallet.WalletBadgeState;

import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

import component.AccountSettingsProvider;
import continuations.SingleStep;
import dispatcher.Dispatcher;
import gnb.GnbBadgeService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import tab.TabType;

/** The main screen's tab bar. */
public final class MainActivityTabManager {
    /**
     * updateTabBadges walks this set in the enum's declaration order. It is read-only, so callers
     * cannot change which tabs get redrawn.
     */
    public static final Set<TabType> TAB_TYPES = Collections.unmodifiableSet(EnumSet.allOf(TabType.class));
    /**
     * A single filled circle, used as the badge for tabs whose state is only on or off (WALLET,
     * COMMERCE_TW).
     */
    public static final String DOT = "\u25CF";
    public static final String LIVE = "LIVE";

    public final Context context;
    public final MainActivityHost host;
    public final CoroutineScope scope;
    public final Map<TabType, TextView> tabViews;
    /**
     * Holds the base text for each tab, captured once so that every redraw starts from it and
     * suffixes never pile up.
     */
    public final Map<TabType, CharSequence> labels = new EnumMap<>(TabType.class);
    /**
     * Holds the current badge text for each tab. A missing key means the tab has no badge.
     */
    public final Map<TabType, String> badges = new EnumMap<>(TabType.class);
    /**
     * Written from the completions of TimelineTab's two separate coroutines, so possibly from
     * different threads. If either flag is true, the timeline tab gets LIVE.
     */
    public volatile boolean liveShortShown;
    public volatile boolean liveSuperShown;

    public MainActivityTabManager(Context context, MainActivityHost host, CoroutineScope scope, Map<TabType, TextView> tabViews) {
        this.context = context;
        this.host = host;
        this.scope = scope;
        this.tabViews = tabViews;
        // Labels are taken from each view's text at construction, so that text must be the plain
        // tab name at this point. A tab with no view gets no label.
        for (Map.Entry<TabType, TextView> tab : tabViews.entrySet()) {
            labels.put(tab.getKey(), tab.getValue().getText());
        }
    }

    /**
     * Only records the badge; the visible text changes on the next updateTabBadges call. A null
     * badge removes the tab's entry.
     */
    public final void setBadge(TabType tab, String badge) {
        if (badge == null) {
            badges.remove(tab);
        } else {
            badges.put(tab, badge);
        }
    }

    public final void refreshBadge(RefreshBadgeTask task) {
        task.refresh(this);
    }

    /**
     * Builds each tab's text as its label, then a space and the badge if one is set, then a space
     * and LIVE for the timeline tab when either live flag is set. For example, label Square with
     * badge 99+ gives Square 99+, and Timeline with no badge and liveSuperShown gives Timeline
     * LIVE. Tabs with no view in tabViews are skipped.
     */
    public static void updateTabBadges(MainActivityTabManager manager) {
        for (TabType tab : TAB_TYPES) {
            TextView view = manager.tabViews.get(tab);
            if (view == null) {
                continue;
            }
            String badge = manager.badges.get(tab);
            boolean live = tab == TabType.TIMELINE && (manager.liveShortShown || manager.liveSuperShown);
            view.setText(manager.labels.get(tab) + (badge == null ? "" : " " + badge) + (live ? " " + LIVE : ""));
        }
    }

    /**
     * Collects the flow in the manager's scope, running the lambda for each emitted value until
     * the scope is cancelled.
     */
    public final void observeCommerceTwTabBadge(Flow<Boolean> hasBadge) {
        FlowKt.launchIn(FlowKt.onEach(hasBadge, new ObserveCommerceTwTabBadgeLambda(this, null)), scope);
    }

    /**
     * Fire-and-forget: the block must do any redraw it needs itself.
     */
    final void launch(Function2<CoroutineScope, Continuation<? super Unit>, Object> block) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /**
     * Runs the block as an async job. When it completes normally, its value goes to then and all
     * tabs are redrawn. If the block throws or is cancelled, then is skipped and nothing is
     * redrawn.
     */
    final void launch(Function2<CoroutineScope, Continuation<? super Object>, Object> block, Function1<Object, Unit> then) {
        Deferred<Object> result = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        result.invokeOnCompletion(cause -> {
            // A null cause means the job completed without an exception, which is what lets
            // getCompleted return the value instead of throwing.
            if (cause == null) {
                then.invoke(result.getCompleted());
                updateTabBadges(this);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Each subclass chooses which tab it updates and how it gets the value. refreshBadge is the
     * entry point that calls refresh.
     */
    public abstract static class RefreshBadgeTask {
        abstract void refresh(MainActivityTabManager manager);

        public static final class CallHistoryTab extends RefreshBadgeTask {
            public final boolean disabled;

            public CallHistoryTab(boolean disabled) {
                this.disabled = disabled;
            }

            @Override
            void refresh(MainActivityTabManager manager) {
                manager.launch((scope, continuation) -> getMissedCallCount(continuation),
                        count -> {
                            // A count of zero or less clears the CALL badge. For example, 3 shows
                            // 3 and 0 shows nothing. The two-argument launch redraws after this
                            // runs.
                            manager.setBadge(TabType.CALL, (Integer) count > 0 ? String.valueOf(count) : null);
                            return Unit.INSTANCE;
                        });
            }

            /**
             * Resets the count on IO and then removes the CALL badge; the redraw follows from the
             * two-argument launch.
             */
            public final void reset(MainActivityTabManager manager) {
                manager.launch((scope, continuation) -> resetMissedCallCount(continuation),
                        unit -> {
                            manager.setBadge(TabType.CALL, null);
                            return Unit.INSTANCE;
                        });
            }

            public final Object getMissedCallCount(Continuation<? super Integer> continuation) {
                return BuildersKt.withContext(Dispatchers.getIO(), new GetMissedCallCountLambda(this, null), continuation);
            }

            public final Object resetMissedCallCount(Continuation<? super Unit> continuation) {
                return BuildersKt.withContext(Dispatchers.getIO(), new ResetMissedCallCountLambda(2, null), continuation);
            }
        }

        public static class WalletOrMiniTabCommon extends RefreshBadgeTask {
            public final boolean badgeDisabled;

            public WalletOrMiniTabCommon(boolean badgeDisabled) {
                this.badgeDisabled = badgeDisabled;
            }

            @Override
            void refresh(MainActivityTabManager manager) {
                // Runs the whole wallet check as one coroutine, which redraws the tabs itself.
                manager.launch((scope, continuation) -> runOnMainThread(manager, continuation));
            }

            public Object runOnMainThread(Object manager, Continuation<? super Unit> continuation) {
                return runOnMainThread$suspendImpl(this, manager, continuation);
            }

            /**
             * Resumable wallet check. Label 0 fetches the wallet badge state and asks on the
             * dispatcher's IO whether any badge exists. Label 1 resumes with that answer, and
             * label 2 resumes after the badge has been cleared.
             */
            public static Object runOnMainThread$suspendImpl(WalletOrMiniTabCommon tab, Object manager, Continuation<? super Unit> continuation) {
                RunOnMainThreadContinuation frame;
                // A set top bit in label marks a frame that is being resumed. Clearing the bit
                // restores the saved step and reuses the fields stored in the frame. Any other
                // continuation gets a fresh frame that wraps it.
                if (continuation instanceof RunOnMainThreadContinuation && (((RunOnMainThreadContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
                    frame = (RunOnMainThreadContinuation) continuation;
                    frame.label -= Integer.MIN_VALUE;
                } else {
                    frame = new RunOnMainThreadContinuation(tab, (ContinuationImpl) continuation);
                }
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                Object result = frame.result;
                switch (frame.label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        MainActivityTabManager tabManager = (MainActivityTabManager) manager;
                        // Values needed after the IO call are stored in the frame so they survive
                        // suspension and can be read from there once label 1 resumes.
                        frame.spilledTab = tab;
                        frame.tabManager = tabManager;
                        frame.host = tabManager.host;
                        frame.walletBadgeState = AccountSettingsProvider.get(tabManager.context, WalletBadgeState.FACTORY);
                        frame.dispatcher = Dispatcher.INSTANCE;
                        frame.label = 1;
                        // If withContext returns without suspending, execution falls through to
                        // the badge logic with the answer. Otherwise the frame resumes later at
                        // label 1.
                        result = BuildersKt.withContext(frame.dispatcher.io, new HasAnyBadgeLambda(tab, frame.walletBadgeState, null), frame);
                        if (result == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultKt.throwOnFailure(result);
                        break;
                    // Nothing is left to do after the clear step.
                    case 2:
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    default:
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                // No badge gives null. A badge while WALLET is not selected gives DOT. A badge
                // while WALLET is selected gives null and goes on to clear the stored badge.
                boolean hasBadge = (Boolean) result;
                boolean seen = frame.host.getSelectedTab() == TabType.WALLET;
                frame.tabManager.setBadge(TabType.WALLET, hasBadge && !seen ? DOT : null);
                updateTabBadges(frame.tabManager);
                if (!hasBadge || !seen) {
                    return Unit.INSTANCE;
                }
                // Setting label 2 makes a resumption after ClearBadgeIfRequiredLambda suspends
                // simply return Unit.
                frame.label = 2;
                return BuildersKt.withContext(frame.dispatcher.io, new ClearBadgeIfRequiredLambda(frame.walletBadgeState, null), frame) == suspended ? suspended : Unit.INSTANCE;
            }
        }

        public static final class SquareTab extends RefreshBadgeTask {
            /**
             * Counts above this show as the number followed by a plus sign.
             */
            public static final int MAX_COUNT = 99;

            @Override
            void refresh(MainActivityTabManager manager) {
                manager.launch((scope, continuation) -> updateGnbBadge(manager, AccountSettingsProvider.get(manager.context, GnbBadgeService.FACTORY), MAX_COUNT, continuation));
            }

            public final Object updateGnbBadge(Object tabManager, Object badgeService, int maxCount, Continuation<? super Unit> continuation) {
                UpdateGnbBadgeContinuation frame;
                // Uses the same resume check as the wallet check: a set top bit marks a frame that
                // is being resumed.
                if (continuation instanceof UpdateGnbBadgeContinuation && (((UpdateGnbBadgeContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
                    frame = (UpdateGnbBadgeContinuation) continuation;
                    frame.label -= Integer.MIN_VALUE;
                } else {
                    frame = new UpdateGnbBadgeContinuation(this, (ContinuationImpl) continuation);
                }
                // The first step stores the manager, sets label 1 and computes the badge text on
                // IO. The second step applies that text.
                return SingleStep.run(frame.label, frame.result, () -> {
                    frame.tabManager = (MainActivityTabManager) tabManager;
                    frame.label = 1;
                    return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> {
                        int count = ((GnbBadgeService) badgeService).getSquareBadgeCount();
                        // Examples: 0 or less gives null, 42 gives 42, and 150 gives 99+ because
                        // maxCount is 99.
                        return count <= 0 ? null : count > maxCount ? maxCount + "+" : String.valueOf(count);
                    }, frame);
                }, badge -> {
                    // Null clears the badge. The redraw happens here because this task uses the
                    // single-argument launch.
                    frame.tabManager.setBadge(TabType.SQUARE, (String) badge);
                    updateTabBadges(frame.tabManager);
                    return Unit.INSTANCE;
                });
            }
        }

        public static final class TimelineTab extends RefreshBadgeTask {
            @Override
            void refresh(MainActivityTabManager manager) {
                // Both checks share one service instance.
                GnbBadgeService service = AccountSettingsProvider.get(manager.context, GnbBadgeService.FACTORY);
                // The two checks run as separate coroutines and can finish in either order. Each
                // redraws after setting its own flag, so LIVE reflects whichever checks have
                // finished.
                manager.launch((scope, continuation) -> updateLiveSuperGnbAnimationView(manager, service, continuation));
                manager.launch((scope, continuation) -> updateLiveShortGnbAnimationView(manager, service, continuation));
            }

            public final Object updateLiveShortGnbAnimationView(Object tabManager, Object badgeService, Continuation<? super Unit> continuation) {
                UpdateLiveShortGnbAnimationViewContinuation frame;
                if (continuation instanceof UpdateLiveShortGnbAnimationViewContinuation && (((UpdateLiveShortGnbAnimationViewContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
                    frame = (UpdateLiveShortGnbAnimationViewContinuation) continuation;
                    frame.label -= Integer.MIN_VALUE;
                } else {
                    frame = new UpdateLiveShortGnbAnimationViewContinuation(this, (ContinuationImpl) continuation);
                }
                return SingleStep.run(frame.label, frame.result, () -> {
                    frame.tabManager = (MainActivityTabManager) tabManager;
                    frame.label = 1;
                    return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> ((GnbBadgeService) badgeService).isLiveShortOn(), frame);
                }, on -> {
                    // Only the short flag is written here, so LIVE stays while liveSuperShown is
                    // still true.
                    frame.tabManager.liveShortShown = (Boolean) on;
                    updateTabBadges(frame.tabManager);
                    return Unit.INSTANCE;
                });
            }

            public final Object updateLiveSuperGnbAnimationView(Object tabManager, Object badgeService, Continuation<? super Unit> continuation) {
                UpdateLiveSuperGnbAnimationViewContinuation frame;
                if (continuation instanceof UpdateLiveSuperGnbAnimationViewContinuation && (((UpdateLiveSuperGnbAnimationViewContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
                    frame = (UpdateLiveSuperGnbAnimationViewContinuation) continuation;
                    frame.label -= Integer.MIN_VALUE;
                } else {
                    frame = new UpdateLiveSuperGnbAnimationViewContinuation(this, (ContinuationImpl) continuation);
                }
                return SingleStep.run(frame.label, frame.result, () -> {
                    frame.tabManager = (MainActivityTabManager) tabManager;
                    frame.label = 1;
                    return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> ((GnbBadgeService) badgeService).isLiveSuperOn(), frame);
                }, on -> {
                    // Only the super flag is written here, so LIVE stays while liveShortShown is
                    // still true.
                    frame.tabManager.liveSuperShown = (Boolean) on;
                    updateTabBadges(frame.tabManager);
                    return Unit.INSTANCE;
                });
            }
        }

        /**
         * Applies a yes/no state given up front, with no background work.
         */
        public static final class TabBadgeUpdate extends RefreshBadgeTask {
            public final boolean hasBadge;

            public TabBadgeUpdate(boolean hasBadge) {
                this.hasBadge = hasBadge;
            }

            @Override
            void refresh(MainActivityTabManager manager) {
                manager.setBadge(TabType.COMMERCE_TW, hasBadge ? DOT : null);
            }
        }
    }
}
