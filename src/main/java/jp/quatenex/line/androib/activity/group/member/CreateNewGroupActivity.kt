/*
 * Lets the user tick friends for a new group and choose a profile for it. Checkbox state lives in
 * the view model's selectedIds, so a recreated activity rebuilds the same ticks. Choosing a
 * profile takes two steps: the dropdown stores a pending choice, and the confirmation dialog
 * either commits it and updates the label or drops it. Each step also calls a view model hook that
 * logs the event.
 */
package jp.quatenex.line.androib.activity.group.member

import android.app.AlertDialog
import android.os.Bundle
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import jp.quatenex.line.androib.R

/** The create-group screen. */
class CreateNewGroupActivity : AppCompatActivity() {
    /**
     * The factory is needed because the view model's constructor takes the Application.
     */
    private val viewModel: CreateNewGroupViewModel by viewModels { ViewModelProvider.AndroidViewModelFactory(application) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.create_new_group)
        val list = findViewById<LinearLayout>(R.id.create_group_friend_list)!!
        for (friend in viewModel.friends) {
            list.addView(CheckBox(this).apply {
                text = friend.name
                // The checked state is set before the listener is attached, so restoring a tick
                // does not re-add the id.
                isChecked = friend.id in viewModel.selectedIds
                setOnCheckedChangeListener { _, checked ->
                    if (checked) viewModel.selectedIds.add(friend.id) else viewModel.selectedIds.remove(friend.id)
                }
            })
        }
        val profileView = findViewById<TextView>(R.id.create_group_profile)!!
        // Shows the committed profile, or the main-profile label while none is committed.
        profileView.text = viewModel.selectedProfile?.name ?: getString(R.string.group_create_profile_main)
        profileView.setOnClickListener { showProfileDropdown(profileView) }
    }

    private fun showProfileDropdown(profileView: TextView) {
        val profiles = viewModel.profiles
        AlertDialog.Builder(this)
            .setItems(profiles.map { it.name }.toTypedArray()) { _, which ->
                viewModel.onProfileSelected(profiles[which])
                showIndividualSettingPopup(profileView, profiles[which].name)
            }
            .show()
        // Logged right after the dropdown opens, whether or not a profile is then picked.
        viewModel.onProfileDropdownShown()
    }

    private fun showIndividualSettingPopup(profileView: TextView, profileName: String) {
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.group_create_individual_setting_desc, profileName))
            .setPositiveButton(android.R.string.ok) { _, _ ->
                viewModel.onIndividualSettingConfirmed()
                // The label changes only on OK. Cancel clears the pending choice and leaves the
                // earlier label.
                profileView.text = profileName
                Toast.makeText(this, R.string.group_create_nonfriends_setting_toast, Toast.LENGTH_SHORT).show()
                viewModel.onNonFriendsSettingToastShown()
            }
            .setNegativeButton(android.R.string.cancel) { _, _ -> viewModel.onIndividualSettingCanceled() }
            .show()
    }
}
