/*
 * Shows the user-profile bottom sheet layout and reacts to configuration changes. onCreate keeps
 * the sheet view in a Binding and records the current orientation in lastOrientation; each
 * onConfigurationChanged builds an OrientationHandler bound to this activity and the name
 * onOrientationChanged, then invokes it with the new configuration.
 */
package ui.orientation

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import jp.quatenex.line.androib.R

/** The user-profile bottom sheet screen. */
class OrientationHost : AppCompatActivity() {
    class Binding(@JvmField val sheetView: View)

    var lastOrientation = 0
    lateinit var binding: Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.userprofile_bottom_sheet)
        // The !! makes onCreate throw NullPointerException if the layout has no view with this id.
        binding = Binding(findViewById<View>(R.id.userprofile_bottom_sheet)!!)
        lastOrientation = resources.configuration.orientation
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Activity requires the super call and throws SuperNotCalledException without it.
        super.onConfigurationChanged(newConfig)
        OrientationHandler(1, this, OrientationHost::class.java, "onOrientationChanged", "onOrientationChanged(Landroid/content/res/Configuration;)V", 0).invoke(newConfig)
    }
}
