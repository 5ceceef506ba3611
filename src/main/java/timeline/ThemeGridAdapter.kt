/*
 * Shows posts as grid tiles. Each holder gets a rounded, clipped thumbnail and a click listener
 * once, when created; each bind then fills in the post's text, loads its thumbnail through
 * ImageLoader and sets the geo-block mask. A click opens HomePostActivity through the shared
 * launcher with the post's geo-block flag and, for PostMedia.Lights media, its thumbnail URL. The
 * other constructor values are passed through to every ThemeGridItemViewHolder.
 */
package timeline

import android.content.Intent
import android.graphics.Outline
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.RecyclerView
import app.home.post.HomePostActivity
import imageloading.ImageLoader
import post.PostMedia
import post.PostResult
import themeaction.ThemeItemHandler
import themebinding.ThemeGridItemBinding
import timelinedata.TimelineSource

/** The tiles of a theme videos page. */
class ThemeGridAdapter(
    private val themeId: String,
    private val themeLabel: String,
    private val themeKeyword: String,
    private val timelineSource: TimelineSource,
    private val itemHandler: ThemeItemHandler,
    private val visitTimestampSupplier: VisitTimestampSupplier,
    private val intentLauncher: ActivityResultLauncher<Intent>,
    private val itemActionSupplier: ItemActionSupplier,
    private val imageLoader: ImageLoader
) : RecyclerView.Adapter<ThemeGridItemViewHolder>() {
    /**
     * The adapter never copies or observes this list; whoever changes it must also notify the
     * adapter, because getItemCount and onBindViewHolder read it directly.
     */
    @JvmField
    val items = ArrayList<PostResult>()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeGridItemViewHolder {
        // attachToParent is false because RecyclerView adds item views to itself.
        val binding = ThemeGridItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ThemeGridItemViewHolder(
            binding, themeId, themeLabel, themeKeyword, timelineSource, itemHandler, visitTimestampSupplier, intentLauncher,
            itemActionSupplier
        )
        // The outline takes the view's size at the moment it is requested, so the rounded corners
        // fit the thumbnail's laid-out size.
        holder.thumbnailView.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, holder.thumbnailCornerRadius.toFloat())
            }
        }
        // Without clipping, the outline would only shape shadows; with it, the image is cut to the
        // rounded rectangle.
        holder.thumbnailView.clipToOutline = true
        // Set once per holder; the post is read from the holder at click time, so the listener
        // follows rebinding, and a click before any bind does nothing.
        holder.rootLayout.setOnClickListener {
            val post = holder.post ?: return@setOnClickListener
            // The image URL extra is null unless the media is PostMedia.Lights.
            intentLauncher.launch(Intent(holder.context, HomePostActivity::class.java).putExtra(HomePostActivity.EXTRA_REGION_BLOCKED, post.geoBlocked)
                .putExtra(HomePostActivity.EXTRA_IMAGE_URL, (post.content.media as? PostMedia.Lights)?.thumbnailUrl))
        }
        return holder
    }

    override fun onBindViewHolder(holder: ThemeGridItemViewHolder, position: Int) {
        val post = items[position]
        // Stored so that the click listener opens the post this holder now shows.
        holder.post = post
        holder.itemIndex = position
        holder.descriptionTextView.text = post.content.text
        val lights = post.content.media as? PostMedia.Lights
        // For media other than Lights, both the URL and the id passed to the loader are null.
        imageLoader.load(lights?.thumbnailUrl, lights?.lightsId, false).into(holder.thumbnailView)
        // Both branches are set on every bind because holders are reused: after a blocked post, an
        // open post must hide the mask again.
        holder.geoBlockMaskStub.visibility = if (post.geoBlocked) View.VISIBLE else View.GONE
    }
}
