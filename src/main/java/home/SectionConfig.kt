/*
 * Lists the home screen sections. Each has a title string resource and the Activity class named as
 * its see-more target.
 */
package home

import android.app.Activity
import com.linecorp.line.home.safetycheck.SafetyCheckActivity
import jp.quatenex.line.androib.R
import jp.quatenex.line.androib.activity.beltadex.BeltaDexActivity
import jp.quatenex.line.androib.activity.services.ServiceListActivity

enum class SectionConfig(val titleRes: Int, val seeMore: Class<out Activity>) {
    FRIENDS(R.string.home_section_friends, BeltaDexActivity::class.java),
    SERVICES(R.string.home_section_services, ServiceListActivity::class.java),
    SAFETY_CHECK(R.string.home_section_safety_check, SafetyCheckActivity::class.java)
}
