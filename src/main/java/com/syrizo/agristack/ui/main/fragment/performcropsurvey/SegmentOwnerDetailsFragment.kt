/*
 * Lists the owners of the survey segments on the current farm land and stores the user's chosen
 * owners for the next survey-map screen. On view creation, init prepares the reusable progress
 * dialog parts, gets the activity-scoped SplashViewModel, fills the season header and gives the
 * adapter the plot's segment-owner data with the farm's first segment pre-selected. The Next and
 * Back buttons get click listeners with codes 0 and 1, and the companion's static handlers run
 * validation or navigate up. Selected owners and the village code live in the companion, so they
 * outlive this fragment instance.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.agristack.R
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.GetSegmentBySurveyRequestModel
import com.syrizo.agristack.data.apimodel.SegmentBySurveyResponse
import com.syrizo.agristack.data.apimodel.SegmentBySurveyResponseData
import com.syrizo.agristack.data.apimodel.SegmentDataResponseData
import com.syrizo.agristack.data.apimodel.SegmentOwners
import com.syrizo.agristack.data.apimodel.SegmentOwnersRequest
import com.syrizo.agristack.data.viewmodel.SplashViewModel
import com.syrizo.agristack.data.viewmodelfactory.ViewmodelFactory
import com.syrizo.agristack.databinding.FragmentSegmentOwnerDetailsBinding
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.main.adapter.SegmentOwnerDetailsListAdapter
import com.syrizo.agristack.ui.main.fragment.dashboard.MyTaskFragment
import com.syrizo.agristack.utils.MyUtilsManager

class SegmentOwnerDetailsFragment : BaseFragment() {

    /**
     * Null until init runs; validation reads the user's choices through its selectedItems.
     */
    var adapter: SegmentOwnerDetailsListAdapter? = null
    lateinit var binding: FragmentSegmentOwnerDetailsBinding
    /**
     * Both are checked by validationforField, where 0 counts as not chosen.
     */
    var cropSurveyOwnerId = 0
    var cropSurveyOwnerArea = 0
    lateinit var splashViewModel: SplashViewModel

    var segmentDetailsList = ArrayList<SegmentDataResponseData>()
    var segmentOwnersList= ArrayList<SegmentOwners>()
    companion object {
        // Static, so the owners chosen here stay readable after navigating to the segment map;
        // validation replaces it only when the first selection has owners.
        var segmentSelectedList = ArrayList<SegmentOwnersRequest>()
        // Static; init sets it from the farm's first segment.
        var villageLgdCode: Int = 0

        @JvmStatic
        fun onViewClicked(fragment: SegmentOwnerDetailsFragment, view: View?) = with(fragment) {
            validation()
        }

        @JvmStatic
        fun onSecondViewClicked(fragment: SegmentOwnerDetailsFragment, view: View?) = with(fragment) {
            navigateUp()
        }

        @JvmStatic
        fun onSegmentBySurveyResponse(fragment: SegmentOwnerDetailsFragment, response: SegmentBySurveyResponse?) = with(fragment) {
            if (response != null) {
                if (response.data != null && response.data!!.isNotEmpty()) {
                    segmentBySurveyNoData = response.data as ArrayList<SegmentBySurveyResponseData>
                    hideMessageInProgress()
                } else {
                    Toast.makeText(requireActivity(), "No data found!!", Toast.LENGTH_SHORT).show()
                    hideMessageInProgress()
                }

            } else {
                Toast.makeText(requireActivity(), "No data found!!", Toast.LENGTH_SHORT).show()
                hideMessageInProgress()
            }
        }
    }
    /**
     * Replaced on each showMessageInProgress call, while the view and builder below are created
     * once in proGressDialog and reused.
     */
    lateinit var alertDialog: AlertDialog
    var segmentBySurveyNoData = ArrayList<SegmentBySurveyResponseData>()
    lateinit var dialogView: View
    lateinit var alertDialogBuilder: AlertDialog.Builder
    /**
     * Needs showMessageInProgress to have run first, since reading an unset lateinit alertDialog
     * throws.
     */
    private fun hideMessageInProgress() {
        if (alertDialog != null)
            alertDialog.cancel()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        binding = FragmentSegmentOwnerDetailsBinding.inflate(inflater, container, false)

        init()


        return binding.root
    }


    private fun init() {
        // Must run before any showMessageInProgress call, which reads the lateinit view and
        // builder it sets.
        proGressDialog()
        // Must come before the adapter is built, because the adapter receives splashViewModel.
        setupViewModel()
        binding.linSeason.tvSeason.text = MyApplication.dbCurrentSeason.currentSeason.currentSeason
        binding.linSeason.tvYear.text = MyApplication.dbCurrentSeason.currentSeason.currentYear
        binding.linSeason.ttTravelBoldTextView.text = resources.getString(R.string.modify_mapping)

        segmentDetailsList = ArrayList()

        // Keyed by the survey number in prefs; the !! on the adapter argument throws if this
        // lookup returns null.
        val surveySegmentOwnerData = MyApplication.dbAllPlotData.getSurveySegmentOwnerData(mPrefs.survey_number)

        binding.recyclerMainOwner.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        val allSegmentInfoByFarmID = MyApplication.dbAllPlotData.getAllSegmentInfoByFarmID(mPrefs.farmLandID)
        // Requires the farm to have at least one segment with a non-null village code; an empty
        // list or a null code throws here.
        villageLgdCode = allSegmentInfoByFarmID[0].villageLgdCode!!

        // The first segment of the farm land is pre-selected for the adapter.
        val selectedOwners = ArrayList<SegmentOwnersRequest>()
        // The adapter starts with one request built from the first segment, with its flag set to
        // true.
        selectedOwners.add(SegmentOwnersRequest(
            allSegmentInfoByFarmID[0].farmlandPlotRegistryId,
            allSegmentInfoByFarmID[0].surveyNumber,
            true,
            allSegmentInfoByFarmID[0].villageLgdCode
            ))
        adapter = SegmentOwnerDetailsListAdapter(
            requireContext(),
            surveySegmentOwnerData!!,
            splashViewModel, requireActivity(), selectedOwners
            )
        binding.recyclerMainOwner.adapter = adapter


        binding.layoutBottom.btnNext.setOnClickListener(SegmentOwnerDetailsClickListener(this, 0))
        binding.layoutBottom.btnBack.setOnClickListener(SegmentOwnerDetailsClickListener(this, 1))
        // Farmer logins and surveys already started skip setData.
        if (mPrefs.login_type != resources.getString(R.string.farmer)) {
            if (!mPrefs.isStartSurvey) {
                setData()
            }
        }


    }

    private fun setData() {

        // The null check keeps an existing farmer_name in prefs from being overwritten with
        // nothing.
        if (MyTaskFragment.allPlotData.ownerName != null) {
            mPrefs.farmer_name = MyTaskFragment.allPlotData.ownerName!!
        }
    }

    @SuppressLint("ResourceType")
    private fun setupViewModel() {
        // Scoped to the activity, so every fragment of that activity using this provider gets the
        // same SplashViewModel instance.
        splashViewModel = ViewModelProvider(
            requireActivity(),
            ViewmodelFactory(requireActivity())
        ).get(SplashViewModel::class.java)
    }

    /**
     * Does nothing when offline, with no message to the user. When online, the observer is tied to
     * the activity's lifecycle, not the fragment's, so it can outlive this view.
     */
    private fun requestDownloadSegmentData(villageLgdCode: Int?, currentLat : Double? , currentLong : Double?) {
        if (MyUtilsManager.isNetworkConnected(requireActivity())) {
            showMessageInProgress(
                dialogView,
                alertDialogBuilder,
                "Getting segment data from Server, Please wait.."
            )

           var requestModel = GetSegmentBySurveyRequestModel()
            requestModel.currentLat = currentLat
            requestModel.currentLong = currentLong
            requestModel.villageLgdCode = villageLgdCode
            splashViewModel.requestSegemtnBySurveyNO(requestModel,false)
                .observe(requireActivity(), SurveyResponseObserver(this, 2))
        }

    }


    fun proGressDialog() {

        // Inflated without a parent so showMessageInProgress can attach it to each new dialog.
        dialogView = layoutInflater.inflate(R.layout.progress_dialog_layout, null)
        alertDialogBuilder = AlertDialog.Builder(requireActivity())
    }

    private fun showMessageInProgress(
        dialogView: View,
        alertDialogBuilder: AlertDialog.Builder,
        message: String
    ) {
        val messageTextView = dialogView.findViewById<TextView>(R.id.messageTextView)
        messageTextView.text = message
        if (dialogView.parent != null) {
            // The view is reused between dialogs, so detach it from the previous one first.
            (dialogView.parent as ViewGroup).removeView(dialogView)
        }
        alertDialogBuilder.setView(dialogView)
        // Users cannot dismiss it, so it stays up until hideMessageInProgress cancels it.
        alertDialogBuilder.setCancelable(false)
        // Each call builds a fresh dialog from the shared builder and points alertDialog at it.
        alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }




    private fun validation(){
        println("checked all list:"+adapter?.selectedItems)
        val selectedOwnerList=adapter?.selectedItems
        // Only the first selected item is checked: for example, a selection whose first entry has
        // an empty owners list gives the toast, even if later entries have owners. An empty
        // selectedItems list throws on index 0.
        if(adapter?.selectedItems!=null && selectedOwnerList!=null && selectedOwnerList[0]?.owners?.isNotEmpty()==true) {
            segmentSelectedList = selectedOwnerList as ArrayList<SegmentOwnersRequest>
            navigateTo(SegmentOwnerDetailsFragmentDirections.actionSegmentOwnerDetailsFragmentToCropSegmentSurveyMap())
        }else{
            Toast.makeText(requireContext(), resources.getString(R.string.select_owner), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Checks the owner id, then the area; the first failing check shows its toast and returns
     * false, and true is returned when neither fails.
     */
    private fun validationforField(): Boolean {
        if (Integer.valueOf(cropSurveyOwnerId).equals("0")) {
            Toast.makeText(requireContext(), resources.getString(R.string.select_owner), Toast.LENGTH_LONG).show()
            return false
        } else if (cropSurveyOwnerArea == 0) {
            Toast.makeText(requireContext(), resources.getString(R.string.owner_area), Toast.LENGTH_LONG).show()
            return false
        }
        return true
    }



}
