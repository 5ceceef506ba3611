package line.pay.ui;

import android.widget.TextView;

import groupprofile.GroupProfileViewHolder;

import kotlin.jvm.functions.Function0;

public final class GroupStatusTextProvider implements Function0 {
    public final int kind;
    public final Object owner;

    public GroupStatusTextProvider(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.owner;
        switch (kind) {
            case 0:
                PayHost.refresh((PayHost) target, null, null, false, 31);
                return kotlin.Unit.INSTANCE;
            default:
                return (TextView) ((GroupProfileViewHolder) target).rootView.findViewById(jp.quatenex.line.androib.R.id.group_profile_status);
        }
    }
}
