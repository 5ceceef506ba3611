package dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/** A dialog that offers a list of items to choose one of, the current one checked. */
public class SingleChoiceDialog extends Dialog {
    public SingleChoiceDialog(Context context, CharSequence[] items, int checked, DialogInterface.OnClickListener listener) {
        super(context);
        ListView list = new ListView(context);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, items));
        list.setItemChecked(checked, true);
        list.setOnItemClickListener((parent, view, position, id) -> listener.onClick(this, position));
        setContentView(list);
    }
}
