/*
 * Parcelable view state that stores the parent's saved state plus Bundles under String keys.
 * writeToParcel flattens the map into a count and two parallel arrays. The Parcel constructor,
 * reached through CREATOR, rebuilds the map from them in the same order.
 */
package c.d.b.b.g0;

import android.os.Bundle;
import android.os.Parcel;

import androidx.collection.SimpleArrayMap;

/**
 * Saved state that carries a map of String keys to Bundles alongside the parent state.
 */
public class ExtendableSavedState extends androidx.customview.view.AbsSavedState {
    /**
     * Final but mutable: whatever has been put here when writeToParcel runs is what gets saved.
     */
    public final SimpleArrayMap<String, Bundle> extendableStates;

    public ExtendableSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        // Read order must mirror writeToParcel: count, then the key array, then the bundle array.
        int count = parcel.readInt();
        String[] keys = new String[count];
        // The array is sized from count so that it matches the length stored with the array.
        parcel.readStringArray(keys);
        Bundle[] bundles = new Bundle[count];
        parcel.readTypedArray(bundles, Bundle.CREATOR);
        // Keys and bundles are paired by index, so both arrays must have the same length.
        this.extendableStates = new SimpleArrayMap<>(count);

        for (int index = 0; index < count; ++index) {
            this.extendableStates.put(keys[index], bundles[index]);
        }

    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ExtendableSavedState{");
        // The identity hash in hex tells instances apart in logs.
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append(" states=");
        builder.append(this.extendableStates);
        builder.append("}");
        return builder.toString();
    }

    /**
     * Writes the count, then keys, then bundles in index order; the constructor reads them back in
     * exactly this order.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        int size = this.extendableStates.size();
        // An empty map writes 0 and two empty arrays, and reading them back gives an empty map.
        parcel.writeInt(size);
        String[] keys = new String[size];
        Bundle[] bundles = new Bundle[size];

        for (int index = 0; index < size; ++index) {
            keys[index] = this.extendableStates.keyAt(index);
            bundles[index] = this.extendableStates.valueAt(index);
        }

        parcel.writeStringArray(keys);
        parcel.writeTypedArray(bundles, 0);
    }

    /**
     * Both creator paths build the same object; without a loader, null is passed on.
     */
    public static final Creator<ExtendableSavedState> CREATOR = new ClassLoaderCreator<ExtendableSavedState>() {
        public ExtendableSavedState createFromParcel(Parcel parcel, ClassLoader loader) {
            return new ExtendableSavedState(parcel, loader);
        }

        public ExtendableSavedState createFromParcel(Parcel parcel) {
            return new ExtendableSavedState(parcel, null);
        }

        public ExtendableSavedState[] newArray(int size) {
            return new ExtendableSavedState[size];
        }
    };
}
