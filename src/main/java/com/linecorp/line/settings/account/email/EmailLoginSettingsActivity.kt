/*
 * Connects, disconnects and moves the account's e-mail login through two service clients. Each
 * button runs its call in a coroutine and shows the returned text, or the AuthException message,
 * in the status label. Connecting runs a fixed chain of steps: an auth session, its RSA key, an
 * EAP session, a credential check and the account link, then fresh tokens are saved to private
 * preferences.
 */
package com.linecorp.line.settings.account.email

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import authserver.AuthServer
import component.AccountSettingsProvider
import jp.quatenex.line.androib.R
import kotlinx.coroutines.launch
import net.fenrivan.client.AccountAuthFactorEapConnectServiceClient
import net.fenrivan.client.AuthServiceClient
import java.math.BigInteger
import java.security.KeyFactory
import java.security.spec.RSAPublicKeySpec
import javax.crypto.Cipher

/** The account's e-mail login. */
class EmailLoginSettingsActivity : AppCompatActivity() {
    private lateinit var auth: AuthServiceClient
    private lateinit var eap: AccountAuthFactorEapConnectServiceClient
    private lateinit var status: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.email_login_settings_activity)
        auth = AccountSettingsProvider.get(this, AuthServiceClient.KEY)
        eap = AccountSettingsProvider.get(this, AccountAuthFactorEapConnectServiceClient.KEY)
        status = findViewById<TextView>(R.id.email_login_status)!!
        val email = findViewById<EditText>(R.id.email_login_address)!!
        val password = findViewById<EditText>(R.id.email_login_password)!!
        act(R.id.email_login_connect) { connect(email.text.toString(), password.text.toString()) }
        act(R.id.email_login_disconnect) {
            getString(R.string.email_login_disconnected, eap.disconnectEapAccount(EAP_TYPE_EMAIL) as String)
        }
        act(R.id.email_login_migration) {
            val token = auth.issueTokenForAccountMigrationSettings() as String
            // The migration token is passed as a query parameter, and the empty result clears the
            // status label.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(MIGRATION_SETTINGS_URL).buildUpon().appendQueryParameter("token", token).build()))
            ""
        }
    }

    /**
     * Each call needs the id returned by the one before it, so the order cannot change; an
     * exception at any step ends the chain before any token is saved.
     */
    private suspend fun connect(email: String, password: String): String {
        val authSessionId = auth.openAuthSession() as String
        val key = auth.getAuthRSAKey(authSessionId, IDENTITY_PROVIDER) as AuthServer.RSAKey
        val sessionId = eap.openSession(authSessionId) as String
        eap.verifyEapLogin(AuthServer.VerifyEapLoginRequest(sessionId, key.keynm, encrypt(key, key.sessionKey, email, password)))
        val connected = eap.connectEapAccount(sessionId) as String
        // A missing device id is sent as an empty string.
        val udid = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        val tokens = auth.issueV3TokenForPrimary(udid) as AuthServer.Tokens
        // The tokens go to a private preferences file named by TOKENS, and apply writes them in
        // the background.
        getSharedPreferences(TOKENS, Context.MODE_PRIVATE).edit()
            .putString("accessToken", tokens.accessToken)
            .putString("refreshToken", tokens.refreshToken)
            .apply()
        return getString(R.string.email_login_connected, connected)
    }

    private fun act(buttonId: Int, action: suspend () -> String) {
        findViewById<TextView>(buttonId)!!.setOnClickListener {
            lifecycleScope.launch {
                // An AuthException shows its message instead of the result; lifecycleScope cancels
                // the work when the activity is destroyed.
                status.text = try {
                    action()
                } catch (refused: AuthServer.AuthException) {
                    refused.message
                }
            }
        }
    }

    private fun encrypt(key: AuthServer.RSAKey, vararg parts: String): ByteArray {
        val plain = parts.joinToString("") { it.length.toChar() + it }
        // The key's modulus and exponent arrive as hexadecimal strings.
        val publicKey = KeyFactory.getInstance("RSA").generatePublic(RSAPublicKeySpec(BigInteger(key.nvalue, 16), BigInteger(key.evalue, 16)))
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        return cipher.doFinal(plain.toByteArray())
    }

    companion object {
        const val TOKENS = "auth_tokens"
        const val MIGRATION_SETTINGS_URL = "https://account.example/migration"
        private const val IDENTITY_PROVIDER = "LINE"
        private const val EAP_TYPE_EMAIL = "EMAIL"
    }
}
