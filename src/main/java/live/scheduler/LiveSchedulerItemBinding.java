package live.scheduler;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import diagnostics.Logger;

import jp.quatenex.line.androib.R;

public final class LiveSchedulerItemBinding implements ViewBinding {
    public final ConstraintLayout containerLayout;
    public final TextView nameView;
    public final ConstraintLayout rootLayout;

    public LiveSchedulerItemBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextView textView) {
        this.rootLayout = constraintLayout;
        this.containerLayout = constraintLayout2;
        this.nameView = textView;
    }

    /**
     * Binds an already inflated view. The view itself must be a ConstraintLayout containing
     * R.id.container and R.id.name.
     */
    public static LiveSchedulerItemBinding bind(View view) {
        // missingId follows the ID being looked up, so the log names the first one not found.
        int missingId = R.id.container;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.container);
        if (constraintLayout != null) {
            missingId = R.id.name;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.name);
            if (textView != null) {
                return new LiveSchedulerItemBinding((ConstraintLayout) view, constraintLayout, textView);
            }
        }
        // On a miss, this logs the missing ID's name and returns null if fail does not throw.
        Logger.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
