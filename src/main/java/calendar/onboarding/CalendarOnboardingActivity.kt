/*
 * Shows the onboarding pages one at a time in OnboardingPage order, each with its title,
 * description and image. The next button moves to the following page and finishes the activity
 * after the last one.
 */
package calendar.onboarding

import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import jp.quatenex.line.androib.R

/** The chat calendar's onboarding pages. */
class CalendarOnboardingActivity : AppCompatActivity() {
    var page = 0
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.calendar_onboarding)
        findViewById<Button>(R.id.calendar_onboarding_next)!!.setOnClickListener {
            // For example, with three pages, page 2 is the last, so pressing next there finishes
            // the activity.
            if (page + 1 < OnboardingPage.values().size) show(page + 1) else finish()
        }
        show(0)
    }

    private fun show(index: Int) {
        page = index
        val onboardingPage = OnboardingPage.values()[index]
        findViewById<TextView>(R.id.calendar_onboarding_title)!!.setText(onboardingPage.titleTextResId)
        findViewById<TextView>(R.id.calendar_onboarding_desc)!!.setText(onboardingPage.descriptionTextResId)
        val image = findViewById<ImageView>(R.id.calendar_onboarding_image)!!
        // The image file in app storage is named by a string resource. If that file is missing or
        // fails to decode, the page's bundled placeholder is shown instead.
        val file = File(filesDir, getString(onboardingPage.imageFileNameTextResId))
        val bitmap = if (file.isFile) BitmapFactory.decodeFile(file.path) else null
        if (bitmap != null) image.setImageBitmap(bitmap) else image.setImageResource(onboardingPage.placeholderImageResId)
    }
}
