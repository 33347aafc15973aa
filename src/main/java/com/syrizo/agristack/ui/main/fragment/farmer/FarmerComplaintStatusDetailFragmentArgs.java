/*
 * Holds the single required integer navigation argument, position, in a map and converts it to and
 * from a Bundle or a SavedStateHandle. Both static factories throw IllegalArgumentException when
 * position is absent, and the Builder starts either from a position or from existing args, so
 * every instance they produce has the key set. Equality, hash code and string form all derive from
 * position alone.
 */
package com.syrizo.agristack.ui.main.fragment.farmer;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FarmerComplaintStatusDetailFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name; the only key used is "position", stored boxed as an Integer.
     */
    private final HashMap arguments = new HashMap();

    private FarmerComplaintStatusDetailFragmentArgs() {
    }

    /**
     * Copies the map, so a Builder changed after build() does not alter the instance it already
     * produced.
     */
    private FarmerComplaintStatusDetailFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    public static FarmerComplaintStatusDetailFragmentArgs fromBundle(Bundle bundle) {
        FarmerComplaintStatusDetailFragmentArgs farmerComplaintStatusDetailFragmentArgs = new FarmerComplaintStatusDetailFragmentArgs();
        // The class loader is set before reading so the Bundle can unparcel its contents with this
        // app's classes.
        bundle.setClassLoader(FarmerComplaintStatusDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("position")) {
            farmerComplaintStatusDetailFragmentArgs.arguments.put("position", Integer.valueOf(bundle.getInt("position")));
            return farmerComplaintStatusDetailFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue");
    }

    public static FarmerComplaintStatusDetailFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        FarmerComplaintStatusDetailFragmentArgs farmerComplaintStatusDetailFragmentArgs = new FarmerComplaintStatusDetailFragmentArgs();
        if (savedStateHandle.contains("position")) {
            Integer num = (Integer) savedStateHandle.get("position");
            // The discarded intValue() call unboxes the stored value, so a key that is present but
            // holds null throws NullPointerException here instead of being stored.
            num.intValue();
            farmerComplaintStatusDetailFragmentArgs.arguments.put("position", num);
            return farmerComplaintStatusDetailFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            FarmerComplaintStatusDetailFragmentArgs farmerComplaintStatusDetailFragmentArgs = (FarmerComplaintStatusDetailFragmentArgs) obj;
            // Compares whether each side holds position and then the values; the getClass() check
            // means an instance of a subclass is never equal to one of this class.
            return this.arguments.containsKey("position") == farmerComplaintStatusDetailFragmentArgs.arguments.containsKey("position") && getPosition() == farmerComplaintStatusDetailFragmentArgs.getPosition();
        }
        return false;
    }

    public int getPosition() {
        return ((Integer) this.arguments.get("position")).intValue();
    }

    public int hashCode() {
        // Position plus 31, so a position of 5 hashes to 36; equal args therefore hash alike.
        return getPosition() + 31;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The containsKey guard only writes position if it was set; instances from the factories
        // and the Builder always have it.
        if (this.arguments.containsKey("position")) {
            bundle.putInt("position", ((Integer) this.arguments.get("position")).intValue());
        }
        return bundle;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("position")) {
            Integer num = (Integer) this.arguments.get("position");
            num.intValue();
            savedStateHandle.set("position", num);
        }
        return savedStateHandle;
    }

    public String toString() {
        return "FarmerComplaintStatusDetailFragmentArgs{position=" + getPosition() + "}";
    }

    public static final class Builder {
        private final HashMap arguments;

        /**
         * Starts with the required position already in place, so build() can be called without any
         * setter.
         */
        public Builder(int i) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.put("position", Integer.valueOf(i));
        }

        /**
         * Copies the source map, so setters on this Builder leave the source args untouched.
         */
        public Builder(FarmerComplaintStatusDetailFragmentArgs farmerComplaintStatusDetailFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(farmerComplaintStatusDetailFragmentArgs.arguments);
        }

        public FarmerComplaintStatusDetailFragmentArgs build() {
            return new FarmerComplaintStatusDetailFragmentArgs(this.arguments);
        }

        public int getPosition() {
            return ((Integer) this.arguments.get("position")).intValue();
        }

        public Builder setPosition(int i) {
            this.arguments.put("position", Integer.valueOf(i));
            return this;
        }
    }
}
