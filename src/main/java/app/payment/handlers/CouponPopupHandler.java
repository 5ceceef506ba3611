package app.payment.handlers;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.linecorp.line.chat.ui.impl.message.input.aitalksuggestion.ChatContentFileFacade;
import com.linecorp.line.chat.ui.impl.message.input.aitalksuggestion.operation.AiTalkOperationViewModel;
import com.linecorp.line.pay.transact.payment.PayLegacyPaymentFragment;
import com.linecorp.line.pay.transact.payment.PaymentViewModel;
import com.linecorp.line.pay.transact.payment.ui.coupon.tw.CouponPopupType;
import com.linecorp.line.pay.transact.payment.ui.coupon.tw.TwPaymentCouponInvalidDialogFragment;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import aitalkmode.AiTalkEvent;
import aitalkmode.AiTalkMode;
import androidx.core.os.BundleKt;
import kotlin.collections.MapsKt;
import paymentmethod.PaymentMethodType;
import paymethodinfo.PaymentMethodInfo;
import sendtracking.SendClickTracker;
import toast.PayToast;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.UnreachableBranch;

/**
 * Serves two unrelated callbacks, chosen by kind. Kind 0 turns a payment CouponEvent into a popup
 * or a toast on a PayLegacyPaymentFragment. Any other kind records AI talk send tracking from a
 * ChatContentFileFacade. The payload and the event must match the kind, or the casts fail.
 */
public final class CouponPopupHandler implements Function1 {
	public final Object payload;
	public final int kind;

	public CouponPopupHandler(final Object payload, final int kind) {
		this.kind = kind;
		this.payload = payload;
	}

	@Override
	public final Object invoke(final Object event) {
		int actionKind;

		actionKind = this.kind;
		Object aPayload = this.payload;
		// kind picks which of the bundled callbacks runs
		switch (actionKind) {
			case 0:
				PayLegacyPaymentFragment fragment = (PayLegacyPaymentFragment) aPayload;
				PaymentViewModel.CouponEvent action = (PaymentViewModel.CouponEvent) event;
				action.getClass();
				// Each event mapped to a popup assigns popupType. ResetRequired and NoOp return
				// early, so popupType is non-null once the dialog is built.
				Parcelable popupType = null;
				if (action instanceof PaymentViewModel.CouponEvent.MethodRestricted) {
					String couponCode = ((PaymentViewModel.CouponEvent.MethodRestricted) action).couponCode;
					PaymentMethodType paymentMethodType = ((PaymentViewModel.CouponEvent.MethodRestricted) action).methodType;
					popupType = new CouponPopupType.MethodRestricted(paymentMethodType, couponCode);
				} else if (action instanceof PaymentViewModel.CouponEvent.OfferRestricted) {
					String couponCode = ((PaymentViewModel.CouponEvent.OfferRestricted) action).couponCode;
					PaymentViewModel.CouponEvent.OfferRestricted coupon = (PaymentViewModel.CouponEvent.OfferRestricted) action;
					String offerId = coupon.offerId;
					boolean isBenefitCoupon = coupon.benefitCoupon;
					popupType = new CouponPopupType.OfferRestricted(couponCode, offerId, isBenefitCoupon);
				} else if (action instanceof PaymentViewModel.CouponEvent.Unavailable) {
					CouponPopupType.Unavailable.INSTANCE.getClass();
					popupType = CouponPopupType.Unavailable.INSTANCE;
				} else if (action instanceof PaymentViewModel.CouponEvent.InvalidCodes) {
					List<String> couponCodes = ((PaymentViewModel.CouponEvent.InvalidCodes) action).couponCodes;
					popupType = new CouponPopupType.InvalidCodes(couponCodes);
				} else if (action instanceof PaymentViewModel.CouponEvent.OverBenefit) {
					PaymentViewModel.CouponEvent.OverBenefit coupon = (PaymentViewModel.CouponEvent.OverBenefit) action;
					PaymentMethodInfo method = coupon.method;
					PaymentMethodType methodType = method.type;
					String str;
					// Balance payments show the localized money title instead of
					// method.displayName. The type, id and amount are copied unchanged.
					if (methodType == PaymentMethodType.BALANCE) {
						str = fragment.getString(jp.quatenex.line.androib.R.string.pay_tw_mycode_payment_method_money_title);
					} else {
						str = method.displayName;
					}
					methodType.getClass();
					PaymentMethodInfo displayMethod = new PaymentMethodInfo(methodType, method.id, str, method.amount);
					List<String> currentApplied = coupon.currentApplied;
					List<String> timesOverBenefited = coupon.timesOverBenefited;
					popupType = new CouponPopupType.OverBenefit(displayMethod, currentApplied, timesOverBenefited);
				} else if (action.equals(PaymentViewModel.CouponEvent.ResetRequired.INSTANCE)) {
					Context context = fragment.requireContext();
					PayToast toast = new PayToast(Objects.requireNonNull(context));
					String message = fragment.getString(jp.quatenex.line.androib.R.string.pay_tw_payment_coupon_reset_alert);
					message.getClass();
					toast.show(0, message);
					return Unit.INSTANCE;
				} else {
					// NoOp does nothing. Any other CouponEvent type goes to
					// UnreachableBranch.fail() and returns null.
					if (!action.equals(PaymentViewModel.CouponEvent.NoOp.INSTANCE)) {
						UnreachableBranch.fail();
						return null;
					}
					return Unit.INSTANCE;
				}
				TwPaymentCouponInvalidDialogFragment dialog = new TwPaymentCouponInvalidDialogFragment();
				Bundle bundle = BundleKt.bundleOf();
				bundle.putParcelable("EXTRA_POPUP_TYPE", popupType);
				dialog.setArguments(bundle);
				fragment.showDialog(dialog);
				return Unit.INSTANCE;
			default:
				ChatContentFileFacade infoData = (ChatContentFileFacade) aPayload;
				AiTalkEvent trackingEvent = (AiTalkEvent) event;
				AiTalkOperationViewModel aiTalkOperationViewModel = infoData.operationViewModel;
				// With no operation view model, the tracking event is dropped.
				if (aiTalkOperationViewModel == null) {
					return Unit.INSTANCE;
				} else {
					trackingEvent.getClass();
					AiTalkMode mode = infoData.uiState.mode;
					mode.getClass();
					SendClickTracker tracker = aiTalkOperationViewModel.sendClickTracker;
					tracker.getClass();
					// Only an Applied event that was not discarded, and whose tone is one of the
					// current mode's tones, is recorded.
					if (trackingEvent instanceof AiTalkEvent.Applied) {
						AiTalkEvent.Applied apply = (AiTalkEvent.Applied) trackingEvent;
						if (!apply.discarded && mode.getTones().contains(apply.tone)) {
							// set replaces any earlier pending value, so only the latest applied
							// suggestion is kept for the next send click.
							AtomicReference<SendClickTracker.Params> pendingParams = tracker.pendingParams;
							String text = apply.text;
							// Holds one entry, ai_applied. Its value comes from the current mode.
							Map map = MapsKt.mapOf(new kotlin.Pair("ai_applied", mode.getSendClickAiAppliedParamValue()));
							pendingParams.set(new SendClickTracker.Params(text, map));
						}
					}
					return Unit.INSTANCE;
				}
		}
	}
}
