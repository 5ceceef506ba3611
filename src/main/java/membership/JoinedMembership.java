/*
 * A Thrift struct with the bot's mid as string field 1 and the plan name as string field 2.
 * readField sets the field whose id matches and skips unknown ids by their wire type, so either
 * field stays null when the reply lacks it. writeFields emits the two fields in id order, mid
 * first.
 */
package membership;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;

/** The membership plan of a bot that the user has joined. */
public final class JoinedMembership implements MembershipStruct<JoinedMembership> {
    public String botMid;
    public String planName;

    public JoinedMembership() {
    }

    public JoinedMembership(String botMid, String planName) {
        this.botMid = botMid;
        this.planName = planName;
    }

    @Override
    public void readField(TProtocol in, TField field) throws TException {
        switch (field.id) {
            case 1:
                botMid = MembershipStruct.readString(in, field);
                break;
            case 2:
                planName = MembershipStruct.readString(in, field);
                break;
            default:
                TProtocolUtil.skip(in, field.type);
        }
    }

    @Override
    public void writeFields(TProtocol out) throws TException {
        MembershipStruct.writeString(out, "botMid", 1, botMid);
        MembershipStruct.writeString(out, "planName", 2, planName);
    }
}
