/*
 * Returns the host activity's ViewModelStore, so ViewModels fetched through it are shared at
 * activity scope.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class CropSurveyVacantAreadetailsViewModelStoreProducer(val fragment: Fragment):()->ViewModelStore{
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
