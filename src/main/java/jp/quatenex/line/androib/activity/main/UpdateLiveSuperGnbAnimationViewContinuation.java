package jp.quatenex.line.androib.activity.main;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.quatenex.line.androib.activity.main.MainActivityTabManager$RefreshBadgeTask$TimelineTab", f = "MainActivityTabManager.kt", l = {1090}, m = "updateLiveSuperGnbAnimationView", v = 2)
public final class UpdateLiveSuperGnbAnimationViewContinuation extends ContinuationImpl {
    public MainActivityTabManager tabManager;
    public Object result;
    public final MainActivityTabManager.RefreshBadgeTask.TimelineTab timelineTab;
    public int label;

    public UpdateLiveSuperGnbAnimationViewContinuation(MainActivityTabManager.RefreshBadgeTask.TimelineTab timelineTab, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.timelineTab = timelineTab;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resume rather than a first call, so this object is
        // reused instead of a new one being made.
        this.label |= Integer.MIN_VALUE;
        return this.timelineTab.updateLiveSuperGnbAnimationView(null, null, this);
    }
}
