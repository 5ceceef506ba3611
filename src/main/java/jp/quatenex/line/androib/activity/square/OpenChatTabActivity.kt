/*
 * Builds the OpenChat tab page from a bare FrameLayout and fills it with a video ad card for the
 * ad server's OpenChat tab ad. The card's text views show the ad's title, advertiser and
 * description. Its action button opens the ad's link, and its play button starts the video player.
 */
package jp.quatenex.line.androib.activity.square

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import binding.AdCardViews
import com.linecorp.line.ladsdk.ui.common.video.LadThvpVideoActivity
import com.linecorp.line.ladsdk.ui.inventory.timeline.video.LadVideoLinkActivity
import jp.quatenex.line.androib.R
import ui.ads.LyadVideoCardFactory
import videoad.VideoAdServer

/** The Square tab's OpenChat page, with the ad server's video ad card. */
class OpenChatTabActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        setContentView(container)
        val ad = VideoAdServer.openChatTabAd
        // A null card ends onCreate early and leaves the container empty, while a non-null result
        // that is not AdCardViews makes the cast throw.
        val card = LyadVideoCardFactory(1, this, container).invoke() as AdCardViews? ?: return
        card.root.findViewById<TextView>(R.id.gcs_openchat_tab_card_video_ad_title).text = ad.title
        card.root.findViewById<TextView>(R.id.gcs_openchat_tab_card_video_ad_advertiser).text = ad.advertiser
        card.root.findViewById<TextView>(R.id.gcs_openchat_tab_card_video_ad_description).text = ad.description
        // Starts the link screen with the given URL as an extra.
        val openLink = { url: String -> startActivity(Intent(this, LadVideoLinkActivity::class.java).putExtra(LadVideoLinkActivity.EXTRA_URL, url)) }
        card.actionButton.setOnClickListener { LyadVideoCardFactory(0, openLink, ad.linkUrl).invoke() }
        card.playButton.setOnClickListener { startActivity(Intent(this, LadThvpVideoActivity::class.java)) }
    }
}
