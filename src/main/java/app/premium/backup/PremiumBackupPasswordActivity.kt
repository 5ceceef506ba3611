/*
 * Asks for the premium backup password in Compose; choosing the reset action ends the activity
 * with RESULT_RESET_PASSWORD.
 */
package app.premium.backup

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** Asks for the premium backup's password, with the link to reset it. */
class PremiumBackupPasswordActivity : ComponentActivity() {
    /**
     * Compose state, so each edit recomposes the row; it lives in the activity, so a recreated
     * activity starts with an empty password.
     */
    var password by mutableStateOf("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ResetPasswordRow(password, { password = it }, onAction = {
                setResult(RESULT_RESET_PASSWORD)
                finish()
            })
        }
    }

    companion object {
        const val RESULT_RESET_PASSWORD = RESULT_FIRST_USER
    }
}
