package com.linecorp.line.userprofile.impl.viewmodel.deco;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import covermenu.CoverState;

import profilelog.ProfileLogParams;

import profileserver.ProfileServer;

/** The profile's decoration state: its cover, and what its log events say about it. */
public final class UserProfileDecoViewModel extends ViewModel {
    public final MutableLiveData<CoverState> coverState = new MutableLiveData<>();
    /** Set while a cover change the server has not answered yet decides the cover's state. */
    public Boolean defaultCoverOverride;
    /** What the cover menu is about: the cover of this profile's user. */
    public Object coverMenuTarget;
    public ProfileLogParams logParams;
    public ProfileServer server;

    public ProfileLogParams getLogParams() {
        return logParams;
    }

    /** Sets the cover back to the default one. */
    public void deleteCover() {
        server.deleteCover((String) coverMenuTarget);
        defaultCoverOverride = null;
        coverState.setValue(new CoverState(true));
    }
}
