/*
 * Shows each chosen friend's name in a plain padded TextView. setItems swaps in a whole new list
 * and redraws every row.
 */
package addfriends;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import friends.FriendServer;

/** The strip of the friends chosen so far, by name. */
public final class SelectedFriendsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<FriendServer.User> items = new ArrayList<>();

    public void setItems(List<FriendServer.User> list) {
        // The entries are copied into the adapter's own list, so later changes to the caller's
        // list only show after the next setItems.
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // These padding values are raw pixels, not dp.
        view.setPadding(16, 8, 16, 8);
        // The empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position).name);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
