/*
 * Kotlin extension form of AccountSettingsProvider.get that returns the cached component for a
 * key.
 */
@file:JvmName("ComponentExtensions")

package component

import android.content.Context

fun <T> Context.getComponent(key: ComponentFactory<T>): T = AccountSettingsProvider.get(this, key)
