/*
 * A non-instantiable subclass of component.AccountSettingsProvider; isAutoTopUpReady returns the
 * account state's isAutoTopUpSetUp flag, and a null accountState throws NullPointerException.
 */
package app.payment.handlers;

import android.content.Context;
import android.content.SharedPreferences;

import com.linecorp.line.pay.transact.payment.PaymentViewModel;

public final class AccountSettingsProvider extends component.AccountSettingsProvider {
    private AccountSettingsProvider() {
    }

    public static boolean isAutoTopUpReady(Context context, PaymentViewModel.AccountState accountState, SharedPreferences settings) {
        return accountState.isAutoTopUpSetUp();
    }
}
