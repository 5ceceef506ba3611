package discountinfo;

import com.linecorp.line.pay.payment.data.http.shared.dto.DiscountAmount;

import java.util.Map;

/** What remains to be paid after the discounts, per payment method id and by default. */
public final class DiscountInfo {
    private final Map<String, DiscountAmount> amountsByMethod;
    private final DiscountAmount defaultAmount;

    public DiscountInfo(Map<String, DiscountAmount> amountsByMethod, DiscountAmount defaultAmount) {
        this.amountsByMethod = amountsByMethod;
        this.defaultAmount = defaultAmount;
    }

    public Map<String, DiscountAmount> getAmountsByMethod() {
        return amountsByMethod;
    }

    public DiscountAmount getDefaultAmount() {
        return defaultAmount;
    }
}
