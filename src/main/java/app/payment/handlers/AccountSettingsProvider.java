package app.payment.handlers;

import android.content.Context;
import android.content.SharedPreferences;

import com.linecorp.line.pay.transact.payment.PaymentViewModel;

/** The component locator, and what the account's settings say about auto top-up. */
public final class AccountSettingsProvider extends component.AccountSettingsProvider {
    private AccountSettingsProvider() {
    }

    public static boolean isAutoTopUpReady(Context context, PaymentViewModel.AccountState accountState, SharedPreferences settings) {
        return accountState.isAutoTopUpSetUp();
    }
}
