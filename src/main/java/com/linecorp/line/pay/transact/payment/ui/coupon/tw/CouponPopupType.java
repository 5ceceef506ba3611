/*
 * Describes the reasons a coupon popup can give, as parcelable subclasses of one abstract type.
 * Each subclass builds its own message from a string resource and its fields. A caller picks the
 * subclass for the case and passes the object on, and the popup only calls message with a Context
 * to get the text.
 */
package com.linecorp.line.pay.transact.payment.ui.coupon.tw;

import android.content.Context;
import java.util.List;

import jp.quatenex.line.androib.R;
import parcels.SerializedParcelable;
import paymentmethod.PaymentMethodType;
import paymethodinfo.PaymentMethodInfo;

/** Why a coupon can't be used, as its popup tells it. */
public abstract class CouponPopupType extends SerializedParcelable {
    /**
     * Formats this case's text with the context's resources; each subclass fills in its own
     * placeholders.
     */
    public abstract String message(Context context);

    public static final class MethodRestricted extends CouponPopupType {
        public final PaymentMethodType methodType;
        public final String couponCode;

        public MethodRestricted(PaymentMethodType methodType, String couponCode) {
            this.methodType = methodType;
            this.couponCode = couponCode;
        }

        @Override
        public String message(Context context) {
            // The text names only the coupon code, not the method type.
            return context.getString(R.string.pay_tw_payment_coupon_method_restricted, couponCode);
        }
    }

    public static final class OfferRestricted extends CouponPopupType {
        public final String couponCode;
        public final String offerId;
        public final boolean benefitCoupon;

        public OfferRestricted(String couponCode, String offerId, boolean benefitCoupon) {
            this.couponCode = couponCode;
            this.offerId = offerId;
            this.benefitCoupon = benefitCoupon;
        }

        @Override
        public String message(Context context) {
            // The text names only the coupon code; offerId and benefitCoupon are not part of it.
            return context.getString(R.string.pay_tw_payment_coupon_offer_restricted, couponCode);
        }
    }

    public static final class Unavailable extends CouponPopupType {
        /**
         * Carries no data, so one shared instance stands for this case, and the private
         * constructor stops others from being made.
         */
        public static final Unavailable INSTANCE = new Unavailable();

        private Unavailable() {
        }

        @Override
        public String message(Context context) {
            return context.getString(R.string.pay_tw_payment_coupon_unavailable);
        }
    }

    public static final class InvalidCodes extends CouponPopupType {
        public final List<String> couponCodes;

        public InvalidCodes(List<String> couponCodes) {
            this.couponCodes = couponCodes;
        }

        @Override
        public String message(Context context) {
            // Codes are joined with a comma and a space, so ["A1", "B2"] reads "A1, B2" and an
            // empty list gives an empty placeholder.
            return context.getString(R.string.pay_tw_payment_coupon_invalid_codes, String.join(", ", couponCodes));
        }
    }

    public static final class OverBenefit extends CouponPopupType {
        public final PaymentMethodInfo method;
        public final List<String> currentApplied;
        public final List<String> timesOverBenefited;

        public OverBenefit(PaymentMethodInfo method, List<String> currentApplied, List<String> timesOverBenefited) {
            this.method = method;
            this.currentApplied = currentApplied;
            this.timesOverBenefited = timesOverBenefited;
        }

        @Override
        public String message(Context context) {
            // Uses the method's display name and the joined timesOverBenefited list;
            // currentApplied is not shown in the text.
            return context.getString(R.string.pay_tw_payment_coupon_over_benefit, method.displayName, String.join(", ", timesOverBenefited));
        }
    }
}
