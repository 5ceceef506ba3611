package jp.quatenex.line.androib.activity.main;

import tab.TabType;

import utsname.UtsName;

/** What the main screen's parts need of the screen. */
public interface MainActivityHost {
    UtsName getUtsName();

    TabType getSelectedTab();
}
