package jp.quatenex.line.androib.activity.main;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.quatenex.line.androib.activity.main.MainActivityTabManager$RefreshBadgeTask$TimelineTab", f = "MainActivityTabManager.kt", l = {1105}, m = "updateLiveShortGnbAnimationView", v = 2)
public final class UpdateLiveShortGnbAnimationViewContinuation extends ContinuationImpl {
    public MainActivityTabManager tabManager;
    public Object result;
    public final MainActivityTabManager.RefreshBadgeTask.TimelineTab timelineTab;
    public int label;

    public UpdateLiveShortGnbAnimationViewContinuation(MainActivityTabManager.RefreshBadgeTask.TimelineTab timelineTab, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.timelineTab = timelineTab;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume. The re-entered function then reuses this object, and the
        // lower bits of label keep the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.timelineTab.updateLiveShortGnbAnimationView(null, null, this);
    }
}
