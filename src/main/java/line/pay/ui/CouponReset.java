package line.pay.ui;

/** A PayEvent: the applied coupons were taken off. */
public final class CouponReset extends PayEvent {
    public static final CouponReset instance = new CouponReset();

    private CouponReset() {
    }
}
