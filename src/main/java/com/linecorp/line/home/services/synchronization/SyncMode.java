package com.linecorp.line.home.services.synchronization;

/** How the home services are synced. */
public enum SyncMode {
    NORMAL,
    FORCED
}
