/*
 * Gives callers the intent that opens the friends' birthdays, which is the smart channel screen.
 */
package com.linecorp.line.morebirthday;

import android.content.Context;
import android.content.Intent;

import com.linecorp.line.smartch.SmartChannelActivity;

import birthday.BirthdayEntryPoint;
import theme.ThemeBinding;

/** The friends' birthdays: the smart channel with its birthday card. */
public final class MoreBirthdayActivity {
    public static final ThemeBinding[] THEME_BINDINGS = {};

    /**
     * Not instantiable; it only groups the intent factory and the theme bindings.
     */
    private MoreBirthdayActivity() {
    }

    public static final class IntentFactory {
        private IntentFactory() {
        }

        public static Intent create(Context context, BirthdayEntryPoint entryPoint) {
            return new Intent(context, SmartChannelActivity.class);
        }
    }
}
