package com.syrizo.agristack.ui.main.fragment.dashboard

import android.content.ContentValues
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.maps.OnMapReadyCallback
import com.syrizo.agristack.R
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.AddCropSurveyRequestModel
import com.syrizo.agristack.data.apimodel.AddCropSurveyResponse
import com.syrizo.agristack.data.apimodel.AllPlotDataResponse
import com.syrizo.agristack.data.apimodel.CropData
import com.syrizo.agristack.data.apimodel.CropDataModel
import com.syrizo.agristack.data.apimodel.FarmerPlotData
import com.syrizo.agristack.data.apimodel.GetNAPlotDataRequestModel
import com.syrizo.agristack.data.apimodel.MarkUnableToSurveyRequestModel
import com.syrizo.agristack.data.apimodel.MarkUnableToSurveyResponse
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.utils.Const
import com.syrizo.agristack.utils.DateUtils
import com.syrizo.agristack.utils.MyUtilsManager
import java.util.ArrayList
import kotlin.jvm.internal.Ref

class MyTaskFragment : BaseFragment(), OnMapReadyCallback,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {
    private var cropDataList = ArrayList<CropData>()
    private var lat = 0.0
    private var lon = 0.0

    private var finalImageListFromDB: ArrayList<String> = ArrayList()

    companion object {
        // Shared by every instance through the companion object. It is passed as the village
        // filter when the pending list is rebuilt after an upload.
        private var selectedVillageId = 0
        // Must be assigned before any response handler runs. Reading an unassigned lateinit
        // property throws UninitializedPropertyAccessException.
        lateinit var mContext: Context
        lateinit var mActivity: FragmentActivity
    }

    private var cropList = ArrayList<CropDataModel>()
    private var surveyType = ""
    private fun handleAddCropSurveyResponse(
        fragment: MyTaskFragment,
        addCropSurveyRequestModel: Ref.ObjectRef<AddCropSurveyRequestModel?>,
        response: AddCropSurveyResponse?
    ) {
        response?.let {
            // A missing or non-200 code shows the server message and leaves all local lists, views
            // and database rows untouched.
            if (it.code == null || it.code != 200) {
                Toast.makeText(mContext, response.message, Toast.LENGTH_LONG).show()
            } else {
                // Local state is reset only when the server returns a survey list. A 200 response
                // without one changes nothing and shows no toast.
                it.addSurevyList?.let {
                    fragment.finalImageListFromDB.clear()
                    fragment.cropList.clear()
                    fragment.cropDataList.clear()
                    fragment.binding.constrainPendingUploadedData.visibility = View.GONE
                    fragment.binding.rcvStatus.visibility = View.VISIBLE
                    fragment.binding.layoutPendingUploadedData.checkBoxItem.isChecked = false
                    fragment.binding.layoutPendingUploadedData.txtCount.text = "0"
                    // The shown count comes from the database's pending rows for the current
                    // surveyType, so it reflects what is still queued after this upload.
                    fragment.binding.layoutPendingUploadedData.txtCount.text =
                        MyApplication.dbAllPlotData.getSurveyPendingData(
                            Const.UPLOAD_PENDING,
                            fragment.surveyType
                        )
                            .size.toString()
                    Toast.makeText(mContext, "Data uploaded successfully", Toast.LENGTH_SHORT)
                        .show()

                    // Update DB of UploadStatus,
                    if (mPrefs.login_type.equals(mContext.resources.getString(R.string.verifier))) {
                        MyApplication.dbAllPlotData.verifierStatus(
                            Const.UPLOADED,
                            "Uploaded",
                            addCropSurveyRequestModel.element?.farmlandPlotRegisterId,
                            addCropSurveyRequestModel.element?.landParcelSurveyMasterId!!
                        )
                    } else if (mPrefs.login_type.equals(mContext.resources.getString(R.string.inspection_officer))) {
                        MyApplication.dbAllPlotData.inpectiontatus(
                            Const.UPLOADED,
                            "Uploaded",
                            addCropSurveyRequestModel.element?.farmlandPlotRegisterId,
                            addCropSurveyRequestModel.element?.landParcelSurveyMasterId!!
                        )
                    } else if (mPrefs.login_type.equals(mContext.resources.getString(R.string.surveyor))) {
                        MyApplication.dbAllPlotData.surveyStatus(
                            Const.UPLOADED,
                            "Uploaded",
                            addCropSurveyRequestModel.element?.farmlandPlotRegisterId,
                            addCropSurveyRequestModel.element?.landParcelSurveyMasterId!!
                        )
                    }

                    // Stored at minute precision in "yyyy-MM-dd HH:mm" form.
                    mPrefs.lastCapturedTime = DateUtils.getCurrentDateTime("yyyy-MM-dd HH:mm")!!

                    fragment.setUploadedPendingAdapter(
                        false,
                        false,
                        "",
                        "",
                        selectedVillageId
                    )

                    val values = ContentValues()
                    values.put("isOffline", 2)

                    MyApplication.dbCultiVator.updateDataOnline(values, 1)
                    fragment.adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    fun requestNAAllPlotData() {

        // Offline, no request is built and no progress dialog is shown.
        if (MyUtilsManager.isNetworkConnected(requireActivity())) {
            val model = GetNAPlotDataRequestModel()
            model.seasonId = mPrefs.seasonID
            model.startYear = mPrefs.startYear
            model.endYear = mPrefs.endYear
            model.blockCode = mPrefs.blockCode
            model.villageLgdCode = mPrefs.villageCode
            model.lat = lat
            model.lon = lon
            showMessageInProgressCommon(
                getDialogViewCommon(),
                getAlertDialogBuilderCommon(),
                "Downloading NA-Plots data from Server, Please wait.."
            )
            // The observer is tied to the activity's lifecycle, not the fragment's view.
            loginViewModel.requestNAAllPlotData(model).observe(requireActivity()) { response ->
                handleNAAllPlotDataResponse(this, response)
            }
        } else {
            showNetworkIssue()
        }
    }

    /**
     * The progress dialog is dismissed on every path, including a null response, by the call at
     * the end.
     */
    private fun handleNAAllPlotDataResponse(fragment: MyTaskFragment,response: AllPlotDataResponse?) {
        response?.let {
            fragment.dissmissDialogCommon()
            if (it.data != null) {
                if (it.data!!.size != 0) {
                    // Data with a code other than 200 deletes nothing, inserts nothing and shows
                    // no message.
                    if (it.code == 200) {
                        val list = ArrayList<FarmerPlotData>()
                        if (list.size > 0) list.clear()
                        list.addAll(it.data!!)
                        // Owner rows are cleared before inserting, so the table holds only this
                        // response's owners.
                        MyApplication.dbOwnerDetailNaPlot.deleteAllTablesData()

                        // Insert data from Server to LocalDB
                        if (list.size > 0)
                            InsertNAOwners(
                                fragment.requireActivity(),
                                list
                            ).execute()

                        // Insert data from Server to LocalDB
                        val surveyor = if (mPrefs.login_type == mContext.resources.getString(R.string.verifier)) "Verifier"
                        else if (mPrefs.login_type == mContext.resources.getString(R.string.inspection_officer)) "INSPECTION_OFFICER"
                        else "Surveyor"
                        MyApplication.dbAllPlotData.deleteNAAssignData(surveyor)
                        InsertNAPloats(
                            fragment.requireActivity(),
                            it.data!!,
                            fragment.binding.cardDownload,
                            fragment.binding.rcvData,
                            fragment
                        ).execute()
                    }
                } else {
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(R.string.no_data_found),
                        Toast.LENGTH_LONG
                    ).show()
                }
            } else {
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.getString(R.string.no_data_found),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        fragment.dissmissDialogCommon()
    }

    private fun requestUnableToSurveySubmit(parcelID: Int) {
        // Offline, nothing is sent and no message is shown. The check inside the loop handles
        // connectivity lost part-way through.
        if (MyUtilsManager.isNetworkConnected(mActivity)) {

            val unableToSurveyRequestModel = Ref.ObjectRef<ArrayList<MarkUnableToSurveyRequestModel>>()
            // Reads the stored records for this parcel with flag 1. Each record becomes its own
            // request.
            unableToSurveyRequestModel.element = MyApplication.dbUnableToSurveyReason.getAllUnableToSurveyDataFromParcelID(parcelID,1) as ArrayList<MarkUnableToSurveyRequestModel>

            for (i in 0 until unableToSurveyRequestModel.element.size) {
                val model = MarkUnableToSurveyRequestModel()
                // Every field of a stored record must be non-null, or this throws before any
                // request for that record is sent.
                model.parcelId = unableToSurveyRequestModel.element[i].parcelId!!
                model.surveyBy = unableToSurveyRequestModel.element[i].surveyBy!!
                model.seasonId = unableToSurveyRequestModel.element[i].seasonId!!
                model.startYear = unableToSurveyRequestModel.element[i].startYear!!
                model.endYear = unableToSurveyRequestModel.element[i].endYear!!
                model.reasonId = unableToSurveyRequestModel.element[i].reasonId!!
                model.surveyorLat = unableToSurveyRequestModel.element[i].surveyorLat!!
                model.surveyorLong = unableToSurveyRequestModel.element[i].surveyorLong!!

                if (MyUtilsManager.isNetworkConnected(mActivity)) {
                    loginViewModel.requestMarkUnableToSurvey(model).observe(mActivity) { response ->
                        handleUnableToSurveySubmitResponse(unableToSurveyRequestModel, i, response)
                    }
                } else {
                    showNetworkIssue()
                }
            }
        }
    }

    /**
     * Any non-null response, whatever its code, deletes the stored records for the parcel. It then
     * inserts one record with flag 0, reason 0, coordinates 0.0 and the current season and user.
     * With two stored records for one parcel, two such records are inserted.
     */
    private fun handleUnableToSurveySubmitResponse(unableToSurveyRequestModel: Ref.ObjectRef<ArrayList<MarkUnableToSurveyRequestModel>>,i: Int,response: MarkUnableToSurveyResponse?) {
        response?.let {
            MyApplication.dbUnableToSurveyReason.deleteData(unableToSurveyRequestModel.element[i].parcelId!!)

            val model = MarkUnableToSurveyRequestModel()
            model.parcelId = unableToSurveyRequestModel.element[i].parcelId!!
            model.surveyBy = mPrefs.userId
            model.seasonId = MyApplication.dbCurrentSeason.currentSeason.seasonId
            model.startYear = MyApplication.dbCurrentSeason.currentSeason.startingYear
            model.endYear = MyApplication.dbCurrentSeason.currentSeason.endingYear
            model.reasonId = 0
            model.surveyorLat = 0.0
            model.surveyorLong = 0.0
            MyApplication.dbUnableToSurveyReason.insertUnableToSurveyRequestData(model,0)
            Toast.makeText(mActivity, it.message, Toast.LENGTH_SHORT).show()
        }
    }
}
