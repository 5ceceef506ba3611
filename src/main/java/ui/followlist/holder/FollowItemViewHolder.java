package ui.followlist.holder;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import followadapter.FollowItemAdapter;

import followbinding.FollowItemBinding;

import followmodel.FollowItemModel;

import friendui.FriendUiModel;

import java.util.Set;

import jp.quatenex.line.androib.R;

import theme.ThemeColors;

/**
 * Holds the binding, view model and listener for one follow row.
 */
public final class FollowItemViewHolder extends RecyclerView.ViewHolder {
    public final FollowItemBinding binding;
    public final FollowItemModel viewModel;
    public final FollowItemAdapter.FollowItemListener listener;

    public FollowItemViewHolder(FollowItemBinding binding, FollowItemModel viewModel, FollowItemAdapter.FollowItemListener listener) {
        super(binding.root);
        this.binding = binding;
        this.viewModel = viewModel;
        this.listener = listener;
        // Text colors are set once, when the holder is created, not on each bind. The primary line
        // gets the default text color and the secondary line the quaternary alternate color.
        Context context = binding.root.getContext();

        // Apply theme colors
        TextView primaryText = binding.primaryText;
        Set<FriendUiModel> themedModels = ThemeColors.themedModels;
        primaryText.setTextColor(ThemeColors.getColor(context, R.color.defaultText));
        binding.secondaryText.setTextColor(ThemeColors.getColor(context, R.color.quaternaryAltText));
    }
}
