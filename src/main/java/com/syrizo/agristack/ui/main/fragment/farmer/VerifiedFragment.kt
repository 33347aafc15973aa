package com.syrizo.agristack.ui.main.fragment.farmer

import com.syrizo.agristack.R
import com.syrizo.agristack.application.mPrefs

/**
 * The verifier's or inspection officer's page of FarmerComplaintStatusDetailFragment: the crops of
 * their own review (3 for the verifier, 5 for the inspection officer).
 */
class VerifiedFragment : FirstSurveyFragment() {
    override fun reviewNo(): Int =
        if (mPrefs.login_type == getString(R.string.inspection_officer)) 5 else 3
}
