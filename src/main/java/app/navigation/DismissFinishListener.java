package app.navigation;

import android.content.DialogInterface;

import jp.quatenex.line.androib.urlscheme.service.navigation.async.NavigationServiceAsyncActivity;

/**
 * Finishes the activity whenever the dialog this listens to is dismissed, whatever caused the
 * dismissal.
 */
public final class DismissFinishListener implements DialogInterface.OnDismissListener {

    public final NavigationServiceAsyncActivity activity;

    public DismissFinishListener(NavigationServiceAsyncActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.activity.finish();
    }
}
