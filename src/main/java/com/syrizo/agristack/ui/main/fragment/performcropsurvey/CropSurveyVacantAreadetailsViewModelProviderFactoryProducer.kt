/*
 * Returns the host activity's default ViewModel factory instead of the fragment's; requireActivity
 * throws if the fragment is not attached.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class CropSurveyVacantAreadetailsViewModelProviderFactoryProducer(val fragment: Fragment):()->ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
