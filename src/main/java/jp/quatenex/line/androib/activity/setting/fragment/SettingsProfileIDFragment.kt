/*
 * Shows the profile's user ID and lets the user register a new one. A click reads the input field
 * and passes it, with the profile service and a listener, to a RegisterUserIdHandler. The handler
 * runs on the IO dispatcher within the view's lifecycle scope. The listener posts back to the
 * view, refreshing the shown ID on success or showing the error message on failure.
 */
package jp.quatenex.line.androib.activity.setting.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import component.AccountSettingsProvider
import jp.quatenex.line.androib.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import profile.ServiceConstants
import talk.operation.RegisterUserIdHandler

/** The profile's user ID. */
class SettingsProfileIDFragment : Fragment() {

    interface Listener {
        fun onRegistered()

        fun onRegisterFailed(throwable: Throwable)
    }

    /**
     * Looked up on each access through requireContext(), so it throws when the fragment is not
     * attached.
     */
    private val profileService get() = AccountSettingsProvider.get(requireContext(), ServiceConstants.PROFILE_SERVICE)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.settings_profile_id_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showUserId()
        view.findViewById<View>(R.id.register_user_id)!!.setOnClickListener {
            val userId = view.findViewById<EditText>(R.id.user_id_input)!!.text.toString()
            val handler = RegisterUserIdHandler(profileService, userId, listener)
            // Tied to the view's lifecycle, so the launched job is cancelled when the view is
            // destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                withContext(Dispatchers.IO) { handler.register(REQUEST_CODE) }
            }
        }
    }

    private fun showUserId() {
        val userId = profileService.profile.userId
        // A null or empty ID shows the "none" text; otherwise the ID is formatted into the status
        // string.
        status().text = if (userId.isNullOrEmpty()) getString(R.string.settings_profile_id_none) else getString(R.string.settings_profile_id, userId)
    }

    private fun status(): TextView = requireView().findViewById<TextView>(R.id.user_id_status)!!

    private val listener = object : Listener {
        override fun onRegistered() {
            // post moves the update to the UI thread; if the view is gone, view is null and
            // nothing happens.
            view?.post { showUserId() }
        }

        override fun onRegisterFailed(throwable: Throwable) {
            view?.post { status().text = getString(R.string.settings_profile_id_failed, throwable.message) }
        }
    }

    companion object {
        private const val REQUEST_CODE = 1
    }
}
