/*
 * Keeps a context and a user id and, on launch, starts UserProfileActivity for that user.
 */
package com.linecorp.line.profile;

import android.content.Context;
import android.content.Intent;

import com.linecorp.line.userprofile.impl.UserProfileActivity;

/** Opens a user's profile screen. */
public final class ProfileLauncher {
    private final Context context;
    private final String userId;

    public ProfileLauncher(Context context, int source, String userId, Object chat, boolean fromChat, Object group, Object square,
            Object referrer, int flags, Object options, int defaults) {
        this.context = context;
        this.userId = userId;
    }

    public void launch(Object options) {
        // The user id travels in the intent as UserProfileActivity.EXTRA_USER_ID.
        context.startActivity(new Intent(context, UserProfileActivity.class).putExtra(UserProfileActivity.EXTRA_USER_ID, userId));
    }
}
