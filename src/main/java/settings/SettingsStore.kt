/*
 * Opens the private "shop_settings" preferences and exposes them as a property.
 */
package settings

import android.content.Context

class SettingsStore(context: Context) {
    val preferences = context.getSharedPreferences("shop_settings", Context.MODE_PRIVATE)
}
