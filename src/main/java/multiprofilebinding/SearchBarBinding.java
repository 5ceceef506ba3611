/*
 * Binds the search_bar layout. bind finds the input by id under the given view and keeps both
 * views. The constructor is private, so bind is the only way to create an instance.
 */
package multiprofilebinding;

import android.view.View;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.quatenex.line.androib.R;

/** The views of search_bar. */
public final class SearchBarBinding implements ViewBinding {
    public final View root;
    public final EditText searchInput;

    private SearchBarBinding(View root, EditText searchInput) {
        this.root = root;
        this.searchInput = searchInput;
    }

    public static SearchBarBinding bind(View view) {
        EditText input = ViewBindings.findChildViewById(view, R.id.search_bar_input);
        // A missing input fails at bind time with a NullPointerException that names the resource,
        // rather than failing later on first use.
        if (input == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.search_bar_input)));
        }
        return new SearchBarBinding(view, input);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
