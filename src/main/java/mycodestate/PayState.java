package mycodestate;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** What the my-code screen shows: the code, the e-invoice carrier and the memberships. */
public final class PayState {
    public final String code;
    public final EInvoiceStore eInvoiceStore;
    public final Membership membership;

    public PayState(String code, EInvoiceStore eInvoiceStore, Membership membership) {
        this.code = code;
        this.eInvoiceStore = eInvoiceStore;
        this.membership = membership;
    }

    /** The e-invoice carrier kept for the user's payments (source: its id, null when there is none). */
    public static final class EInvoiceStore {
        public final AtomicReference<String> source = new AtomicReference<>();
    }

    public static final class Membership {
        public final List<Item> items;

        public Membership(List<Item> items) {
            this.items = items;
        }

        /** A membership card added to the code. */
        public static final class Item {
            public final String name;

            public Item(String name) {
                this.name = name;
            }
        }
    }
}
