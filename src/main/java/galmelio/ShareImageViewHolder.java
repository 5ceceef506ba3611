package galmelio;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.linecorp.view.QuadrantImageLayout;

import java.util.List;

import jp.quatenex.line.androib.R;

import kotlin.collections.CollectionsKt;

import imageloading.ImageLoader;
import imageloading.ImageRequest;

import shareimage.ShareImageItem;

import databinding.ShareImageBinding;

import shareitem.ShareItem;

/**
 * Row showing up to several share-target images in a quadrant layout, with their names joined
 * below.
 */
public final class ShareImageViewHolder extends RecyclerView.ViewHolder {
    public ShareItem boundItem;
    public final ShareImageBinding binding;
    public final TextView nameView;
    public final ImageView iconView;
    public final LifecycleOwner lifecycleOwner;
    public final TextView usernameView;
    public final QuadrantImageLayout quadrantLayout;

    public ShareImageViewHolder(LifecycleOwner lifecycleOwner2, ShareImageBinding binding2) {
        super(binding2.root);
        this.lifecycleOwner = lifecycleOwner2;
        this.binding = binding2;
        TextView textView = binding2.nameView;
        this.nameView = textView;
        ImageView imageView = binding2.iconView;
        this.iconView = imageView;
        TextView textView2 = binding2.usernameView;
        this.usernameView = textView2;
        QuadrantImageLayout quadrantImageLayout = binding2.quadrantLayout;
        this.quadrantLayout = quadrantImageLayout;
        // The binder is built and not stored, so anything it sets up happens in its constructor.
        new ItemClickBinder(this);
    }

    public final void bindImages(ImageLoader imageLoader, List<ShareImageItem> imageItems) {
        ImageRequest<Drawable> photoRequest;
        // The part count is set before the loop indexes getPartImageViews() by item position.
        this.quadrantLayout.setPartImageCount(imageItems.size());
        Iterable<ShareImageItem> imageItemIterable = imageItems;
        QuadrantImageLayout quadrantImageLayout = this.quadrantLayout;
        int index = 0;
        for (Object item : imageItemIterable) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ShareImageItem shareImageItem = (ShareImageItem) item;
            ImageView imageView = (ImageView) quadrantImageLayout.getPartImageViews().get(index);
            // Cleared first so a reused view does not keep showing the previous image while the
            // new one loads.
            imageView.setImageDrawable(null);
            int profileSize = imageView.getResources().getDimensionPixelSize(R.dimen.timeline_custom_list_profile_size);
            photoRequest = imageLoader.load(shareImageItem.imageUrl, shareImageItem.imageKey, false);
            // Each request is sized to a square of the profile dimen.
            photoRequest.width = profileSize;
            photoRequest.height = profileSize;
            photoRequest.into(imageView);
            index = nextIndex;
        }
        StringBuilder invitedUserNameForAccessibility = new StringBuilder();
        // Names are joined with ", " and no trailing separator. ["A", "B", "C"] becomes "A, B, C";
        // an empty list gives "".
        if (!imageItems.isEmpty()) {
            int nameIndex = 0;
            for (Object item : imageItemIterable) {
                int nextNameIndex = nameIndex + 1;
                if (nameIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                invitedUserNameForAccessibility.append(((ShareImageItem) item).displayName);
                if (nameIndex < imageItems.size() - 1) {
                    invitedUserNameForAccessibility.append(", ");
                }
                nameIndex = nextNameIndex;
            }
        }
        TextView textView = this.usernameView;
        textView.setText(invitedUserNameForAccessibility);
        // 8 (GONE) hides the name line when there are no items; 0 makes it VISIBLE.
        textView.setVisibility(imageItems.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public interface Listener {
        void onItemClick(View view, ShareItem item);

        void onItemLongClick(View view, ShareItem item);
    }
}
