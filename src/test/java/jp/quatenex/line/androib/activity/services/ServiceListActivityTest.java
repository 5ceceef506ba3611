/*
 * Checks, under Robolectric, ServiceListActivity's recent and all-services lists. Three services
 * are seeded under two mini apps, and the test reads only the visible rows of each list. Clicking
 * a service is expected to add its mini app and name to the recent list and to drop the "(new)"
 * badge from the service in the full list.
 */
package jp.quatenex.line.androib.activity.services;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import component.AccountSettingsProvider;
import jp.quatenex.line.androib.R;
import servicesserver.ServicesServer;

@RunWith(RobolectricTestRunner.class)
public class ServiceListActivityTest {

    /**
     * Collects the text of visible children only, so hidden rows don't appear in the results.
     */
    private static List<String> shown(ServiceListActivity activity, int listId) {
        LinearLayout list = activity.findViewById(listId);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).getVisibility() == View.VISIBLE) {
                texts.add(((TextView) list.getChildAt(i)).getText().toString());
            }
        }
        return texts;
    }

    @Test
    public void openingAServiceRecordsItUnderItsMiniAppAndClearsItsBadge() {
        ServicesServer server = AccountSettingsProvider.get(RuntimeEnvironment.getApplication(), ServicesServer.KEY);
        server.addMiniApp("m1", "Taxi");
        server.addMiniApp("m2", "Food");
        // Service 2 is seeded with true and, as the expected list shows, is not visible; service 1
        // carries "b1" and is shown with the "(new)" suffix.
        server.addService(new ServicesServer.ServiceRecord(1, "Ride", "m1", false, "b1"));
        server.addService(new ServicesServer.ServiceRecord(2, "Ride history", "m1", true, null));
        server.addService(new ServicesServer.ServiceRecord(3, "Order", "m2", false, null));
        ServiceListActivity activity = Robolectric.buildActivity(ServiceListActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Nothing has been opened yet, so the recent list starts empty.
        assertEquals(List.of(), shown(activity, R.id.service_list_recent));
        assertEquals(List.of("Ride (new)", "Order"), shown(activity, R.id.service_list_all));

        ((LinearLayout) activity.findViewById(R.id.service_list_all)).getChildAt(1).performClick();
        // The click above lands on the Ride row. Afterwards the recent list holds its mini app
        // "Taxi" and then "Ride", and the full list shows Ride without its badge.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("Taxi", "Ride"), shown(activity, R.id.service_list_recent));
        assertEquals(List.of("Ride", "Order"), shown(activity, R.id.service_list_all));
    }
}
