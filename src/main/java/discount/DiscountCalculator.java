/*
 * Computes what remains to pay after coupons. Coupons that are not tied to a method are taken off
 * once, giving a common amount. Each method then also loses its own coupons from that common
 * amount.
 */
package discount;

import com.linecorp.line.pay.payment.data.http.shared.dto.DiscountAmount;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import discountinfo.DiscountInfo;
import paymentmethod.PaymentMethodType;
import payserver.PayServer;

/** Takes the applied coupons off an amount, for each payment method. */
public final class DiscountCalculator {

    public DiscountInfo calculate(BigDecimal amount, Map<String, PaymentMethodType> methods, List<PayServer.Coupon> coupons) {
        Map<String, DiscountAmount> byMethod = new HashMap<>();
        BigDecimal common = amount;
        for (PayServer.Coupon coupon : coupons) {
            // A coupon with no onlyFor applies to every method.
            if (coupon.onlyFor == null) {
                common = common.subtract(coupon.discount);
            }
        }
        for (Map.Entry<String, PaymentMethodType> method : methods.entrySet()) {
            BigDecimal left = common;
            for (PayServer.Coupon coupon : coupons) {
                // Example: an amount of 1000 with a 100 coupon for all methods and a 300 coupon
                // for this method leaves 600.
                if (coupon.onlyFor == method.getValue()) {
                    left = left.subtract(coupon.discount);
                }
            }
            // Clamped at zero, so coupons worth more than the amount leave 0 rather than a
            // negative sum.
            byMethod.put(method.getKey(), new DiscountAmount(left.max(BigDecimal.ZERO)));
        }
        return new DiscountInfo(byMethod, new DiscountAmount(common.max(BigDecimal.ZERO)));
    }
}
