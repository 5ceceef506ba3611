/*
 * A no-argument callback that restarts the page load; ThemeController gives one to
 * ThemeGridAdapter, and each invoke calls controller.load.
 */
package timeline


class ItemActionSupplier(private val controller: ThemeController) : Function0<Unit> {

    override fun invoke() {
        controller.load()
    }
}
