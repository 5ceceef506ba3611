/*
 * A Serializable marker passed in intents under "shareExtraInfo". from returns null when the extra
 * is missing or is of another type.
 */
package shareextra

import android.content.Intent
import java.io.Serializable

class ShareExtraInfo : Serializable {

    companion object {
        const val EXTRA_SHARE_EXTRA_INFO = "shareExtraInfo"

        @Suppress("DEPRECATION")
        fun from(intent: Intent): ShareExtraInfo? = intent.getSerializableExtra(EXTRA_SHARE_EXTRA_INFO) as? ShareExtraInfo
    }
}
