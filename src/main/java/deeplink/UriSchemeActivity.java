/*
 * Receives an external link intent, routes its data uri through ServiceHandler marked as coming
 * from outside the app, and shows a toast when the result is an error. The activity then stays
 * open only while a handler has left a fragment on it, and finishes when one is destroyed.
 */
package deeplink;

import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import urlscheme.HandleOptions;
import urlscheme.HandleResult;

/** The screen Android opens for the app's links (see the manifest). */
public class UriSchemeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        // An intent without data counts as FAILURE and is not routed.
        HandleResult result = uri == null ? HandleResult.FAILURE
                : ServiceHandler.handle(this, uri, new HandleOptions(HandleOptions.Source.EXTERNAL));
        // Only ErrorResult carries a message to show; other results show nothing.
        if (result instanceof HandleResult.ErrorResult) {
            Toast.makeText(this, ((HandleResult.ErrorResult) result).messageResId, Toast.LENGTH_LONG).show();
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Commits any fragments a handler added during routing, so the check below sees them.
        fragmentManager.executePendingTransactions();
        // With no fragment there is nothing left to show, so the screen closes at once.
        if (fragmentManager.getFragments().isEmpty()) {
            finish();
            return;
        }
        // false watches only fragments directly on this manager, and the first one destroyed
        // finishes the activity even if others remain.
        fragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDestroyed(@NonNull FragmentManager manager, @NonNull Fragment fragment) {
                finish();
            }
        }, false);
    }
}
