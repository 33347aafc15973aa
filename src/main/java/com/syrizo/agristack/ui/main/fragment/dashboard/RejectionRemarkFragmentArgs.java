/*
 * Carries three required string arguments, reason, remarks and title, as an androidx.navigation
 * NavArgs value. Values enter through fromBundle, fromSavedStateHandle or the Builder, and each of
 * these rejects a missing or null value with IllegalArgumentException. The values are stored in
 * one map keyed by the argument names. toBundle and toSavedStateHandle write them back out under
 * the same keys, so a round trip yields an equal object. equals, hashCode and toString all read
 * the values through the getters.
 */
package com.syrizo.agristack.ui.main.fragment.dashboard;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

public class RejectionRemarkFragmentArgs implements androidx.navigation.NavArgs {

    /**
     * Keys are the literal argument names. Every read casts back to String, so only String values
     * may be put here.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used by the static factories, which fill the map themselves.
     */
    private RejectionRemarkFragmentArgs() {
    }

    /**
     * Copies the builder's map, so later builder changes do not reach the built object.
     */
    private RejectionRemarkFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    public static RejectionRemarkFragmentArgs fromBundle(Bundle bundle) {
        RejectionRemarkFragmentArgs args = new RejectionRemarkFragmentArgs();
        // Points the bundle at this class's loader before any value is read from it.
        bundle.setClassLoader(RejectionRemarkFragmentArgs.class.getClassLoader());
        // Checks run in the order reason, remarks, title, and the first failure throws. A bundle
        // missing two keys reports only the earlier one; for example, one lacking remarks and
        // title fails on remarks.
        if (bundle.containsKey("reason")) {
            String string = bundle.getString("reason");
            // A key that is present but null is rejected separately from an absent key, with a
            // different message.
            if (string != null) {
                args.arguments.put("reason", string);
            } else {
                throw new IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"reason\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("remarks")) {
            String string2 = bundle.getString("remarks");
            if (string2 != null) {
                args.arguments.put("remarks", string2);
            } else {
                throw new IllegalArgumentException("Argument \"remarks\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"remarks\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("title")) {
            String string3 = bundle.getString("title");
            if (string3 != null) {
                args.arguments.put("title", string3);
                // Reached only when all three keys were present and non-null, so a returned object
                // always holds all three values.
                return args;
            }
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }

    /**
     * Same checks and order as fromBundle, reading from a SavedStateHandle. The casts throw
     * ClassCastException if a stored value is not a String.
     */
    public static RejectionRemarkFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        RejectionRemarkFragmentArgs args = new RejectionRemarkFragmentArgs();
        if (savedStateHandle.contains("reason")) {
            String string = (String) savedStateHandle.get("reason");
            if (string != null) {
                args.arguments.put("reason", string);
            } else {
                throw new IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"reason\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("remarks")) {
            String string2 = (String) savedStateHandle.get("remarks");
            if (string2 != null) {
                args.arguments.put("remarks", string2);
            } else {
                throw new IllegalArgumentException("Argument \"remarks\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"remarks\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("title")) {
            String string3 = (String) savedStateHandle.get("title");
            if (string3 != null) {
                args.arguments.put("title", string3);
                return args;
            }
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }

    /**
     * Never null for instances from the factories or the Builder, since each of them requires all
     * three values.
     */
    public String getReason() {
        return (String) arguments.get("reason");
    }

    public String getRemarks() {
        return (String) arguments.get("remarks");
    }

    public String getTitle() {
        return (String) arguments.get("title");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RejectionRemarkFragmentArgs that = (RejectionRemarkFragmentArgs) object;
        // Each argument is compared in two steps, key presence first and then value. An absent key
        // therefore differs from any present one.
        if (arguments.containsKey("reason") != that.arguments.containsKey("reason")) {
            return false;
        }
        if (getReason() != null ? !getReason().equals(that.getReason()) : that.getReason() != null) {
            return false;
        }
        if (arguments.containsKey("remarks") != that.arguments.containsKey("remarks")) {
            return false;
        }
        if (getRemarks() != null ? !getRemarks().equals(that.getRemarks()) : that.getRemarks() != null) {
            return false;
        }
        if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Combines the values with a 31 multiplier in the order reason, remarks, title, and a null
        // contributes 0. Three nulls would give 31*(31*(31*1+0)+0)+0 = 29791.
        result = 31 * result + (getReason() != null ? getReason().hashCode() : 0);
        result = 31 * result + (getRemarks() != null ? getRemarks().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        return result;
    }

    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Only keys present in the map are written. A bundle from a valid instance therefore
        // carries all three values, and fromBundle accepts it back.
        if (arguments.containsKey("reason")) {
            String reason = (String) arguments.get("reason");
            __result.putString("reason", reason);
        }
        if (arguments.containsKey("remarks")) {
            String remarks = (String) arguments.get("remarks");
            __result.putString("remarks", remarks);
        }
        if (arguments.containsKey("title")) {
            String title = (String) arguments.get("title");
            __result.putString("title", title);
        }
        return __result;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        // Mirrors toBundle, so fromSavedStateHandle can read the result back.
        if (arguments.containsKey("reason")) {
            String reason = (String) arguments.get("reason");
            __result.set("reason", reason);
        }
        if (arguments.containsKey("remarks")) {
            String remarks = (String) arguments.get("remarks");
            __result.set("remarks", remarks);
        }
        if (arguments.containsKey("title")) {
            String title = (String) arguments.get("title");
            __result.set("title", title);
        }
        return __result;
    }

    @Override
    public String toString() {
        return "RejectionRemarkFragmentArgs{"
                + "reason=" + getReason()
                + ", remarks=" + getRemarks()
                + ", title=" + getTitle()
                + "}";
    }

    /**
     * Collects the three values in its own map. build hands that map to the private constructor,
     * which copies it, so one Builder can produce several independent instances.
     */
    public static final class Builder {

        private final HashMap arguments = new HashMap();

        /**
         * Starts from a copy of an existing instance's values, so setters change only the builder.
         */
        public Builder(RejectionRemarkFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Checks and stores the values in the order reason, remarks, title. If remarks is null,
         * reason is already stored, but the constructor throws, so the builder is never returned.
         */
        public Builder(String reason, String remarks, String title) {
            if (reason == null) {
                throw new IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.");
            }
            arguments.put("reason", reason);
            if (remarks == null) {
                throw new IllegalArgumentException("Argument \"remarks\" is marked as non-null but was passed a null value.");
            }
            arguments.put("remarks", remarks);
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            arguments.put("title", title);
        }

        public RejectionRemarkFragmentArgs build() {
            return new RejectionRemarkFragmentArgs(arguments);
        }

        /**
         * Null is rejected, so a built instance always keeps a non-null reason. The same applies
         * to the other two setters.
         */
        public Builder setReason(String reason) {
            if (reason == null) {
                throw new IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("reason", reason);
            return this;
        }

        public Builder setRemarks(String remarks) {
            if (remarks == null) {
                throw new IllegalArgumentException("Argument \"remarks\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("remarks", remarks);
            return this;
        }

        public Builder setTitle(String title) {
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);
            return this;
        }

        /**
         * Reads the builder's current value, which may differ from any instance already built.
         */
        public String getReason() {
            return (String) arguments.get("reason");
        }

        public String getRemarks() {
            return (String) arguments.get("remarks");
        }

        public String getTitle() {
            return (String) arguments.get("title");
        }
    }
}
