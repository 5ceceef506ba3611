/*
 * On click, saves the text of the fragment's student_plan_email field as "email" in the private
 * "student_plan" preferences.
 */
package settings.ui;

import android.content.Context;
import android.widget.EditText;

import com.linecorp.line.settings.impl.studentplan.LineUserStudentPlanSettingsFragment;

import jp.quatenex.line.androib.R;

import settingsbase.ActionItem;

public final class SaveButtonHandler implements ActionItem.Handler<LineUserStudentPlanSettingsFragment> {
    @Override
    public void onClick(LineUserStudentPlanSettingsFragment fragment) {
        // requireView and requireContext throw IllegalStateException when the fragment has no view
        // or no context, so this works only while the page is shown.
        EditText email = fragment.requireView().findViewById(R.id.student_plan_email);
        fragment.requireContext().getSharedPreferences("student_plan", Context.MODE_PRIVATE).edit()
                .putString("email", email.getText().toString()).apply();
    }
}
