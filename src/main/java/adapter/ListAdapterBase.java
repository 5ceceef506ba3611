/*
 * Base RecyclerView adapter over the public mutable items list. The item count is the list size,
 * and binding a position calls bind on the holder with the item at that position. Subclasses
 * create the holders. Editing items does not notify RecyclerView.
 */
package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A RecyclerView adapter of Items, each bound by the holder that the subclass makes for it. */
public abstract class ListAdapterBase extends RecyclerView.Adapter<ListAdapterBase.ItemViewHolder> {
    public final List<Item> items = new ArrayList<>();

    public abstract static class Item {
    }

    public abstract static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View view, boolean recyclable) {
            super(view);
            // Passing false keeps RecyclerView from recycling this holder.
            setIsRecyclable(recyclable);
        }

        public abstract void bind(Item data);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.bind(items.get(position));
    }
}
