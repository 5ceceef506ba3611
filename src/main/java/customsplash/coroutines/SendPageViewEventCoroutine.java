package customsplash.coroutines;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import uts.UtsEvent;

@DebugMetadata(c = "jp.quatenex.line.androib.customsplash.CustomSplashUtsLogger$sendPageViewEvent$2", f = "CustomSplashUtsLogger.kt", l = {}, m = "invokeSuspend", v = 2)
public final class SendPageViewEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String splashName;
    public final CustomSplashUtsLogger logger;

    public SendPageViewEventCoroutine(String splashName, CustomSplashUtsLogger logger, Continuation<? super SendPageViewEventCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.splashName = splashName;
        this.logger = logger;
    }

    @Override
    public final Continuation<Unit> create(Object receiver, Continuation<?> continuation) {
        // Each start gets a fresh instance carrying the same splashName and logger.
        return (Continuation<Unit>) (Continuation) new SendPageViewEventCoroutine(this.splashName, this.logger, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((SendPageViewEventCoroutine) (Object) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The suspended marker is fetched but never returned, since nothing here suspends. A
        // failed result is rethrown before any event is built.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        // The event uses service LINE_PREMIUM and screen SPLASH_LYP. Its only parameter maps
        // SPLASH_NAME to splashName.
        this.logger.tracker.trackPageView(new UtsEvent.PageView(CustomSplashUtsService.LINE_PREMIUM, CustomSplashUtsScreen.SPLASH_LYP, MapsKt.mapOf(new Pair(CustomSplashUtsParam.SPLASH_NAME, this.splashName))));
        return Unit.INSTANCE;
    }
}
