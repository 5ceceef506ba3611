package talk.operation;

/**
 * Suspended state of execute-0E7RQCE, which has three suspension points.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "jp.quatenex.line.androib.talkop.processor.impl.RestoreCombinationStickerIdUseCase", f = "RestoreCombinationStickerIdUseCase.kt", l = {
            28, 33, 35 }, m = "execute-0E7RQCE", v = 2)
public final
class ExecuteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final RestoreCombinationStickerIdUseCase owner;
    public int label;
    public Object result;
    public Object result2;
    public boolean flag;
    public sticker.Request request;

    public ExecuteContinuation(RestoreCombinationStickerIdUseCase owner,
        kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {

        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;
        this.label |= 0x80000000;
        Object result3 = owner.execute(null, this, false);
        // The suspension marker must be passed up unchanged so the caller suspends too.
        if (result3 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result3;
        }
        // Any finished value is wrapped before it is returned.
        return resultbox.ResultBox.box(result3);
    }
}
