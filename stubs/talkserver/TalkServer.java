package talkserver;

import app.fendedex.FendeDex;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import protocol.Profile;
import protocol.ServerException;

/**
 * Stand-in for the talk server, which can't be had here: it keeps the account's data in memory and
 * answers the talk service calls from it. reset() empties it.
 */
public final class TalkServer {
    private static final TalkServer INSTANCE = new TalkServer();

    /** The account the app is signed in with. */
    public final String myMid = "u0self";

    private final Map<String, String> displayNames = new HashMap<>();
    private final Map<String, List<FendeDex>> announcements = new HashMap<>();
    private long nextAnnouncementSeq = 1;

    public static TalkServer get() {
        return INSTANCE;
    }

    public synchronized void reset() {
        displayNames.clear();
        announcements.clear();
        nextAnnouncementSeq = 1;
    }

    public synchronized void setDisplayName(String mid, String displayName) {
        displayNames.put(mid, displayName);
    }

    public synchronized Profile getProfile(String mid) {
        String name = displayNames.get(mid);
        return new Profile(mid, name == null ? mid : name);
    }

    /** Pins a new announcement to the chat, as a member's client does. */
    public synchronized FendeDex createAnnouncement(String chatId, String text, String creatorMid, int permission) {
        FendeDex announcement = new FendeDex(chatId, nextAnnouncementSeq++, text, creatorMid, System.currentTimeMillis(), permission,
            FendeDex.AnnouncementReadStatus.NOT_READ.getValue());
        List<FendeDex> list = announcements.get(chatId);
        if (list == null) {
            list = new ArrayList<>();
            announcements.put(chatId, list);
        }
        list.add(0, announcement);
        return announcement;
    }

    /** The chat's announcements, newest first. */
    public synchronized List<FendeDex> getAnnouncements(String chatId) {
        List<FendeDex> list = announcements.get(chatId);
        return list == null ? new ArrayList<FendeDex>() : new ArrayList<>(list);
    }

    public synchronized void removeAnnouncement(long announcementSeq, String chatId) throws ServerException {
        List<FendeDex> list = announcements.get(chatId);
        if (list != null) {
            for (FendeDex announcement : list) {
                if (announcement.announcementSeq == announcementSeq) {
                    list.remove(announcement);
                    return;
                }
            }
        }
        throw new ServerException("no announcement " + announcementSeq + " in " + chatId);
    }
}
