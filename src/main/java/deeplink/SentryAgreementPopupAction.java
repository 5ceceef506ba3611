package deeplink;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import aq8.l_2;
import kotlin.Unit;

import jp.quatenex.line.androib.sentry.SentryFullRateAgreementPopup;

/**
 * 啟動同意窗
 */
public final class SentryAgreementPopupAction implements l_2 {

    @Override
    public final Object invoke(Object activity) {
        FragmentManager supportFragmentManager =
                ((FragmentActivity) activity).getSupportFragmentManager();
        SentryFullRateAgreementPopup.Companion.show(supportFragmentManager);
        return Unit.INSTANCE;
    }
}
