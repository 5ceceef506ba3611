package videoad

/** Stand-in for the ad server (not rebuilt): it serves the OpenChat tab's one video ad. */
object VideoAdServer {
    class VideoAd(val title: String, val advertiser: String, val description: String, val linkUrl: String)

    @JvmField
    val openChatTabAd = VideoAd("Video ad", "Advertiser", "An ad of the OpenChat tab", "https://example.com/ad")
}
