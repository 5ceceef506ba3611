package callbacks

import functions.Callback
import units.PanelSource

/** A drag of a panel's handle by a delta in pixels. */
class ContextCallback(private val source: PanelSource, private val kind: Int) : Callback<Float, Unit> {
    override fun invoke(delta: Float) = source.drag(delta)
}
