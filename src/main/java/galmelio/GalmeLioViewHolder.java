/*
 * Holds the views of one share scope row and three LiveData observers that keep it current. The
 * constructor caches the binding's views and sends each row tap to the listener with the row's
 * scopeType, which is set after construction. privacyObserver shows the check mark only for the
 * selected scope, groupObserver writes the chosen group's name, and tagObserver writes the member
 * count.
 */
package galmelio;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.linecorp.line.timeline.model.enums.ShareScopeType;
import com.linecorp.line.timeline.write.privacygroup.ShareScopeSelectActivity;

import java.util.List;

import databinding.ShareScopeItemBinding;
import shareimage.ShareImageItem;
import shareitem.ShareItem;
import sharescopemodel.PrivacySettings;
import sharescopeselect.ScopeSelectListener;

/** A share scope row. */
public final class GalmeLioViewHolder extends RecyclerView.ViewHolder {
    public final ShareScopeItemBinding binding;
    public final LifecycleOwner lifecycleOwner;
    public final ImageView iconView;
    public final View checkBox;
    public final TextView nameView;
    public final TextView descView;
    public PrivacySettings settings;
    /**
     * Set after construction. The click listener and privacyObserver read it at each call, so a
     * row can be rebound to another scope without new listeners.
     */
    public ShareScopeType scopeType;

    public final Observer<ShareScopeType> privacyObserver = new Observer<ShareScopeType>() {
        @Override
        public void onChanged(ShareScopeType scope) {
            // A null scope, or any scope other than this row's, hides the check mark.
            checkBox.setVisibility(scope == scopeType ? View.VISIBLE : View.GONE);
        }
    };

    public final Observer<ShareItem> groupObserver = new Observer<ShareItem>() {
        @Override
        public void onChanged(ShareItem group) {
            // A null group clears the name rather than leaving the previous text in place.
            binding.selectedPrivacyDescUsername.setText(group != null ? group.getName() : "");
        }
    };

    public final Observer<List<ShareImageItem>> tagObserver = new Observer<List<ShareImageItem>>() {
        @Override
        public void onChanged(List<ShareImageItem> members) {
            // For example, three members show "3", while a null or empty list shows an empty
            // string rather than "0".
            binding.selectedPrivacyDescCount.setText(members != null && !members.isEmpty() ? String.valueOf(members.size()) : "");
        }
    };

    public GalmeLioViewHolder(ShareScopeSelectActivity activity, ShareScopeItemBinding binding, ScopeSelectListener listener) {
        super(binding.root);
        this.binding = binding;
        this.lifecycleOwner = activity;
        this.iconView = binding.thumbnail;
        this.checkBox = binding.checkBox1;
        this.nameView = binding.name;
        this.descView = binding.privacyDesc;
        itemView.setOnClickListener(view -> {
            // Null until a scope is bound, so taps before that are ignored.
            if (scopeType != null) {
                listener.onScopeSelected(scopeType);
            }
        });
    }
}
