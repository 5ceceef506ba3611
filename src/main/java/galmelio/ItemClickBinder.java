package galmelio;

import android.view.View;

/** Sends the taps and long taps on a share row, with the row's item, to the screen that shows the row when that screen is a ShareImageViewHolder.Listener. */
public final class ItemClickBinder implements View.OnClickListener, View.OnLongClickListener {
    private final ShareImageViewHolder holder;

    public ItemClickBinder(ShareImageViewHolder holder) {
        this.holder = holder;
        holder.itemView.setOnClickListener(this);
        holder.itemView.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (holder.boundItem != null && holder.lifecycleOwner instanceof ShareImageViewHolder.Listener) {
            ((ShareImageViewHolder.Listener) holder.lifecycleOwner).onItemClick(view, holder.boundItem);
        }
    }

    @Override
    public boolean onLongClick(View view) {
        if (holder.boundItem != null && holder.lifecycleOwner instanceof ShareImageViewHolder.Listener) {
            ((ShareImageViewHolder.Listener) holder.lifecycleOwner).onItemLongClick(view, holder.boundItem);
            return true;
        }
        return false;
    }
}
