package app.payment.handlers;

import android.content.Context;
import android.content.SharedPreferences;

import com.linecorp.line.pay.transact.payment.PaymentViewModel;

/** The component locator, and what the account's settings say about auto top-up. */
public final class AccountSettingsProvider extends component.AccountSettingsProvider {
    private AccountSettingsProvider() {
    }

    /** Whether auto top-up is set up on the account, so a balance payment may go ahead. */
    public static boolean isAutoTopUpReady(Context context, PaymentViewModel.AccountState accountState, SharedPreferences settings) {
        return accountState.isAutoTopUpSetUp();
    }
}
