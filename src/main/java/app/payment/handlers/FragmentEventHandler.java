package app.payment.handlers;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.linecorp.line.chat.ui.impl.message.input.aitalksuggestion.AiTalkSuggestionInputViewModel;
import com.linecorp.line.chat.ui.impl.message.input.aitalksuggestion.ChatContentFileFacade;
import com.linecorp.line.pay.common.data.store.dto.CountrySettingsCacheResDto;
import com.linecorp.line.pay.transact.payment.PayLegacyPaymentFragment;
import com.linecorp.line.pay.ui.share.compose.payment.bottomsheet.PaymentAutoTopUpBottomSheetDialogFragment;

import java.util.ArrayList;

import aitalk.SuggestionError;
import aitalk.SuggestionResult;
import errors.ErrorDefaults;
import navigation.UrlNavigator;
import popup.PopupRequest;
import registry.RegistryUrls;
import request.PaymentRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.UnreachableBranch;

/**
 * Serves two unrelated callbacks, chosen by kind. Kind 0 needs a PayLegacyPaymentFragment payload
 * and an auto top-up sheet Action event. Any other kind needs a ChatContentFileFacade payload and
 * a SuggestionResult event. A mismatched pair fails at the cast.
 */
public final class FragmentEventHandler implements Function1 {
	public final Object payload;
	public final int kind;

	public FragmentEventHandler(final Object payload, final int kind) {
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
				PaymentAutoTopUpBottomSheetDialogFragment.Action action = (PaymentAutoTopUpBottomSheetDialogFragment.Action) event;
				action.getClass();
				switch (action) {
					case SET_UP:
						CountrySettingsCacheResDto.Info resDto = fragment.getSettingsViewModel().getCountrySettings();
						String str = null;
						if (resDto != null) {
							String key = "epiRegkeyTopupAutoUpSetting";
							String str2 = resDto.getCountryCode();
							str = RegistryUrls.resolve(key, str2);
						}
						// Missing country settings and a null or empty registry URL for the
						// country end the same way: the generic unknown-error popup is shown and
						// nothing is opened.
						if (str == null || str.length() == 0) {
							ErrorDefaults.INSTANCE.getClass();
							fragment.getDialogHost().showError(new PopupRequest.Style.Default(false, false, null, null, null, null, 63), jp.quatenex.line.androib.R.string.pay_e_unknown);
							return Unit.INSTANCE;
						}
						// The flag is set only once a usable URL exists, before the URL is opened.
						fragment.autoTopUpLaunched = true;
						// Adds from=payment to the resolved URL and keeps any query parameters it
						// already has.
						str = Uri.parse(str).buildUpon().appendQueryParameter("from", "payment").build().toString();
						str.getClass();
						UrlNavigator value = (UrlNavigator) fragment.urlNavigator.getValue();
						FragmentActivity activity = fragment.requireActivity();
						activity.getClass();
						UrlNavigator.openUrl(value, activity, str, 12);
						return Unit.INSTANCE;
					case PAY_WITHOUT:
						fragment.getDialogHost().resetState();
						PaymentRequester vm = (PaymentRequester) fragment.paymentRequester.getValue();
						ArrayList list = vm.orderViewModel.getOrderKeys();
						// Stored order keys are used only if the list is non-null and non-empty.
						// Otherwise the request goes out with null.
						if (list != null && !list.isEmpty()) {
							vm.requestWithKeys(list);
							return Unit.INSTANCE;
						}
						vm.request(null);
						return Unit.INSTANCE;
					default:
				}

				// Reached only for an Action that is neither SET_UP nor PAY_WITHOUT.
				UnreachableBranch.fail();
				return null;
			default:
				ChatContentFileFacade infoData = (ChatContentFileFacade) aPayload;
				SuggestionResult result = (SuggestionResult) event;
				AiTalkSuggestionInputViewModel viewModel = infoData.inputViewModel;
				result.getClass();
				viewModel.getClass();
				// Only a quota-exceeded failure posts an error event. Successes and every other
				// failure are ignored.
				if (!(result instanceof SuggestionResult.Failure.QuotaExceeded)) {
					return Unit.INSTANCE;
				} else {
					viewModel.errorEvents.post(SuggestionError.EXCEEDED_QUOTA);
					return Unit.INSTANCE;
				}
		}
	}
}
