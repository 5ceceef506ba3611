/*
 * Holds the friends that can be added to a sub-profile, along with the chosen ones, and submits
 * the choice. The friends list is fetched once when the model is built. The selection is a
 * LiveData whose list this class replaces, rather than changing in place, on each toggle or
 * select-all.
 */
package com.linecorp.line.multiprofile.impl.addfriends;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import component.AccountSettingsProvider;
import friends.FriendServer;

/** The friends that may be added to a sub-profile, and those chosen. */
public final class MultiProfileAddFriendsViewModel extends AndroidViewModel {
    public final List<FriendServer.User> friends;
    public final MutableLiveData<List<FriendServer.User>> selected = new MutableLiveData<>(new ArrayList<>());
    private final FriendServer server;
    private String profileId;
    private AddFriendsMode mode = AddFriendsMode.Confirm.INSTANCE;

    public MultiProfileAddFriendsViewModel(Application application) {
        super(application);
        server = AccountSettingsProvider.get(application, FriendServer.KEY);
        friends = server.getFriends();
    }

    /**
     * Must run before addFriends, which sends the stored profile id.
     */
    public void start(String profileId, AddFriendsMode mode) {
        this.profileId = profileId;
        this.mode = mode;
    }

    public AddFriendsMode getMode() {
        return mode;
    }

    public boolean isSelected(FriendServer.User friend) {
        return selected.getValue().contains(friend);
    }

    public void toggle(FriendServer.User friend) {
        // Copies the list so observers get a new list object; an absent friend is added and a
        // present one removed.
        List<FriendServer.User> list = new ArrayList<>(selected.getValue());
        if (!list.remove(friend)) {
            list.add(friend);
        }
        selected.setValue(list);
    }

    public void selectAll(boolean all) {
        selected.setValue(all ? new ArrayList<>(friends) : new ArrayList<>());
    }

    public Bundle addFriends() {
        List<String> ids = new ArrayList<>();
        for (FriendServer.User friend : selected.getValue()) {
            ids.add(friend.id);
        }
        Bundle result = new Bundle();
        result.putBoolean("RETRY_MAPPING_RESULT", true);
        // The count the server returns goes under NUM_TOTAL_CONTACTS_TO_MAP.
        result.putInt("NUM_TOTAL_CONTACTS_TO_MAP", server.mapFriendsToProfile(profileId, ids));
        return result;
    }
}
