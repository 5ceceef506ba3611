/*
 * Immutable screen state that bundles the code, the e-invoice store and the membership items.
 * EInvoiceStore.source is an AtomicReference that starts out null, so it can be set and read from
 * different threads. The items list is kept exactly as given.
 */
package mycodestate;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** What the my-code screen shows. */
public final class PayState {
    public final String code;
    public final EInvoiceStore eInvoiceStore;
    public final Membership membership;

    public PayState(String code, EInvoiceStore eInvoiceStore, Membership membership) {
        this.code = code;
        this.eInvoiceStore = eInvoiceStore;
        this.membership = membership;
    }

    public static final class EInvoiceStore {
        public final AtomicReference<String> source = new AtomicReference<>();
    }

    public static final class Membership {
        public final List<Item> items;

        public Membership(List<Item> items) {
            this.items = items;
        }

        public static final class Item {
            public final String name;

            public Item(String name) {
                this.name = name;
            }
        }
    }
}
