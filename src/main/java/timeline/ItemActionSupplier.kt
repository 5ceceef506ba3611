package timeline

import functions.ResultSupplier

/** After an action on one of its tiles, the theme page loads its videos again to show what changed. */
class ItemActionSupplier(private val controller: ThemeController) : ResultSupplier<Unit> {

    override fun invoke() {
        controller.load()
    }
}
