/*
 * Factory-made component whose one method gives the intent that opens
 * PrimaryFidoRegistrationActivity. Each factory call makes a new, stateless instance.
 */
package passkey;

import android.content.Context;
import android.content.Intent;

import com.linecorp.line.passwordlesslogin.PrimaryFidoRegistrationActivity;

import component.ComponentFactory;

/** Passkeys. */
public final class PasskeyKeys {
    public static final ComponentFactory<PasskeyKeys> PASSKEY = new ComponentFactory<PasskeyKeys>() {
        @Override
        public PasskeyKeys create(Context context) {
            return new PasskeyKeys();
        }
    };

    public Intent createIntent(Context context) {
        return PrimaryFidoRegistrationActivity.Companion.createIntent(context);
    }
}
