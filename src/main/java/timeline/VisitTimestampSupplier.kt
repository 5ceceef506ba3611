/*
 * A callback that returns the controller's visitTimestamp, which is fixed when the controller is
 * built.
 */
package timeline


class VisitTimestampSupplier(private val controller: ThemeController) : Function0<Long> {

    override fun invoke(): Long = controller.visitTimestamp
}
