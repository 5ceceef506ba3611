package ui.multiprofile.menu

/** The question whether to turn multi-profile off, while it shows; onToggle sets multi-profile on or off. */
class MenuState(@JvmField val onToggle: (Boolean) -> Unit)
