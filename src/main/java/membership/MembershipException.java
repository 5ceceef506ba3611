/*
 * A Thrift exception struct whose one string field, id 1, is the reason. Because getMessage
 * returns that field, a thrown instance reports the reason, or null when none was read. As a
 * TException, it can travel through the client's throws clauses.
 */
package membership;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;

/** The membership service's refusal of a call, with its reason. */
public final class MembershipException extends TException implements MembershipStruct<MembershipException> {
    public String reason;

    public MembershipException() {
    }

    public MembershipException(String reason) {
        this.reason = reason;
    }

    @Override
    public String getMessage() {
        return reason;
    }

    @Override
    public void readField(TProtocol in, TField field) throws TException {
        if (field.id == 1) {
            reason = MembershipStruct.readString(in, field);
        } else {
            TProtocolUtil.skip(in, field.type);
        }
    }

    @Override
    public void writeFields(TProtocol out) throws TException {
        MembershipStruct.writeString(out, "reason", 1, reason);
    }
}
