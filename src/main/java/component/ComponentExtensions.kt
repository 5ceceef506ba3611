@file:JvmName("ComponentExtensions")

package component

import android.content.Context

/** The app's component of key. */
fun <T> Context.getComponent(key: ComponentFactory<T>): T = AccountSettingsProvider.get(this, key)
