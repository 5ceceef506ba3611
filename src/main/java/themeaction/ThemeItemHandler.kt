package themeaction

/** Takes the actions on the items of a theme page. */
interface ThemeItemHandler
