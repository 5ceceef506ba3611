/*
 * Builds an AccountService from the private "account" preferences file and the AccountServer that
 * AccountSettingsProvider returns for AccountServer.KEY. check may refresh the cached display name
 * from the server, and getProfile reads that cached name back. check stores a name only when
 * confidence is UNSURE. getProfile returns null while no name is stored.
 */
package account;

import android.content.Context;
import android.content.SharedPreferences;

import accountserver.AccountServer;
import component.AccountSettingsProvider;
import component.ComponentFactory;
import profile.UserProfile;

/** The account service. */
public final class ServiceConstants {
    public static final ComponentFactory<AccountService> ACCOUNT = new ComponentFactory<AccountService>() {
        @Override
        public AccountService create(Context context) {
            return new AccountService(context.getSharedPreferences("account", Context.MODE_PRIVATE),
                    AccountSettingsProvider.get(context, AccountServer.KEY));
        }
    };

    public enum Confidence { UNSURE, SURE }

    public abstract static class Outcome {
        public static final class Success extends Outcome {
        }

        public static final class Failure extends Outcome {
            public final Exception error;

            public Failure(Exception error) {
                this.error = error;
            }
        }
    }

    private ServiceConstants() {
    }

    public static final class AccountService {
        private final SharedPreferences preferences;
        private final AccountServer server;

        AccountService(SharedPreferences preferences, AccountServer server) {
            this.preferences = preferences;
            this.server = server;
        }

        public Outcome check(Confidence confidence) {
            // SURE skips the server and the preferences entirely and reports Success straight
            // away.
            if (confidence == Confidence.UNSURE) {
                try {
                    // commit writes synchronously, so the name is stored before Success is
                    // returned. A RuntimeException from the server call or the edit is returned as
                    // a Failure that carries it rather than thrown.
                    preferences.edit().putString("display_name", server.getDisplayName()).commit();
                } catch (RuntimeException e) {
                    return new Outcome.Failure(e);
                }
            }
            return new Outcome.Success();
        }

        public UserProfile getProfile() {
            // The contains check makes a missing name give a null profile instead of a profile
            // built from the default.
            return preferences.contains("display_name") ? new UserProfile(preferences.getString("display_name", null)) : null;
        }
    }
}
