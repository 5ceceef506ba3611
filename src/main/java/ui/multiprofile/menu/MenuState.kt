/*
 * Holds the callback a menu calls with its new toggle state.
 */
package ui.multiprofile.menu

class MenuState(@JvmField val onToggle: (Boolean) -> Unit)
