/*
 * Shows a switch for multi-profile and one row per profile that opens its add-friends screen.
 * While the switch reads checked, a tap posts a MenuState into stateHolder, and the observer shows
 * a confirmation dialog. Otherwise the tap turns the setting on at once.
 */
package com.linecorp.line.multiprofile.impl.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.linecorp.line.multiprofile.impl.addfriends.MultiProfileAddFriendsSettingsActivity
import com.linecorp.line.settings.base.itemview.LineUserSettingSwitchItemView
import com.linecorp.line.settings.base.itemview.LineUserSettingTextItemView
import component.AccountSettingsProvider
import dialog.DialogHelper
import friends.FriendServer
import jp.quatenex.line.androib.R
import ui.multiprofile.menu.DeferredMenuAction
import ui.multiprofile.menu.MenuState

/** The multi-profile settings. */
class MultiProfileSettingsFragment : Fragment() {
    @JvmField
    val stateHolder = MutableLiveData<MenuState?>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val server = AccountSettingsProvider.get(context, FriendServer.KEY)
        val toggle = LineUserSettingSwitchItemView(context, R.string.multiprofile_settings)
        // Writes the setting to the server and keeps the switch in step with it.
        val onToggle = { enabled: Boolean ->
            server.multiProfileEnabled = enabled
            toggle.isChecked = enabled
        }
        toggle.isChecked = server.multiProfileEnabled
        toggle.setOnClickListener { if (toggle.isChecked) stateHolder.value = MenuState(onToggle) else onToggle(true) }
        stateHolder.observe(viewLifecycleOwner) { state ->
            if (state == null) return@observe
            // Confirming runs a DeferredMenuAction with this state. Dismissing clears stateHolder;
            // since LiveData hands its last value to new observers, this keeps a recreated view
            // from showing the dialog again.
            DialogHelper.showConfirm(context, getString(R.string.multiprofile_off_confirm)) { _, _ -> DeferredMenuAction(0, this, state).invoke() }
                .setOnDismissListener { stateHolder.value = null }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(toggle)
            // Rows are built once, from the profiles known when the view is created.
            for (profile in server.profiles) {
                addView(LineUserSettingTextItemView(context, R.string.multiprofile_add_friends).apply {
                    binding.valueText.text = profile.name
                    setOnClickListener {
                        // Only the profile id is passed, so the screen opens in Confirm mode.
                        startActivity(Intent(context, MultiProfileAddFriendsSettingsActivity::class.java)
                            .putExtra(MultiProfileAddFriendsSettingsActivity.EXTRA_PROFILE_ID, profile.id))
                    }
                })
            }
        }
    }
}
