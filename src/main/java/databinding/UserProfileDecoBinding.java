/*
 * Binds the user_profile_deco layout. inflate creates the view tree and hands it to bind. bind
 * finds the one required child, a ViewStub for the action popup, and keeps it with the FrameLayout
 * root. Implementing ViewBinding lets generic code reach the root through getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.quatenex.line.androib.R;

/** The views of layout user_profile_deco. */
public final class UserProfileDecoBinding implements ViewBinding {
    public final FrameLayout root;
    public final ViewStub actionPopupStub;

    private UserProfileDecoBinding(FrameLayout root, ViewStub actionPopupStub) {
        this.root = root;
        this.actionPopupStub = actionPopupStub;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static UserProfileDecoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false even when attachToParent is set, so the call returns the new
        // root rather than parent; adding it by hand below gives the same tree. A true flag with a
        // null parent throws on addView.
        View root = inflater.inflate(R.layout.user_profile_deco, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UserProfileDecoBinding bind(View root) {
        ViewStub stub = ViewBindings.findChildViewById(root, R.id.user_profile_deco_action_popup_stub);
        // A missing stub fails at once with a named message instead of leaving a null field.
        if (stub == null) {
            throw new NullPointerException("Missing required view with ID: user_profile_deco_action_popup_stub");
        }
        // The cast expects the layout's root to be a FrameLayout; any other root type throws
        // ClassCastException here.
        return new UserProfileDecoBinding((FrameLayout) root, stub);
    }
}
