package deeplink;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import jp.quatenex.line.androib.sentry.SentryFullRateAgreementPopup;

/**
 * 啟動同意窗
 */
public final class SentryAgreementPopupAction implements Function1 {

    @Override
    public final Object invoke(Object activity) {
        FragmentManager supportFragmentManager =
                ((FragmentActivity) activity).getSupportFragmentManager();
        SentryFullRateAgreementPopup.Companion.show(supportFragmentManager);
        return Unit.INSTANCE;
    }
}
