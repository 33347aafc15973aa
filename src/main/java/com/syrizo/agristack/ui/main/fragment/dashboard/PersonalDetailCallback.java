/*
 * Receives camera and gallery activity results for PersonalDetailProfileFragment and hands the
 * ActivityResult unchanged to one of two static handlers, chosen by caseId. The callback itself
 * reads nothing from the result.
 */
package com.syrizo.agristack.ui.main.fragment.dashboard;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Activity result callback for PersonalDetailProfileFragment. Both cases cast the result to
 * ActivityResultData; caseId only chooses between onCameraResult and onGalleryResult.
 */
public final class PersonalDetailCallback implements ActivityResultCallback<ActivityResult> {
    public final int caseId;
    public final PersonalDetailProfileFragment fragment;

    public PersonalDetailCallback(PersonalDetailProfileFragment personalDetailProfileFragment, int i) {
        this.caseId = i;
        this.fragment = personalDetailProfileFragment;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        // The result is passed as received, with no cast or null check. Only id 0 picks the camera
        // handler, so every other id reaches onGalleryResult.
        switch (this.caseId) {
            case 0:
                PersonalDetailProfileFragment.onCameraResult(this.fragment, obj);
                return;
            default:
                PersonalDetailProfileFragment.onGalleryResult(this.fragment, obj);
                return;
        }
    }
}
