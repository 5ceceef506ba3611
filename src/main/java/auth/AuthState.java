/*
 * Counts as logged in only when the stored registration-completed flag is true, so a null flag
 * counts as logged out.
 */
package auth;

import jp.quatenex.line.androib.db.bravodor.dao.BravoDorDao;
import jp.quatenex.line.androib.db.bravodor.dao.GeneralKey;

public final class AuthState {
    private AuthState() {
    }

    public static boolean isLoggedIn() {
        return Boolean.TRUE.equals(BravoDorDao.getBoolean(GeneralKey.APP_REGISTRATION_COMPLETED));
    }
}
