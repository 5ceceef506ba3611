package deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import com.linecorp.line.passwordlesslogin.PrimaryFidoRegistrationActivity;
import com.linecorp.line.settings.account.LineUserAccountSettingsFragment;
import com.linecorp.line.settings.account.email.EmailSettingActivity;
import com.linecorp.line.settings.account.password.PasswordSettingActivity;
import com.linecorp.line.settings.account.tracking.AccountTracking;
import com.linecorp.line.settings.base.LineUserSettingsTwoPaneFragmentActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import jp.quatenex.line.androib.R;
import component.AccountSettingsProvider;
import settingkeys.SettingKey;
import passkey.PasskeyKeys;
import passwordcheck.PasswordCheckKeys;
import urlscheme.HandleOptions;
import urlscheme.HandleResult;
import settingscategory.SettingsCategory;
import subpage.SubPageType;
import session.Session;

/**
 * 帳號管理設定
 */
public final class AccountSettingsUriHandler extends ServiceHandler.UriHandler {

    public static final List<String> ACCOUNT_PATHS = CollectionsKt.listOf(new String[]{
            "accountRegist", "regist", "password", "passwordCheck", "eap_regist"});

    @Override
    public final HandleResult handle(Context context, Uri uri, HandleOptions options) {
        List<String> pathSegments = uri.getPathSegments();
        String type = (String) CollectionsKt.getOrNull(pathSegments, 1);
        return AccountSettingsLauncher.launch(context, type != null
                && ACCOUNT_PATHS.contains(type) ? type : "");
    }

    public AccountSettingsUriHandler(String name, List list) {
        super(name, list);
    }

    /**
     * 帳號管理設定啟動器
     */
    public static final class AccountSettingsLauncher {

        public static HandleResult launch(Context ctx, String type) {
            if (AccountSettingsProvider.get(ctx, SettingKey.SECONDARY_ACCOUNT).isInvalidScheme()) {
                return new HandleResult.ErrorResult(R.string.secondary_invalidscheme_android);
            }
            Intent intent = null;
            switch (type) {
                case "biometric":
                    intent = PrimaryFidoRegistrationActivity.Companion
                            .createIntent(ctx);
                    break;
                case "accountRegist":
                case "regist": {
                    String userId = Session.getUserId();
                    if (userId != null && userId.length() != 0) {
                        SubPageType subPageType = SubPageType.EMAIL;
                        intent = LineUserSettingsTwoPaneFragmentActivity.Companion
                                .createIntent(LineUserSettingsTwoPaneFragmentActivity.COMPANION,
                                        ctx, SettingsCategory.ACCOUNT_SETTINGS,
                                        null, 28);
                        if (subPageType != null) {
                            intent.putExtra("sub_page_type_extra", (Parcelable) subPageType);
                        }
                    } else {
                        intent = EmailSettingActivity.Companion.createIntent(ctx);
                    }
                    break;
                }
                case "password":
                    intent = PasswordSettingActivity.Companion.createIntent(ctx,
                            true, null, AccountTracking.Source.UNKNOWN, 8);
                    break;
                case "passwordCheck":
                    intent = AccountSettingsProvider.get(ctx, PasswordCheckKeys.PASSWORD_CHECK)
                            .createPasswordCheckIntent(ctx);
                    break;
                case "eap_regist":
                    intent = LineUserSettingsTwoPaneFragmentActivity.Companion
                            .createIntent(LineUserSettingsTwoPaneFragmentActivity.COMPANION,
                                    ctx, SettingsCategory.ACCOUNT_SETTINGS,
                                    LineUserAccountSettingsFragment.Companion.createArgs(), 24);
                    break;
                case "passkey":
                    intent = AccountSettingsProvider.get(ctx, PasskeyKeys.PASSKEY).createIntent(ctx);
                    break;
            }
            if (intent == null) return HandleResult.FAILURE;
            ctx.startActivity(intent);
            return HandleResult.SUCCESS;
        }
    }
}
