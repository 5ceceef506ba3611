package timeline

import functions.ResultSupplier

class ItemActionSupplier(private val controller: ThemeController) : ResultSupplier<Unit> {

    override fun invoke() {
        controller.load()
    }
}
