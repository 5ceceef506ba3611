/*
 * Each factory call builds a server holding one name.
 */
package accountserver;

import android.content.Context;

import component.ComponentFactory;

/** Stand-in for the account server's profile part. */
public final class AccountServer {
    public static final ComponentFactory<AccountServer> KEY = new ComponentFactory<AccountServer>() {
        @Override
        public AccountServer create(Context context) {
            return new AccountServer();
        }
    };

    private String displayName;

    public synchronized String getDisplayName() {
        return displayName;
    }

    public synchronized void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
