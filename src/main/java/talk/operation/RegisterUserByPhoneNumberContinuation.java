package talk.operation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspended state of registerUserByPhoneNumber; phoneNumber and forceUpdate are held here across
 * the suspension.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "jp.quatenex.line.androib.talkop.processor.impl.NOTIFIED_REGISTER_USER", f = "NOTIFIED_REGISTER_USER.kt", l = 91, m = "registerUserByPhoneNumber", v = 2)
public final
class RegisterUserByPhoneNumberContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RegisterUserProcessor owner;
    public String phoneNumber;
    public boolean forceUpdate;

    public RegisterUserByPhoneNumberContinuation(RegisterUserProcessor owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit; label 1 becomes 0x80000001.
        label |= 0x80000000;
        RegisterUserProcessor.Companion state = RegisterUserProcessor.companion;
        return owner.registerUserByPhoneNumber(null, null, this, false);
    }

}
