/*
 * Holds the shared LanDex in a volatile field, so a value written on one thread is seen by readers
 * on other threads.
 */
package landex;

import jp.quatenex.line.androib.dexinterface.lan.LanDex;

public final class LanDexHolder {
    public static volatile LanDex lanDex;

    private LanDexHolder() {
    }
}
