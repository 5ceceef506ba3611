/*
 * Implements each live-talk call by passing ServiceCall.sendCatching a lambda that calls
 * LiveTalkServer, plus a continuation frame of that method's own type. Every method has the same
 * two paths. A fresh call builds a new frame, sets its label to 1 and sends. When handed back its
 * own frame with the sign bit of label set, the method clears the bit and returns the result
 * stored in the frame instead of sending again. Eleven methods send the profile's mid as the
 * caller; the other four send only the arguments given. Instances come from KEY.
 */
package jp.quatenex.line.androib.access.voip.service;

import android.content.Context;
import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import component.AccountSettingsProvider;
import component.ComponentFactory;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import livetalk.LiveTalkServer;

import net.fenrivan.client.ServiceCall;

import profile.ServiceConstants;

/** The live-talk client of the VoIP service. */
public final class VoIPLiveTalkRemoteClientImpl implements VoIPLiveTalkRemoteClient {
    /**
     * Used by getSquareInfoByChatMid's success log.
     */
    private static final String TAG = "VoIPLiveTalkRemoteClient";

    /**
     * Builds a client for a context from LiveTalkServer.KEY and the profile service, both looked
     * up through AccountSettingsProvider. The profile is read once here and kept for the client's
     * lifetime.
     */
    public static final ComponentFactory<VoIPLiveTalkRemoteClientImpl> KEY = new ComponentFactory<VoIPLiveTalkRemoteClientImpl>() {
        @Override
        public VoIPLiveTalkRemoteClientImpl create(Context context) {
            return new VoIPLiveTalkRemoteClientImpl(AccountSettingsProvider.get(context, LiveTalkServer.KEY), AccountSettingsProvider.get(context, ServiceConstants.PROFILE_SERVICE).getProfile());
        }
    };

    /**
     * Both fields are fixed at construction; the caller mid is read from profile on each call,
     * just before sending.
     */
    public final LiveTalkServer server;
    public final ServiceConstants.Profile profile;

    public VoIPLiveTalkRemoteClientImpl(LiveTalkServer server, ServiceConstants.Profile profile) {
        this.server = server;
        this.profile = profile;
    }

    @Override
    public final Object cancelToSpeak(String liveTalkId, Continuation<? super Object> continuation) {
        // Only a CancelToSpeakContinuation with the Integer.MIN_VALUE bit set in its label takes
        // this path. Any other continuation, including another method's frame, starts a new call.
        if (continuation instanceof CancelToSpeakContinuation && (((CancelToSpeakContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            CancelToSpeakContinuation frame = (CancelToSpeakContinuation) continuation;
            // Subtracting Integer.MIN_VALUE clears the sign bit. For example, label 1 with the bit
            // set is -2147483647, which becomes 1 again.
            frame.label -= Integer.MIN_VALUE;
            return frame.result;
        }
        // The new frame wraps the caller's continuation. Its label starts at 1, the value the
        // resume path gets back after clearing the bit.
        CancelToSpeakContinuation frame = new CancelToSpeakContinuation(this, continuation);
        frame.label = 1;
        // Read outside the lambda, so the server sees profile.mid as it was when the method was
        // entered.
        String caller = profile.mid;
        // The server call's own return value is dropped, and the lambda yields Unit.
        return ServiceCall.sendCatching(() -> {
            server.cancelToSpeak(caller, liveTalkId);
            return Unit.INSTANCE;
        }, frame);
    }

    /**
     * Sends only the ids, sync token and limit, with no caller mid. The result is cast to
     * Serializable on both paths.
     */
    @Override
    public final Serializable fetchLiveTalkEvents(String liveTalkId, String syncToken, int limit, Continuation<? super Object> continuation) {
        if (continuation instanceof FetchLiveTalkEventsContinuation && (((FetchLiveTalkEventsContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            FetchLiveTalkEventsContinuation frame = (FetchLiveTalkEventsContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
            return (Serializable) frame.result;
        }
        FetchLiveTalkEventsContinuation frame = new FetchLiveTalkEventsContinuation(this, continuation);
        frame.label = 1;
        return (Serializable) ServiceCall.sendCatching(() -> server.fetchLiveTalkEvents(liveTalkId, syncToken, limit), frame);
    }

    /**
     * Sends chatMid and liveTalkId with no caller mid, and returns the server's value cast to
     * Serializable.
     */
    @Override
    public final Serializable getLiveTalkInvitationTicket(String chatMid, String liveTalkId, Continuation<? super Object> continuation) {
        if (continuation instanceof GetLiveTalkInvitationTicketContinuation && (((GetLiveTalkInvitationTicketContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            GetLiveTalkInvitationTicketContinuation frame = (GetLiveTalkInvitationTicketContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
            return (Serializable) frame.result;
        }
        GetLiveTalkInvitationTicketContinuation frame = new GetLiveTalkInvitationTicketContinuation(this, continuation);
        frame.label = 1;
        return (Serializable) ServiceCall.sendCatching(() -> server.getLiveTalkInvitationTicket(chatMid, liveTalkId), frame);
    }

    /**
     * Sends only the ticket, and returns the server's value cast to Serializable on both paths.
     */
    @Override
    public final Serializable getLiveTalkInvitationUrl(String ticket, Continuation<? super Object> continuation) {
        if (continuation instanceof GetLiveTalkInvitationUrlContinuation && (((GetLiveTalkInvitationUrlContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            GetLiveTalkInvitationUrlContinuation frame = (GetLiveTalkInvitationUrlContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
            return (Serializable) frame.result;
        }
        GetLiveTalkInvitationUrlContinuation frame = new GetLiveTalkInvitationUrlContinuation(this, continuation);
        frame.label = 1;
        return (Serializable) ServiceCall.sendCatching(() -> server.getLiveTalkInvitationUrl(ticket), frame);
    }

    @Override
    public final Serializable getLiveTalkSpeakersForNonMember(String chatMid, String liveTalkId, Continuation<? super Object> continuation) {
        if (continuation instanceof GetLiveTalkSpeakersForNonMemberContinuation && (((GetLiveTalkSpeakersForNonMemberContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            GetLiveTalkSpeakersForNonMemberContinuation frame = (GetLiveTalkSpeakersForNonMemberContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
            // A stored Result.Failure is returned as it is, and the speaker list is left
            // untouched.
            if (frame.result instanceof Result.Failure) {
                return (Serializable) frame.result;
            }
            // Otherwise the result must be a List; its items are appended to the frame's list,
            // which is returned. For example, a result holding two speakers yields a new list of
            // those two.
            frame.speakers.addAll((List) frame.result);
            return (Serializable) frame.speakers;
        }
        GetLiveTalkSpeakersForNonMemberContinuation frame = new GetLiveTalkSpeakersForNonMemberContinuation(this, continuation);
        // Created empty for each fresh call, so the resume path has a list in the frame to fill.
        frame.speakers = new ArrayList();
        frame.label = 1;
        return (Serializable) ServiceCall.sendCatching(() -> server.getLiveTalkSpeakersForNonMember(chatMid, liveTalkId), frame);
    }

    @Override
    public final Object getSquareInfoByChatMid(String chatMid, Continuation<? super Object> continuation) {
        if (continuation instanceof GetSquareInfoByChatMidContinuation && (((GetSquareInfoByChatMidContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            GetSquareInfoByChatMidContinuation frame = (GetSquareInfoByChatMidContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
            // Only a non-failure result is logged, and it must then be a SquareInfo or the cast
            // throws. The stored result is returned either way.
            if (!(frame.result instanceof Result.Failure)) {
                Log.d(TAG, "square of chat " + frame.chatMid + ": live talk " + ((LiveTalkServer.SquareInfo) frame.result).liveTalkId);
            }
            return frame.result;
        }
        GetSquareInfoByChatMidContinuation frame = new GetSquareInfoByChatMidContinuation(this, continuation);
        // Kept in the frame because the resume path, which has only the frame, logs it.
        frame.chatMid = chatMid;
        frame.label = 1;
        String caller = profile.mid;
        return ServiceCall.sendCatching(() -> server.getSquareInfoByChatMid(caller, chatMid), frame);
    }

    /**
     * Sends the caller mid, liveTalkId, targetMid and role. The result is Unit, not the server's
     * value.
     */
    @Override
    public final Object inviteToChangeRole(String liveTalkId, String targetMid, LiveTalkServer.Role role, Continuation<? super Object> continuation) {
        if (continuation instanceof InviteToChangeRoleContinuation && (((InviteToChangeRoleContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            InviteToChangeRoleContinuation frame = (InviteToChangeRoleContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
            return frame.result;
        }
        InviteToChangeRoleContinuation frame = new InviteToChangeRoleContinuation(this, continuation);
        frame.label = 1;
        String caller = profile.mid;
        return ServiceCall.sendCatching(() -> {
            server.inviteToChangeRole(caller, liveTalkId, targetMid, role);
            return Unit.INSTANCE;
        }, frame);
    }

    /**
     * Sends the caller mid, liveTalkId and targetMid, and returns whatever the server call
     * returns.
     */
    @Override
    public final Object inviteToListen(String liveTalkId, String targetMid, Continuation<? super Object> continuation) {
        if (continuation instanceof InviteToListenContinuation && (((InviteToListenContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            InviteToListenContinuation frame = (InviteToListenContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
            return frame.result;
        }
        InviteToListenContinuation frame = new InviteToListenContinuation(this, continuation);
        frame.label = 1;
        String caller = profile.mid;
        return ServiceCall.sendCatching(() -> server.inviteToListen(caller, liveTalkId, targetMid), frame);
    }

    /**
     * Same arguments as inviteToListen, but the server's value is cast to Serializable on both
     * paths.
     */
    @Override
    public final Serializable inviteToSpeak(String liveTalkId, String targetMid, Continuation<? super Object> continuation) {
        if (continuation instanceof InviteToSpeakContinuation && (((InviteToSpeakContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            InviteToSpeakContinuation frame = (InviteToSpeakContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
            return (Serializable) frame.result;
        }
        InviteToSpeakContinuation frame = new InviteToSpeakContinuation(this, continuation);
        frame.label = 1;
        String caller = profile.mid;
        return (Serializable) ServiceCall.sendCatching(() -> server.inviteToSpeak(caller, liveTalkId, targetMid), frame);
    }

    /**
     * Passes muted and the int role through with the caller mid, and the server's value is the
     * result.
     */
    @Override
    public final Object joinLiveTalk(String liveTalkId, boolean muted, int role, Continuation<? super Object> continuation) {
        if (continuation instanceof JoinLiveTalkContinuation && (((JoinLiveTalkContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            JoinLiveTalkContinuation frame = (JoinLiveTalkContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
            return frame.result;
        }
        JoinLiveTalkContinuation frame = new JoinLiveTalkContinuation(this, continuation);
        frame.label = 1;
        String caller = profile.mid;
        return ServiceCall.sendCatching(() -> server.joinLiveTalk(caller, liveTalkId, muted, role), frame);
    }

    /**
     * Sends only the caller mid and liveTalkId, and returns the server's value.
     */
    @Override
    public final Object kicOutNonMembers(String liveTalkId, Continuation<? super Object> continuation) {
        if (continuation instanceof KicOutNonMembersContinuation && (((KicOutNonMembersContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            KicOutNonMembersContinuation frame = (KicOutNonMembersContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
            return frame.result;
        }
        KicOutNonMembersContinuation frame = new KicOutNonMembersContinuation(this, continuation);
        frame.label = 1;
        String caller = profile.mid;
        return ServiceCall.sendCatching(() -> server.kicOutNonMembers(caller, liveTalkId), frame);
    }

    /**
     * Sends the caller mid, liveTalkId and targetMid. The server's value is dropped and Unit is
     * the result.
     */
    @Override
    public final Object kickOut(String liveTalkId, String targetMid, Continuation<? super Object> continuation) {
        if (continuation instanceof KickOutContinuation && (((KickOutContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            KickOutContinuation frame = (KickOutContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
            return frame.result;
        }
        KickOutContinuation frame = new KickOutContinuation(this, continuation);
        frame.label = 1;
        String caller = profile.mid;
        return ServiceCall.sendCatching(() -> {
            server.kickOut(caller, liveTalkId, targetMid);
            return Unit.INSTANCE;
        }, frame);
    }

    /**
     * targetMids goes to the server exactly as given, so an empty or null list passes through
     * unchanged. The result is Unit.
     */
    @Override
    public final Object rejectSpeakers(String liveTalkId, List<String> targetMids, Continuation<? super Object> continuation) {
        if (continuation instanceof RejectSpeakersContinuation && (((RejectSpeakersContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            RejectSpeakersContinuation frame = (RejectSpeakersContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
            return frame.result;
        }
        RejectSpeakersContinuation frame = new RejectSpeakersContinuation(this, continuation);
        frame.label = 1;
        String caller = profile.mid;
        return ServiceCall.sendCatching(() -> {
            server.rejectSpeakers(caller, liveTalkId, targetMids);
            return Unit.INSTANCE;
        }, frame);
    }

    /**
     * Sends the invitationId with the caller mid and liveTalkId. The result is Unit.
     */
    @Override
    public final Object rejectToSpeak(String liveTalkId, String invitationId, Continuation<? super Object> continuation) {
        if (continuation instanceof RejectToSpeakContinuation && (((RejectToSpeakContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            RejectToSpeakContinuation frame = (RejectToSpeakContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
            return frame.result;
        }
        RejectToSpeakContinuation frame = new RejectToSpeakContinuation(this, continuation);
        frame.label = 1;
        String caller = profile.mid;
        return ServiceCall.sendCatching(() -> {
            server.rejectToSpeak(caller, liveTalkId, invitationId);
            return Unit.INSTANCE;
        }, frame);
    }

    /**
     * Sends the caller mid and liveTalkId. The server's value is dropped and Unit is returned.
     */
    @Override
    public final Object removeLiveTalkSubscription(String liveTalkId, Continuation<? super Object> continuation) {
        if (continuation instanceof RemoveLiveTalkSubscriptionContinuation && (((RemoveLiveTalkSubscriptionContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            RemoveLiveTalkSubscriptionContinuation frame = (RemoveLiveTalkSubscriptionContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
            return frame.result;
        }
        RemoveLiveTalkSubscriptionContinuation frame = new RemoveLiveTalkSubscriptionContinuation(this, continuation);
        frame.label = 1;
        String caller = profile.mid;
        return ServiceCall.sendCatching(() -> {
            server.removeLiveTalkSubscription(caller, liveTalkId);
            return Unit.INSTANCE;
        }, frame);
    }
}
