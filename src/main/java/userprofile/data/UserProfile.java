/*
 * Holds one user's profile: a fixed id, name and picture path, plus a cover that starts as the
 * default with no path, and a list of decos to fill in.
 */
package userprofile.data;

import java.util.ArrayList;
import java.util.List;

import decomodel.ProfileDeco;

/** A user's profile as the profile server gives it. */
public final class UserProfile {
    public final String userId;
    public final String name;
    public final String picturePath;
    public boolean defaultCover = true;
    public String coverPath;
    public final List<ProfileDeco> decos = new ArrayList<>();

    public UserProfile(String userId, String name, String picturePath) {
        this.userId = userId;
        this.name = name;
        this.picturePath = picturePath;
    }
}
