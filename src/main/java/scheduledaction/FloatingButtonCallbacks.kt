/*
 * One-method interface for reacting to a floating button click.
 */
package scheduledaction

interface FloatingButtonCallbacks {
    fun onFloatingButtonClicked()
}
