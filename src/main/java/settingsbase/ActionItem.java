/*
 * Builds a plain Button for a settings page. The Binder sets up its look and the Handler receives
 * the owning fragment on each click, so page code never touches the listener.
 */
package settingsbase;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

/** A button of a settings page. */
public final class ActionItem<F extends Fragment> extends SettingsItem<F> {
    public interface Handler<F> {
        void onClick(F fragment);
    }

    public interface Binder {
        void bind(Button button);
    }

    private final int itemId;
    private final Handler<F> handler;
    private final Binder binder;

    public ActionItem(int itemId, Handler<F> handler, Binder binder, Object options) {
        this.itemId = itemId;
        this.handler = handler;
        this.binder = binder;
    }

    @Override
    public View createView(F fragment, ViewGroup parent) {
        Button button = new Button(parent.getContext());
        // The id is set before bind, so the binder already sees itemId on the button.
        button.setId(itemId);
        binder.bind(button);
        // Each createView makes a new Button whose click passes the fragment given to that call.
        button.setOnClickListener(view -> handler.onClick(fragment));
        return button;
    }
}
