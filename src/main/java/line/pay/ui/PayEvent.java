/*
 * Base type for the events that PayHost passes to PayEventHandler. Each nested subclass names one
 * request, and any data it needs is held in final fields. Cancel is a single shared instance,
 * while the others are created per use. CardSelect, LinkClick, OpenUri, CouponReset and
 * ChatHistoryData extend it as well.
 */
package line.pay.ui;

import android.os.Bundle;

import com.linecorp.line.pay.network.dto.PopupInfo;

import complete.CompleteViewData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import mycodestate.BankType;

/** What happens on the my-code screen, for PayEventHandler to carry out. */
public abstract class PayEvent {
    /**
     * Sent by the refresh button on the screen.
     */
    public static final class Refresh extends PayEvent {
    }

    public static final class Back extends PayEvent {
    }

    public static final class Cancel extends PayEvent {
        public static final Cancel instance = new Cancel();

        private Cancel() {
        }
    }

    public static final class Failure extends PayEvent {
        /**
         * Untyped; PayHost passes the key that had no URL configured.
         */
        public final Object payload;

        public Failure(Object payload) {
            this.payload = payload;
        }
    }

    public static final class ShowError extends PayEvent {
        public final Exception error;
        /**
         * May be null; PayHost passes null from refresh.
         */
        public final Function0<Unit> onDismiss;

        public ShowError(Exception error, Function0<Unit> onDismiss) {
            this.error = error;
            this.onDismiss = onDismiss;
        }
    }

    public static final class PaymentFailure extends PayEvent {
        /**
         * For declines, PayHost wraps the decline reason as an IOException message.
         */
        public final Exception error;
        /**
         * PayHost sets this to true for declines reported by refresh.
         */
        public final boolean trace;
        public final Function0<Unit> onDismiss;

        public PaymentFailure(Exception error, boolean trace, Function0<Unit> onDismiss) {
            this.error = error;
            this.trace = trace;
            this.onDismiss = onDismiss;
        }
    }

    public static final class PaymentRegistered extends PayEvent {
    }

    /**
     * Sent at start when the server notice is not empty.
     */
    public static final class ShowPopup extends PayEvent {
    }

    public static final class ShowCoupon extends PayEvent {
    }

    public static final class Navigate extends PayEvent {
    }

    public static final class OpenCard extends PayEvent {
        public final String accountId;

        public OpenCard(String accountId) {
            this.accountId = accountId;
        }
    }

    public static final class PaymentComplete extends PayEvent {
        /**
         * Built by PayHost from a pending charge's merchant and amount.
         */
        public final CompleteViewData viewData;

        public PaymentComplete(CompleteViewData viewData) {
            this.viewData = viewData;
        }
    }

    public static final class Register extends PayEvent {
        /**
         * PayHost passes the bank's name together with an empty Bundle.
         */
        public final String request;
        public final Bundle options;

        public Register(String request, Bundle options) {
            this.request = request;
            this.options = options;
        }
    }

    /**
     * PayHost uses it for the notice, titled with the notice title string.
     */
    public static final class ShowPopupInfo extends PayEvent {
        public final PopupInfo popupInfo;

        public ShowPopupInfo(PopupInfo popupInfo) {
            this.popupInfo = popupInfo;
        }
    }

    /**
     * Sent on back press, just before Back.
     */
    public static final class CloseFlag extends PayEvent {
    }

    public static final class Log extends PayEvent {
        public final BankType bank;
        /**
         * The done flag passed to PayHost.registered.
         */
        public final boolean success;
        /**
         * PayHost passes the bank error, or an empty string when there is none.
         */
        public final String code;

        public Log(BankType bank, boolean success, String code) {
            this.bank = bank;
            this.success = success;
            this.code = code;
        }
    }
}
