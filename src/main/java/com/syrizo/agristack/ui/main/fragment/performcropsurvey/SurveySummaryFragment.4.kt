package com.syrizo.agristack.ui.main.fragment.performcropsurvey

import android.widget.Toast
import com.syrizo.agristack.R
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.AddCropSurveyModel
import com.syrizo.agristack.data.apimodel.AddCropSurveyResponse
import com.syrizo.agristack.data.apimodel.FarmOwnerDetail
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.main.fragment.dashboard.MyTaskFragment
import com.syrizo.agristack.utils.Const
import com.syrizo.agristack.utils.MyUtilsManager
import java.util.UUID

/**
 * Final step of the crop survey flow. It shows the owner and either uploads the survey or queues
 * it locally, depending on connectivity and the online-mode preference.
 */
class SurveySummaryFragment : BaseFragment(){

    private var addSurveyRequestModel = AddCropSurveyModel()



    // Uploads the survey when online; otherwise stores it locally unless the pending upload limit is reached.
    private fun saveSummary() {
        if (MyUtilsManager.isNetworkConnected(requireActivity())) {
            // A live connection alone is not enough: with online mode off, the survey takes the
            // same local-queue path as having no network.
            if(mPrefs.isOnline)
            {
                if(mPrefs.checkplayintegritymobile)
                {
                    // With no cached token, a token is requested from the device id and secret
                    // key, and no upload is issued from this branch.
                    if(mPrefs.playIntegrityToken.isBlank())
                    {
                        getToken(Const.getDeviceId(requireContext()).toString(),Const.secretKey.toString())
                    }else{
                        requestAddSingleCropSurvey(mPrefs.playIntegrityToken)

                    }
                }else
                {
                    // When the integrity check is turned off, the upload goes out with an empty
                    // token.
                    requestAddSingleCropSurvey("")
                }
            }else{
                // NA-plot surveys are never queued offline; they only get the network message.
                if(!Const.isFromNaPlots)
                {
                    val dbCount = checkPendingUploadData()
                    // The local queue is capped at maxUploadCount entries. With a limit of 10, a
                    // count of 9 still saves (10 > 10 is false), while a count of 10 shows the
                    // warning instead.
                    if((dbCount + 1) > mPrefs.maxUploadCount)
                    {
                        alertWarningDialog()
                    }else
                    {
                        offlineDatabaseSave()
                    }
                }else  showNetworkIssue()
            }

        } else if(!Const.isFromNaPlots) {
            val dbCount = checkPendingUploadData()
            if((dbCount + 1) > mPrefs.maxUploadCount)
            {
                alertWarningDialog()
            }else
            {
                offlineDatabaseSave()
            }


        } else {
            showNetworkIssue()

        }
    }

    // Handles the server's reply to a single crop survey upload.
    private fun handleAddSurveyResponse(response: AddCropSurveyResponse?) {

        // A detached fragment or a null reply is dropped with no state reset, so the captured
        // survey stays in place.
        if (activity == null || response == null) return
        when (response.code) {
            // Cleanup and navigation run only for code 200 with a non-null list. A 200 with a null
            // list leaves everything unchanged and shows nothing.
            200 -> {
                if (response.addSurevyList != null) {

                    AddCropSurveyModel()
                    mPrefs.unutilized_camera1 = ""
                    mPrefs.unutilized_camera2 = ""
                    mPrefs.unutilized_camera2 = ""
                    mPrefs.vacant_details_camera1 = ""
                    mPrefs.vacant_details_camera2 = ""
                    mPrefs.vacant_details_camera2 = ""

                    val unique_id: String = UUID.randomUUID().toString()
                    // The first list entry supplies the survey id that the status updates below
                    // require.
                    if (response.addSurevyList!![0] != null) {
                        addSurveyRequestModel.landParcelSurveyId =
                            response.addSurevyList!![0].landParcelSurveyId

                    }

                    // The login role decides which status is written and which review number the
                    // plot gets: verifier 3, inspection officer 5, any other role keeps
                    // mPrefs.reviewNo.
                    if (mPrefs.login_type == getString(R.string.verifier)) {
                        MyApplication.dbAllPlotData.verifierStatus(
                            Const.UPLOADED,
                            "Uploaded",
                            MyTaskFragment.addCropSurveyRequestModel!!.farmlandPlotRegisterId,
                            addSurveyRequestModel.landParcelSurveyId!!
                        )
                        MyApplication.dbAllPlotData.updateReviewNo(
                            3,
                            addSurveyRequestModel.farmlandPlotRegistryId,
                            Const.isFromNaPlots
                        )
                    } else if (mPrefs.login_type == getString(R.string.inspection_officer)) {
                        MyApplication.dbAllPlotData.inpectiontatus(
                            Const.UPLOADED,
                            "Uploaded",
                            MyTaskFragment.addCropSurveyRequestModel!!.farmlandPlotRegisterId,
                            addSurveyRequestModel.landParcelSurveyId!!
                        )
                        MyApplication.dbAllPlotData.updateReviewNo(
                            5,
                            addSurveyRequestModel.farmlandPlotRegistryId,
                            Const.isFromNaPlots
                        )
                    } else {
                        MyApplication.dbAllPlotData.surveyStatus(
                            Const.UPLOADED,
                            "Uploaded",
                            MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId,
                            addSurveyRequestModel.landParcelSurveyId!!
                        )
                        MyApplication.dbAllPlotData.updateReviewNo(
                            mPrefs.reviewNo,
                            MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId,
                            Const.isFromNaPlots
                        )
                        // The reassignment follow-up update runs only for roles other than
                        // verifier and inspection officer.
                        MyApplication.dbCropDetail.updateDataIfReassignedSuccess(
                            MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId)
                    }

                    if (activity != null) {

                        val booklist: ArrayList<String?> = ArrayList<String?>()
                        // Three blocks cover the reassign/start-survey combinations. When it is
                        // not a reassignment and isStartSurvey is not true, no local copy is
                        // written.
                        if (mPrefs.reassign && mPrefs.isStartSurvey == false) {

                            val cropSurveyDet =
                                MyApplication.dbCropSurveyDetail.getCropSurvey(addSurveyRequestModel.farmlandPlotRegistryId!!)
                            // Geo data is stored when captured; otherwise an empty string is
                            // stored in its place.
                            if(CropSurveyAddPointOnMap.str_geoData.isNotEmpty()&& CropSurveyAddPointOnMap.str_geoData != null)
                            {
                                // Any existing record for this plot and review number is deleted
                                // first, so the insert replaces it rather than adding beside it.
                                if (cropSurveyDet != null) {
                                    MyApplication.dbCropSurveyDetail.deleteData(addSurveyRequestModel.farmlandPlotRegistryId!!,mPrefs.reviewNo)
                                }

                                MyApplication.dbCropSurveyDetail.insertData(
                                    addSurveyRequestModel,
                                    CropSurveyAddPointOnMap.str_geoData,
                                    addSurveyRequestModel.farmlandPlotRegistryId,
                                    CropDetailsFragment.availableCropBalanceArea.toFloat()
                                )
                            }else
                            {
                                if (cropSurveyDet != null) {
                                    MyApplication.dbCropSurveyDetail.deleteData(addSurveyRequestModel.farmlandPlotRegistryId!!,mPrefs.reviewNo)
                                }

                                MyApplication.dbCropSurveyDetail.insertData(
                                    addSurveyRequestModel,
                                    "",
                                    addSurveyRequestModel.farmlandPlotRegistryId,
                                    CropDetailsFragment.availableCropBalanceArea.toFloat()
                                )
                            }

                        }
                        if (mPrefs.reassign && mPrefs.isStartSurvey == true) {
                            val cropSurveyDet =
                                MyApplication.dbCropSurveyDetail.getCropSurvey(addSurveyRequestModel.farmlandPlotRegistryId!!)
                            if(CropSurveyAddPointOnMap.str_geoData.isNotEmpty()&& CropSurveyAddPointOnMap.str_geoData != null)
                            {
                                if (cropSurveyDet != null) {
                                    MyApplication.dbCropSurveyDetail.deleteData(addSurveyRequestModel.farmlandPlotRegistryId!!,mPrefs.reviewNo)
                                }

                                MyApplication.dbCropSurveyDetail.insertData(
                                    addSurveyRequestModel,
                                    CropSurveyAddPointOnMap.str_geoData,
                                    addSurveyRequestModel.farmlandPlotRegistryId,
                                    CropDetailsFragment.availableCropBalanceArea.toFloat()
                                )
                            }else
                            {
                                if (cropSurveyDet != null) {
                                    MyApplication.dbCropSurveyDetail.deleteData(addSurveyRequestModel.farmlandPlotRegistryId!!,mPrefs.reviewNo)
                                }

                                MyApplication.dbCropSurveyDetail.insertData(
                                    addSurveyRequestModel,
                                    "",
                                    addSurveyRequestModel.farmlandPlotRegistryId,
                                    CropDetailsFragment.availableCropBalanceArea.toFloat()
                                )
                            }

                        }
                        if (!mPrefs.reassign && mPrefs.isStartSurvey==true) {
                            val cropSurveyDet =
                                MyApplication.dbCropSurveyDetail.getCropSurvey(addSurveyRequestModel.farmlandPlotRegistryId!!)
                            if(CropSurveyAddPointOnMap.str_geoData.isNotEmpty()&&  CropSurveyAddPointOnMap.str_geoData != null)
                            {
                                if (cropSurveyDet != null) {
                                    MyApplication.dbCropSurveyDetail.deleteData(addSurveyRequestModel.farmlandPlotRegistryId!!,mPrefs.reviewNo)
                                }


                                MyApplication.dbCropSurveyDetail.insertData(
                                    addSurveyRequestModel,
                                    CropSurveyAddPointOnMap.str_geoData,
                                    addSurveyRequestModel.farmlandPlotRegistryId,
                                    CropDetailsFragment.availableCropBalanceArea.toFloat()
                                )
                            }else
                            {
                                if (cropSurveyDet != null) {
                                    MyApplication.dbCropSurveyDetail.deleteData(addSurveyRequestModel.farmlandPlotRegistryId!!,mPrefs.reviewNo)
                                }

                                MyApplication.dbCropSurveyDetail.insertData(
                                    addSurveyRequestModel,
                                    "",
                                    addSurveyRequestModel.farmlandPlotRegistryId,
                                    CropDetailsFragment.availableCropBalanceArea.toFloat()
                                )
                            }

                        }
                    }
                    // Per-survey state is reset only after the local copy is written, so the next
                    // survey starts empty.
                    mPrefs.reassign = false
                    // clear() empties the old lists for anything still holding them, and fresh
                    // instances are then assigned.
                    CropDetailsFragment.summaryListPerennials.clear()
                    CropDetailsFragment.summaryListDensely.clear()
                    CropDetailsFragment.summaryListSeasonal.clear()
                    CropDetailsFragment.summaryListPerennials = arrayListOf()
                    CropDetailsFragment.summaryListDensely = arrayListOf()
                    CropDetailsFragment.summaryListSeasonal = arrayListOf()


                    mPrefs.unutilized_camera1 = ""
                    mPrefs.unutilized_camera2 = ""
                    mPrefs.unutilized_camera2 = ""
                    mPrefs.vacant_details_camera1 = ""
                    mPrefs.vacant_details_camera2 = ""
                    mPrefs.vacant_details_camera2 = ""

                    // The user returns to the task list only after the statuses and local copy are
                    // updated.
                    val action = SurveySummaryFragmentDirections
                        .actionSurveySummaryFragmentToMyTaskFragment()
                    navigateTo(action)
                }
            }
            else -> {
                // Any non-200 code only shows the server message. Local data and preferences are
                // left as they were, so the survey can be sent again.
                Toast.makeText(requireContext(), response.message, Toast.LENGTH_LONG).show()
            }
        }
    }
    private fun setOwnerDetails() {

        // Requires the selected plot model and its register id to be set; otherwise this throws.
        val ownerDetail: ArrayList<FarmOwnerDetail>? = MyApplication.dbOwnerDetail.getOwnerDetailWithPlotId(MyTaskFragment.addFarmLandPlotModelForCropSurvey!!.farmlandPlotRegisterId!!)

        // Only the first owner's main name is shown, and "-" when the plot has no owner rows.
        if (ownerDetail != null && ownerDetail.size > 0) {
            binding.tvFarmerName.text = ownerDetail[0].mainOwner
        }else {
            binding.tvFarmerName.text = "-"
        }


    }

}
