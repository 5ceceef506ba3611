/*
 * Holds the service phase, and the KEY factory always makes settings in the RELEASE phase,
 * whatever the context.
 */
package buildphase

import android.content.Context
import component.ComponentFactory

class PhaseSettings(val phase: ServicePhase) {

    enum class ServicePhase {
        RELEASE, RC, BETA, ALPHA
    }

    companion object {
        @JvmField
        val KEY: ComponentFactory<PhaseSettings> = object : ComponentFactory<PhaseSettings>() {
            override fun create(context: Context): PhaseSettings = PhaseSettings(ServicePhase.RELEASE)
        }
    }
}
