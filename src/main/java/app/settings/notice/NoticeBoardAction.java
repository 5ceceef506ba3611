package app.settings.notice;

import android.os.Bundle;

import com.linecorp.line.settings.base.LineUserSettingsNavigationFragment;
import com.linecorp.line.settings.main.LineUserMainSettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import jp.quatenex.line.androib.dexinterface.lan.LanDex;

import landex.LanDexHolder;

import settingsnav.LogTarget;
import settingsnav.SettingsSection;

import tracking.EventLogger;
import tracking.SettingsTrackerHolder;

public final class NoticeBoardAction implements Function1 {
    public final int kind;
    public NoticeBoardAction(int i) {
        this.kind = i;
    }
    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                ((NoticeEntry) obj).getClass();
                return Unit.INSTANCE;
            }
            default: {
                LineUserMainSettingsFragment lineUserMainSettingsFragment = (LineUserMainSettingsFragment) obj;
                lineUserMainSettingsFragment.getClass();
                SettingsTrackerHolder.INSTANCE.getClass();
                LanDex lanDex = LanDexHolder.lanDex;
                if (lanDex != null) {
                    Bundle bundle = lanDex.createBoardFragmentBundle();
                    LineUserSettingsNavigationFragment.navigate(lineUserMainSettingsFragment, SettingsSection.NOTICE, null, bundle, 2);
                }
                EventLogger.logEvent(EventLogger.DEFAULT, LogTarget.TARGET_ANNOUNCEMENTS);
                return Unit.INSTANCE;
            }
        }
    }
}
