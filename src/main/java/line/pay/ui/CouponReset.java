package line.pay.ui;

/** A PayEvent. */
public final class CouponReset extends PayEvent {
    public static final CouponReset instance = new CouponReset();

    private CouponReset() {
    }
}
