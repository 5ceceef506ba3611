package list;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView holder that takes its Context from its item view once, at construction.
 */
public class BaseSectionViewHolder extends RecyclerView.ViewHolder {
    public final Context context;

    public BaseSectionViewHolder(View view) {
        super(view);
        this.context = view.getContext();
    }
}
