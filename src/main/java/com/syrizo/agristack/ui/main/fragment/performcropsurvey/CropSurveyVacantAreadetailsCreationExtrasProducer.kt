/*
 * Returns the optional producer's extras when it is non-null, otherwise the host activity's
 * defaults; requireActivity throws if the fragment is detached.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CropSurveyVacantAreadetailsCreationExtrasProducer(val extrasProducer: (() -> CreationExtras)?,val fragment: Fragment):()->CreationExtras{
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
