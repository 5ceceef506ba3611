/*
 * Places a birthday flow can be opened from, of which there is one, the home tab.
 */
package birthday

enum class BirthdayEntryPoint { HOMETAB }
