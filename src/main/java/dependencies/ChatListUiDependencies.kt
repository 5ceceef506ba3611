/*
 * Builds the home list's section order and one cold flow per section, each emitting a single item.
 * The friends flow looks up the friend list and the own profile through the context each time it
 * is collected. The services and safety-check flows emit empty sections.
 */
package dependencies

import android.content.Context
import component.getComponent
import friends.FriendServer
import home.SectionConfig
import jp.quatenex.line.androib.activity.homev2.model.dto.HomeSectionItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import profile.ServiceConstants
import social.ProfileEntry
import social.SocialItem
import story.StoryRingType
import ui.text.getProfileName

/** What the home list is made of: its configuration and the sources of its sections. */
class ChatListUiDependencies(context: Context) {
    /**
     * Every section config, in declaration order.
     */
    val homeConfig = SectionConfig.entries

    val sectionItemSources: List<Flow<HomeSectionItem>> = listOf(flow {
        val friends = context.getComponent(FriendServer.KEY).friends
        val favorites = friends.count { it.favorite }
        val me = context.getComponent(ServiceConstants.PROFILE_SERVICE).profile
        // The own profile comes first, then four shortcut entries, then one entry per friend.
        // Counted entries cap the shown count at 3 and keep the full total, so 10 favorites give 3
        // and 10.
        emit(HomeSectionItem(SectionConfig.FRIENDS, listOf(ProfileEntry(me.mid.orEmpty(), getProfileName(context), StoryRingType.NONE),
            SocialItem.TabEntry(SocialItem.Destination.BIRTHDAY),
            SocialItem.CountedEntry(SocialItem.Destination.FAVORITES, minOf(favorites, 3), favorites),
            SocialItem.CountedEntry(SocialItem.Destination.FRIENDS, minOf(friends.size, 3), friends.size),
            SocialItem.BadgedEntry(SocialItem.Destination.GROUPS, false)) +
            friends.map { ProfileEntry(it.id, it.name, StoryRingType.NONE) }))
    }, flow { emit(HomeSectionItem(SectionConfig.SERVICES, emptyList())) }, flow { emit(HomeSectionItem(SectionConfig.SAFETY_CHECK, emptyList())) })
}
