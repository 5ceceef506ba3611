package com.linecorp.line.membership;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import component.AccountSettingsProvider;
import jp.quatenex.line.androib.R;
import jp.quatenex.line.androib.Settle;
import membershipserver.MembershipServer;
import startup.StartupTaskExecutor;
import talkserver.TalkServer;

@RunWith(RobolectricTestRunner.class)
public class BotMembershipActivityTest {
    @Test
    public void startsTheBoughtSubscriptionOnceAndShowsTheJoinedPlan() {
        Context app = RuntimeEnvironment.getApplication();
        AccountSettingsProvider.get(app, StartupTaskExecutor.KEY).execute();
        AccountSettingsProvider.get(app, MembershipServer.KEY).buy(TalkServer.get().myMid, "bot1", "Gold");
        Intent intent = new Intent(app, BotMembershipActivity.class).putExtra(BotMembershipActivity.EXTRA_BOT_MID, "bot1");
        BotMembershipActivity activity = Robolectric.buildActivity(BotMembershipActivity.class, intent).setup().get();
        TextView status = activity.findViewById(R.id.bot_membership_status);
        Settle.until(() -> status.getText().toString().equals("Not a member"));

        activity.findViewById(R.id.bot_membership_activate).performClick();
        Settle.until(() -> status.getText().toString().equals("Member: Gold"));

        activity.findViewById(R.id.bot_membership_activate).performClick();
        Settle.until(() -> status.getText().toString().equals("ALREADY_ACTIVE"));
    }
}
