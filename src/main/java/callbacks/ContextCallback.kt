package callbacks

import functions.Callback
import units.PanelSource

/** A drag of a panel's handle by a delta in pixels (kind: the compiled lambda's variant; 1, the panel's drag, is the only one). */
class ContextCallback(private val source: PanelSource, private val kind: Int) : Callback<Float, Unit> {
    override fun invoke(delta: Float) = source.drag(delta)
}
