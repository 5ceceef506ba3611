package timeline

import functions.ResultSupplier

class VisitTimestampSupplier(private val controller: ThemeController) : ResultSupplier<Long> {

    override fun invoke(): Long = controller.visitTimestamp
}
