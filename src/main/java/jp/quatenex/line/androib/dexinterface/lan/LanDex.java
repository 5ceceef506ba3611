/*
 * Declares one method that returns a Bundle for a board fragment.
 */
package jp.quatenex.line.androib.dexinterface.lan;

import android.os.Bundle;

public interface LanDex {
    Bundle createBoardFragmentBundle();
}
