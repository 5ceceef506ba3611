package settings

import android.content.Context

/** The shop's settings of this device. */
class SettingsStore(context: Context) {
    val preferences = context.getSharedPreferences("shop_settings", Context.MODE_PRIVATE)
}
