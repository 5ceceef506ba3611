/*
 * Factory-made component whose one method gives an intent for PasswordSettingActivity with
 * EXTRA_CHECK set to true. Each factory call makes a new, stateless instance.
 */
package passwordcheck;

import android.content.Context;
import android.content.Intent;

import com.linecorp.line.settings.account.password.PasswordSettingActivity;

import component.ComponentFactory;

/** The password check. */
public final class PasswordCheckKeys {
    public static final ComponentFactory<PasswordCheckKeys> PASSWORD_CHECK = new ComponentFactory<PasswordCheckKeys>() {
        @Override
        public PasswordCheckKeys create(Context context) {
            return new PasswordCheckKeys();
        }
    };

    public Intent createPasswordCheckIntent(Context context) {
        return new Intent(context, PasswordSettingActivity.class).putExtra(PasswordSettingActivity.EXTRA_CHECK, true);
    }
}
