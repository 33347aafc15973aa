/*
 * Builds the one navigation action that leaves the farmer's crop survey list, and carries its
 * argument. The outer class only offers a static factory, because both constructors are private.
 * The action keeps its argument in a map. It copies the argument into a Bundle only when
 * navigation asks getArguments for it. The same map drives equality, the hash and toString.
 */
package com.syrizo.agristack.ui.main.fragment.farmer;

import android.os.Bundle;

import com.syrizo.agristack.AppResources;

import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * The action from the farmer's crop survey list to the survey detail, carrying the tapped row's
 * position (FarmerComplaintStatusDetailFragmentArgs "position").
 */
public class FarmerViewCropSurveyFragmentDirections {
    private FarmerViewCropSurveyFragmentDirections() {
    }

    public static ActionFarmerViewCropSurveyFragmentToFarmerComplaintStatusDetailFragment2 actionFarmerViewCropSurveyFragmentToFarmerComplaintStatusDetailFragment2(int i) {
        return new ActionFarmerViewCropSurveyFragmentToFarmerComplaintStatusDetailFragment2(i);
    }

    public static class ActionFarmerViewCropSurveyFragmentToFarmerComplaintStatusDetailFragment2 implements NavDirections {
        /**
         * Holds only the "position" key. The constructor always puts it there, so getPosition
         * never unboxes a missing value.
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
            ActionFarmerViewCropSurveyFragmentToFarmerComplaintStatusDetailFragment2 other = (ActionFarmerViewCropSurveyFragmentToFarmerComplaintStatusDetailFragment2) obj;
            // Two actions are equal when both carry or both lack "position", their positions
            // match, and their action ids match.
            if (this.arguments.containsKey("position") == other.arguments.containsKey("position") && getPosition() == other.getPosition() && getActionId() == other.getActionId()) {
                return true;
            }
            return false;
        }

        @Override
        public int getActionId() {
            return AppResources.id.action_farmerViewCropSurveyFragment_to_farmerComplaintStatusDetailFragment2;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The Bundle key must be "position", because the destination reads its argument under
            // that name.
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
            // For example, position 4 gives (4 + 31) * 31 = 1085, and the action id is then added
            // to that.
            return ((getPosition() + 31) * 31) + getActionId();
        }

        /**
         * Returns the same instance, so calls can be chained on the object the factory returns.
         */
        public ActionFarmerViewCropSurveyFragmentToFarmerComplaintStatusDetailFragment2 setPosition(int i) {
            this.arguments.put("position", Integer.valueOf(i));
            return this;
        }

        @Override
        public String toString() {
            return "ActionFarmerViewCropSurveyFragmentToFarmerComplaintStatusDetailFragment2(actionId=" + getActionId() + "){position=" + getPosition() + "}";
        }

        /**
         * Private, so an action can only be made through the outer class's factory method, which
         * always supplies a position.
         */
        private ActionFarmerViewCropSurveyFragmentToFarmerComplaintStatusDetailFragment2(int i) {
            this.arguments = new HashMap();
            this.arguments.put("position", Integer.valueOf(i));
        }
    }
}
