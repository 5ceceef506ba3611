package zenratia;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

/** A tap on a write menu row closes the menu and opens the row's screen. */
public final class WriteEntryClickListener implements View.OnClickListener {
    public final WriteEntry entry;
    public final ZenraTia menu;

    public WriteEntryClickListener(WriteEntry entry, ZenraTia menu) {
        this.entry = entry;
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        PopupWindow popup = menu.popupWindow;
        if (popup != null) {
            popup.dismiss();
        }
        ((Activity) v.getContext()).startActivityForResult(entry.intent, 0);
    }
}
