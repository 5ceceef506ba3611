/*
 * Single shared PayEvent instance; PayHost sends it after clearing the applied coupons.
 */
package line.pay.ui;

public final class CouponReset extends PayEvent {
    public static final CouponReset instance = new CouponReset();

    private CouponReset() {
    }
}
