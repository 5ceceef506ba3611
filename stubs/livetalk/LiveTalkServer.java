package livetalk;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import component.ComponentFactory;

/** Stand-in for the live-talk server, which runs the voice rooms ("live talks") of square chats. */
public final class LiveTalkServer {
    public static final ComponentFactory<LiveTalkServer> KEY = new ComponentFactory<LiveTalkServer>() {
        @Override
        public LiveTalkServer create(Context context) {
            return new LiveTalkServer();
        }
    };

    public enum Role {
        HOST(1), SPEAKER(2), LISTENER(3);

        public final int value;

        Role(int value) {
            this.value = value;
        }

        public static Role findByValue(int value) {
            for (Role role : values()) {
                if (role.value == value) {
                    return role;
                }
            }
            return null;
        }
    }

    public static final class LiveTalkException extends Exception {
        public LiveTalkException(String reason) {
            super(reason);
        }
    }

    public static final class SquareInfo implements Serializable {
        public final String chatMid;
        public final String name;
        public final boolean member;
        public final String liveTalkId;

        SquareInfo(String chatMid, String name, boolean member, String liveTalkId) {
            this.chatMid = chatMid;
            this.name = name;
            this.member = member;
            this.liveTalkId = liveTalkId;
        }
    }

    public static final class Events implements Serializable {
        public final ArrayList<String> events;
        public final String syncToken;

        Events(ArrayList<String> events, String syncToken) {
            this.events = events;
            this.syncToken = syncToken;
        }
    }

    private static final class Square {
        final String name;
        final Set<String> members = new LinkedHashSet<>();
        String liveTalkId;

        Square(String name) {
            this.name = name;
        }
    }

    private static final class LiveTalk {
        final String chatMid;
        final String host;
        final Map<String, Role> participants = new LinkedHashMap<>();
        final Set<String> speakRequests = new LinkedHashSet<>();
        final Map<String, String[]> invitations = new HashMap<>();
        final Set<String> subscribers = new LinkedHashSet<>();
        final Set<String> kicked = new LinkedHashSet<>();
        final List<String> events = new ArrayList<>();

        LiveTalk(String chatMid, String host) {
            this.chatMid = chatMid;
            this.host = host;
        }
    }

    private final Map<String, Square> squares = new HashMap<>();
    private final Map<String, LiveTalk> liveTalks = new HashMap<>();
    private final Map<String, String> tickets = new HashMap<>();
    private int nextId = 1;


    public synchronized void createSquare(String chatMid, String name, String... members) {
        Square square = new Square(name);
        for (String member : members) {
            square.members.add(member);
        }
        squares.put(chatMid, square);
    }

    public synchronized void leaveSquare(String chatMid, String member) {
        squares.get(chatMid).members.remove(member);
    }

    public synchronized String startLiveTalk(String chatMid, String host) {
        String id = "lt" + nextId++;
        LiveTalk liveTalk = new LiveTalk(chatMid, host);
        liveTalk.participants.put(host, Role.HOST);
        liveTalk.subscribers.add(host);
        liveTalk.events.add("STARTED " + host);
        liveTalks.put(id, liveTalk);
        squares.get(chatMid).liveTalkId = id;
        return id;
    }

    public synchronized Map<String, Role> participants(String liveTalkId) {
        return new LinkedHashMap<>(liveTalks.get(liveTalkId).participants);
    }

    public synchronized Set<String> speakRequests(String liveTalkId) {
        return new LinkedHashSet<>(liveTalks.get(liveTalkId).speakRequests);
    }

    public synchronized Set<String> subscribers(String liveTalkId) {
        return new LinkedHashSet<>(liveTalks.get(liveTalkId).subscribers);
    }


    public synchronized SquareInfo getSquareInfoByChatMid(String caller, String chatMid) throws LiveTalkException {
        Square square = squares.get(chatMid);
        if (square == null) {
            throw new LiveTalkException("NOT_FOUND");
        }
        return new SquareInfo(chatMid, square.name, square.members.contains(caller), square.liveTalkId);
    }

    public synchronized Role joinLiveTalk(String caller, String liveTalkId, boolean muted, int role) throws LiveTalkException {
        LiveTalk liveTalk = liveTalk(liveTalkId);
        memberOf(liveTalk, caller);
        if (liveTalk.kicked.contains(caller)) {
            throw new LiveTalkException("KICKED_OUT");
        }
        Role granted = Role.LISTENER;
        if (caller.equals(liveTalk.host)) {
            granted = Role.HOST;
        } else if (Role.findByValue(role) == Role.SPEAKER) {
            String[] invitation = liveTalk.invitations.remove(caller);
            if (invitation != null && Role.SPEAKER.name().equals(invitation[1])) {
                granted = Role.SPEAKER;
            } else {
                liveTalk.speakRequests.add(caller);
                liveTalk.events.add("REQUESTED_TO_SPEAK " + caller);
            }
        }
        liveTalk.participants.put(caller, granted);
        liveTalk.subscribers.add(caller);
        liveTalk.events.add("JOINED " + caller + " " + granted + (muted ? " MUTED" : ""));
        return granted;
    }

    public synchronized Events fetchLiveTalkEvents(String liveTalkId, String syncToken, int limit) throws LiveTalkException {
        List<String> events = liveTalk(liveTalkId).events;
        int from = syncToken == null ? 0 : Integer.parseInt(syncToken);
        int to = Math.min(events.size(), from + limit);
        return new Events(new ArrayList<>(events.subList(from, to)), String.valueOf(to));
    }

    public synchronized void cancelToSpeak(String caller, String liveTalkId) throws LiveTalkException {
        LiveTalk liveTalk = liveTalk(liveTalkId);
        if (!liveTalk.speakRequests.remove(caller)) {
            throw new LiveTalkException("NO_REQUEST");
        }
        liveTalk.events.add("CANCELED_TO_SPEAK " + caller);
    }

    public synchronized String inviteToSpeak(String caller, String liveTalkId, String target) throws LiveTalkException {
        LiveTalk liveTalk = hostedBy(caller, liveTalkId);
        if (liveTalk.participants.get(target) != Role.LISTENER) {
            throw new LiveTalkException("NOT_A_LISTENER");
        }
        return invite(liveTalk, target, Role.SPEAKER);
    }

    public synchronized String inviteToListen(String caller, String liveTalkId, String target) throws LiveTalkException {
        LiveTalk liveTalk = hostedBy(caller, liveTalkId);
        memberOf(liveTalk, target);
        if (liveTalk.participants.containsKey(target)) {
            throw new LiveTalkException("ALREADY_JOINED");
        }
        return invite(liveTalk, target, Role.LISTENER);
    }

    public synchronized void inviteToChangeRole(String caller, String liveTalkId, String target, Role role) throws LiveTalkException {
        LiveTalk liveTalk = hostedBy(caller, liveTalkId);
        Role current = liveTalk.participants.get(target);
        if (current == null || current == Role.HOST || role == Role.HOST) {
            throw new LiveTalkException("INVALID_TARGET");
        }
        if (role == Role.LISTENER) {
            liveTalk.participants.put(target, Role.LISTENER);
            liveTalk.events.add("ROLE_CHANGED " + target + " " + role);
        } else {
            invite(liveTalk, target, role);
        }
    }

    public synchronized void rejectToSpeak(String caller, String liveTalkId, String invitationId) throws LiveTalkException {
        LiveTalk liveTalk = liveTalk(liveTalkId);
        String[] invitation = liveTalk.invitations.get(caller);
        if (invitation == null || !invitation[0].equals(invitationId)) {
            throw new LiveTalkException("NO_INVITATION");
        }
        liveTalk.invitations.remove(caller);
        liveTalk.events.add("REJECTED_TO_SPEAK " + caller);
    }

    public synchronized void rejectSpeakers(String caller, String liveTalkId, List<String> targets) throws LiveTalkException {
        LiveTalk liveTalk = hostedBy(caller, liveTalkId);
        for (String target : targets) {
            if (liveTalk.speakRequests.remove(target)) {
                liveTalk.events.add("SPEAK_REQUEST_REJECTED " + target);
            }
        }
    }

    public synchronized void kickOut(String caller, String liveTalkId, String target) throws LiveTalkException {
        LiveTalk liveTalk = hostedBy(caller, liveTalkId);
        if (target.equals(caller) || liveTalk.participants.remove(target) == null) {
            throw new LiveTalkException("INVALID_TARGET");
        }
        removeParticipant(liveTalk, target);
    }

    public synchronized Integer kicOutNonMembers(String caller, String liveTalkId) throws LiveTalkException {
        LiveTalk liveTalk = hostedBy(caller, liveTalkId);
        Set<String> members = squares.get(liveTalk.chatMid).members;
        List<String> outsiders = new ArrayList<>();
        for (String participant : liveTalk.participants.keySet()) {
            if (!members.contains(participant) && !participant.equals(caller)) {
                outsiders.add(participant);
            }
        }
        for (String outsider : outsiders) {
            liveTalk.participants.remove(outsider);
            removeParticipant(liveTalk, outsider);
        }
        return outsiders.size();
    }

    public synchronized String getLiveTalkInvitationTicket(String chatMid, String liveTalkId) throws LiveTalkException {
        if (!chatMid.equals(liveTalk(liveTalkId).chatMid)) {
            throw new LiveTalkException("NOT_FOUND");
        }
        String ticket = "t" + nextId++;
        tickets.put(ticket, liveTalkId);
        return ticket;
    }

    public synchronized String getLiveTalkInvitationUrl(String ticket) throws LiveTalkException {
        if (!tickets.containsKey(ticket)) {
            throw new LiveTalkException("INVALID_TICKET");
        }
        return "https://livetalk.example/join/" + ticket;
    }

    public synchronized ArrayList<String> getLiveTalkSpeakersForNonMember(String chatMid, String liveTalkId) throws LiveTalkException {
        LiveTalk liveTalk = liveTalk(liveTalkId);
        if (!chatMid.equals(liveTalk.chatMid)) {
            throw new LiveTalkException("NOT_FOUND");
        }
        ArrayList<String> speakers = new ArrayList<>();
        for (Map.Entry<String, Role> participant : liveTalk.participants.entrySet()) {
            if (participant.getValue() != Role.LISTENER) {
                speakers.add(participant.getKey());
            }
        }
        return speakers;
    }

    public synchronized void removeLiveTalkSubscription(String caller, String liveTalkId) throws LiveTalkException {
        if (!liveTalk(liveTalkId).subscribers.remove(caller)) {
            throw new LiveTalkException("NOT_SUBSCRIBED");
        }
    }

    private LiveTalk liveTalk(String liveTalkId) throws LiveTalkException {
        LiveTalk liveTalk = liveTalks.get(liveTalkId);
        if (liveTalk == null) {
            throw new LiveTalkException("NOT_FOUND");
        }
        return liveTalk;
    }

    private LiveTalk hostedBy(String caller, String liveTalkId) throws LiveTalkException {
        LiveTalk liveTalk = liveTalk(liveTalkId);
        if (!caller.equals(liveTalk.host)) {
            throw new LiveTalkException("NOT_HOST");
        }
        return liveTalk;
    }

    private void memberOf(LiveTalk liveTalk, String mid) throws LiveTalkException {
        if (!squares.get(liveTalk.chatMid).members.contains(mid)) {
            throw new LiveTalkException("NOT_A_MEMBER");
        }
    }

    private String invite(LiveTalk liveTalk, String target, Role role) {
        String id = "i" + nextId++;
        liveTalk.invitations.put(target, new String[] {id, role.name()});
        liveTalk.events.add("INVITED " + target + " " + role + " " + id);
        return id;
    }

    private static void removeParticipant(LiveTalk liveTalk, String target) {
        liveTalk.kicked.add(target);
        liveTalk.subscribers.remove(target);
        liveTalk.speakRequests.remove(target);
        liveTalk.events.add("KICKED_OUT " + target);
    }
}
