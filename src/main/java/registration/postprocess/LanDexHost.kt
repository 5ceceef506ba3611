package registration.postprocess

import android.content.Context

/** What the LAN module is given of the app. */
class LanDexHost(val context: Context)
