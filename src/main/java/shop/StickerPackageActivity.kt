/*
 * Shows one shop sticker package. It reads the package id from the intent, syncs premium data into
 * the store, then fills in a title, a grid of the package's stickers and a row of recommended
 * stickers. store is set inside that first coroutine before any sticker click listener is
 * attached, so play finds it set. Tapping a sticker cancels the previous playback job. The new job
 * looks up premium info and a score off the main thread, shows them in the status view and plays
 * the sticker's sound; onPause cancels that job.
 */
package shop

import android.content.Intent
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.linecorp.line.shop.search.ShopSearchActivity
import com.linecorp.shop.impl.collection.view.CollectionEditActivity
import jp.quatenex.line.androib.R
import jp.quatenex.line.androib.util.SoundPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import server.ServerComponents
import server.ServerType
import settings.AccountSettingsProvider
import shop.render.ShopImageRenderer
import shop.render.StickerSoundPlayback
import shopapi.PremiumDataResponse
import shopimage.ImageSpec
import shopservice.ShopServiceClient
import sticker.premium.db.ChatContentFileFacade
import sticker.premium.db.StickerPremiumStore
import stickerdata.StickerVector
import stickersound.StickerSound
import stickersound.StickerSoundState

/** A sticker package of the shop (EXTRA_PACKAGE_ID). */
class StickerPackageActivity : AppCompatActivity() {
    companion object {
        const val EXTRA_PACKAGE_ID = "packageId"

        /**
         * Returns the store unchanged if premiumData is not a PremiumDataResponse, or if the store
         * is not empty and premiumMajorVersion equals the response's majorVersion. For example,
         * stored 3 with response 3 keeps the data, while response 4 or an empty store causes a
         * full replace.
         */
        suspend fun syncPremiumData(context: Context): ChatContentFileFacade {
            val store = AccountSettingsProvider.get(context, ChatContentFileFacade.KEY)
            val response = AccountSettingsProvider.get(context, ShopServiceClient.KEY).premiumData as? PremiumDataResponse ?: return store
            if (!store.isEmpty && store.premiumMajorVersion == response.majorVersion) return store
            // The rows are replaced before save records the major version, user vectors and
            // lastModified, so the saved version describes rows already written.
            store.replaceAll(response.data)
            store.save(response.majorVersion, response.userVectors, response.lastModified)
            return store
        }
    }

    /**
     * Reading this before the onCreate coroutine assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var store: ChatContentFileFacade
    val renderer = ShopImageRenderer()
    val soundState = StickerSoundState(SoundPlayer())
    /**
     * The latest tap's job, kept so that a new tap or onPause can cancel it.
     */
    var playing: Job? = null

    /**
     * Null until a playback finishes; after that, it holds the value that play returned.
     */
    var lastPlayInterrupted: Boolean? = null

    private lateinit var shopBaseUrl: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sticker_package_activity)
        val packageId = intent.getStringExtra(EXTRA_PACKAGE_ID)
        // With no package id there is nothing to show, so the activity finishes and returns before
        // any view is set up.
        if (packageId == null) {
            finish()
            return
        }
        findViewById<View>(R.id.sticker_package_add_collection)!!.setOnClickListener {
            // A non-numeric id such as "abc" is sent as 0; "123" is sent as 123.
            startActivity(Intent(this, CollectionEditActivity::class.java).putExtra(CollectionEditActivity.EXTRA_ADD_PRODUCT_ID, packageId.toLongOrNull() ?: 0L))
        }
        findViewById<View>(R.id.sticker_package_search)!!.setOnClickListener { startActivity(Intent(this, ShopSearchActivity::class.java)) }
        // Read before the coroutine starts, so the sticker URLs built inside it include the base.
        shopBaseUrl = AccountSettingsProvider.get(this, ServerComponents.URL_PROVIDER).getBaseUrl(ServerType.CDN_SHOP)
        lifecycleScope.launch {
            // Runs on IO. It syncs first, then reads the pack's info and the items for the user
            // vectors, which are a comma-separated string split into ids, or no ids when it is
            // null. The pair then returns to the main thread for view work.
            val (pack, recommended) = withContext(Dispatchers.IO) {
                store = syncPremiumData(this@StickerPackageActivity)
                store.fetchPackInfo(packageId) to store.queryByIds(store.premiumUserVectors?.split(",").orEmpty(), 4)
            }
            // A null pack shows the unavailable text and leaves the grid empty.
            findViewById<TextView>(R.id.sticker_package_title)!!.text =
                if (pack == null) getString(R.string.shop_package_unavailable) else getString(R.string.shop_package_title, packageId, pack.version)
            val grid = findViewById<GridLayout>(R.id.sticker_package_grid)!!
            pack?.items?.forEach { stickerId ->
                addSticker(grid, packageId, stickerId).setOnClickListener { play(packageId, stickerId) }
            }
            val row = findViewById<ViewGroup>(R.id.sticker_package_recommended)!!
            // Only the StickerVector entries are drawn, and they get no click listener.
            recommended.filterIsInstance<StickerVector>().forEach { addSticker(row, it.packageId, it.stickerId) }
        }
    }

    private fun addSticker(parent: ViewGroup, packageId: String, stickerId: String): ImageView {
        // 64 dp converted to pixels; at density 2.0 this is 128.
        val size = (64 * resources.displayMetrics.density).toInt()
        val view = ImageView(this)
        parent.addView(view, ViewGroup.LayoutParams(size, size))
        // The base is joined directly to the ids, so base B with package 10 and sticker 5 gives
        // B10/5.png. The onResult function, when called, puts the placeholder image on the view.
        renderer.render(view, ImageSpec("$shopBaseUrl$packageId/$stickerId.png"), null, object : Function1<Any?, Any?> {
            override fun invoke(result: Any?): Any? {
                view.setImageResource(R.drawable.shop_sticker_placeholder)
                return Unit
            }
        })
        return view
    }

    private fun play(packageId: String, stickerId: String) {
        playing?.cancel()
        playing = lifecycleScope.launch {
            val status = findViewById<TextView>(R.id.sticker_package_status)!!
            // The first comma-separated vector, or null when none are stored; a null vector makes
            // the score 0.0.
            val vector = store.premiumUserVectors?.split(",")?.firstOrNull()
            val (product, score) = withContext(Dispatchers.IO) {
                // findByKeys gates the info lookup: when it returns null, product is null and the
                // status shows empty text.
                store.findByKeys(stickerId, packageId)?.let { store.fetchStickerInfo(stickerId) } to
                    if (vector == null) 0.0 else (store as StickerPremiumStore).getScore(packageId, stickerId, vector)
            }
            status.text = if (product == null) "" else getString(R.string.shop_premium_sticker, product.productId, product.version, score)
            val sound = StickerSound("sound_$stickerId", stickerId)
            // With the example above, the sound is read from B10/5/sound.m4a.
            lastPlayInterrupted = StickerSoundPlayback(soundState, sound, true).play("$shopBaseUrl$packageId/$stickerId/sound.m4a")
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops playback work when the activity leaves the foreground; nothing restarts it on
        // resume.
        playing?.cancel()
    }
}
