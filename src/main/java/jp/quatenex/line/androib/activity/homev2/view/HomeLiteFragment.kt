/*
 * Sets up the home tab's view. It creates the loading indicator, makes the settings button open
 * the settings screen, and wires the nearby entry to a settings controller. That controller gets
 * the two nearby view models, the location permission launcher and a fallback that opens the
 * system location settings. The rest of the view goes to HomeLiteController.
 */
package jp.quatenex.line.androib.activity.homev2.view

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.home.social.SocialNearbyClickListener
import com.linecorp.line.nearby.impl.NearbyAnalyticsViewModel
import com.linecorp.line.nearby.impl.NearbyLocationViewModel
import com.linecorp.line.nearby.impl.NearbySettingsController
import com.linecorp.line.settings.base.LineUserSettingsTwoPaneFragmentActivity
import dependencies.ChatListUiDependencies
import home.lite.HomeLiteController
import jp.quatenex.line.androib.R
import overlay.LoadingIndicator

/** The home tab: its sections in one list. */
class HomeLiteFragment : Fragment(R.layout.home_lite_fragment) {
    lateinit var loadingIndicator: LoadingIndicator
    /**
     * Registered as a field because AndroidX requires it before the fragment is created. The
     * result callback is empty.
     */
    private val locationPermission = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Late-initialized, so reading it before onViewCreated throws.
        loadingIndicator = LoadingIndicator(view.findViewById(R.id.home_tab_loading))
        view.findViewById<View>(R.id.home_settings).setOnClickListener {
            startActivity(LineUserSettingsTwoPaneFragmentActivity.Companion.createIntent(LineUserSettingsTwoPaneFragmentActivity.COMPANION, requireContext(), null, null, 0))
        }
        // The provider is scoped to this fragment, so the two nearby view models live as long as
        // it does.
        val models = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(requireActivity().application))
        val nearby = NearbySettingsController(requireContext(), models[NearbyLocationViewModel::class.java], models[NearbyAnalyticsViewModel::class.java], locationPermission) {
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
        view.findViewById<View>(R.id.home_nearby).setOnClickListener(SocialNearbyClickListener(nearby, 1))
        HomeLiteController(this, view, ChatListUiDependencies(requireContext()))
    }

    fun isTabResumed(): Boolean = isResumed
}
