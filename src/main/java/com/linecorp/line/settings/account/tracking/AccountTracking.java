package com.linecorp.line.settings.account.tracking;

/** What the account settings screens report. */
public final class AccountTracking {
    private AccountTracking() {
    }

    /** Where an account settings screen was opened from. */
    public enum Source {
        UNKNOWN
    }
}
