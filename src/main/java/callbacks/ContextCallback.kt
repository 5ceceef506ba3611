package callbacks

import functions.Callback
import units.PanelSource

class ContextCallback(private val source: PanelSource, private val kind: Int) : Callback<Float, Unit> {
    override fun invoke(delta: Float) = source.drag(delta)
}
