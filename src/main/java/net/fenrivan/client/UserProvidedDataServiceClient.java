/*
 * Sends the user's location, network status and data-cleanup requests to the user-data server as
 * suspending calls, with the client built by KEY from the context's server and profile. Each
 * method reads profile.mid as the caller and wraps the blocking server call in a lambda. It hands
 * that lambda to ServiceCall.sendCatching together with a new frame labelled 1. On resumption the
 * frame's result is returned as it stands, so a failure reaches the caller as a Kotlin failure
 * value rather than as a throw.
 */
package net.fenrivan.client;

import android.content.Context;

import userdata.UserDataServer;

import component.AccountSettingsProvider;
import component.ComponentFactory;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import profile.ServiceConstants;

/** The client of the data that the user provides. */
public final class UserProvidedDataServiceClient {
    public static final ComponentFactory<UserProvidedDataServiceClient> KEY = new ComponentFactory<UserProvidedDataServiceClient>() {
        @Override
        public UserProvidedDataServiceClient create(Context context) {
            return new UserProvidedDataServiceClient(AccountSettingsProvider.get(context, UserDataServer.KEY), AccountSettingsProvider.get(context, ServiceConstants.PROFILE_SERVICE).getProfile());
        }
    };

    public final UserDataServer server;
    public final ServiceConstants.Profile profile;

    public UserProvidedDataServiceClient(UserDataServer server, ServiceConstants.Profile profile) {
        this.server = server;
        this.profile = profile;
    }

    public final Object reportLocation(Double latitude, Double longitude, Float accuracy, long measuredAtMillis, long reportedAtMillis, String provider, String trigger, Continuation<? super Object> continuation) {
        // A resumed call arrives with this method's own frame and its label's sign bit set.
        // Subtracting Integer.MIN_VALUE clears the bit, turning 0x80000001 back into 1.
        if (continuation instanceof ReportLocationContinuation && (((ReportLocationContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            ReportLocationContinuation frame = (ReportLocationContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
            // No throwOnFailure here: a failure produced by sendCatching is handed back as the
            // method's value.
            return frame.result;
        }
        ReportLocationContinuation frame = new ReportLocationContinuation(this, continuation);
        frame.label = 1;
        // Read once on the calling thread, so the request carries the mid seen when the method was
        // called, not when the IO thread runs.
        String caller = profile.mid;
        return ServiceCall.sendCatching(() -> {
            server.reportLocation(caller, latitude, longitude, accuracy, measuredAtMillis, reportedAtMillis, provider, trigger);
            // The server call gives no value, so Unit is the success result.
            return Unit.INSTANCE;
        }, frame);
    }

    public final Object reportNetworkStatus(String networkType, String operatorName, long measuredAtMillis, long reportedAtMillis, Continuation<? super Object> continuation) {
        if (continuation instanceof ReportNetworkStatusContinuation && (((ReportNetworkStatusContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            ReportNetworkStatusContinuation frame = (ReportNetworkStatusContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
            return frame.result;
        }
        ReportNetworkStatusContinuation frame = new ReportNetworkStatusContinuation(this, continuation);
        frame.label = 1;
        String caller = profile.mid;
        return ServiceCall.sendCatching(() -> {
            server.reportNetworkStatus(caller, networkType, operatorName, measuredAtMillis, reportedAtMillis);
            return Unit.INSTANCE;
        }, frame);
    }

    public final Object requestCleanupUserProvidedData(List<String> kinds, Continuation<? super Object> continuation) {
        if (continuation instanceof RequestCleanupUserProvidedDataContinuation && (((RequestCleanupUserProvidedDataContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            RequestCleanupUserProvidedDataContinuation frame = (RequestCleanupUserProvidedDataContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
            return frame.result;
        }
        RequestCleanupUserProvidedDataContinuation frame = new RequestCleanupUserProvidedDataContinuation(this, continuation);
        frame.label = 1;
        String caller = profile.mid;
        // Here the server's own return value becomes the result instead of Unit.
        return ServiceCall.sendCatching(() -> server.requestCleanupUserProvidedData(caller, kinds), frame);
    }
}
