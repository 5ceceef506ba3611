/*
 * Calls the EAP connect operations of AuthServer from suspending code, sending the current
 * profile's mid as the caller. Each public method works as a one-step state machine over its
 * Continuation. On first entry it builds a method-specific frame with label 1, hands the server
 * call and the frame to ServiceCall.send, and returns whatever that returns. When it is re-entered
 * with its own frame flagged in the label's sign bit, it clears the flag, rethrows a failed result
 * and otherwise returns the stored result. KEY builds the client from the account's AuthServer and
 * profile.
 */
package net.fenrivan.client;

import android.content.Context;

import authserver.AuthServer;

import component.AccountSettingsProvider;
import component.ComponentFactory;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import profile.ServiceConstants;

/** The client of the e-mail login (EAP) connect service. */
public final class AccountAuthFactorEapConnectServiceClient {
    public static final ComponentFactory<AccountAuthFactorEapConnectServiceClient> KEY = new ComponentFactory<AccountAuthFactorEapConnectServiceClient>() {
        @Override
        public AccountAuthFactorEapConnectServiceClient create(Context context) {
            // Both dependencies come from AccountSettingsProvider for this context, and the
            // profile comes through the profile service.
            return new AccountAuthFactorEapConnectServiceClient(AccountSettingsProvider.get(context, AuthServer.KEY), AccountSettingsProvider.get(context, ServiceConstants.PROFILE_SERVICE).getProfile());
        }
    };

    /**
     * Every call goes through this server and this profile.
     */
    public final AuthServer server;
    public final ServiceConstants.Profile profile;

    public AccountAuthFactorEapConnectServiceClient(AuthServer server, ServiceConstants.Profile profile) {
        this.server = server;
        this.profile = profile;
    }

    public final Object openSession(String authSessionId, Continuation<? super Object> continuation) {
        // Only a frame of this method's own type with the sign bit set counts as a resume, and any
        // other continuation starts a new call.
        if (continuation instanceof OpenSessionContinuation && (((OpenSessionContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            OpenSessionContinuation frame = (OpenSessionContinuation) continuation;
            // Subtracting MIN_VALUE clears the sign bit, so a label of 0x80000001 becomes 1.
            frame.label -= Integer.MIN_VALUE;
            // A failure stored in the result is rethrown here instead of being returned as a
            // value.
            ResultKt.throwOnFailure(frame.result);
            return frame.result;
        }
        OpenSessionContinuation frame = new OpenSessionContinuation(this, continuation);
        frame.label = 1;
        // The mid is read before the lambda is built, so the call sends the profile's mid as it
        // was when the request started.
        String caller = profile.mid;
        return ServiceCall.send(() -> server.openSession(caller, authSessionId), frame);
    }

    public final Object verifyEapLogin(AuthServer.VerifyEapLoginRequest request, Continuation<? super Object> continuation) {
        if (continuation instanceof VerifyEapLoginContinuation && (((VerifyEapLoginContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            VerifyEapLoginContinuation frame = (VerifyEapLoginContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
            ResultKt.throwOnFailure(frame.result);
            return frame.result;
        }
        VerifyEapLoginContinuation frame = new VerifyEapLoginContinuation(this, continuation);
        frame.label = 1;
        String caller = profile.mid;
        return ServiceCall.send(() -> server.verifyEapLogin(caller, request), frame);
    }

    public final Object connectEapAccount(String sessionId, Continuation<? super Object> continuation) {
        if (continuation instanceof ConnectEapAccountContinuation && (((ConnectEapAccountContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            ConnectEapAccountContinuation frame = (ConnectEapAccountContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
            ResultKt.throwOnFailure(frame.result);
            return frame.result;
        }
        ConnectEapAccountContinuation frame = new ConnectEapAccountContinuation(this, continuation);
        frame.label = 1;
        String caller = profile.mid;
        return ServiceCall.send(() -> server.connectEapAccount(caller, sessionId), frame);
    }

    public final Object disconnectEapAccount(String eapType, Continuation<? super Object> continuation) {
        if (continuation instanceof DisconnectEapAccountContinuation && (((DisconnectEapAccountContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            DisconnectEapAccountContinuation frame = (DisconnectEapAccountContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
            ResultKt.throwOnFailure(frame.result);
            return frame.result;
        }
        DisconnectEapAccountContinuation frame = new DisconnectEapAccountContinuation(this, continuation);
        frame.label = 1;
        String caller = profile.mid;
        return ServiceCall.send(() -> server.disconnectEapAccount(caller, eapType), frame);
    }
}
