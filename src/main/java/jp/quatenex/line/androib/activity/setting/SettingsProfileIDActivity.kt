/*
 * Hosts SettingsProfileIDFragment in a single FrameLayout container created in code.
 */
package jp.quatenex.line.androib.activity.setting

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import jp.quatenex.line.androib.R
import jp.quatenex.line.androib.activity.setting.fragment.SettingsProfileIDFragment

/** The settings screen of the profile's user ID. */
class SettingsProfileIDActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.settings_profile_id_container })
        // On recreation the fragment manager restores the fragment into the container with the
        // same id, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.settings_profile_id_container, SettingsProfileIDFragment()).commitNow()
        }
    }
}
