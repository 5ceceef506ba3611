/*
 * Sets up the profile's decorating mode around a binding and two view models. The edit-cover
 * button gets its click listener. A coroutine in the owner's lifecycle scope loads the button's
 * APNG drawable on the IO dispatcher, then sets and starts it back on the main thread.
 */
package userprofile.deco.ui

import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.linecorp.apng.ApngDrawable
import com.linecorp.line.userprofile.impl.viewmodel.ProfileBaseDataViewModel
import com.linecorp.line.userprofile.impl.viewmodel.deco.UserProfileDecoViewModel
import covermenu.CoverMenu
import databinding.UserProfileDecoBinding
import decolog.DecoEditLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import settings.AccountSettingsProvider
import tracking.EventTracker

/** The profile's decorating mode. */
class UserProfileDecoEditController(
    @JvmField val binding: UserProfileDecoBinding,
    @JvmField val profileViewModel: ProfileBaseDataViewModel,
    @JvmField val decoViewModel: UserProfileDecoViewModel,
    @JvmField val isMusicVideoCoverEnabled: Boolean,
    editCoverButton: ImageView,
    lifecycleOwner: LifecycleOwner
) {
    /**
     * Built on first use, from the account settings stored under the tracker's key.
     */
    @JvmField
    val editLogger: Lazy<DecoEditLogger> = lazy {
        DecoEditLogger(AccountSettingsProvider.get(binding.root.context, EventTracker.KEY))
    }

    @JvmField
    val coverMenu = CoverMenu(binding.root.context)

    init {
        editCoverButton.setOnClickListener(EditCoverClickListener(this))
        // The load is cancelled with the lifecycle owner, so the button is not touched after the
        // owner is destroyed.
        lifecycleOwner.lifecycleScope.launch {
            val drawable = getEditCoverButtonDrawable()
            // A null result leaves the button's current image as it is.
            if (drawable != null) {
                editCoverButton.setImageDrawable(drawable)
                drawable.start()
            }
        }
    }

    /**
     * Runs EditCoverDrawableLoader as the withContext block on the IO dispatcher and returns its
     * drawable, or null.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getEditCoverButtonDrawable(): ApngDrawable? =
        withContext(Dispatchers.IO, EditCoverDrawableLoader(this, null) as suspend CoroutineScope.() -> ApngDrawable?)
}
