/*
 * Shows the end of registration with an Okay button that navigates to the log-in screen, and
 * reroutes the system back button to the sign-up screen. onCreateView builds the binding, fetches
 * the activity-scoped RegisterViewModel and gives every list field a new empty ArrayList. It then
 * registers the back callback and calls init to attach the click handler.
 */
package com.syrizo.agristack.ui.main.fragment.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import com.syrizo.agristack.data.apimodel.CropCategoryList
import com.syrizo.agristack.data.apimodel.CropListId
import com.syrizo.agristack.data.apimodel.CropStatusListModel
import com.syrizo.agristack.data.apimodel.CropTypeListModel
import com.syrizo.agristack.data.apimodel.CropVarietyListId
import com.syrizo.agristack.data.apimodel.IrrigatedDataId
import com.syrizo.agristack.data.apimodel.IrrigationSourceListModel
import com.syrizo.agristack.data.apimodel.UnitTypeListModel
import com.syrizo.agristack.data.apimodel.YearListModel
import com.syrizo.agristack.data.apimodel.seasonDataId
import com.syrizo.agristack.data.viewmodel.RegisterViewModel
import com.syrizo.agristack.data.viewmodelfactory.ViewmodelFactory
import com.syrizo.agristack.databinding.FragmentRegistrationCompleteBinding
import com.syrizo.agristack.ui.base.BaseFragment
import java.util.ArrayList

class RegistrationCompleteFragment : BaseFragment() {

    lateinit var binding: FragmentRegistrationCompleteBinding
    /**
     * Obtained from the activity's ViewModelProvider, so fragments of the same activity receive
     * the same RegisterViewModel instance.
     */
    lateinit var registerViewModel: RegisterViewModel
    /**
     * These lateinit lists all receive empty ArrayLists in onCreateView, so reading them after
     * that point does not throw.
     */
    lateinit var cropListId : ArrayList<CropListId>
    lateinit var cropVarietyList : ArrayList<CropVarietyListId>
    lateinit var cropCategoryList : ArrayList<CropCategoryList>
    lateinit var seasonDataList : ArrayList<seasonDataId>
    lateinit var irrigationDataList : ArrayList<IrrigatedDataId>
    lateinit var yearList : ArrayList<YearListModel>
    lateinit var cropStatusList : ArrayList<CropStatusListModel>
    lateinit var irrigationSourceList : ArrayList<IrrigationSourceListModel>
    lateinit var cropTypeList : ArrayList<CropTypeListModel>
    lateinit var unitTypeList : ArrayList<UnitTypeListModel>

    private fun init() {
        onClick()
    }

    private fun onClick(){
        binding.btnOkay.setOnClickListener {
            val action =  RegistrationCompleteFragmentDirections.actionRegistrationCompleteFragmentToLogInFragment()
            navigateTo(action)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRegistrationCompleteBinding.inflate(inflater, container, false)
        // ViewmodelFactory is built from the activity. The provider uses it only when no
        // RegisterViewModel exists yet in the activity's store.
        registerViewModel = ViewModelProvider(requireActivity(),
                ViewmodelFactory(
                    requireActivity()
                )
            ).get(RegisterViewModel::class.java)

        cropListId = ArrayList()
        cropVarietyList = ArrayList()
        cropCategoryList = ArrayList()
        seasonDataList = ArrayList()
        irrigationDataList = ArrayList()
        yearList=ArrayList()
        cropStatusList = ArrayList()
        irrigationSourceList = ArrayList()
        cropTypeList = ArrayList()
        unitTypeList = ArrayList()

        // Back press returns to the sign-up screen
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            val action = RegistrationCompleteFragmentDirections.actionRegistrationCompleteFragmentToSignUpFragment()
            navigateTo(action)
        }

        // Runs after binding is set, since onClick reads binding.btnOkay.
        init()

        return binding.root
    }
}
