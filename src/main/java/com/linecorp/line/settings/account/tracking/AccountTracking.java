package com.linecorp.line.settings.account.tracking;

/** What the account settings screens report. */
public final class AccountTracking {
    private AccountTracking() {
    }

    public enum Source {
        UNKNOWN
    }
}
