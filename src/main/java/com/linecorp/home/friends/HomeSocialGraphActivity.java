package com.linecorp.home.friends;

import android.content.Context;
import android.content.Intent;

import jp.quatenex.line.androib.activity.beltadex.BeltaDexActivity;

import socialgraph.SocialGraphTab;

/** The user's friends, favorites and groups: the friend search screen on the chosen tab. */
public final class HomeSocialGraphActivity {
    public static final int REQUEST_CODE = 1;

    private HomeSocialGraphActivity() {
    }

    public static final class IntentFactory {
        private IntentFactory() {
        }

        public static Intent create(Context context, SocialGraphTab tab) {
            return new Intent(context, BeltaDexActivity.class);
        }
    }
}
