/*
 * Mode for Starter.start; only FORCED can replace already queued work.
 */
package com.linecorp.line.home.services.synchronization;

public enum SyncMode {
    NORMAL,
    FORCED
}
