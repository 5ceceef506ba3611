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
import mycodestate.BankType;
import paymentmethod.PaymentMethodType;

/** Stand-in for the pay server. */
public final class PayServer {
    public static final ComponentFactory<PayServer> KEY = new ComponentFactory<PayServer>() {
        @Override
        public PayServer create(Context context) {
            return new PayServer();
        }
    };

    public static final class Coupon {
        public final BigDecimal discount;
        public final PaymentMethodType onlyFor;
        public String offerId;
        public boolean benefit;
        public boolean available = true;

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
    public String offerId;
    public final Map<String, PaymentMethodType> methods = new LinkedHashMap<>();
    public final Map<String, Coupon> coupons = new HashMap<>();
    public String countryCode = "TW";
    public boolean cardHolderNameRequired;
    public final Map<String, String> pointServiceInfo = new HashMap<>();
    public final Map<String, String> urls = new HashMap<>();
    public final List<List<String>> paymentRequests = new ArrayList<>();
    public boolean approvesPayments;
    public String notice = "";
    public boolean registered = true;
    public boolean termsAgreed = true;
    public String extraTerm;
    public BankType bank = BankType.CTBC;
    public String bankError;
    public boolean codeServiceUp = true;
    public final List<String> appliedCoupons = new ArrayList<>();
    public final Map<String, String> declines = new HashMap<>();
    public final List<String> memberships = new ArrayList<>();
    private int codesIssued;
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

    public String issueCode() throws IOException {
        if (!codeServiceUp) {
            throw new IOException("code service unavailable");
        }
        return String.format("%018d", ++codesIssued);
    }

    public void charge(String code, String merchant, BigDecimal amount) {
        charges.put(code, new String[] {merchant, amount.toPlainString()});
    }

    public String[] chargeOf(String code) {
        return charges.get(code);
    }

    public boolean pay(List<String> orderKeys) {
        paymentRequests.add(orderKeys);
        return approvesPayments;
    }
}
