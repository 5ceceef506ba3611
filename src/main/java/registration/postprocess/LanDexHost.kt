package registration.postprocess

import android.content.Context

/** What the LAN module is given of the app: the context it runs in. */
class LanDexHost(val context: Context)
