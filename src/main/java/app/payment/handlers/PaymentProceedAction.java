package app.payment.handlers;

import android.content.Context;
import android.os.Bundle;

import com.linecorp.line.pay.payment.data.http.shared.dto.DiscountAmount;
import com.linecorp.line.pay.transact.payment.PayLegacyPaymentFragment;
import com.linecorp.line.pay.transact.payment.PaymentViewModel;
import com.linecorp.line.pay.ui.share.compose.payment.bottomsheet.PaymentAutoTopUpBottomSheetDialogFragment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Map;

import analytics.PayTracker;
import kotlin.collections.CollectionsKt;
import content.ContentItem;
import content.ContentList;
import content.ContentSection;
import dialogs.PayDialogs;
import discount.DiscountCalculator;
import discountinfo.DiscountInfo;
import holder.PaymentHolder;
import navigation.UrlNavigator;
import paymentmethod.PaymentMethodType;
import paymentmethod.SelectedPaymentMethod;
import prefs.PreferenceProvider;
import request.PaymentRequester;
import tracking.TrackingArea;
import tracking.TrackingTarget;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import units.DisplayUnits;

/**
 * Four suppliers, chosen by kind. 0 handles the pay button on a PayLegacyPaymentFragment. 1
 * returns 0.5dp in pixels. 2 invokes a wrapped supplier. Any other kind filters sections out of a
 * ContentList.
 */
public final class PaymentProceedAction implements Function0 {
	public final Object payload;
	public final int kind;

	public PaymentProceedAction(final Object payload, final int kind) {
		this.kind = kind;
		this.payload = payload;
	}

	@Override
	public final Object invoke() {
		int actionKind;

		actionKind = this.kind;
		Object aPayload = this.payload;
		// kind picks which of the bundled callbacks runs
		switch (actionKind) {
			case 0:
				PayLegacyPaymentFragment fragment = (PayLegacyPaymentFragment) aPayload;
				TrackingArea panelType = TrackingArea.BUTTONDECK;
				// The click is logged before any check, so taps that end in a blocking dialog or
				// the top-up sheet are also recorded.
				PayTracker.logClick(panelType, TrackingTarget.PAY, null, 12);
				PaymentHolder holder = fragment.getPaymentHolder();
				PaymentViewModel paymentViewModel = holder.viewModel;
				SelectedPaymentMethod selectedPaymentMethodValue = (SelectedPaymentMethod) paymentViewModel.getSelectedMethodFlow().getValue();
				boolean topUpEnabled = paymentViewModel.getPaymentOptions().isTopUpAvailable();
				PaymentMethodType selectedPaymentMethodType = selectedPaymentMethodValue != null ? selectedPaymentMethodValue.getType() : null;
				// This flag holds the account's negative-balance state, whatever its name says.
				boolean isCardSelected = paymentViewModel.getAccountState().isNegativeBalance();
				String selectedPaymentMethodId = selectedPaymentMethodValue != null ? selectedPaymentMethodValue.getId() : null;
				// A free payment counts as zero. Otherwise the discount for the selected method id
				// is used, falling back to the default when the map is null or has no entry.
				// signum treats 0.00 as zero, which BigDecimal.equals would not. No amount, or a
				// null value, counts as non-zero.
				boolean isZero;
				if (!paymentViewModel.getPaymentOptions().isFreePayment()) {
					DiscountCalculator discountInfoState = (DiscountCalculator) paymentViewModel.discountCalculator.getValue();
					DiscountInfo discountInfo = paymentViewModel.getDiscountInfo();
					discountInfoState.getClass();
					discountInfo.getClass();
					Map<String, DiscountAmount> properties = discountInfo.getAmountsByMethod();
					DiscountAmount amount;
					if (properties == null || (amount = properties.get(selectedPaymentMethodId)) == null) {
						amount = discountInfo.getDefaultAmount();
					}
					if (amount != null) {
						BigDecimal value = amount.getAmount();
						isZero = value != null && value.signum() == 0;
					} else {
						isZero = false;
					}
				} else {
					isZero = true;
				}
				// Payment is blocked with an alert only when top-up is available, the balance is
				// negative, the amount is non-zero and the method type is listed in
				// NegativeBalanceMethods.TYPES. No request is sent in that case.
				if (topUpEnabled && isCardSelected && !isZero
						&& CollectionsKt.contains(NegativeBalanceMethods.TYPES, selectedPaymentMethodType)) {
					PaymentDialogHost instance = fragment.getDialogHost();
					String displayName = fragment.getString(jp.quatenex.line.androib.R.string.payment_negative_balance_card_topup_required_title);
					String missingCount = fragment.getString(jp.quatenex.line.androib.R.string.payment_negative_balance_card_topup_required_desc);
					missingCount.getClass();
					PayDialogs.showAlert(instance, displayName, missingCount, null, null, null, null, 60);
				} else {
					PaymentHolder holder2 = fragment.getPaymentHolder();
					PaymentViewModel viewModel = holder2.viewModel;
					boolean isTopUpPaymentMethod = viewModel.getPaymentOptions().isTopUpAvailable();
					SelectedPaymentMethod selectedPaymentMethod2 = (SelectedPaymentMethod) viewModel.getSelectedMethodFlow().getValue();
					PaymentMethodType selectedPaymentMethodType2 = selectedPaymentMethod2 != null ? selectedPaymentMethod2.getType() : null;
					// Auto top-up readiness is checked only for balance payments with top-up
					// available.
					if (isTopUpPaymentMethod && selectedPaymentMethodType2 == PaymentMethodType.BALANCE) {
						Context context = holder2.fragment.requireContext();
						context.getClass();
						if (!AccountSettingsProvider.isAutoTopUpReady(context, viewModel.getAccountState(),
								PreferenceProvider.get(context, UrlNavigator.STORE_KEY))) {
							// Offer the auto top-up sheet unless it is already showing
							if (fragment.getChildFragmentManager().findFragmentByTag("PaymentAutoTopUpBottomSheetDialogFragment") != null) {
								// Returns without a payment request, so another tap while the
								// sheet is open does nothing.
								return Unit.INSTANCE;
							}
							PaymentAutoTopUpBottomSheetDialogFragment fragmentInstance = new PaymentAutoTopUpBottomSheetDialogFragment();
							Bundle fragmentArgs = new Bundle();
							fragmentArgs.putString("BUNDLE_KEY_REQUEST_KEY", "PaymentAutoTopUpBottomSheetDialogFragment.REQUEST_KEY");
							fragmentInstance.setArguments(fragmentArgs);
							// This tag must match the findFragmentByTag lookup above, or open
							// sheets are no longer detected.
							fragmentInstance.show(fragment.getChildFragmentManager(), "PaymentAutoTopUpBottomSheetDialogFragment");
							return Unit.INSTANCE;
						}
					}
					// Follows the same path as PAY_WITHOUT: reset the dialog state, then request
					// with the stored order keys or with null.
					fragment.getDialogHost().resetState();
					PaymentRequester metadata = (PaymentRequester) fragment.paymentRequester.getValue();
					ArrayList savePaymentOrderKeysList = metadata.orderViewModel.getOrderKeys();
					if (savePaymentOrderKeysList != null && !savePaymentOrderKeysList.isEmpty()) {
						metadata.requestWithKeys(savePaymentOrderKeysList);
					} else {
						metadata.request(null);
					}
				}
				return Unit.INSTANCE;
			case 1:
				Context context2 = (Context) aPayload;
				return DisplayUnits.dpToPx(context2, 0.5F);
			case 2:
				Function0 callback = (Function0) aPayload;
				// The wrapped result is discarded; this kind always returns Unit.
				callback.invoke();
				return Unit.INSTANCE;
			default:
				// Returns a new list of only the ContentSection items, in their original order.
				// The list is empty if there are none.
				Iterable<ContentItem> items = (Iterable) ((ContentList) aPayload).items;
				ArrayList sections = new ArrayList<>();
				for (Object item : items) {
					if (item instanceof ContentSection) {
						sections.add(item);
					}
				}
				return sections;
		}
	}
}
