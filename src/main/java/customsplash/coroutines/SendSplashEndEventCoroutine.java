package customsplash.coroutines;

import java.time.Instant;
import java.util.Map;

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

@DebugMetadata(c = "jp.quatenex.line.androib.customsplash.CustomSplashUtsLogger$sendSplashEndCustomEvent$2",
        f = "CustomSplashUtsLogger.kt", l = {}, m = "invokeSuspend", v = 2)
public final class SendSplashEndEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String splashName;
    public final boolean isSplashShown;
    public final CustomSplashUtsLogger logger;
    public final long startTime;
    public final long endTime;

    public SendSplashEndEventCoroutine(String splashName, boolean isSplashShown, CustomSplashUtsLogger logger, long startTime, long endTime, Continuation<? super SendSplashEndEventCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.splashName = splashName;
        this.isSplashShown = isSplashShown;
        this.logger = logger;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final Continuation<Unit> create(Object receiver, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SendSplashEndEventCoroutine(this.splashName, this.isSplashShown, this.logger, this.startTime, this.endTime, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((SendSplashEndEventCoroutine) (Object) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed result is rethrown before any timestamp is formatted or any event is sent.
        ResultKt.throwOnFailure(result);
        Pair pair = new Pair(CustomSplashUtsParam.SPLASH_NAME, this.splashName);
        // The epoch-millisecond times are formatted only when the splash was shown. For example,
        // if isSplashShown is false, START_TIME and END_TIME are both "none" and SPLASH_DISPLAYED
        // is "false", whatever the two times hold.
        Pair pair2 = new Pair(CustomSplashUtsParam.START_TIME, this.isSplashShown ? CustomSplashUtsLogger.TIME_FORMATTER.format(Instant.ofEpochMilli(this.startTime)) : "none");
        Pair pair3 = new Pair(CustomSplashUtsParam.END_TIME, this.isSplashShown ? CustomSplashUtsLogger.TIME_FORMATTER.format(Instant.ofEpochMilli(this.endTime)) : "none");
        boolean splashShown = this.isSplashShown;
        Map params = MapsKt.mapOf(new Pair[]{pair, pair2, pair3, new Pair(CustomSplashUtsParam.SPLASH_DISPLAYED, String.valueOf(splashShown))});
        // The screen is passed to trackEvent separately from the event itself.
        this.logger.tracker.trackEvent(new UtsEvent.Custom(CustomSplashUtsService.LINE_PREMIUM, CustomSplashUtsCategory.SPLASH_CUSTOM, CustomSplashUtsTarget.SPLASH_END, params, 8), CustomSplashUtsScreen.SPLASH_LYP);
        return Unit.INSTANCE;
    }
}
