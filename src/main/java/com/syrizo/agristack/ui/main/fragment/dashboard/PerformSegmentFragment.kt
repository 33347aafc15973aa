/*
 * Lists land segments from the local plot database and lets the user search them by survey and
 * sub-survey number before opening one for owner details. On view creation it gets the
 * activity-scoped view models, builds its dialogs, then fills a horizontal status strip and the
 * vertical segment list. The companion object holds static click handlers that act on a given
 * fragment instance, plus static state (index, subSurveyNumber and the request model) that stays
 * in place after this fragment's view is gone. Search terms are stored in mPrefs, so they survive
 * reopening the search dialog and are cleared by Clear, by tapping a status tab or by going back.
 */
package com.syrizo.agristack.ui.main.fragment.dashboard

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrizo.agristack.AppResources
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.AddCropSurveyRequestModel
import com.syrizo.agristack.data.apimodel.FarmerPlotData
import com.syrizo.agristack.data.apimodel.SegmentDataResponseData
import com.syrizo.agristack.data.viewmodel.AddCropSurveyViewModel
import com.syrizo.agristack.data.viewmodel.LoginViewModel
import com.syrizo.agristack.data.viewmodel.SplashViewModel
import com.syrizo.agristack.data.viewmodelfactory.ViewmodelFactory
import com.syrizo.agristack.databinding.FragmentMySegmentBinding
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.custom_model.SubSurveyModel
import com.syrizo.agristack.ui.custom_model.UploadPendingSelectedModel
import com.syrizo.agristack.ui.main.adapter.SegmentSurveyPendingAdapter
import com.syrizo.agristack.ui.main.adapter.StatusSegmentAdapter
import com.syrizo.agristack.ui.main.fragment.customDialog.MapDataAlertDialog
import com.syrizo.agristack.ui.main.fragment.customDialog.MapDataAlertListDataDialog
import com.syrizo.agristack.ui.main.fragment.customDialog.SearchAlertDialog
import com.syrizo.agristack.utils.AdapterClickListener
import com.syrizo.agristack.data.repository.DialogChoiceListener
import com.syrizo.agristack.utils.Const
import com.syrizo.agristack.utils.DateUtils
import kotlinx.coroutines.Job

class PerformSegmentFragment : BaseFragment(){

    /**
     * Index of the chosen status tab; only 0 (the pending segment list) is handled by the tap,
     * resume and search code.
     */
    var selectedPos = 0
    var statusCode = 0
    lateinit var addCropSurveyViewModel: AddCropSurveyViewModel
    lateinit var splashViewModel: SplashViewModel
    lateinit var loginViewModel: LoginViewModel
    lateinit var binding: FragmentMySegmentBinding
    lateinit var adapter: StatusSegmentAdapter
    lateinit var progressDialog: ProgressDialog
    lateinit var searchAlertDialog: SearchAlertDialog
    var polygonListDb = ArrayList<FarmerPlotData>()
    lateinit var commonMapDialog : MapDataAlertDialog
    lateinit var mapListDialog : MapDataAlertListDataDialog
    var surveyModelList : ArrayList<SubSurveyModel> = ArrayList()
    lateinit var dialogView: View
    lateinit var alertDialogBuilder: AlertDialog.Builder
    lateinit var alertDialog: AlertDialog
    private val parentJob = Job()
    lateinit var textView: TextView
    /**
     * Role label derived from login_type on each list rebuild: "Verifier" when it matches the
     * verifier string, otherwise "Surveyor".
     */
    var surveyType : String = ""
    var farmIdList = ArrayList<UploadPendingSelectedModel>()


    companion object{
        // Shared across instances; while it is 0, myTaskList starts farmIdList empty, and
        // onBackClick sets it back to 0.
        var index :Int = 0
        var subSurveyNumber: String = ""
        // Recreated in every onCreateView; a segment tap stores the chosen plot registry id in it
        // before navigating.
        var addCropSurveyRequestModel: AddCropSurveyRequestModel? = null

        @JvmStatic
        fun onBackClick(fragment: PerformSegmentFragment, view: View?) = with(fragment) {
            // Clears the stored rejection remarks before leaving, so they are not kept after the
            // user goes back.
            mPrefs.rejectedRemarks = ""
            navigateUp()
            index = 0
        }

        @JvmStatic
        fun onSearchClick(fragment: PerformSegmentFragment, view: View?) = with(fragment) {
            // Opens the dialog only when it is not already showing, prefilled with the last saved
            // search terms, and binds Clear and OK to listener codes 2 and 3 each time it opens.
            if (searchAlertDialog != null && !searchAlertDialog.isShowing) {
                searchAlertDialog.show()
                searchAlertDialog.edtSurveyNo.setText(mPrefs.searchsurveyNo)
                searchAlertDialog.edtSubSurveyNo.setText(mPrefs.searchSubsurveyNo)
                searchAlertDialog.txtClear.setOnClickListener(PerformSegmentClickListener(this, 2))
                searchAlertDialog.txtOk.setOnClickListener(PerformSegmentClickListener(this, 3))
            }
        }

        @JvmStatic
        fun onSearchClearClick(fragment: PerformSegmentFragment, view: View?) = with(fragment) {
            // Clearing empties both the fields and the saved prefs, then rebuilds the full
            // unfiltered list through showSearchData(true).
            searchAlertDialog.edtSurveyNo.setText("")
            searchAlertDialog.edtSubSurveyNo.setText("")
            mPrefs.searchsurveyNo = ""
            mPrefs.searchSubsurveyNo = ""
            showSearchData(true)
            searchAlertDialog.dismiss()
        }

        @JvmStatic
        fun onSearchOkClick(fragment: PerformSegmentFragment, view: View?) = with(fragment) {
            // Rejects the search only when both trimmed fields are empty; survey "12" with a blank
            // sub-survey passes and filters with "12" and "".
            if (searchAlertDialog.edtSurveyNo.text.toString().trim() == ""
                && searchAlertDialog.edtSubSurveyNo.text.toString().trim() == ""
            ) {
                Toast.makeText(
                    requireActivity(),
                    getString(AppResources.string.please_enter_survey_number),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                searchAlertDialog.dismiss()
                // The terms are saved to prefs before showSearchData runs, because it writes the
                // prefs back into the fields and then reads the fields for the filter.
                mPrefs.searchsurveyNo =
                    searchAlertDialog.edtSurveyNo.text.toString().trim()
                mPrefs.searchSubsurveyNo =
                    searchAlertDialog.edtSubSurveyNo.text.toString().trim()
                showSearchData(false)
            }
        }

        /** OK of the update prompt in alertUpdateVersion. */
        @JvmStatic
        fun onDialogDismiss(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        /** OK of the time-limit warning in alertWarningDialog. */
        @JvmStatic
        fun onDialogConfirm(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMySegmentBinding.inflate(inflater, container, false)
        addCropSurveyViewModel = ViewModelProvider(
            requireActivity(),
            ViewmodelFactory(requireActivity())
        )[AddCropSurveyViewModel::class.java]

        loginViewModel = ViewModelProvider(
            requireActivity(),
            ViewmodelFactory(requireActivity())
        )[LoginViewModel::class.java]

        // Gives each new view a fresh request model, so a plot id stored during an earlier visit
        // is not reused.
        addCropSurveyRequestModel = AddCropSurveyRequestModel()
        progressDialog = ProgressDialog(requireActivity())
        commonMapDialog = MapDataAlertDialog(requireActivity())
        mapListDialog = MapDataAlertListDataDialog(requireActivity())
        surveyModelList = ArrayList()
        // Built once per view; the click handlers reuse this same dialog instance on every open.
        searchAlertDialog = SearchAlertDialog(requireContext(), false)
        setupViewModel()
        init()
        return binding.root
    }

    private fun setupViewModel() {
        splashViewModel = ViewModelProvider(
            requireActivity(), ViewmodelFactory(requireActivity())
        )[SplashViewModel::class.java]
    }

    fun init() {
        proGressDialog()
        alertUpdateVersion()
        textView = TextView(context)
        myTaskList()
        val statusList : ArrayList<String> = ArrayList()
        statusList.add(resources.getString(AppResources.string.sync_data))
        statusList.add(resources.getString(AppResources.string.download_data))

        onClick()
    }

    private fun myTaskList() {
        // Resets the stored check flag and builds the status strip each time the view is created.
        mPrefs.set_check(false)
        setAdapter()
        if (index == 0) {
            farmIdList = ArrayList()
        }
    }

    private fun onClick() {
        // Back and search both go through PerformSegmentClickListener, which receives this
        // fragment and a code (0 and 1 here).
        binding.imgBack.setOnClickListener(PerformSegmentClickListener(this, 0))

        binding.imgSearch.setOnClickListener(PerformSegmentClickListener(this, 1))

    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the pending list from the database on every resume, so changes made on later
        // screens show up on return; the rebuild is unfiltered even if search terms are still
        // saved.
        if (selectedPos == 0) {
            setSurveyPendingAdapter(false, "", "")
        }
    }

    // Shows the update dialog when a forced update is pending; never blocks the caller.
    private fun alertUpdateVersion(): Boolean {
        // Compares the stored apk version with the fixed version string in the code; the prompt
        // appears only when they differ and a forced update is flagged.
        val version = mPrefs.apkVersion
        val forceUpdate = mPrefs.forceUpdate
        if (version != "1.3.4" && forceUpdate) {
            val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
            builder.setTitle("Update Version")
            builder.setMessage("Please download latest apk version : $version")
            builder.setPositiveButton(requireContext().resources.getString(AppResources.string.ok), DialogChoiceListener(14))
            builder.show()
        }
        // Returns false on every path, so the segment tap that calls this still goes on to
        // navigate after showing any prompt.
        return false
    }


    private fun setAdapter() {

        adapter = StatusSegmentAdapter(requireContext(), object : AdapterClickListener {
            override fun onItemClick(view: View, position: Int, `object`: Any?, `object1`: Any?) {
                // Any tab tap drops the saved search terms, so the next search dialog opens with
                // empty fields.
                mPrefs.searchsurveyNo = ""
                mPrefs.searchSubsurveyNo = ""
                when (position) {
                    0 -> {
                        selectedPos = 0
                        setSurveyPendingAdapter(false, "", "")
                    }
                }
                binding.rcvStatus.smoothScrollToPosition(position)
            }

        })
        binding.rcvStatus.adapter = adapter
        binding.rcvStatus.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
    }


    private fun setSurveyPendingAdapter(
        isFromSearch: Boolean,
        surveyNo: String,
        subSurveyNo: String
    ) {
        surveyType =
            if (mPrefs.login_type == getString(AppResources.string.verifier)) "Verifier" else "Surveyor"
        // Search mode calls the filtered query with both terms; otherwise it loads all segment
        // info rows.
        var pendingData = ArrayList<SegmentDataResponseData>()
        if (isFromSearch) {
            pendingData.addAll(MyApplication.dbAllPlotData.getAllSegmentInfoDetailsFilter(surveyNo,subSurveyNo))
        } else {
            pendingData.addAll(MyApplication.dbAllPlotData.getAllSegmentInfoDetails())
        }

        val adapter = SegmentSurveyPendingAdapter(pendingData, object : SegmentSurveyPendingAdapter.SurveyPendingClickListener{
            override fun onItemClick(view: View?, position: Int, farmData: SegmentDataResponseData) {
                if (alertUpdateVersion()) {
                    return
                }
                // Needs a non-null surveyNumber; the !! throws a NullPointerException if it is
                // missing. The chosen segment is stored in prefs and companion fields for the
                // screens reached through navigation.
                mPrefs.survey_number = farmData!!.surveyNumber!!
                mPrefs.farmLandID = farmData.farmlandId.toString()
                addCropSurveyRequestModel?.farmlandPlotRegisterId = farmData.farmlandPlotRegistryId
                // A missing sub-survey number is stored as "-" rather than null.
                subSurveyNumber = if (farmData.subSurveyNumber != null) {
                    farmData.subSurveyNumber!!
                } else {
                    "-"
                }
                navigateTo(PerformSegmentFragmentDirections.actionPerformSegmentToSegmentOwnerDetailsFragment())
            }
        })
        // The "no data" label is shown only when the query returned zero rows.
        binding.txtNoDataFound.visibility = if (adapter.farmerPlotData.size == 0) View.VISIBLE
        else View.GONE
        binding.rcvData.adapter = adapter
        binding.rcvData.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun setTimeDifference() {
        // Seeds the last captured time with the current time in "yyyy-MM-dd HH:mm" format when
        // none is stored, so the time-limit check always has a starting point.
        if (mPrefs.lastCapturedTime.isNullOrBlank()) {
            mPrefs.lastCapturedTime = DateUtils.getCurrentDateTime("yyyy-MM-dd HH:mm")!!
        }
        // Warns only when the time limit has passed and at least one record is still waiting for
        // upload.
        if (DateUtils.checkTimeLimitIsOver() && checkPendingUploadData() > 0)
            alertWarningDialog()
    }

    private fun alertWarningDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Alert")
        // Not cancellable, so the user has to press OK to dismiss the time-limit warning.
        builder.setCancelable(false)
        builder.setMessage(requireContext().resources.getString(AppResources.string.morethan_time_limit_dialog))
        builder.setPositiveButton(getString(AppResources.string.ok), DialogChoiceListener(15))
        builder.show()
    }

    private fun checkPendingUploadData() : Int {
        var surveyType =
            if (mPrefs.login_type == getString(AppResources.string.verifier)) "Verifier" else "Surveyor"
        // Counts the records in UPLOAD_PENDING status for the current role; the method returns
        // only the size.
        return MyApplication.dbAllPlotData.getSurveyPendingData(
            Const.UPLOAD_PENDING,
            surveyType
        ).size
    }


    fun proGressDialog() {
        // Inflates the progress layout once and keeps it with a builder, so showMessageInProgress
        // can reuse both for each message.
        dialogView = layoutInflater.inflate(AppResources.layout.progress_dialog_layout, null)
        alertDialogBuilder = AlertDialog.Builder(requireActivity())
    }


    private fun showMessageInProgress(
        dialogView: View, alertDialogBuilder: AlertDialog.Builder,
        message: String,
    ) {
        val messageTextView = dialogView.findViewById(AppResources.id.messageTextView) as TextView
        messageTextView.text = message
        // A view can have only one parent, so it is detached from the previous dialog before being
        // set on a new one; otherwise adding it again would throw IllegalStateException.
        if (dialogView.parent != null) (dialogView.parent as ViewGroup).removeView(dialogView)
        alertDialogBuilder.setView(dialogView)
        alertDialogBuilder.setCancelable(false)
        // Creates a new dialog from the reused builder each time and keeps it in alertDialog for
        // hideMessageInProgress to cancel.
        alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    private fun hideMessageInProgress() {
        if (alertDialog != null) {
            alertDialog.cancel()
        }
    }

    private fun showSearchData(isClear: Boolean) {
        // Writes the saved prefs back into the fields first; the non-clear branch then filters
        // with the trimmed field text.
        searchAlertDialog.edtSurveyNo.setText(mPrefs.searchsurveyNo)
        searchAlertDialog.edtSubSurveyNo.setText(mPrefs.searchSubsurveyNo)
        when (selectedPos) {
            0 -> {
                if (isClear) {
                    setSurveyPendingAdapter(false, "", "")
                } else {
                    setSurveyPendingAdapter(
                        true, searchAlertDialog.edtSurveyNo.text.toString().trim(),
                        searchAlertDialog.edtSubSurveyNo.text.toString().trim()
                    )
                }
            }

        }
    }


}
