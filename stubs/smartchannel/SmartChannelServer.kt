package smartchannel

import android.content.Context
import bririnex.birthday.BirthdayCardContent
import component.ComponentFactory

/** Stand-in for the smart channel's content server. */
class SmartChannelServer {
    var birthdayCard: BirthdayCardContent? = null
    var isRich = false
    var birthdayCardsEnabled = true
    val closedCards = mutableListOf<BirthdayCardContent>()

    companion object {
        @JvmField
        val KEY = object : ComponentFactory<SmartChannelServer>() {
            override fun create(context: Context) = SmartChannelServer()
        }
    }
}
