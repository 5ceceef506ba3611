package app.iab.clipboard

import android.os.Build
import android.widget.Toast
import com.linecorp.line.iab.browser.impl.IabFooterLog
import com.linecorp.line.iab.browser.impl.IabFooterView
import jp.quatenex.line.androib.R

/**
 * Copies the URL of the page shown in the in-app browser to the clipboard from the footer.
 *
 * @param view Footer whose page URL is copied.
 */
internal class CopyFooterTextAction(
    private val view: IabFooterView,
) : () -> Unit {
    override fun invoke() {
        // The URL is read from the page state's current value once per click.
        val safePageUrl = view.browserHost.getPageViewModel().pageState.value.url
        view.viewModel.dismissMenu()
        view.viewModel.sendEvent(IabFooterLog.Click.CopyLink)

        // The menu is dismissed and the click logged even when the URL is empty; only the copy and
        // toast are skipped.
        if (safePageUrl.isNotEmpty()) {
            view.viewModel.clipboard.copy(view.activity, safePageUrl)

            // Below API 33 a toast confirms the copy.
            if (Build.VERSION.SDK_INT < 33) {
                Toast.makeText(view.activity, R.string.toast_copied_to_clipboard, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
