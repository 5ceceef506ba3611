package composeutil

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** Java's way to Compose's Updater, whose members Java can't call (a value class, compiled under "set-impl" and "reconcile-impl"). */
fun <T, V> set(block: T.(V) -> Unit, composer: Composer, value: V) = Updater<T>(composer).set(value, block)

fun <T> reconcile(block: T.() -> Unit, composer: Composer) = Updater<T>(composer).reconcile(block)
