/*
 * Tests the email login settings screen, reached through the settings deep link for account email
 * registration, against the account's AuthServer. setUp runs the startup tasks, registers one
 * email and password, and follows the settings screen into this activity. tap() writes a
 * placeholder into the status text, clicks a button and waits until the status changes. Each test
 * can therefore read the outcome of its own click: the connect result, the disconnect result, or
 * the start of the migration page with a token.
 */
package com.linecorp.line.settings.account.email;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.linecorp.line.settings.base.LineUserSettingsTwoPaneFragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import authserver.AuthServer;
import component.AccountSettingsProvider;
import deeplink.UriSchemeActivityTest;
import jp.quatenex.line.androib.R;
import jp.quatenex.line.androib.Settle;
import startup.StartupTaskExecutor;
import talkserver.TalkServer;

@RunWith(RobolectricTestRunner.class)
public class EmailLoginSettingsActivityTest {
    private AuthServer server;
    private EmailLoginSettingsActivity activity;

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        // Startup tasks run first, before the AuthServer is fetched and before any screen is
        // built.
        AccountSettingsProvider.get(app, StartupTaskExecutor.KEY).execute();
        server = AccountSettingsProvider.get(app, AuthServer.KEY);
        // This is the only login the server knows, so any other password is rejected.
        server.addEmailLogin("mia@mail.example", "secret");
        LineUserSettingsTwoPaneFragmentActivity settings = Robolectric.buildActivity(LineUserSettingsTwoPaneFragmentActivity.class, UriSchemeActivityTest.open("androib://settings/account/eap_regist")).setup().get();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(EmailLoginSettingsActivity.class.getName(), next.getComponent().getClassName());
        activity = Robolectric.buildActivity(EmailLoginSettingsActivity.class, next).setup().get();
    }

    private String tap(int buttonId) {
        TextView status = activity.findViewById(R.id.email_login_status);
        // Resetting the status first means that text left over from an earlier tap is never read
        // as this tap's result.
        status.setText("…");
        activity.findViewById(buttonId).performClick();
        Settle.until(() -> !status.getText().toString().equals("…"));
        return status.getText().toString();
    }

    private void enter(String email, String password) {
        ((EditText) activity.findViewById(R.id.email_login_address)).setText(email);
        ((EditText) activity.findViewById(R.id.email_login_password)).setText(password);
    }

    @Test
    public void aWrongPasswordConnectsNothingTheRightOneConnectsTakesNewTokensAndDisconnects() {
        enter("mia@mail.example", "guess");
        assertEquals("WRONG_EMAIL_OR_PASSWORD", tap(R.id.email_login_connect));
        // A failed connect leaves the current account with neither a connected email nor tokens on
        // the server.
        assertNull(server.connectedEmail(TalkServer.get().myMid));
        assertNull(server.tokens(TalkServer.get().myMid));

        enter("mia@mail.example", "secret");
        assertEquals("Connected mia@mail.example", tap(R.id.email_login_connect));
        assertEquals("mia@mail.example", server.connectedEmail(TalkServer.get().myMid));
        // The access token is kept in private shared preferences named TOKENS, under
        // "accessToken", and must equal the one the server issued.
        String accessToken = activity.getSharedPreferences(EmailLoginSettingsActivity.TOKENS, Context.MODE_PRIVATE).getString("accessToken", null);
        assertEquals(server.tokens(TalkServer.get().myMid).accessToken, accessToken);

        assertEquals("Disconnected mia@mail.example", tap(R.id.email_login_disconnect));
        assertNull(server.connectedEmail(TalkServer.get().myMid));
        // Disconnecting again once nothing is connected reports NOT_CONNECTED.
        assertEquals("NOT_CONNECTED", tap(R.id.email_login_disconnect));
    }

    @Test
    public void migrationSettingsOpenWithATokenOfTheAccount() {
        tap(R.id.email_login_migration);
        Uri page = shadowOf(activity).getNextStartedActivity().getData();
        // The "token" query parameter of the opened page resolves on the server to the current
        // account's mid.
        assertEquals(TalkServer.get().myMid, server.migrationAccount(page.getQueryParameter("token")));
    }
}
