/*
 * Sealed set of launch modes; Default, a singleton object, is the only one.
 */
package scheme

sealed class LaunchMode {
    object Default : LaunchMode()
}
