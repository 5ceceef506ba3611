/*
 * Marker interface with no members; ThemeController implements it and hands itself to
 * ThemeGridAdapter, which passes it on to each view holder.
 */
package themeaction

interface ThemeItemHandler
