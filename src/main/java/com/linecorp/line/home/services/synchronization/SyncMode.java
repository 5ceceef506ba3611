package com.linecorp.line.home.services.synchronization;

/** How the home services are synced: when due, or now whatever was synced last. */
public enum SyncMode {
    NORMAL,
    FORCED
}
