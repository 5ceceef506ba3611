/*
 * Shows a fixed list of ShareItem groups as rows. Each bind stores the item in its holder, sets
 * the name, and shows the icon only when the item's list id equals that of the group currently
 * held in settings.groupLiveData. It also passes at most QuadrantImageLayout.MAX_PARTS member
 * images to the holder.
 */
package galmelio;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.linecorp.view.QuadrantImageLayout;

import java.util.List;

import databinding.ShareImageBinding;
import imageloading.ImageLoader;
import shareimage.ShareImageItem;
import shareitem.ShareItem;
import sharescopemodel.PrivacySettings;

/** Lists custom lists of friends. */
public final class ShareImageAdapter extends RecyclerView.Adapter<ShareImageViewHolder> {
    private final LifecycleOwner lifecycleOwner;
    private final PrivacySettings settings;
    private final ImageLoader imageLoader;
    /**
     * Read by position only; any change to this list needs the matching RecyclerView notify call
     * before rows reflect it.
     */
    private final List<ShareItem> items;

    public ShareImageAdapter(LifecycleOwner lifecycleOwner, PrivacySettings settings, ImageLoader imageLoader, List<ShareItem> items) {
        this.lifecycleOwner = lifecycleOwner;
        this.settings = settings;
        this.imageLoader = imageLoader;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ShareImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShareImageViewHolder(lifecycleOwner, ShareImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ShareImageViewHolder holder, int position) {
        ShareItem item = items.get(position);
        // ItemClickBinder reads this field to hand the row's item to tap and long-tap callbacks.
        holder.boundItem = item;
        holder.nameView.setText(item.getName());
        // Read once per bind, not observed, so a change of the chosen group appears only when rows
        // are rebound.
        ShareItem chosen = settings.groupLiveData.getValue();
        // A null chosen group hides every icon; otherwise chosen.getListId() must be non-null, or
        // equals throws.
        holder.iconView.setVisibility(chosen != null && chosen.getListId().equals(item.getListId()) ? View.VISIBLE : View.GONE);
        List<ShareImageItem> members = item.getMembers();
        // For example, with 7 members and a MAX_PARTS of 4, members 0 to 3 are passed; subList
        // returns a view of the list, not a copy.
        holder.bindImages(imageLoader, members.subList(0, Math.min(members.size(), QuadrantImageLayout.MAX_PARTS)));
    }
}
