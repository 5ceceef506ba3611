/*
 * Shows a list dialog of cover menu choices, one label per item in the given order, and calls the
 * listener with the target and the tapped item.
 */
package covermenu;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

/** Shows the cover menu's choices in a dialog and hands the chosen one to the listener. */
public final class CoverMenu {
    public interface Listener {
        void onSelected(Object target, CoverMenuItem item);
    }

    private final Context context;

    public CoverMenu(Context context) {
        this.context = context;
    }

    public void show(Object target, List<CoverMenuItem> items, Listener listener) {
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = context.getString(items.get(i).labelRes);
        }
        // The labels are resolved once when the dialog is shown, and the tapped position indexes
        // back into items, so labels and items share one order.
        new AlertDialog.Builder(context)
                .setItems(labels, (dialog, which) -> listener.onSelected(target, items.get(which)))
                .show();
    }
}
