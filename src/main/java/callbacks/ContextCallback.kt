/*
 * Forwards each drag delta it receives to the panel source's drag.
 */
package callbacks

import units.PanelSource

class ContextCallback(private val source: PanelSource, private val kind: Int) : Function1<Float, Unit> {
    override fun invoke(delta: Float) = source.drag(delta)
}
