/*
 * A Thrift binary-protocol client for two membership calls on a bot's mid. Each call first sends
 * its named method with BotMidArgs, then reads the reply by invoking a helper lambda on this
 * client. The public receiveBase exposes TServiceClient's protected reply reader, taking the
 * method name first.
 */
package membership;

import android.content.Context;

import app.call.lambdas.MicIconLambda;
import app.call.lambdas.VideoIconLambda;

import component.AccountSettingsProvider;
import component.ComponentFactory;

import membershipserver.MembershipServer;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TProtocol;

import profile.ServiceConstants;

/** The Thrift client of the membership service, which sells the membership plans of bots. */
public final class MembershipServiceClient extends TServiceClient {
    public static final ComponentFactory<MembershipServiceClient> KEY = new ComponentFactory<MembershipServiceClient>() {
        @Override
        public MembershipServiceClient create(Context context) {
            // The profile is fetched once, when the client is built; the lambda on the next line
            // reads its mid field each time the connection calls it.
            ServiceConstants.Profile profile = AccountSettingsProvider.get(context, ServiceConstants.PROFILE_SERVICE).getProfile();
            return new MembershipServiceClient(new TBinaryProtocol(AccountSettingsProvider.get(context, MembershipServer.KEY).connect(() -> profile.mid)));
        }
    };

    public MembershipServiceClient(TProtocol protocol) {
        // TServiceClient uses this one protocol for both sending and receiving.
        super(protocol);
    }

    public JoinedMembership getJoinedMembershipByBotMid(String botMid) throws TException {
        // sendBase writes a CALL message with the next sequence id and the args struct, then
        // flushes the transport.
        sendBase("getJoinedMembershipByBotMid", new BotMidArgs(botMid));
        // The reply comes from MicIconLambda(1) invoked on this client; a result of another type
        // throws ClassCastException, while null passes through.
        return (JoinedMembership) new MicIconLambda(1).invoke(this);
    }

    public void activateSubscription(String botMid) throws TException {
        sendBase("activateSubscription", new BotMidArgs(botMid));
        // The reply is read by VideoIconLambda(2) and its return value is dropped, so success
        // shows only as the absence of an exception.
        new VideoIconLambda(2).invoke(this);
    }

    public void receiveBase(String methodName, TBase<?, ?> result) throws TException {
        // TServiceClient's reader throws TApplicationException for an exception message or a
        // mismatched sequence id, and otherwise fills result from the message body.
        receiveBase(result, methodName);
    }
}
