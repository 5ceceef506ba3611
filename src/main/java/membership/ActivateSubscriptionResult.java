/*
 * Reads and writes the Thrift reply of activateSubscription. Its only field is a
 * MembershipException with id 1, which stays null when the reply does not carry one.
 */
package membership;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;

/** The reply to activateSubscription. */
public final class ActivateSubscriptionResult implements MembershipStruct<ActivateSubscriptionResult> {
    public MembershipException exception;

    @Override
    public void readField(TProtocol in, TField field) throws TException {
        if (field.id == 1) {
            exception = MembershipStruct.readStruct(in, field, new MembershipException());
        } else {
            // Unknown field ids are skipped by their wire type, so extra fields do not break
            // parsing.
            TProtocolUtil.skip(in, field.type);
        }
    }

    @Override
    public void writeFields(TProtocol out) throws TException {
        MembershipStruct.writeStruct(out, "e", 1, exception);
    }
}
