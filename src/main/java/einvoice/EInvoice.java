/*
 * Serializable value holders for a payment's e-invoice. One is an agreement with enabled and
 * checked flags and its text; the other is a carrier with an id and a type.
 */
package einvoice;

import java.io.Serializable;

/** The e-invoice of a payment. */
public final class EInvoice {
    private EInvoice() {
    }

    public static final class Agreement implements Serializable {
        public final boolean enabled;
        public final boolean checked;
        public final String text;

        public Agreement(boolean enabled, boolean checked, String text) {
            this.enabled = enabled;
            this.checked = checked;
            this.text = text;
        }
    }

    public static final class Carrier implements Serializable {
        public final String id;
        /**
         * Boxed, so the type may be null.
         */
        public final Integer type;

        public Carrier(String id, Integer type) {
            this.id = id;
            this.type = type;
        }
    }
}
