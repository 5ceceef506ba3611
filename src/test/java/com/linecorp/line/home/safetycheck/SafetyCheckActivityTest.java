/*
 * Starts two disasters on the fake safety check server and ends the first one before opening
 * SafetyCheckActivity. It then waits until the cases text shows only the ongoing one as "Storm
 * (Coast)", that is, its name followed by its area in parentheses.
 */
package com.linecorp.line.home.safetycheck;

import android.content.Context;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import component.AccountSettingsProvider;
import jp.quatenex.line.androib.R;
import jp.quatenex.line.androib.Settle;
import safetycheck.SafetyCheckServer;

@RunWith(RobolectricTestRunner.class)
public class SafetyCheckActivityTest {
    @Test
    public void listsTheDisastersGoingOn() {
        Context app = RuntimeEnvironment.getApplication();
        SafetyCheckServer server = AccountSettingsProvider.get(app, SafetyCheckServer.KEY);
        server.begin("d1", "Flood", "River valley");
        server.begin("d2", "Storm", "Coast");
        // Because d1 ends before the screen opens, Flood must not appear in the list.
        server.end("d1");
        SafetyCheckActivity activity = Robolectric.buildActivity(SafetyCheckActivity.class).setup().get();
        TextView cases = activity.findViewById(R.id.safety_check_cases);
        // The list fills in after setup, so the test polls the text instead of reading it once.
        Settle.until(() -> cases.getText().toString().equals("Storm (Coast)"));
    }
}
