/*
 * Video modes; only DEFAULT and MORE set withDefault to true.
 */
package voip.oacall.mode

enum class VideoMode(val withDefault: Boolean) { CLEAN(false), DEFAULT(true), MORE(true), CONTENT(false), EFFECT(false) }
