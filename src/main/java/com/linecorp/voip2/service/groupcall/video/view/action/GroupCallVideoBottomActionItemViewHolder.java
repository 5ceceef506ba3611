/*
 * Wraps an action item view in a ViewBinding that looks up its icon and label by id once, when the
 * holder is built. GroupCallVideoActivity reaches the views through binding.
 */
package com.linecorp.voip2.service.groupcall.video.view.action;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import jp.quatenex.line.androib.R;

/** An action item at the bottom of the group video call. */
public final class GroupCallVideoBottomActionItemViewHolder {
    public final Binding binding;

    public GroupCallVideoBottomActionItemViewHolder(View item) {
        this.binding = new Binding(item);
    }

    public static final class Binding implements ViewBinding {
        public final View root;
        public final ImageView iconView;
        public final TextView labelView;

        Binding(View root) {
            this.root = root;
            // findViewById gives null when the id is not under root, leaving the field null.
            this.iconView = root.findViewById(R.id.group_call_action_icon);
            this.labelView = root.findViewById(R.id.group_call_action_label);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }
}
