/*
 * Builds the navigation actions out of one screen: one argument-free action and two typed actions
 * that keep their arguments in a private HashMap. On each getArguments call, the typed classes
 * copy that map into a new Bundle, which the navigation component hands to the destination.
 * Required arguments are checked at construction, and callers outside this file obtain instances
 * only through the static factories; setters can replace values afterwards. equals and hashCode
 * cover every argument plus the action id, so two actions built with the same values compare
 * equal.
 */
package com.syrizo.agristack.ui.main.fragment.dashboard;

import android.os.Bundle;

import com.syrizo.agristack.AppResources;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class MyTaskFragmentDirections {
    private MyTaskFragmentDirections() {
    }

    public static NavDirections actionMyTaskFragmentToCropSurveyMap() {
        return new ActionOnlyNavDirections(AppResources.id.action_myTaskFragment_to_cropSurveyMap);
    }

    /**
     * The int is stored under the key "position"; any value is accepted, including negatives,
     * since nothing here checks its range.
     */
    public static ActionMyTaskFragmentToFarmerComplaintStatusDetailFragment2 actionMyTaskFragmentToFarmerComplaintStatusDetailFragment2(int i) {
        return new ActionMyTaskFragmentToFarmerComplaintStatusDetailFragment2(i);
    }

    /**
     * Parameter order is reason, remarks, title; all three must be non-null or the constructor
     * throws IllegalArgumentException.
     */
    public static ActionMyTaskFragmentToRejectionRemarkFragment actionMyTaskFragmentToRejectionRemarkFragment(String reason, String remarks, String title) {
        return new ActionMyTaskFragmentToRejectionRemarkFragment(reason, remarks, title);
    }

    public static class ActionMyTaskFragmentToFarmerComplaintStatusDetailFragment2 implements NavDirections {
        /**
         * Raw map from argument name to boxed value; the constructor always inserts "position" and
         * nothing removes it, so getPosition never unboxes a missing entry.
         */
        private final HashMap arguments;

        @Override 
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionMyTaskFragmentToFarmerComplaintStatusDetailFragment2 other = (ActionMyTaskFragmentToFarmerComplaintStatusDetailFragment2) obj;
            // Key presence, the unboxed position and the action id must all match; the action id
            // is constant for this class, so equality comes down to equal positions.
            if (this.arguments.containsKey("position") == other.arguments.containsKey("position") && getPosition() == other.getPosition() && getActionId() == other.getActionId()) {
                return true;
            }
            return false;
        }

        @Override 
        public int getActionId() {
            return AppResources.id.action_myTaskFragment_to_farmerComplaintStatusDetailFragment2;
        }

        @Override 
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Copies the boxed value out as a primitive int into a new Bundle, so editing the
            // returned bundle does not touch this action.
            if (this.arguments.containsKey("position")) {
                bundle.putInt("position", ((Integer) this.arguments.get("position")).intValue());
            }
            return bundle;
        }

        public int getPosition() {
            return ((Integer) this.arguments.get("position")).intValue();
        }

        @Override 
        public int hashCode() {
            // For position 4 and action id A this gives (4 + 31) * 31 + A = 1085 + A; int overflow
            // simply wraps, which is harmless for hashing.
            return ((getPosition() + 31) * 31) + getActionId();
        }

        /**
         * Mutates this instance and returns it for chaining; changing the position after the
         * object is stored in a hash-based collection changes its hashCode.
         */
        public ActionMyTaskFragmentToFarmerComplaintStatusDetailFragment2 setPosition(int i) {
            this.arguments.put("position", Integer.valueOf(i));
            return this;
        }

        @Override 
        public String toString() {
            return "ActionMyTaskFragmentToFarmerComplaintStatusDetailFragment2(actionId=" + getActionId() + "){position=" + getPosition() + "}";
        }

        private ActionMyTaskFragmentToFarmerComplaintStatusDetailFragment2(int i) {
            this.arguments = new HashMap();
            this.arguments.put("position", Integer.valueOf(i));
        }
    }

    public static class ActionMyTaskFragmentToRejectionRemarkFragment implements NavDirections {
        /**
         * Holds the three String arguments under the keys "reason", "remarks" and "title"; after
         * construction every key is present with a non-null value.
         */
        private final HashMap arguments;

        @Override 
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionMyTaskFragmentToRejectionRemarkFragment other = (ActionMyTaskFragmentToRejectionRemarkFragment) obj;
            // Each argument is compared in two steps: key presence first, then the values, with
            // null treated as equal only to null.
            if (this.arguments.containsKey("reason") != other.arguments.containsKey("reason")) {
                return false;
            }
            if (getReason() != null) {
                if (!getReason().equals(other.getReason())) {
                    return false;
                }
            } else if (other.getReason() != null) {
                return false;
            }
            if (this.arguments.containsKey("remarks") != other.arguments.containsKey("remarks")) {
                return false;
            }
            if (getRemarks() != null) {
                if (!getRemarks().equals(other.getRemarks())) {
                    return false;
                }
            } else if (other.getRemarks() != null) {
                return false;
            }
            if (this.arguments.containsKey("title") != other.arguments.containsKey("title")) {
                return false;
            }
            if (getTitle() != null) {
                if (!getTitle().equals(other.getTitle())) {
                    return false;
                }
            } else if (other.getTitle() != null) {
                return false;
            }
            // Reached only when all three arguments agree; getClass already matched, so both
            // action ids are the same constant and this check passes.
            if (getActionId() == other.getActionId()) {
                return true;
            }
            return false;
        }

        @Override 
        public int getActionId() {
            return AppResources.id.action_myTaskFragment_to_rejectionRemarkFragment;
        }

        @Override 
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Keys are copied under the same names used in the map, so a reader of the bundle must
            // use "reason", "remarks" and "title".
            if (this.arguments.containsKey("reason")) {
                bundle.putString("reason", (String) this.arguments.get("reason"));
            }
            if (this.arguments.containsKey("remarks")) {
                bundle.putString("remarks", (String) this.arguments.get("remarks"));
            }
            if (this.arguments.containsKey("title")) {
                bundle.putString("title", (String) this.arguments.get("title"));
            }
            return bundle;
        }

        public String getReason() {
            return (String) this.arguments.get("reason");
        }

        public String getRemarks() {
            return (String) this.arguments.get("remarks");
        }

        public String getTitle() {
            return (String) this.arguments.get("title");
        }

        @Override 
        public int hashCode() {
            int i2 = 0;
            // With string hashes r, m and t and action id A, the result is ((((r + 31) * 31 + m) *
            // 31 + t) * 31) + A; for r = m = t = 0 that is 923521 + A.
            int hashCode = ((((getReason() != null ? getReason().hashCode() : 0) + 31) * 31) + (getRemarks() != null ? getRemarks().hashCode() : 0)) * 31;
            if (getTitle() != null) {
                i2 = getTitle().hashCode();
            }
            return ((hashCode + i2) * 31) + getActionId();
        }

        /**
         * Unlike the position setter, this one rejects null, and the stored value stays unchanged
         * when it throws.
         */
        public ActionMyTaskFragmentToRejectionRemarkFragment setReason(String str) {
            if (str != null) {
                this.arguments.put("reason", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.");
        }

        public ActionMyTaskFragmentToRejectionRemarkFragment setRemarks(String str) {
            if (str != null) {
                this.arguments.put("remarks", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"remarks\" is marked as non-null but was passed a null value.");
        }

        public ActionMyTaskFragmentToRejectionRemarkFragment setTitle(String str) {
            if (str != null) {
                this.arguments.put("title", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }

        @Override 
        public String toString() {
            return "ActionMyTaskFragmentToRejectionRemarkFragment(actionId=" + getActionId() + "){reason=" + getReason() + ", remarks=" + getRemarks() + ", title=" + getTitle() + "}";
        }

        /**
         * Checks the arguments in order and throws on the first null, so ("a", null, null) reports
         * "remarks"; the half-filled map is discarded with the unfinished object.
         */
        private ActionMyTaskFragmentToRejectionRemarkFragment(String reason, String remarks, String title) {
            this.arguments = new HashMap();
            if (reason != null) {
                this.arguments.put("reason", reason);
                if (remarks != null) {
                    this.arguments.put("remarks", remarks);
                    if (title != null) {
                        this.arguments.put("title", title);
                        return;
                    }
                    throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Argument \"remarks\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.");
        }
    }
}
