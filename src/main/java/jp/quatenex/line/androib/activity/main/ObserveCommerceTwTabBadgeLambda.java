package jp.quatenex.line.androib.activity.main;

import tab.TabType;

import kotlin.Unit;

import java.util.Set;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

@DebugMetadata(c = "jp.quatenex.line.androib.activity.main.MainActivityTabManager$observeCommerceTwTabBadge$1", f = "MainActivityTabManager.kt", l = {}, m = "invokeSuspend", v = 2)
public final class ObserveCommerceTwTabBadgeLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean hasBadge;
    public final MainActivityTabManager tabManager;

    public ObserveCommerceTwTabBadgeLambda(MainActivityTabManager tabManager, Continuation<? super ObserveCommerceTwTabBadgeLambda> continuation) {
        super(2, (Continuation) continuation);
        this.tabManager = tabManager;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        Boolean bool = (Boolean) obj;
        // The value is unboxed and boxed again, so a null element throws NullPointerException
        // here.
        return ((ObserveCommerceTwTabBadgeLambda) (Object) create(Boolean.valueOf(bool.booleanValue()), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ObserveCommerceTwTabBadgeLambda lambda = new ObserveCommerceTwTabBadgeLambda(this.tabManager, (Continuation) continuation);
        // create must set hasBadge, because invokeSuspend reads the field rather than its
        // argument.
        lambda.hasBadge = ((Boolean) obj).booleanValue();
        return (Continuation<Unit>) (Continuation) lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean hasBadge = this.hasBadge;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Set<TabType> tabTypes = MainActivityTabManager.TAB_TYPES;
        // refreshBadge runs first, so updateTabBadges runs after the new value has been handed
        // over.
        this.tabManager.refreshBadge(new MainActivityTabManager.RefreshBadgeTask.TabBadgeUpdate(hasBadge));
        MainActivityTabManager.updateTabBadges(this.tabManager);
        return Unit.INSTANCE;
    }
}
