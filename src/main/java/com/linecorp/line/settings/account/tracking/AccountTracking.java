/*
 * A holder that cannot be instantiated, for the tracking Source enum, which has only UNKNOWN.
 */
package com.linecorp.line.settings.account.tracking;

public final class AccountTracking {
    private AccountTracking() {
    }

    public enum Source {
        UNKNOWN
    }
}
