/*
 * Builds the navigation actions that leave the farmer login screen. Two carry no arguments and are
 * plain ActionOnlyNavDirections; the other two are nested classes that keep four required strings,
 * title, surveyor, farmer and verifier, in a map and write them into a Bundle when navigation asks
 * for arguments. The two nested classes share the same checks and logic and differ only in the
 * action ID they report, which also keeps an instance of one from ever equalling an instance of
 * the other.
 */
package com.syrizo.agristack.ui.main.fragment.farmer;

import android.os.Bundle;

import com.syrizo.agristack.AppResources;

import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;

import java.util.HashMap;

public class FarmerLoginFramentDirections {
    private FarmerLoginFramentDirections() {
    }

    /**
     * ActionOnlyNavDirections returns an empty argument Bundle, so this action passes nothing to
     * its destination.
     */
    public static NavDirections actionFarmerLoginFramentToDashboardActivity() {
        return new ActionOnlyNavDirections(AppResources.id.action_farmerLoginFrament_to_dashboardActivity);
    }

    public static NavDirections actionFarmerLoginFramentToFarmerSignInOtpFragment() {
        return new ActionOnlyNavDirections(AppResources.id.action_farmerLoginFrament_to_farmerSignInOtpFragment);
    }

    /**
     * Passes the strings in the order title, surveyor, farmer, verifier; any null makes the
     * constructor throw IllegalArgumentException before an object is returned.
     */
    public static ActionFarmerLoginFramentToSurveyorFarmerSignUpFragment actionFarmerLoginFramentToSurveyorFarmerSignUpFragment(String str, String str2, String str3, String str4) {
        return new ActionFarmerLoginFramentToSurveyorFarmerSignUpFragment(str, str2, str3, str4);
    }

    /**
     * Same argument order and null rules as the factory above, but the result reports the second
     * sign-up action ID.
     */
    public static ActionFarmerLoginFramentToSurveyorFarmerSignUpFragment2 actionFarmerLoginFramentToSurveyorFarmerSignUpFragment2(String str, String str2, String str3, String str4) {
        return new ActionFarmerLoginFramentToSurveyorFarmerSignUpFragment2(str, str2, str3, str4);
    }

    /**
     * Keeps the four strings under their argument names; after construction every key is present
     * with a non-null value, and the setters never remove a key or store null.
     */
    public static class ActionFarmerLoginFramentToSurveyorFarmerSignUpFragment implements NavDirections {
        private final HashMap arguments;

        /**
         * Checks the arguments in the order title, surveyor, farmer, verifier and throws on the
         * first null, so a call with both surveyor and farmer null names only surveyor in the
         * message; keys stored before the failing check sit in a map that is discarded with the
         * half-built object.
         */
        private ActionFarmerLoginFramentToSurveyorFarmerSignUpFragment(String str, String str2, String str3, String str4) {
            this.arguments = new HashMap();
            if (str != null) {
                this.arguments.put("title", str);
                if (str2 != null) {
                    this.arguments.put("surveyor", str2);
                    if (str3 != null) {
                        this.arguments.put("farmer", str3);
                        if (str4 != null) {
                            this.arguments.put("verifier", str4);
                            return;
                        }
                        throw new IllegalArgumentException("Argument \"verifier\" is marked as non-null but was passed a null value.");
                    }
                    throw new IllegalArgumentException("Argument \"farmer\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Argument \"surveyor\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }

        /**
         * Two actions are equal only when they are the same class, agree on whether each key is
         * present, hold equal strings for every key and report the same action ID.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionFarmerLoginFramentToSurveyorFarmerSignUpFragment actionFarmerLoginFramentToSurveyorFarmerSignUpFragment = (ActionFarmerLoginFramentToSurveyorFarmerSignUpFragment) obj;
            if (this.arguments.containsKey("title") != actionFarmerLoginFramentToSurveyorFarmerSignUpFragment.arguments.containsKey("title")) {
                return false;
            }
            // Null-aware comparison: two missing values count as equal, and equals() is only
            // called on a value known to be non-null.
            if (getTitle() == null ? actionFarmerLoginFramentToSurveyorFarmerSignUpFragment.getTitle() != null : !getTitle().equals(actionFarmerLoginFramentToSurveyorFarmerSignUpFragment.getTitle())) {
                return false;
            }
            if (this.arguments.containsKey("surveyor") != actionFarmerLoginFramentToSurveyorFarmerSignUpFragment.arguments.containsKey("surveyor")) {
                return false;
            }
            if (getSurveyor() == null ? actionFarmerLoginFramentToSurveyorFarmerSignUpFragment.getSurveyor() != null : !getSurveyor().equals(actionFarmerLoginFramentToSurveyorFarmerSignUpFragment.getSurveyor())) {
                return false;
            }
            if (this.arguments.containsKey("farmer") != actionFarmerLoginFramentToSurveyorFarmerSignUpFragment.arguments.containsKey("farmer")) {
                return false;
            }
            if (getFarmer() == null ? actionFarmerLoginFramentToSurveyorFarmerSignUpFragment.getFarmer() != null : !getFarmer().equals(actionFarmerLoginFramentToSurveyorFarmerSignUpFragment.getFarmer())) {
                return false;
            }
            if (this.arguments.containsKey("verifier") != actionFarmerLoginFramentToSurveyorFarmerSignUpFragment.arguments.containsKey("verifier")) {
                return false;
            }
            if (getVerifier() == null ? actionFarmerLoginFramentToSurveyorFarmerSignUpFragment.getVerifier() != null : !getVerifier().equals(actionFarmerLoginFramentToSurveyorFarmerSignUpFragment.getVerifier())) {
                return false;
            }
            // getActionId returns a fixed ID and both objects are the same class by now, so two
            // instances always pass this last check.
            return getActionId() == actionFarmerLoginFramentToSurveyorFarmerSignUpFragment.getActionId();
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            // NavController uses this resource ID to find the action, and through it the
            // destination, in the navigation graph.
            return AppResources.id.action_farmerLoginFrament_to_surveyorFarmerSignUpFragment;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            // A new Bundle is built on each call, so changes the caller makes to it do not reach
            // the stored map, while setters called later do show up in the next Bundle.
            Bundle bundle = new Bundle();
            // The containsKey guards skip keys never set; since the constructor fills all four,
            // each guard passes for a constructed instance.
            if (this.arguments.containsKey("title")) {
                bundle.putString("title", (String) this.arguments.get("title"));
            }
            if (this.arguments.containsKey("surveyor")) {
                bundle.putString("surveyor", (String) this.arguments.get("surveyor"));
            }
            if (this.arguments.containsKey("farmer")) {
                bundle.putString("farmer", (String) this.arguments.get("farmer"));
            }
            if (this.arguments.containsKey("verifier")) {
                bundle.putString("verifier", (String) this.arguments.get("verifier"));
            }
            return bundle;
        }

        /**
         * Returns the stored string; a key cannot be missing after successful construction,
         * because keys are only ever added.
         */
        public String getFarmer() {
            return (String) this.arguments.get("farmer");
        }

        public String getSurveyor() {
            return (String) this.arguments.get("surveyor");
        }

        public String getTitle() {
            return (String) this.arguments.get("title");
        }

        public String getVerifier() {
            return (String) this.arguments.get("verifier");
        }

        public int hashCode() {
            // Folds the four string hashes and the action ID with the usual multiply-by-31
            // pattern, counting null as 0: starting from the title hash plus 31, each step
            // multiplies by 31 and adds the next value. If every string hashed to 0 the result
            // would be 28629151 plus the action ID; overflow wraps around as usual for int
            // arithmetic.
            return (((((((((getTitle() != null ? getTitle().hashCode() : 0) + 31) * 31) + (getSurveyor() != null ? getSurveyor().hashCode() : 0)) * 31) + (getFarmer() != null ? getFarmer().hashCode() : 0)) * 31) + (getVerifier() != null ? getVerifier().hashCode() : 0)) * 31) + getActionId();
        }

        /**
         * Each setter replaces one value in place and returns this for chaining; null is refused
         * with IllegalArgumentException and the old value stays.
         */
        public ActionFarmerLoginFramentToSurveyorFarmerSignUpFragment setFarmer(String str) {
            if (str != null) {
                this.arguments.put("farmer", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"farmer\" is marked as non-null but was passed a null value.");
        }

        public ActionFarmerLoginFramentToSurveyorFarmerSignUpFragment setSurveyor(String str) {
            if (str != null) {
                this.arguments.put("surveyor", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"surveyor\" is marked as non-null but was passed a null value.");
        }

        public ActionFarmerLoginFramentToSurveyorFarmerSignUpFragment setTitle(String str) {
            if (str != null) {
                this.arguments.put("title", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }

        public ActionFarmerLoginFramentToSurveyorFarmerSignUpFragment setVerifier(String str) {
            if (str != null) {
                this.arguments.put("verifier", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"verifier\" is marked as non-null but was passed a null value.");
        }

        public String toString() {
            // Lists the action ID and then the four values in a fixed order.
            return "ActionFarmerLoginFramentToSurveyorFarmerSignUpFragment(actionId=" + getActionId() + "){title=" + getTitle() + ", surveyor=" + getSurveyor() + ", farmer=" + getFarmer() + ", verifier=" + getVerifier() + "}";
        }
    }

    /**
     * Same argument rules and behaviour as the class above; only getActionId differs, returning
     * the second sign-up action ID, so navigating with it follows a different action in the graph.
     */
    public static class ActionFarmerLoginFramentToSurveyorFarmerSignUpFragment2 implements NavDirections {
        private final HashMap arguments;

        /**
         * Same null-check order as the other constructor: title, surveyor, farmer, verifier, with
         * the first null throwing.
         */
        private ActionFarmerLoginFramentToSurveyorFarmerSignUpFragment2(String str, String str2, String str3, String str4) {
            this.arguments = new HashMap();
            if (str != null) {
                this.arguments.put("title", str);
                if (str2 != null) {
                    this.arguments.put("surveyor", str2);
                    if (str3 != null) {
                        this.arguments.put("farmer", str3);
                        if (str4 != null) {
                            this.arguments.put("verifier", str4);
                            return;
                        }
                        throw new IllegalArgumentException("Argument \"verifier\" is marked as non-null but was passed a null value.");
                    }
                    throw new IllegalArgumentException("Argument \"farmer\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Argument \"surveyor\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The getClass() comparison keeps an instance of this class from equalling the first
            // sign-up action even when all four strings match.
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionFarmerLoginFramentToSurveyorFarmerSignUpFragment2 actionFarmerLoginFramentToSurveyorFarmerSignUpFragment2 = (ActionFarmerLoginFramentToSurveyorFarmerSignUpFragment2) obj;
            if (this.arguments.containsKey("title") != actionFarmerLoginFramentToSurveyorFarmerSignUpFragment2.arguments.containsKey("title")) {
                return false;
            }
            if (getTitle() == null ? actionFarmerLoginFramentToSurveyorFarmerSignUpFragment2.getTitle() != null : !getTitle().equals(actionFarmerLoginFramentToSurveyorFarmerSignUpFragment2.getTitle())) {
                return false;
            }
            if (this.arguments.containsKey("surveyor") != actionFarmerLoginFramentToSurveyorFarmerSignUpFragment2.arguments.containsKey("surveyor")) {
                return false;
            }
            if (getSurveyor() == null ? actionFarmerLoginFramentToSurveyorFarmerSignUpFragment2.getSurveyor() != null : !getSurveyor().equals(actionFarmerLoginFramentToSurveyorFarmerSignUpFragment2.getSurveyor())) {
                return false;
            }
            if (this.arguments.containsKey("farmer") != actionFarmerLoginFramentToSurveyorFarmerSignUpFragment2.arguments.containsKey("farmer")) {
                return false;
            }
            if (getFarmer() == null ? actionFarmerLoginFramentToSurveyorFarmerSignUpFragment2.getFarmer() != null : !getFarmer().equals(actionFarmerLoginFramentToSurveyorFarmerSignUpFragment2.getFarmer())) {
                return false;
            }
            if (this.arguments.containsKey("verifier") != actionFarmerLoginFramentToSurveyorFarmerSignUpFragment2.arguments.containsKey("verifier")) {
                return false;
            }
            if (getVerifier() == null ? actionFarmerLoginFramentToSurveyorFarmerSignUpFragment2.getVerifier() != null : !getVerifier().equals(actionFarmerLoginFramentToSurveyorFarmerSignUpFragment2.getVerifier())) {
                return false;
            }
            return getActionId() == actionFarmerLoginFramentToSurveyorFarmerSignUpFragment2.getActionId();
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            // This ID is the only thing that separates this class from the other sign-up action.
            return AppResources.id.action_farmerLoginFrament_to_surveyorFarmerSignUpFragment2;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            // A fresh Bundle on every call, filled with each stored key; setters called afterwards
            // change what the next call returns.
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("title")) {
                bundle.putString("title", (String) this.arguments.get("title"));
            }
            if (this.arguments.containsKey("surveyor")) {
                bundle.putString("surveyor", (String) this.arguments.get("surveyor"));
            }
            if (this.arguments.containsKey("farmer")) {
                bundle.putString("farmer", (String) this.arguments.get("farmer"));
            }
            if (this.arguments.containsKey("verifier")) {
                bundle.putString("verifier", (String) this.arguments.get("verifier"));
            }
            return bundle;
        }

        /**
         * Never null after construction, since the constructor and setters reject null for every
         * key.
         */
        public String getFarmer() {
            return (String) this.arguments.get("farmer");
        }

        public String getSurveyor() {
            return (String) this.arguments.get("surveyor");
        }

        public String getTitle() {
            return (String) this.arguments.get("title");
        }

        public String getVerifier() {
            return (String) this.arguments.get("verifier");
        }

        public int hashCode() {
            // Same formula as the first class, so for equal strings the two hashes differ only by
            // the difference between the two action IDs.
            return (((((((((getTitle() != null ? getTitle().hashCode() : 0) + 31) * 31) + (getSurveyor() != null ? getSurveyor().hashCode() : 0)) * 31) + (getFarmer() != null ? getFarmer().hashCode() : 0)) * 31) + (getVerifier() != null ? getVerifier().hashCode() : 0)) * 31) + getActionId();
        }

        /**
         * Null is rejected and the stored value kept; otherwise the value is replaced and the same
         * instance returned.
         */
        public ActionFarmerLoginFramentToSurveyorFarmerSignUpFragment2 setFarmer(String str) {
            if (str != null) {
                this.arguments.put("farmer", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"farmer\" is marked as non-null but was passed a null value.");
        }

        public ActionFarmerLoginFramentToSurveyorFarmerSignUpFragment2 setSurveyor(String str) {
            if (str != null) {
                this.arguments.put("surveyor", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"surveyor\" is marked as non-null but was passed a null value.");
        }

        public ActionFarmerLoginFramentToSurveyorFarmerSignUpFragment2 setTitle(String str) {
            if (str != null) {
                this.arguments.put("title", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }

        public ActionFarmerLoginFramentToSurveyorFarmerSignUpFragment2 setVerifier(String str) {
            if (str != null) {
                this.arguments.put("verifier", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"verifier\" is marked as non-null but was passed a null value.");
        }

        public String toString() {
            // The class name in the text tells the two sign-up actions apart when their four
            // values match.
            return "ActionFarmerLoginFramentToSurveyorFarmerSignUpFragment2(actionId=" + getActionId() + "){title=" + getTitle() + ", surveyor=" + getSurveyor() + ", farmer=" + getFarmer() + ", verifier=" + getVerifier() + "}";
        }
    }
}
