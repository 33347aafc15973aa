package com.syrizo.agristack.ui.main.fragment.farmer

/**
 * "2nd survey" page of FarmerComplaintStatusDetailFragment: the crops of the resurvey (review 2).
 */
class SecondSurveyFragment : FirstSurveyFragment() {
    override fun reviewNo(): Int = 2
}
