package jp.quatenex.line.androib.activity.main;

import com.linecorp.wallet.WalletBadgeState;

import dispatcher.Dispatcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.quatenex.line.androib.activity.main.MainActivityTabManager$RefreshBadgeTask$WalletOrMiniTabCommon", f = "MainActivityTabManager.kt", l = {1234, 1238}, m = "runOnMainThread$suspendImpl", v = 2)
public final class RunOnMainThreadContinuation extends ContinuationImpl {
    // These fields carry the function's locals across a suspension. This class never sets them.
    public MainActivityTabManager.RefreshBadgeTask.WalletOrMiniTabCommon spilledTab;
    public MainActivityTabManager tabManager;
    public WalletBadgeState walletBadgeState;
    public Dispatcher dispatcher;
    public MainActivityHost host;
    public Object result;
    public final MainActivityTabManager.RefreshBadgeTask.WalletOrMiniTabCommon walletOrMiniTab;
    public int label;

    public RunOnMainThreadContinuation(MainActivityTabManager.RefreshBadgeTask.WalletOrMiniTabCommon walletOrMiniTab, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.walletOrMiniTab = walletOrMiniTab;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The static implementation takes the tab explicitly and is resumed with this
        // continuation.
        return MainActivityTabManager.RefreshBadgeTask.WalletOrMiniTabCommon.runOnMainThread$suspendImpl(this.walletOrMiniTab, null, this);
    }
}
