/*
 * Calls AuthServer's auth operations from suspending code. Each method takes a Continuation and
 * has two paths. A first call builds its own frame with label 1, passes the server call and the
 * frame to ServiceCall.send, and returns its result. Re-entry with that frame and the label's sign
 * bit set clears the bit, rethrows a stored failure and otherwise returns the stored result. Some
 * calls send the current profile's mid as the caller and others send nothing. KEY builds the
 * client from the account's AuthServer and profile.
 */
package net.fenrivan.client;

import android.content.Context;

import authserver.AuthServer;

import component.AccountSettingsProvider;
import component.ComponentFactory;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import profile.ServiceConstants;

/** The auth service client. */
public final class AuthServiceClient {
    public static final ComponentFactory<AuthServiceClient> KEY = new ComponentFactory<AuthServiceClient>() {
        @Override
        public AuthServiceClient create(Context context) {
            // The server and profile come from AccountSettingsProvider for this context.
            return new AuthServiceClient(AccountSettingsProvider.get(context, AuthServer.KEY), AccountSettingsProvider.get(context, ServiceConstants.PROFILE_SERVICE).getProfile());
        }
    };

    public final AuthServer server;
    public final ServiceConstants.Profile profile;

    public AuthServiceClient(AuthServer server, ServiceConstants.Profile profile) {
        this.server = server;
        this.profile = profile;
    }

    public final Object getAuthRSAKey(String authSessionId, String identityProvider, Continuation<? super Object> continuation) {
        // A continuation of any other type, such as the caller's own, is not a resume, so a new
        // frame wraps it.
        if (continuation instanceof GetAuthRSAKeyContinuation && (((GetAuthRSAKeyContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            GetAuthRSAKeyContinuation frame = (GetAuthRSAKeyContinuation) continuation;
            // The & test found the flag, and subtracting MIN_VALUE removes it again, leaving the
            // step number.
            frame.label -= Integer.MIN_VALUE;
            // A failed result is rethrown to the caller rather than returned.
            ResultKt.throwOnFailure(frame.result);
            return frame.result;
        }
        GetAuthRSAKeyContinuation frame = new GetAuthRSAKeyContinuation(this, continuation);
        frame.label = 1;
        // No caller mid is sent here: the server gets only the session id and the identity
        // provider.
        return ServiceCall.send(() -> server.getAuthRSAKey(authSessionId, identityProvider), frame);
    }

    public final Object issueTokenForAccountMigrationSettings(Continuation<? super Object> continuation) {
        if (continuation instanceof IssueTokenForAccountMigrationSettingsContinuation && (((IssueTokenForAccountMigrationSettingsContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            IssueTokenForAccountMigrationSettingsContinuation frame = (IssueTokenForAccountMigrationSettingsContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
            ResultKt.throwOnFailure(frame.result);
            return frame.result;
        }
        IssueTokenForAccountMigrationSettingsContinuation frame = new IssueTokenForAccountMigrationSettingsContinuation(this, continuation);
        frame.label = 1;
        // The mid is taken at call time and captured by the lambda.
        String caller = profile.mid;
        return ServiceCall.send(() -> server.issueTokenForAccountMigrationSettings(caller), frame);
    }

    public final Object issueV3TokenForPrimary(String udid, Continuation<? super Object> continuation) {
        if (continuation instanceof IssueV3TokenForPrimaryContinuation && (((IssueV3TokenForPrimaryContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            IssueV3TokenForPrimaryContinuation frame = (IssueV3TokenForPrimaryContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
            ResultKt.throwOnFailure(frame.result);
            return frame.result;
        }
        IssueV3TokenForPrimaryContinuation frame = new IssueV3TokenForPrimaryContinuation(this, continuation);
        frame.label = 1;
        String caller = profile.mid;
        return ServiceCall.send(() -> server.issueV3TokenForPrimary(caller, udid), frame);
    }

    public final Object openAuthSession(Continuation<? super Object> continuation) {
        if (continuation instanceof OpenAuthSessionContinuation && (((OpenAuthSessionContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            OpenAuthSessionContinuation frame = (OpenAuthSessionContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
            ResultKt.throwOnFailure(frame.result);
            return frame.result;
        }
        OpenAuthSessionContinuation frame = new OpenAuthSessionContinuation(this, continuation);
        frame.label = 1;
        // With no arguments to pass, the server method itself is handed over as the call.
        return ServiceCall.send(server::openAuthSession, frame);
    }
}
