/*
 * Opens single settings pages the way a user reaches them. entryIntent builds the settings
 * activity, clicks the entry with the given view id and captures the intent that the click starts.
 * open then builds a second activity of the same class from that intent. The companion members are
 * @JvmStatic so Java tests can call them as plain static methods. The tests cover the auto-reply
 * limit, the name editor's filtering, counter and save, and saving a student email.
 */
package settings

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.linecorp.line.settings.base.LineUserSettingsTwoPaneFragmentActivity
import component.getComponent
import jp.quatenex.line.androib.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import profile.ServiceConstants

@RunWith(RobolectricTestRunner::class)
class SettingsPiecesTest {
    private val app = RuntimeEnvironment.getApplication()

    companion object {
        @JvmStatic
        fun entryIntent(entry: Int): Intent {
            val main = Robolectric.buildActivity(LineUserSettingsTwoPaneFragmentActivity::class.java).setup().get()
            main.findViewById<View>(entry)!!.performClick()
            // Returns null if clicking the entry starts nothing, and the following build would
            // then fail.
            return shadowOf(main).nextStartedActivity
        }

        @JvmStatic
        fun open(entry: Int) = Robolectric.buildActivity(LineUserSettingsTwoPaneFragmentActivity::class.java, entryIntent(entry)).setup().get()
    }

    @Test
    fun autoReplyRefusesTheTwentyFirstMessageWithANotice() {
        val page = open(R.id.settings_auto_reply)
        val input = page.findViewById<EditText>(R.id.auto_reply_input)!!
        // Twenty-one adds: the 21st is refused, the list keeps 20 lines and a snackbar shows the
        // max-20 message once the main looper is drained.
        for (i in 1..21) {
            input.setText("reply $i")
            page.findViewById<TextView>(R.id.auto_reply_add)!!.performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(20, page.findViewById<TextView>(R.id.auto_reply_messages)!!.text.lines().size)
        val notice = page.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!
        assertEquals(app.getString(R.string.settings_rt_desc_max20error), notice.text.toString())
    }

    @Test
    fun nameEditorCountsCapsAndSaves() {
        // The test edits the profile object in place, so the editor is prefilled from it and the
        // submit is seen on the same object.
        val own = app.getComponent(ServiceConstants.PROFILE_SERVICE).profile
        own.name = "Ann"
        val page = open(R.id.settings_name)
        val input = page.findViewById<EditText>(R.id.settings_name_input)!!
        val count = page.findViewById<TextView>(R.id.settings_name_count)!!
        assertEquals("Ann", input.text.toString())
        // The cursor starts at the end of the prefilled name, which is 3 for "Ann".
        assertEquals(3, input.selectionStart)
        assertEquals("3/30", count.text.toString())
        // "a\nb" twenty times is 60 characters, including 20 newlines. Dropping the newlines
        // leaves "ab" twenty times, 40 characters, and the cap of 30 keeps "ab" fifteen times, so
        // the counter reads 30/30.
        input.setText("a\nb".repeat(20))
        assertEquals("ab".repeat(15), input.text.toString())
        assertEquals("30/30", count.text.toString())
        page.findViewById<TextView>(R.id.settings_name_submit)!!.performClick()
        assertEquals("ab".repeat(15), own.name)
    }

    @Test
    fun studentVerificationSavesTheSchoolEmail() {
        val page = open(R.id.settings_stickers_premium_studentverification)
        assertEquals("Student verification", page.title.toString())
        page.findViewById<EditText>(R.id.student_plan_email)!!.setText("ann@school.example")
        page.findViewById<TextView>(R.id.student_verification_save)!!.performClick()
        assertEquals("ann@school.example", app.getSharedPreferences("student_plan", Context.MODE_PRIVATE).getString("email", null))
    }
}
