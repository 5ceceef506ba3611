/*
 * Lets the tab manager read the host's UtsName and currently selected tab.
 */
package jp.quatenex.line.androib.activity.main;

import tab.TabType;

import utsname.UtsName;

public interface MainActivityHost {
    UtsName getUtsName();

    TabType getSelectedTab();
}
