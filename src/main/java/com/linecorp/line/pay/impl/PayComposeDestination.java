/*
 * Closed hierarchy: the private constructor leaves only nested subclasses, here ById, which
 * carries a numeric id.
 */
package com.linecorp.line.pay.impl;

public abstract class PayComposeDestination {
    private PayComposeDestination() {
    }

    public static final class ById extends PayComposeDestination {
        public final long id;

        public ById(long id) {
            this.id = id;
        }
    }
}
