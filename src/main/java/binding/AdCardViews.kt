package binding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.linecorp.line.ladsdk.ui.v2.asset.image.LyadThumbnailAssetView
import com.linecorp.line.ladsdk.ui.v2.asset.text.LyadButtonAssetView
import com.linecorp.line.ladsdk.ui.v2.asset.text.LyadTextView
import com.linecorp.line.ladsdk.ui.v2.common.lifecycle.LyadAdView
import com.linecorp.line.ladsdk.ui.v2.common.video.view.LyadGcsVideoView
import com.linecorp.line.ladsdk.ui.v2.common.view.LyadCombinedAdLabelView
import com.linecorp.line.ladsdk.ui.v2.common.view.animation.LyadVideoTextView

/** The views of the OpenChat tab's video ad card. */
class AdCardViews(
    val root: LyadAdView, val actionButton: LyadButtonAssetView, val actionLayout: LinearLayout, val adaptiveBadge: LyadCombinedAdLabelView,
    val adView: LyadAdView, val border: View, val completeArea: LinearLayout, val completeDetail: LyadButtonAssetView, val completeReplay: LyadTextView,
    val frame: FrameLayout, val gradient: View, val playButton: ImageView, val soundIcon: ImageView, val videoText: LyadVideoTextView,
    val textArea: LinearLayout, val thumbnail: LyadThumbnailAssetView, val videoView: LyadGcsVideoView
)
