package talk.operation;

/**
 * Suspended state of restoreLocalCombinationStickerId; the ids and isCombination are held here
 * across its two suspension points.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "jp.quatenex.line.androib.talkop.processor.impl.SEND_MESSAGE", f = "SEND_MESSAGE.kt", l = {
            367, 374 }, m = "restoreLocalCombinationStickerId", v = 2)
public final
class RestoreStickerIdContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final SendMessageProcessor owner;
    public String combinationId;
    public String stickerSetId;
    public boolean isCombination;
    public int label;
    public Object result;
    public Object tempResult;

    public RestoreStickerIdContinuation(SendMessageProcessor owner,
        kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {

        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;
        // Sets only the sign bit; label 2 becomes 0x80000002.
        this.label |= 0x80000000;
        return owner.restoreLocalCombinationStickerId(null, this, false);
    }
}
