package landex;

import android.os.Bundle;

import jp.quatenex.line.androib.dexinterface.lan.LanDex;

/** Stand-in for the LAN dynamic module (the notices and announcements board), which is delivered apart from the app. */
public final class LanModule implements LanDex {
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
}
