/*
 * Puts subclasses into a parcel through Java serialization. writeToParcel writes the whole object
 * with writeSerializable, and CREATOR reads it back with readSerializable and casts it. So every
 * field a subclass keeps must itself be serializable.
 */
package parcels;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/** A Parcelable value that goes into a parcel in its serialized form. */
public abstract class SerializedParcelable implements Parcelable, Serializable {
    public static final Creator<SerializedParcelable> CREATOR = new Creator<SerializedParcelable>() {
        @Override
        public SerializedParcelable createFromParcel(Parcel source) {
            return (SerializedParcelable) source.readSerializable();
        }

        @Override
        public SerializedParcelable[] newArray(int size) {
            return new SerializedParcelable[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }
}
