/*
 * Robolectric test of the bot membership page. It runs the startup tasks, records a Gold purchase
 * for the current user with bot1, then takes the membership URI from the chat settings' Membership
 * menu and resolves it into the page's intent. The status starts as not a member even after the
 * purchase. The first activation shows the joined plan, and a second activation shows the server's
 * already-active result as raw text.
 */
package com.linecorp.line.membership;

import android.content.Context;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.linecorp.line.oa.ui.impl.chat.setting.OaChatSettingActivity;

import component.AccountSettingsProvider;
import deeplink.UriSchemeActivityTest;
import jp.quatenex.line.androib.R;
import jp.quatenex.line.androib.Settle;
import jp.quatenex.line.androib.activity.chathistory.ChatRooms;
import jp.quatenex.line.androib.model.ChatData;
import membershipserver.MembershipServer;
import startup.StartupTaskExecutor;
import talkserver.TalkServer;

@RunWith(RobolectricTestRunner.class)
public class BotMembershipActivityTest {
    @Test
    public void startsTheBoughtSubscriptionOnceAndShowsTheJoinedPlan() {
        Context app = RuntimeEnvironment.getApplication();
        // Startup tasks run before anything else so that the membership and talk servers are in
        // place for the steps below.
        AccountSettingsProvider.get(app, StartupTaskExecutor.KEY).execute();
        AccountSettingsProvider.get(app, MembershipServer.KEY).buy(TalkServer.get().myMid, "bot1", "Gold");
        // The chat includes the current user and bot1, and its Membership menu entry produces a
        // settings intent that carries the membership URI.
        Intent settings = ChatRooms.menu(ChatRooms.open("c1", ChatData.TYPE_USER, "u0self", "bot1"), "Membership");
        Intent intent = UriSchemeActivityTest.open(settings.getStringExtra(OaChatSettingActivity.EXTRA_MEMBERSHIP_URI));
        BotMembershipActivity activity = Robolectric.buildActivity(BotMembershipActivity.class, intent).setup().get();
        TextView status = activity.findViewById(R.id.bot_membership_status);
        // Buying alone does not make the user a member, so the first status is "Not a member";
        // each status update arrives asynchronously, so every check waits for it.
        Settle.until(() -> status.getText().toString().equals("Not a member"));

        activity.findViewById(R.id.bot_membership_activate).performClick();
        Settle.until(() -> status.getText().toString().equals("Member: Gold"));

        activity.findViewById(R.id.bot_membership_activate).performClick();
        // Activating again does not change the plan and shows the ALREADY_ACTIVE code as it comes.
        Settle.until(() -> status.getText().toString().equals("ALREADY_ACTIVE"));
    }
}
