package jp.quatenex.line.androib.activity.main;

import com.linecorp.wallet.WalletTabFragment;

import com.linecorp.wallet.WalletBadgeState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import feature.FeatureConfigProvider;

import provider.AccountSettingsProvider;

@DebugMetadata(c = "jp.quatenex.line.androib.activity.main.MainActivityTabManager$RefreshBadgeTask$WalletOrMiniTabCommon$hasAnyBadge$2", f = "MainActivityTabManager.kt", l = {}, m = "invokeSuspend", v = 2)
public final class HasAnyBadgeLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivityTabManager.RefreshBadgeTask.WalletOrMiniTabCommon walletOrMiniTab;
    public final WalletBadgeState walletBadgeState;

    public HasAnyBadgeLambda(MainActivityTabManager.RefreshBadgeTask.WalletOrMiniTabCommon walletOrMiniTab, WalletBadgeState walletBadgeState, Continuation<? super HasAnyBadgeLambda> continuation) {
        super(2, (Continuation) continuation);
        this.walletOrMiniTab = walletOrMiniTab;
        this.walletBadgeState = walletBadgeState;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((HasAnyBadgeLambda) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        MainActivityTabManager.RefreshBadgeTask.WalletOrMiniTabCommon walletOrMiniTab = this.walletOrMiniTab;
        WalletBadgeState walletBadgeState = this.walletBadgeState;
        return (Continuation<Unit>) (Continuation) new HasAnyBadgeLambda(walletOrMiniTab, walletBadgeState, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean hasBadge = false;
        // Starts at 1. It stays 1 only when the last branch is reached, meaning the wallet is a
        // badge target and has a badge.
        int badgeCount = 1;
        // A disabled badge wins over every other state, and no settings or providers are read.
        if (this.walletOrMiniTab.badgeDisabled) {
            return Boolean.FALSE;
        }
        WalletBadgeState walletBadgeState = this.walletBadgeState;
        // Checks run in order. If the wallet tab config is enabled, or the profile country and
        // region make the tab available, the stored flag alone decides. Otherwise both
        // isBadgeTarget and hasBadge must be true. Example: config off, region unavailable, target
        // true and flag true give 1, so the result is true.
        if (AccountSettingsProvider.get(walletBadgeState.context, FeatureConfigProvider.Companion).getConfig().getWalletTabConfig().isEnabled()) {
            badgeCount = walletBadgeState.badgeState.hasBadge() ? 1 : 0;
        } else if (WalletTabFragment.Companion.isAvailable(walletBadgeState.profileProvider.getProfile().countryCode, walletBadgeState.accountProvider.getAccount().getRegionCode())) {
            badgeCount = walletBadgeState.badgeState.hasBadge() ? 1 : 0;
        } else if (!walletBadgeState.isBadgeTarget()) {
            badgeCount = 0;
        } else if (!walletBadgeState.badgeState.hasBadge()) {
            badgeCount = 0;
        }
        // badgeCount is only ever 0 or 1 here, so this just turns it into a Boolean.
        if (badgeCount > 0) {
            hasBadge = true;
        }
        return Boolean.valueOf(hasBadge);
    }
}
