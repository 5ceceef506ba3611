package jp.quatenex.line.androib.activity.homev2.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.linecorp.line.settings.base.LineUserSettingsTwoPaneFragmentActivity
import dependencies.ChatListUiDependencies
import home.lite.HomeLiteController
import jp.quatenex.line.androib.R
import overlay.LoadingIndicator

/** The home tab: its sections in one list. */
class HomeLiteFragment : Fragment(R.layout.home_lite_fragment) {
    lateinit var loadingIndicator: LoadingIndicator

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loadingIndicator = LoadingIndicator(view.findViewById(R.id.home_tab_loading))
        view.findViewById<View>(R.id.home_settings).setOnClickListener {
            startActivity(LineUserSettingsTwoPaneFragmentActivity.Companion.createIntent(LineUserSettingsTwoPaneFragmentActivity.COMPANION, requireContext(), null, null, 0))
        }
        HomeLiteController(this, view, ChatListUiDependencies(requireContext()))
    }

    fun isTabResumed(): Boolean = isResumed
}
