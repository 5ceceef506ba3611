package payserver;

import android.content.Context;

import com.linecorp.line.pay.common.data.store.dto.CountrySettingsCacheResDto;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import component.AccountSettingsProvider;
import component.ComponentFactory;
import paymentmethod.PaymentMethodType;

/**
 * Stand-in for the pay server: it keeps the user's account (balance, auto top-up, payment methods,
 * points, memberships, terms agreed), the pending order, coupons, the one-time codes issued and what
 * tills charged to them, the country settings and the configured URLs in memory and answers from them. Payment requests are kept; the server refuses them unless a test's own call
 * sets approvesPayments.
 */
public final class PayServer {
    public static final ComponentFactory<PayServer> KEY = new ComponentFactory<PayServer>() {
        @Override
        public PayServer create(Context context) {
            return new PayServer();
        }
    };

    /** A coupon: the amount it takes off, and the only method it may be used with (null: any). */
    public static final class Coupon {
        public final BigDecimal discount;
        public final PaymentMethodType onlyFor;

        public Coupon(BigDecimal discount, PaymentMethodType onlyFor) {
            this.discount = discount;
            this.onlyFor = onlyFor;
        }
    }

    public BigDecimal balance = BigDecimal.ZERO;
    public boolean topUpAvailable = true;
    public boolean autoTopUpSetUp;
    public BigDecimal points = BigDecimal.ZERO;
    public boolean pointServiceUp = true;
    public BigDecimal orderAmount = new BigDecimal(100);
    /** The user's payment methods by id. */
    public final Map<String, PaymentMethodType> methods = new LinkedHashMap<>();
    public final Map<String, Coupon> coupons = new HashMap<>();
    public String countryCode = "TW";
    public boolean cardHolderNameRequired;
    /** The point service's settings ("point.payment.view.unit.guide": the text of a point's value). */
    public final Map<String, String> pointServiceInfo = new HashMap<>();
    /** Configured URLs by key and country ("key:country"). */
    public final Map<String, String> urls = new HashMap<>();
    /** The payment requests received: the order keys of each, or null. */
    public final List<List<String>> paymentRequests = new ArrayList<>();
    public boolean approvesPayments;
    /** The notice the server has for the user. */
    public String notice = "";
    /** Whether the user is registered with the pay service. */
    public boolean registered = true;
    /** Whether the user has agreed to the pay terms. */
    public boolean termsAgreed = true;
    /** The user's membership cards. */
    public final List<String> memberships = new ArrayList<>();
    private int codesIssued;
    /** The payments made with a code, at a till: the code's merchant and amount. */
    private final Map<String, String[]> charges = new HashMap<>();

    public PayServer() {
        methods.put("balance", PaymentMethodType.BALANCE);
        methods.put("card", PaymentMethodType.CREDIT_CARD);
        pointServiceInfo.put("point.payment.view.unit.guide", "1 P = 1");
    }

    public static PayServer get(Context context) {
        return AccountSettingsProvider.get(context, KEY);
    }

    public CountrySettingsCacheResDto.Info countrySettings() {
        Map<CountrySettingsCacheResDto.Info.ServiceInfoType, Map<String, String>> info = new HashMap<>();
        info.put(CountrySettingsCacheResDto.Info.ServiceInfoType.LINE_POINT_PAYMENT_INFO, pointServiceInfo);
        return new CountrySettingsCacheResDto.Info(countryCode, cardHolderNameRequired, info);
    }

    public BigDecimal userPoint() throws IOException {
        if (!pointServiceUp) {
            throw new IOException("point service unavailable");
        }
        return points;
    }

    /** Issues a new one-time payment code for the my-code screen. */
    public String issueCode() {
        return String.format("%018d", ++codesIssued);
    }

    /** A till charges amount to code for merchant. */
    public void charge(String code, String merchant, BigDecimal amount) {
        charges.put(code, new String[] {merchant, amount.toPlainString()});
    }

    /** The merchant and amount paid with code, or null when it was not used. */
    public String[] chargeOf(String code) {
        return charges.get(code);
    }

    /** Receives a payment request; true when the payment is approved. */
    public boolean pay(List<String> orderKeys) {
        paymentRequests.add(orderKeys);
        return approvesPayments;
    }
}
