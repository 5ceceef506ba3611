/*
 * Actions the pay UI sends: add an e-invoice from a given PayState, delete an e-invoice, or add a
 * membership.
 */
package line.pay.ui;

import mycodestate.PayState;

public abstract class PayUiAction {
    public static final class AddEInvoice extends PayUiAction {
        public final PayState state;

        public AddEInvoice(PayState state) {
            this.state = state;
        }
    }

    public static final class DeleteEInvoice extends PayUiAction {
    }

    public static final class AddMembership extends PayUiAction {
    }
}
