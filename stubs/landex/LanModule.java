package landex;

import android.os.Bundle;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.settings.notice.NoticeEntry;

import jp.quatenex.line.androib.dexinterface.lan.LanDex;

/** Stand-in for the LAN dynamic module (the notices and announcements board), which is delivered apart from the app. */
public final class LanModule implements LanDex {
    private static final Map<String, List<NoticeEntry>> BOARDS = new ConcurrentHashMap<>();

    private final boolean newUser;

    public LanModule(boolean newUser) {
        this.newUser = newUser;
    }

    @Override
    public Bundle createBoardFragmentBundle() {
        Bundle args = new Bundle();
        args.putString("board", "notice");
        args.putBoolean("newUser", newUser);
        return args;
    }

    public static List<NoticeEntry> notices(String board) {
        return BOARDS.computeIfAbsent(board, name -> new CopyOnWriteArrayList<>());
    }
}
