package line.pay.ui;

import android.view.View;
import android.widget.ImageView;

import groupprofile.CoverClickListener;
import groupprofile.CoverLongClickListener;
import groupprofile.GroupProfileViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GroupCoverImageProvider implements Function0 {
    public final int kind;
    public final Object owner;

    public GroupCoverImageProvider(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.owner;
        switch (kind) {
            case 0:
                ((Function1) target).invoke(ChatContentFileFacade.Dismiss.INSTANCE);
                return kotlin.Unit.INSTANCE;
            default:
                GroupProfileViewHolder holder = (GroupProfileViewHolder) target;
                View findViewById = (ImageView) holder.rootView.findViewById(jp.quatenex.line.androib.R.id.group_profile_cover_image);
                findViewById.setOnClickListener(new CoverClickListener(holder));
                findViewById.setOnLongClickListener(new CoverLongClickListener(holder));
                return findViewById;
        }
    }
}
