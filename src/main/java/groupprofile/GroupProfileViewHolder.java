/*
 * Holds the group profile header views and its event callback. The cover image and status text are
 * looked up lazily through provider objects, and the close button's click runs a provider built
 * with the callback. bind forces the cover lookup and sets the name and status texts.
 */
package groupprofile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import jp.quatenex.line.androib.R;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import line.pay.ui.GroupCoverImageProvider;
import line.pay.ui.GroupStatusTextProvider;

/** The header of a group's profile. */
public final class GroupProfileViewHolder {
    public final View rootView;
    public final Function1 onEvent;
    /**
     * Evaluated on the first getValue call, not in the constructor; bind triggers both.
     */
    public final Lazy<ImageView> coverImage = LazyKt.lazy(new GroupCoverImageProvider(this, 1));
    public final Lazy<TextView> statusText = LazyKt.lazy(new GroupStatusTextProvider(this, 1));

    public GroupProfileViewHolder(View rootView, Function1 onEvent) {
        this.rootView = rootView;
        this.onEvent = onEvent;
        // A new provider is built on each click, holding the callback rather than this holder.
        rootView.findViewById(R.id.group_profile_close).setOnClickListener(v -> new GroupCoverImageProvider(onEvent, 0).invoke());
    }

    public void bind(String name, String status) {
        // Only forces the lazy cover lookup; the value it returns is not used here.
        coverImage.getValue();
        ((TextView) rootView.findViewById(R.id.group_profile_name)).setText(name);
        statusText.getValue().setText(status);
    }
}
