package membershipserver;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import component.ComponentFactory;

import membership.ActivateSubscriptionResult;
import membership.BotMidArgs;
import membership.GetJoinedMembershipByBotMidResult;
import membership.JoinedMembership;
import membership.MembershipException;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TBase;
import org.apache.thrift.TConfiguration;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TMemoryBuffer;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

/** Stand-in for the membership server, which sells the membership plans of bots. */
public final class MembershipServer {
    public static final ComponentFactory<MembershipServer> KEY = new ComponentFactory<MembershipServer>() {
        @Override
        public MembershipServer create(Context context) {
            return new MembershipServer();
        }
    };

    private static final class Subscription {
        final String planName;
        boolean active;

        Subscription(String planName) {
            this.planName = planName;
        }
    }

    private final Map<String, Subscription> subscriptions = new HashMap<>();

    public synchronized void buy(String userMid, String botMid, String planName) {
        subscriptions.put(userMid + "/" + botMid, new Subscription(planName));
    }

    public TTransport connect(Supplier<String> caller) {
        try {
            return new Connection(caller);
        } catch (TTransportException unexpected) {
            throw new IllegalStateException(unexpected);
        }
    }

    synchronized void process(String caller, TProtocol in, TProtocol out) throws TException {
        TMessage call = in.readMessageBegin();
        TBase<?, ?> reply;
        BotMidArgs args = new BotMidArgs();
        switch (call.name) {
            case "getJoinedMembershipByBotMid": {
                args.read(in);
                GetJoinedMembershipByBotMidResult result = new GetJoinedMembershipByBotMidResult();
                Subscription subscription = subscriptions.get(caller + "/" + args.botMid);
                if (subscription != null && subscription.active) {
                    result.success = new JoinedMembership(args.botMid, subscription.planName);
                } else {
                    result.exception = new MembershipException("NOT_JOINED");
                }
                reply = result;
                break;
            }
            case "activateSubscription": {
                args.read(in);
                ActivateSubscriptionResult result = new ActivateSubscriptionResult();
                Subscription subscription = subscriptions.get(caller + "/" + args.botMid);
                if (subscription == null) {
                    result.exception = new MembershipException("NO_SUBSCRIPTION");
                } else if (subscription.active) {
                    result.exception = new MembershipException("ALREADY_ACTIVE");
                } else {
                    subscription.active = true;
                }
                reply = result;
                break;
            }
            default:
                TProtocolUtil.skip(in, TType.STRUCT);
                in.readMessageEnd();
                out.writeMessageBegin(new TMessage(call.name, TMessageType.EXCEPTION, call.seqid));
                new TApplicationException(TApplicationException.UNKNOWN_METHOD, call.name).write(out);
                out.writeMessageEnd();
                return;
        }
        in.readMessageEnd();
        out.writeMessageBegin(new TMessage(call.name, TMessageType.REPLY, call.seqid));
        reply.write(out);
        out.writeMessageEnd();
    }

    private final class Connection extends TTransport {
        private final Supplier<String> caller;
        private TMemoryBuffer request = new TMemoryBuffer(256);
        private TMemoryBuffer reply = new TMemoryBuffer(256);

        Connection(Supplier<String> caller) throws TTransportException {
            this.caller = caller;
        }

        @Override
        public boolean isOpen() {
            return true;
        }

        @Override
        public void open() {
        }

        @Override
        public void close() {
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws TTransportException {
            return reply.read(buffer, offset, length);
        }

        @Override
        public void write(byte[] buffer, int offset, int length) {
            request.write(buffer, offset, length);
        }

        @Override
        public void flush() throws TTransportException {
            TMemoryBuffer sent = request;
            request = new TMemoryBuffer(256);
            reply = new TMemoryBuffer(256);
            try {
                process(caller.get(), new TBinaryProtocol(sent), new TBinaryProtocol(reply));
            } catch (TException failed) {
                throw new TTransportException(failed);
            }
        }

        @Override
        public TConfiguration getConfiguration() {
            return reply.getConfiguration();
        }

        @Override
        public void updateKnownMessageSize(long size) throws TTransportException {
            reply.updateKnownMessageSize(size);
        }

        @Override
        public void checkReadBytesAvailable(long numBytes) throws TTransportException {
            reply.checkReadBytesAvailable(numBytes);
        }
    }
}
