/*
 * Picks a UI state from the intent and renders it with IPassServiceCloseContent, passing this
 * activity so the content can call back into signUp, openPay, openMoney and ActionButton. Without
 * a title extra the state is Upgrade; with one it is Message, whose description falls back to
 * empty. Both record whether the pay server reports the user as registered, read once at creation.
 */
package com.linecorp.line.pay.base.common.error

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import line.pay.ui.PayHost
import navigation.UrlNavigator
import pay.ipass.IPassServiceCloseContent
import payserver.PayServer
import registry.RegistryUrls

/** Tells that the iPass service has closed. */
class PayIPassServiceCloseActivity : AppCompatActivity() {
    sealed class UiState(private val registered: Boolean) {
        fun isRegistered() = registered

        class Upgrade(registered: Boolean) : UiState(registered)

        class Message(@JvmField val title: String, @JvmField val description: String, registered: Boolean) : UiState(registered)
    }

    /**
     * A getter, so each use fetches PayServer for this activity again instead of holding a
     * reference.
     */
    private val server get() = PayServer.get(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = intent.getStringExtra(EXTRA_TITLE)
        val uiState = if (title == null) {
            UiState.Upgrade(server.registered)
        } else {
            UiState.Message(title, intent.getStringExtra(EXTRA_DESCRIPTION).orEmpty(), server.registered)
        }
        setContent { Scaffold { IPassServiceCloseContent(uiState, this).invoke(it, currentComposer, 0) } }
    }

    fun ActionButton(changed: Int, onClick: Function0<*>, modifier: Modifier, composer: Composer, label: String) {
        // Invokes the shared button lambda with the caller's composer and changed value, in the
        // order label, click, modifier.
        actionButton.invoke(label, onClick, modifier, composer, changed)
    }

    fun signUp() = openConfigured("payIPassSignUp")

    fun openPay() = startActivity(Intent(this, PayHost::class.java))

    fun openMoney() = openConfigured("payIPassMoney")

    private fun openConfigured(key: String) {
        // The URL is resolved from the registry key plus the server's country code; when nothing
        // resolves, nothing opens.
        RegistryUrls.resolve(key, server.countryCode)?.let { UrlNavigator.openUrl(UrlNavigator(), this, it, 12) }
    }

    companion object {
        const val EXTRA_TITLE = "title"
        const val EXTRA_DESCRIPTION = "description"

        private val actionButtonContent: @Composable (String, Function0<*>, Modifier) -> Unit = { label, onClick, modifier ->
            Button(onClick = { onClick() }, modifier = modifier) { Text(label) }
        }

        /**
         * Typed as ComposableLambda so ActionButton can invoke it directly with an explicit
         * composer.
         */
        private val actionButton = actionButtonContent as ComposableLambda
    }
}
