/*
 * Activity that shows a cancelable waiting dialog, then resolves the path of its launching
 * intent's data URI in a lifecycle coroutine, using the AccountSettingsProvider for
 * NavigationServer.KEY. When resolve returns a string, the activity opens it as an ACTION_VIEW
 * URI. In either case the coroutine then dismisses the dialog, which runs a DismissFinishListener
 * for this activity.
 */
package jp.quatenex.line.androib.urlscheme.service.navigation.async

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.navigation.DismissFinishListener
import app.navigation.NavigationHandler
import component.AccountSettingsProvider
import jp.quatenex.line.androib.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import navigationserver.NavigationServer

/** Opens a URL-scheme link (the intent's data) whose address the navigation server resolves, while a waiting dialog shows. */
class NavigationServiceAsyncActivity : AppCompatActivity() {
    /**
     * Exposed as a plain field for Java callers; it stays null until onCreate launches the
     * coroutine.
     */
    @JvmField
    var job: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val cancel = NavigationHandler(this, 0)
        val dialog = AlertDialog.Builder(this)
            .setMessage(R.string.urlscheme_navigation_loading)
            .setOnCancelListener { cancel.invoke(it) }
            .setOnDismissListener(DismissFinishListener(this))
            .show()
        // A missing data URI or path becomes an empty string, which is still passed to resolve.
        val path = intent.data?.path.orEmpty()
        // lifecycleScope cancels this coroutine when the activity is destroyed.
        job = lifecycleScope.launch {
            // A null result skips opening anything.
            AccountSettingsProvider.get(this@NavigationServiceAsyncActivity, NavigationServer.KEY).resolve(path)?.let {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
            }
            // Runs after the start attempt, so the dialog closes whether or not a link was found;
            // if startActivity throws, this line is not reached.
            dialog.dismiss()
        }
    }
}
