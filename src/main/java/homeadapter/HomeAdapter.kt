/*
 * Keeps the home sections in a map sorted by SectionConfig's natural order and flattens them into
 * one row list, in which each section's config object is its header row, followed by that
 * section's rows. insertOrUpdateSectionItem is the only place that changes this state; it rebuilds
 * the rows and tells the RecyclerView what changed. Headers get view type 100 plus the section's
 * ordinal, profile entries get 1 and any other row gets 2. onCreateViewHolder and onBindViewHolder
 * decode those same numbers, and every holder shares one HomeFriendsLog.
 */
package homeadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import analytics.HomeFriendsLog
import app.home.social.LazyValueProvider
import app.home.social.ProfileRowViewHolder
import app.home.social.SectionViewHolder
import app.home.social.SocialSummaryViewHolder
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import environment.AdapterEnvironment
import home.SectionConfig
import homebinding.SectionHeaderBinding
import jp.quatenex.line.androib.R
import jp.quatenex.line.androib.activity.homev2.model.dto.HomeSectionItem
import jp.quatenex.line.androib.activity.homev2.view.HomeLiteFragment
import social.ProfileEntry
import social.SocialItem
import tabstate.HomeTabState

/** The home tab's list: each section's header, then its rows. */
class HomeAdapter(
    private val fragment: HomeLiteFragment,
    private val glide: RequestManager,
    tabState: HomeTabState,
    private val environment: AdapterEnvironment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListPreloader.PreloadModelProvider<String>, ListPreloader.PreloadSizeProvider<String> {
    /**
     * A sorted map, so sections keep SectionConfig order whatever order they arrive in, and each
     * section has at most one item.
     */
    private val sections = sortedMapOf<SectionConfig, HomeSectionItem>()
    /**
     * A flattened view of sections, rebuilt in full on each update and never edited in place.
     */
    private var rows = listOf<Any>()
    private val logger = HomeFriendsLog(environment.context)

    fun insertOrUpdateSectionItem(item: HomeSectionItem) {
        // Runs only when the first section arrives, while the map is still empty.
        if (sections.isEmpty()) LazyValueProvider(fragment.loadingIndicator, 2).invoke()
        // put returns null only for a section not seen before, which decides between an insert
        // notice and a full refresh.
        val inserted = sections.put(item.section, item) == null
        rows = sections.values.flatMap { listOf(it.section) + it.rows }
        // A new section adds its header plus its rows. For example, with A (2 rows) stored and B
        // (3 rows) added after it, B's header is at index 3, so 4 items are inserted from 3.
        if (inserted) {
            val start = rows.indexOf(item.section)
            notifyItemRangeInserted(start, item.rows.size + 1)
        } else {
            // A replaced section may change its row count, so the whole list is refreshed.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = rows.size

    /**
     * A header's type carries the section: ordinal 3 gives type 103, which onCreateViewHolder
     * turns back into entries[3].
     */
    override fun getItemViewType(position: Int) = when (rows[position]) {
        is SectionConfig -> 100 + (rows[position] as SectionConfig).ordinal
        is ProfileEntry -> 1
        else -> 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType >= 100) {
            val binding = SectionHeaderBinding.inflate(inflater, parent)
            // Each section has its own view type, so a header holder is only reused for the same
            // section, and setting its title once here is enough.
            val section = SectionConfig.entries[viewType - 100]
            binding.sectionTitle.setText(section.titleRes)
            return SectionViewHolder(binding, logger, section)
        }
        // attachToRoot is false because the RecyclerView attaches row views itself.
        val row = inflater.inflate(R.layout.home_row, parent, false) as TextView
        return if (viewType == 1) ProfileRowViewHolder(row, logger) else SocialSummaryViewHolder(row, logger)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProfileRowViewHolder -> {
                holder.profile = rows[position] as ProfileEntry
                holder.position = position
                (LazyValueProvider(holder, 0).invoke() as TextView).text = holder.profile.name
            }
            is SocialSummaryViewHolder -> {
                val item = rows[position] as SocialItem
                holder.item = item
                holder.position = position
                // The label comes from the string array at the destination's ordinal, and
                // destination must not be null here. A CountedEntry with totalCount 5 gets " (5)"
                // appended.
                holder.view.text = holder.context.resources.getStringArray(R.array.home_social_rows)[item.destination!!.ordinal] +
                    if (item is SocialItem.CountedEntry) " (${item.totalCount})" else ""
            }
        }
    }

    /**
     * Returns no models for any position, so the preloader has nothing to fetch.
     */
    override fun getPreloadItems(position: Int): List<String> = emptyList()

    override fun getPreloadRequestBuilder(item: String): RequestBuilder<*> = glide.load(item)

    override fun getPreloadSize(item: String, adapterPosition: Int, perItemPosition: Int): IntArray? = null
}
