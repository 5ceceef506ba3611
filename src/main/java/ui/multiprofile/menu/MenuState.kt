package ui.multiprofile.menu

/** The question whether to turn multi-profile off, while it shows. */
class MenuState(@JvmField val onToggle: (Boolean) -> Unit)
