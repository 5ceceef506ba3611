package subpage;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/** A page inside a settings page, which a settings screen opens at once when its intent names it. */
public enum SubPageType implements Parcelable {
    EMAIL;

    public static final Creator<SubPageType> CREATOR = new Creator<SubPageType>() {
        @Override
        public SubPageType createFromParcel(Parcel in) {
            return values()[in.readInt()];
        }

        @Override
        public SubPageType[] newArray(int size) {
            return new SubPageType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        out.writeInt(ordinal());
    }
}
