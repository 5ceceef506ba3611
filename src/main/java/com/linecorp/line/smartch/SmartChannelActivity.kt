/*
 * Shows the smart channel screen with a birthday card when the server component has one and cards
 * are enabled. Closing the card records it as closed and hides it. The more action shows a dialog
 * whose action turns cards off and hides the container. A rich card expands on its first tap and
 * opens the card link afterward, while a plain card opens the link on every tap.
 */
package com.linecorp.line.smartch

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import bririnex.birthday.BirthdayCardBinder
import bririnex.birthday.BirthdayCardCallback
import bririnex.birthday.BirthdayCardState
import bririnex.birthday.BirthdayCardView
import bririnex.birthday.BirthdayRichContentHolder
import component.getComponent
import jp.quatenex.line.androib.R
import kotlinx.coroutines.flow.flowOf
import smartchannel.SmartChannelServer
import ui.text.setVisibleOrGone
import ui.text.showCancelDialog

/** The smart channel with the birthday card it offers. */
class SmartChannelActivity : AppCompatActivity() {
    var richHolder: BirthdayRichContentHolder? = null
    private var opened = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.smart_channel)
        val server = getComponent(SmartChannelServer.KEY)
        // With no card, or with cards turned off, the screen stays without a card.
        val card = server.birthdayCard?.takeIf { server.birthdayCardsEnabled } ?: return
        val container = findViewById<FrameLayout>(R.id.smart_ch_container)!!
        val state = BirthdayCardState(true, true, onClose = {
            server.closedCards.add(card)
            setVisibleOrGone(container, false)
        }, onMore = {
            showCancelDialog(this, getString(R.string.birthday_card_more_title), getString(R.string.birthday_card_more_message), {
                server.birthdayCardsEnabled = false
                setVisibleOrGone(container, false)
            })
        })
        val callback = object : BirthdayCardCallback {
            override val content = flowOf(card)

            override suspend fun onCardClicked(view: View) {
                // The holder is read at tap time because it is assigned only after this callback
                // is built; for a plain card it stays null.
                val holder = richHolder
                if (holder != null && !opened) {
                    // opened lives only in this activity instance, so after recreation a rich card
                    // expands again on its first tap.
                    opened = true
                    holder.initialScrapableImage.visibility = View.GONE
                    holder.initialThumbnailImage.visibility = View.GONE
                    holder.updateButtonVisibility(true)
                } else {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(card.link)))
                }
            }
        }
        if (server.isRich) {
            val view = BirthdayCardView(this, R.layout.smart_ch_birthday_rich_content)
            container.addView(view)
            // The rich card's buttons start hidden and appear on the first tap.
            richHolder = BirthdayRichContentHolder(lifecycleScope, view, callback, state).also { it.updateButtonVisibility(false) }
        } else {
            val view = BirthdayCardView(this, R.layout.smart_ch_birthday_card)
            container.addView(view)
            BirthdayCardBinder(lifecycleScope, view, callback, state)
        }
    }
}
