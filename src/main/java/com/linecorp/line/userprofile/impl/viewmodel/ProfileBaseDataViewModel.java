/*
 * Holds the viewed and own user ids plus tracking info. isMyProfile is false for a null userId and
 * otherwise compares it with myUserId.
 */
package com.linecorp.line.userprofile.impl.viewmodel;

import androidx.lifecycle.ViewModel;

import profiletracking.ProfileTrackingInfo;

public final class ProfileBaseDataViewModel extends ViewModel {
    public String userId;
    public String myUserId;
    public ProfileTrackingInfo trackingInfo;

    public boolean isMyProfile() {
        return userId != null && userId.equals(myUserId);
    }
}
