package jp.quatenex.line.androib.dexinterface.lan;

import android.os.Bundle;

/** The LAN module (the notices and announcements board), which is loaded when the user is logged in. */
public interface LanDex {
    Bundle createBoardFragmentBundle();
}
