package timeline

import functions.ResultSupplier

/** When the theme page was opened, for the impression events of its tiles. */
class VisitTimestampSupplier(private val controller: ThemeController) : ResultSupplier<Long> {

    override fun invoke(): Long = controller.visitTimestamp
}
