/*
 * Has the same structure as MyTaskFragmentDirections: one argument-free action plus two typed
 * actions that keep their arguments in a HashMap and copy them into a Bundle on request. Only the
 * action ids differ, and equals also requires the same class, so an action from this file never
 * equals its counterpart there even when the arguments match. Required strings are checked for
 * null when the object is built and again in each setter, while the position accepts any int.
 */
package com.syrizo.agristack.ui.main.fragment.dashboard;

import android.os.Bundle;

import com.syrizo.agristack.AppResources;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ReaasignFragmentDirections {
    private ReaasignFragmentDirections() {
    }

    /**
     * Argument-free; the destination gets the empty bundle of ActionOnlyNavDirections.
     */
    public static NavDirections actionReaasignFragmentToCropSurveyMap() {
        return new ActionOnlyNavDirections(AppResources.id.action_reaasignFragment_to_cropSurveyMap);
    }

    /**
     * No check is made on the int, so 0, negative and large values are all stored as given under
     * "position".
     */
    public static ActionReaasignFragmentToFarmerComplaintStatusDetailFragment2 actionReaasignFragmentToFarmerComplaintStatusDetailFragment2(int i) {
        return new ActionReaasignFragmentToFarmerComplaintStatusDetailFragment2(i);
    }

    /**
     * Arguments go in as reason, remarks, title; swapping two of them compiles, because all three
     * are String, but stores them under the wrong keys.
     */
    public static ActionReaasignFragmentToRejectionRemarkFragment actionReaasignFragmentToRejectionRemarkFragment(String reason, String remarks, String title) {
        return new ActionReaasignFragmentToRejectionRemarkFragment(reason, remarks, title);
    }

    public static class ActionReaasignFragmentToFarmerComplaintStatusDetailFragment2 implements NavDirections {
        /**
         * Name-to-value store for this action; "position" is put in by the constructor and never
         * removed, so every read finds it.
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
            ActionReaasignFragmentToFarmerComplaintStatusDetailFragment2 other = (ActionReaasignFragmentToFarmerComplaintStatusDetailFragment2) obj;
            // Position and action id decide equality; since both sides share this class and its
            // fixed action id, two instances with position 2 are equal.
            if (this.arguments.containsKey("position") == other.arguments.containsKey("position") && getPosition() == other.getPosition() && getActionId() == other.getActionId()) {
                return true;
            }
            return false;
        }

        @Override 
        public int getActionId() {
            return AppResources.id.action_reaasignFragment_to_farmerComplaintStatusDetailFragment2;
        }

        @Override 
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // A new Bundle each call, holding the position as a primitive int under the same key
            // as the map.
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
            // For position 0 and action id A this yields 31 * 31 + A = 961 + A, consistent with
            // equals, which also compares only position and action id.
            return ((getPosition() + 31) * 31) + getActionId();
        }

        /**
         * Returns this for chaining; the map is changed in place, so a copy stored elsewhere sees
         * the new position too.
         */
        public ActionReaasignFragmentToFarmerComplaintStatusDetailFragment2 setPosition(int i) {
            this.arguments.put("position", Integer.valueOf(i));
            return this;
        }

        @Override 
        public String toString() {
            return "ActionReaasignFragmentToFarmerComplaintStatusDetailFragment2(actionId=" + getActionId() + "){position=" + getPosition() + "}";
        }

        private ActionReaasignFragmentToFarmerComplaintStatusDetailFragment2(int i) {
            this.arguments = new HashMap();
            this.arguments.put("position", Integer.valueOf(i));
        }
    }

    public static class ActionReaasignFragmentToRejectionRemarkFragment implements NavDirections {
        /**
         * Filled only by the constructor and the three setters, each of which refuses null, so
         * every getter returns a non-null String.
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
            ActionReaasignFragmentToRejectionRemarkFragment other = (ActionReaasignFragmentToRejectionRemarkFragment) obj;
            // For every key the presence test runs before the value test, and two nulls count as a
            // match, so the comparison holds even if a key were missing on both sides.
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
            // Only reached after reason, remarks and title all match; within this class the action
            // id is a constant, so this returns true.
            if (getActionId() == other.getActionId()) {
                return true;
            }
            return false;
        }

        @Override 
        public int getActionId() {
            return AppResources.id.action_reaasignFragment_to_rejectionRemarkFragment;
        }

        @Override 
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Copies each argument present under its own key; the destination sees exactly the
            // three strings currently in the map.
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
            // Folds reason, then remarks, then title, each through a multiply by 31; for hashes 1,
            // 2 and 3 the part before the action id is ((32 * 31 + 2) * 31 + 3) * 31 = 955893,
            // plus A.
            int hashCode = ((((getReason() != null ? getReason().hashCode() : 0) + 31) * 31) + (getRemarks() != null ? getRemarks().hashCode() : 0)) * 31;
            if (getTitle() != null) {
                i2 = getTitle().hashCode();
            }
            return ((hashCode + i2) * 31) + getActionId();
        }

        /**
         * The null check runs before the put, so a rejected call leaves the previous reason in
         * place.
         */
        public ActionReaasignFragmentToRejectionRemarkFragment setReason(String str) {
            if (str != null) {
                this.arguments.put("reason", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.");
        }

        public ActionReaasignFragmentToRejectionRemarkFragment setRemarks(String str) {
            if (str != null) {
                this.arguments.put("remarks", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"remarks\" is marked as non-null but was passed a null value.");
        }

        public ActionReaasignFragmentToRejectionRemarkFragment setTitle(String str) {
            if (str != null) {
                this.arguments.put("title", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }

        @Override 
        public String toString() {
            return "ActionReaasignFragmentToRejectionRemarkFragment(actionId=" + getActionId() + "){reason=" + getReason() + ", remarks=" + getRemarks() + ", title=" + getTitle() + "}";
        }

        /**
         * Nested checks mean a null reason throws before remarks or title are looked at; for
         * (null, null, null) the message names "reason".
         */
        private ActionReaasignFragmentToRejectionRemarkFragment(String reason, String remarks, String title) {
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
