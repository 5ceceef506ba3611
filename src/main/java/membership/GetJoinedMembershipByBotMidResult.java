/*
 * Holds the reply of getJoinedMembershipByBotMid: field 0 carries the JoinedMembership on success,
 * and field 1 carries a MembershipException. readField fills whichever id arrives and skips any
 * other id by its type. writeFields writes both slots in id order.
 */
package membership;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;

/** The reply to getJoinedMembershipByBotMid. */
public final class GetJoinedMembershipByBotMidResult implements MembershipStruct<GetJoinedMembershipByBotMidResult> {
    public JoinedMembership success;
    public MembershipException exception;

    public boolean isSetSuccess() {
        // A null success, for example when only the exception was read, reports false.
        return success != null;
    }

    @Override
    public void readField(TProtocol in, TField field) throws TException {
        switch (field.id) {
            case 0:
                success = MembershipStruct.readStruct(in, field, new JoinedMembership());
                break;
            case 1:
                exception = MembershipStruct.readStruct(in, field, new MembershipException());
                break;
            default:
                TProtocolUtil.skip(in, field.type);
        }
    }

    @Override
    public void writeFields(TProtocol out) throws TException {
        MembershipStruct.writeStruct(out, "success", 0, success);
        MembershipStruct.writeStruct(out, "e", 1, exception);
    }
}
