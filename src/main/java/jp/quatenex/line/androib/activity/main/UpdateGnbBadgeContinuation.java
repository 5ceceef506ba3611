package jp.quatenex.line.androib.activity.main;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.quatenex.line.androib.activity.main.MainActivityTabManager$RefreshBadgeTask$SquareTab", f = "MainActivityTabManager.kt", l = {1035}, m = "updateGnbBadge", v = 2)
public final class UpdateGnbBadgeContinuation extends ContinuationImpl {
    public MainActivityTabManager tabManager;
    // Value or failure the suspended call was resumed with. It is stored before the function is
    // re-entered.
    public Object result;
    public final MainActivityTabManager.RefreshBadgeTask.SquareTab squareTab;
    public int label;

    public UpdateGnbBadgeContinuation(MainActivityTabManager.RefreshBadgeTask.SquareTab squareTab, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.squareTab = squareTab;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.squareTab.updateGnbBadge(null, null, 0, this);
    }
}
