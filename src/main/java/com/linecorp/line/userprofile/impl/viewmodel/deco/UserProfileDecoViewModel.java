/*
 * Holds the cover state as LiveData, and turns deleting or replacing the cover into a server call
 * followed by a new CoverState.
 */
package com.linecorp.line.userprofile.impl.viewmodel.deco;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import covermenu.CoverState;

import profilelog.ProfileLogParams;

import profileserver.ProfileServer;

/** The profile's decoration state. */
public final class UserProfileDecoViewModel extends ViewModel {
    public final MutableLiveData<CoverState> coverState = new MutableLiveData<>();
    public Boolean defaultCoverOverride;
    public Object coverMenuTarget;
    public ProfileLogParams logParams;
    public ProfileServer server;

    public ProfileLogParams getLogParams() {
        return logParams;
    }

    /**
     * server and a String coverMenuTarget must be set first. The true flag matches the
     * default-cover flag that the activity starts from.
     */
    public void deleteCover() {
        server.deleteCover((String) coverMenuTarget);
        defaultCoverOverride = null;
        coverState.setValue(new CoverState(true));
    }

    /**
     * After the server call, publishes a non-default cover state; path is the picked URI as text.
     */
    public void setCover(String path) {
        server.setCover((String) coverMenuTarget, path);
        coverState.setValue(new CoverState(false));
    }
}
