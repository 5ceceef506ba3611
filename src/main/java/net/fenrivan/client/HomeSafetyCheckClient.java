/*
 * Fetches disaster cases from the safety-check server as a suspending call, with the client built
 * by KEY from the context's server and profile. The first call to getDisasterCases labels a new
 * GetDisasterCasesContinuation frame 1 and hands the server call to ServiceCall.send, which runs
 * it on the IO dispatcher. On resumption the same frame comes back marked, and its stored result
 * is returned, or rethrown if it is a failure.
 */
package net.fenrivan.client;

import android.content.Context;

import safetycheck.SafetyCheckServer;

import component.AccountSettingsProvider;
import component.ComponentFactory;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import profile.ServiceConstants;

/** The safety-check client of the home tab. */
public final class HomeSafetyCheckClient {
    public static final ComponentFactory<HomeSafetyCheckClient> KEY = new ComponentFactory<HomeSafetyCheckClient>() {
        @Override
        public HomeSafetyCheckClient create(Context context) {
            return new HomeSafetyCheckClient(AccountSettingsProvider.get(context, SafetyCheckServer.KEY), AccountSettingsProvider.get(context, ServiceConstants.PROFILE_SERVICE).getProfile());
        }
    };

    public final SafetyCheckServer server;
    public final ServiceConstants.Profile profile;

    public HomeSafetyCheckClient(SafetyCheckServer server, ServiceConstants.Profile profile) {
        this.server = server;
        this.profile = profile;
    }

    public final Object getDisasterCases(Continuation<? super Object> continuation) {
        // Resumption test: the frame is this method's own and its label has the sign bit set.
        // Subtracting Integer.MIN_VALUE clears that bit, so 0x80000001 becomes 1 again.
        if (continuation instanceof GetDisasterCasesContinuation && (((GetDisasterCasesContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            GetDisasterCasesContinuation frame = (GetDisasterCasesContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
            ResultKt.throwOnFailure(frame.result);
            return frame.result;
        }
        GetDisasterCasesContinuation frame = new GetDisasterCasesContinuation(this, continuation);
        frame.label = 1;
        return ServiceCall.send(server::getDisasterCases, frame);
    }
}
