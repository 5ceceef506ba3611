/*
 * Carries a bot's mid as Thrift string field 1. MembershipServiceClient sends it as the arguments
 * of both its calls. The no-argument constructor leaves botMid null until readField sets it.
 */
package membership;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;

/** The arguments of the calls about a bot's membership. */
public final class BotMidArgs implements MembershipStruct<BotMidArgs> {
    public String botMid;

    public BotMidArgs() {
    }

    public BotMidArgs(String botMid) {
        this.botMid = botMid;
    }

    @Override
    public void readField(TProtocol in, TField field) throws TException {
        if (field.id == 1) {
            // Only id 1 is kept; any other field is skipped by its wire type.
            botMid = MembershipStruct.readString(in, field);
        } else {
            TProtocolUtil.skip(in, field.type);
        }
    }

    @Override
    public void writeFields(TProtocol out) throws TException {
        MembershipStruct.writeString(out, "botMid", 1, botMid);
    }
}
