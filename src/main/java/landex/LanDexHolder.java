package landex;

import jp.quatenex.line.androib.dexinterface.lan.LanDex;

/** The LAN module once it is loaded (see LanDexInitializer), else null. */
public final class LanDexHolder {
    public static volatile LanDex lanDex;

    private LanDexHolder() {
    }
}
