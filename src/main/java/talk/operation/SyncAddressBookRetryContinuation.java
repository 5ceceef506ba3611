package talk.operation;

/**
 * Suspended state of syncAddressBookWithRetry; account, retryLimit, step and attempt are carried
 * across its two suspension points.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "jp.quatenex.line.androib.talkop.processor.impl.NOTIFIED_REGISTER_USER", f = "NOTIFIED_REGISTER_USER.kt", l = {
            116, 120 }, m = "syncAddressBookWithRetry", v = 2)
public final
class SyncAddressBookRetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final RegisterUserProcessor owner;
    public int label;
    public Object result;
    public String account;
    public RegisterUserProcessor.Companion state;
    public int retryLimit;
    public int step;
    public int attempt;

    public SyncAddressBookRetryContinuation(RegisterUserProcessor owner,
        kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {

        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;
        // The OR sets the sign bit only and keeps the lower bits, so 1 becomes 0x80000001.
        this.label |= 0x80000000;
        RegisterUserProcessor.Companion state = RegisterUserProcessor.companion;
        return owner.syncAddressBookWithRetry(null, this);
    }
}
