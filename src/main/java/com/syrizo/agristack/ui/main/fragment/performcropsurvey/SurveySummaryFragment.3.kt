package com.syrizo.agristack.ui.main.fragment.performcropsurvey

import android.util.Log
import com.google.gson.Gson
import com.syrizo.agristack.R
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.AddCropSurveyModel
import com.syrizo.agristack.data.apimodel.CropData
import com.syrizo.agristack.data.apimodel.CropDataModel
import com.syrizo.agristack.data.apimodel.CultiVatorApiRequest
import com.syrizo.agristack.data.apimodel.ImagesModel
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.main.fragment.dashboard.MyTaskFragment
import com.syrizo.agristack.utils.Const
import com.syrizo.agristack.utils.DateUtils
import com.syrizo.agristack.utils.MyUtilsManager
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Summary step of the crop survey. Its fields hold the rows re-read from the local database just
 * before submitting.
 */
class SurveySummaryFragment : BaseFragment() {

    private var list1 = ArrayList<CropDataModel>()


    private var  dataFromUtilized = CropDataModel()
    private var  dataFromUtilizedReview2 = CropDataModel()
    private var  vacantDataFromDB:CropDataModel?= null
    private var  vacantDataFromDBReview2:CropDataModel?= null
    private var  harvestedDataFromDB:CropDataModel?= null
    private var  harvestedDataFromDBReview2:CropDataModel?= null
    private var  reasonID=0
    private var  modeID=0



    private var cropDataFromDBPerennials:ArrayList<CropDataModel> = ArrayList()
    private var cropDataFromDBDensely:ArrayList<CropDataModel> = ArrayList()
    private var cropDataFromDBSeasonal:ArrayList<CropDataModel> = ArrayList()

    private var addSurveyRequestModel: AddCropSurveyModel = AddCropSurveyModel()



    // Builds the add-crop-survey request from the unutilized, vacant and harvested areas, the
    // crops, the cultivators and their media, and then submits it.
    fun requestAddSingleCropSurvey(playIntegrityToken: String?) {
        // The shared list is rebuilt from scratch on every call. Without this clear, a second
        // submit would send every area and crop twice.
        CropSurveyUtilizedAreaDetailsFragment.cropDetailList.clear()
        val dbCultivatorData = MyApplication.dbcultivatoryesno.getCultivatorSelectedData(
            MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!
        )
        // All of the work, including the upload, only happens when a network is connected.
        // Offline, the call does nothing.
        if (MyUtilsManager.isNetworkConnected(requireActivity())) {
            if (CropSurveyUtilizedAreaDetailsFragment.unutilizedDataFromDB?.isUnutilizedArea == true){
                if (mPrefs.login_type==getString(R.string.verifier)) {
                    dataFromUtilized =
                        MyApplication.dbCropDetail.getUnutilizedDataWithReviewNo(
                            MyTaskFragment.farmlandPlotRegisterID,
                            1,
                            3,
                            0,
                            0
                        )
                }
                else if (mPrefs.login_type==getString(R.string.inspection_officer)) {
                    dataFromUtilized =
                        MyApplication.dbCropDetail.getUnutilizedDataWithReviewNo(
                            MyTaskFragment.farmlandPlotRegisterID,
                            1,
                            5,
                            0,
                            0
                        )
                }
                else if (mPrefs.login_type==getString(R.string.surveyor)) {
                    dataFromUtilized =
                        MyApplication.dbCropDetail.getUnutilizedDataWithReviewNo(
                            MyTaskFragment.farmlandPlotRegisterID,
                            1,
                            MyTaskFragment.addCropSurveyRequestModel?.reviewNo!!,
                            0,
                            0
                        )
                    // The surveyor reads two record sets, one with the request's reviewNo and one
                    // with mPrefs.reviewNo. The model built below uses only dataFromUtilized.
                    dataFromUtilizedReview2 =
                        MyApplication.dbCropDetail.getUnutilizedDataWithReviewNo(
                            MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                            1,
                            mPrefs.reviewNo,
                            0,
                            0
                        )
                }
                // An unutilized entry is added only when the utilized-area screen's record is
                // flagged unutilized. Its media comes from that screen's summary image list.
                val model = CropData().apply {
                    unutilizedArea = dataFromUtilized.isUnutilizedArea
                    remark = dataFromUtilized.remark
                    unit = dataFromUtilized.unit
                    areaTypeId = Const.AREA_TYPE_UNUTILIZED
                    wasteArea = false
                    harvestedArea = false
                    mediaData =
                        CropSurveyUtilizedAreaDetailsFragment.imageArraySummuryUtilised
                }
                if (CropSurveyUtilizedAreaDetailsFragment.unutilizedDataFromDB?.isUnutilizedArea == true) {
                    model.naTypeId = dataFromUtilized.naTypeId
                    model.area = dataFromUtilized.area
                } else {
                    model.naTypeId = 0
                    model.area = 0.0f
                }
                CropSurveyUtilizedAreaDetailsFragment.cropDetailList.add(model)
            }
            if (CropSurveyVacantAreadetails.vacantDataFromDB?.isWasteArea == true) {
               if (mPrefs.login_type==getString(R.string.verifier)) {
                   vacantDataFromDB=
                       MyApplication.dbCropDetail.getUnutilizedDataWithReviewNo(
                           MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                           2,
                           3,
                           0,
                           0
                       )
               }
                 else if (mPrefs.login_type==getString(R.string.inspection_officer)) {
                   vacantDataFromDB=
                       MyApplication.dbCropDetail.getUnutilizedDataWithReviewNo(
                           MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                           2,
                           5,
                           0,
                           0
                       )
               }
                 else if (mPrefs.login_type==getString(R.string.surveyor)) {
                   vacantDataFromDB=
                       MyApplication.dbCropDetail.getUnutilizedDataWithReviewNo(
                           MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                           2,

                           MyTaskFragment.addCropSurveyRequestModel?.reviewNo!!,
                           0,
                           0
                       )
                   vacantDataFromDBReview2=
                       MyApplication.dbCropDetail.getUnutilizedDataWithReviewNo(
                           MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                           2,
                           mPrefs.reviewNo,
                           0,
                           0
                       )
               }

                // For the surveyor, a non-null record read with mPrefs.reviewNo replaces the one
                // read with the request's reviewNo. For the other roles this field is not
                // reassigned in this method, so any value from an earlier call is still used.
                if(vacantDataFromDBReview2!=null)
                {
                    vacantDataFromDB=vacantDataFromDBReview2
                }

                val model = CropData().apply {
                    remark = vacantDataFromDB?.remark
                    wasteArea = vacantDataFromDB?.isWasteArea
                    unutilizedArea = false
                    harvestedArea = false
                    areaTypeId = Const.AREA_TYPE_WASTE
                    unit = vacantDataFromDB?.unit
                    mediaData = CropSurveyVacantAreadetails.imageArraySummuryVacant
                }

                // The area is taken from the re-read record, but the flag that gates it comes from
                // the vacant-area screen's own copy.
                if (CropSurveyVacantAreadetails.vacantDataFromDB?.isWasteArea == true){
                    model.area = vacantDataFromDB?.area
                } else {
                    model.area = 0.0f
                }
                CropSurveyUtilizedAreaDetailsFragment.cropDetailList.add(model)
            }
            if (CropSurveyHarvestedAreadetails.harvestedDataFromDB?.isHarvestedArea == true) {

                if (mPrefs.login_type==getString(R.string.verifier)) {
                    harvestedDataFromDB=
                        MyApplication.dbCropDetail.getUnutilizedDataWithReviewNo(
                            MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                            4,
                            3,
                            0,
                            0
                        )
                }
                else if (mPrefs.login_type==getString(R.string.inspection_officer)) {
                    harvestedDataFromDB=
                        MyApplication.dbCropDetail.getUnutilizedDataWithReviewNo(
                            MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                            4,
                            5,
                            0,
                            0
                        )
                }
                else if (mPrefs.login_type==getString(R.string.surveyor)) {
                    harvestedDataFromDB=
                        MyApplication.dbCropDetail.getUnutilizedDataWithReviewNo(
                            MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                            4,
                            MyTaskFragment.addCropSurveyRequestModel?.reviewNo!!,
                            0,
                            0
                        )
                    harvestedDataFromDBReview2=
                        MyApplication.dbCropDetail.getUnutilizedDataWithReviewNo(
                            MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                            4,
                            mPrefs.reviewNo,
                            0,
                            0
                        )
                }

                // The precedence rule is the same as for the vacant area: the mPrefs.reviewNo
                // record wins when it exists.
                if(harvestedDataFromDBReview2!=null)
                {
                    harvestedDataFromDB=harvestedDataFromDBReview2
                }

                val model = CropData().apply {
                    remark = harvestedDataFromDB?.remark
                    harvestedArea = harvestedDataFromDB?.isHarvestedArea
                    unutilizedArea = false
                    wasteArea = false
                    areaTypeId = Const.AREA_TYPE_HARVESTED
                    unit = harvestedDataFromDB?.unit
                    mediaData = CropSurveyHarvestedAreadetails.imageArraySummuryHarvested
                }
                if (CropSurveyHarvestedAreadetails.harvestedDataFromDB?.isHarvestedArea == true){
                    model.area = harvestedDataFromDB?.area
                } else {
                    model.area = 0.0f
                }
                CropSurveyUtilizedAreaDetailsFragment.cropDetailList.add(model)
            }
            // The loop count comes from CropDetailsFragment.cropDataFromDBPerennials, but the
            // entry at i is also read from cropModelDBListPerennials and from the freshly re-read
            // list. All three need at least i+1 entries, or indexing throws.
            for (i in CropDetailsFragment.cropDataFromDBPerennials.indices) {
                val model = CropData()
                // A new list is created for each crop instead of clearing the old one. Earlier
                // CropData entries keep a reference to their own list in mediaData, so clearing
                // would wipe their images.
                CropDetailsFragment.imageArraySummuryPerennialsCropDetails = ArrayList()
                if ((CropDetailsFragment.cropModelDBListPerennials[i] as CropDataModel).media != null && (CropDetailsFragment.cropModelDBListPerennials[i] as CropDataModel).media?.size!! > 0) {
                    for (j in (CropDetailsFragment.cropModelDBListPerennials[i] as CropDataModel).media?.indices!!) {
                        // Media entries without a name are skipped, so a crop may end up with
                        // fewer images than media rows.
                        if ((CropDetailsFragment.cropModelDBListPerennials[i] as CropDataModel).media!![j].media_name != null) {
                            CropDetailsFragment.imageArraySummuryPerennialsCropDetails.add((CropDetailsFragment.cropModelDBListPerennials[i] as CropDataModel).media!![j].media_name!!)
                        }
                    }
                }
                if (mPrefs.login_type==getString(R.string.verifier)) {
                    if (MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!! != 0) {
                        cropDataFromDBPerennials =
                            MyApplication.dbCropDetail.getCropDataWithReviewNo(
                                3,
                                MyTaskFragment.farmlandPlotRegisterID,
                                3,
                                0,
                                1
                            )
                    }
                }
                else if (mPrefs.login_type==getString(R.string.inspection_officer)) {
                    if (MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!! != 0) {
                        cropDataFromDBPerennials =
                            MyApplication.dbCropDetail.getCropDataWithReviewNo(
                                5,
                                MyTaskFragment.farmlandPlotRegisterID,
                                3,
                                0,
                                1
                            )
                    }
                }
                else if (mPrefs.login_type==getString(R.string.surveyor)) {
                    var cropDataFromReview2: ArrayList<CropDataModel> = ArrayList()
                    if (MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!=null) {
                        if(MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!=0) {
                            cropDataFromDBPerennials =
                                MyApplication.dbCropDetail.getCropDataWithReviewNo(
                                    MyTaskFragment.addCropSurveyRequestModel?.reviewNo!!,
                                    MyTaskFragment.farmlandPlotRegisterID,
                                    3,
                                    0,
                                    1
                                )

                        }
                    }
                    if (MyTaskFragment.addCropSurveyRequestModel!!.farmlandPlotRegisterId!! != 0) {
                        cropDataFromReview2 =
                            MyApplication.dbCropDetail.getCropDataWithReviewNo(
                                mPrefs.reviewNo,
                                MyTaskFragment.farmlandPlotRegisterID,
                                3,
                                0,
                                1
                            )
                    }
                    // When the mPrefs.reviewNo read returns rows, they replace the request's
                    // reviewNo rows entirely. They are not merged.
                    if(cropDataFromReview2.isNotEmpty())
                    {
                        cropDataFromDBPerennials = cropDataFromReview2
                    }
                }
                // The re-read list is queried again on every iteration. The same query result is
                // indexed by i each time.
                model.cropId = cropDataFromDBPerennials[i].cropId
                model.cropVarietyId = cropDataFromDBPerennials[i].cropVarietyId
                model.cropTypeId = cropDataFromDBPerennials[i].cropTypeId
                model.area = cropDataFromDBPerennials[i].area
                model.unit = cropDataFromDBPerennials[i].unit
                model.cropStatusId = cropDataFromDBPerennials[i].cropStatusId
                model.irrigationTypeId = cropDataFromDBPerennials[i].irrigationTypeId
                model.irrigationSourceId = cropDataFromDBPerennials[i].irrigationSourceId
                // The irrigation type is checked on the companion list's entry, not on the re-read
                // record. Type 2 sends the source as 0 whatever was stored.
                if ((CropDetailsFragment.cropDataFromDBPerennials[i] as CropDataModel).irrigationTypeId != null && (CropDetailsFragment.cropDataFromDBPerennials[i] as CropDataModel).irrigationTypeId!! == 2) {
                    model.irrigationSourceId = 0
                }
                model.cropCategory = cropDataFromDBPerennials[i].cropCategoryId
                model.remark = cropDataFromDBPerennials[i].remark
                // Perennial and densely sown crops always send an empty sowing date. Only seasonal
                // crops send the stored one.
                model.sowingDate = ""
                // The class id sent here (1, 2, 3) matches the last argument passed to
                // getCropDataWithReviewNo in the same loop.
                model.cropClassId = 1
                model.mediaData = CropDetailsFragment.imageArraySummuryPerennialsCropDetails
                model.areaTypeId = Const.AREA_TYPE_CROP
                CropSurveyUtilizedAreaDetailsFragment.cropDetailList.add(model)
            }
            for (i in CropDetailsFragment.Companion.cropDataFromDBDensely.indices) {
                val model = CropData()
                CropDetailsFragment.imageArraySummuryDenselyCropDetails = ArrayList()
                if ((CropDetailsFragment.cropModelDBListDensely[i] as CropDataModel).media != null && (CropDetailsFragment.cropModelDBListDensely[i] as CropDataModel).media?.size!! > 0) {
                    for (j in (CropDetailsFragment.cropModelDBListDensely[i] as CropDataModel).media?.indices!!) {
                        if ((CropDetailsFragment.cropModelDBListDensely[i] as CropDataModel).media!![j].media_name != null) {
                            CropDetailsFragment.imageArraySummuryDenselyCropDetails.add((CropDetailsFragment.cropModelDBListDensely[i] as CropDataModel).media!![j].media_name!!)
                        }
                    }
                }
                if (mPrefs.login_type==getString(R.string.verifier)) {
                    if (MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!! != 0) {
                        cropDataFromDBDensely =
                            MyApplication.dbCropDetail.getCropDataWithReviewNo(
                                3,
                                MyTaskFragment.farmlandPlotRegisterID,
                                3,
                                0,
                                2
                            )
                    }
                }
                else if (mPrefs.login_type==getString(R.string.inspection_officer)) {
                    if (MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!! != 0) {
                        cropDataFromDBDensely =
                            MyApplication.dbCropDetail.getCropDataWithReviewNo(
                                5,
                                MyTaskFragment.farmlandPlotRegisterID,
                                3,
                                0,
                                2
                            )
                    }
                }
                else if (mPrefs.login_type==getString(R.string.surveyor)) {
                    var cropDataFromReview2: ArrayList<CropDataModel> = ArrayList()
                    // Unlike the perennial loop, these reads are gated on
                    // MyTaskFragment.farmlandPlotRegisterID, not on the request model's id.
                    if (MyTaskFragment.farmlandPlotRegisterID!=0) {

                        cropDataFromDBDensely =
                            MyApplication.dbCropDetail.getCropDataWithReviewNo(MyTaskFragment.addCropSurveyRequestModel?.reviewNo!!,
                                MyTaskFragment.farmlandPlotRegisterID,
                                3,
                                0,
                                2
                            )

                    }
                    if (MyTaskFragment.farmlandPlotRegisterID!=0) {
                        cropDataFromReview2 =
                            MyApplication.dbCropDetail.getCropDataWithReviewNo(
                                mPrefs.reviewNo,
                                MyTaskFragment.farmlandPlotRegisterID,
                                3,
                                0,
                                2
                            )
                    }
                    if(cropDataFromReview2.isNotEmpty())
                    {
                        cropDataFromDBDensely = cropDataFromReview2
                    }
                }
                model.cropId = cropDataFromDBDensely[i].cropId
                model.cropVarietyId = cropDataFromDBDensely[i].cropVarietyId
                // Densely sown and seasonal crops always send crop type 0. Seasonal crops also
                // send crop status 0.
                model.cropTypeId = 0
                model.area = cropDataFromDBDensely[i].area
                model.unit = cropDataFromDBDensely[i].unit
                model.cropStatusId = cropDataFromDBDensely[i].cropStatusId
                model.irrigationTypeId = cropDataFromDBDensely[i].irrigationTypeId
                model.irrigationSourceId = cropDataFromDBDensely[i].irrigationSourceId
                if ((CropDetailsFragment.cropDataFromDBDensely[i] as CropDataModel).irrigationTypeId != null && (CropDetailsFragment.cropDataFromDBDensely[i] as CropDataModel).irrigationTypeId!! == 2) {
                    model.irrigationSourceId = 0
                }
                model.cropCategory = cropDataFromDBDensely[i].cropCategoryId
                model.remark = cropDataFromDBDensely[i].remark
                model.sowingDate = ""
                model.cropClassId = 2
                model.mediaData = CropDetailsFragment.imageArraySummuryDenselyCropDetails
                model.areaTypeId = Const.AREA_TYPE_CROP
                CropSurveyUtilizedAreaDetailsFragment.cropDetailList.add(model)
            }
            for (i in CropDetailsFragment.Companion.cropDataFromDBSeasonal.indices) {
                val model = CropData()
                CropDetailsFragment.imageArraySummurySeasonalCropDetails = ArrayList()
                if ((CropDetailsFragment.cropModelDBListSeasonal[i] as CropDataModel).media != null && (CropDetailsFragment.cropModelDBListSeasonal[i] as CropDataModel).media?.size!! > 0) {
                    for (j in (CropDetailsFragment.cropModelDBListSeasonal[i] as CropDataModel).media?.indices!!) {
                        if ((CropDetailsFragment.cropModelDBListSeasonal[i] as CropDataModel).media!![j].media_name != null) {
                            CropDetailsFragment.imageArraySummurySeasonalCropDetails.add((CropDetailsFragment.cropModelDBListSeasonal[i] as CropDataModel).media!![j].media_name!!)
                        }
                    }
                }
                if (mPrefs.login_type==getString(R.string.verifier)) {
                    if (MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!! != 0) {
                        cropDataFromDBSeasonal =
                            MyApplication.dbCropDetail.getCropDataWithReviewNo(
                                3,
                                MyTaskFragment.farmlandPlotRegisterID,
                                3,
                                0,
                                3
                            )
                    }
                }
                else if (mPrefs.login_type==getString(R.string.inspection_officer)) {
                    if (MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!! != 0) {
                        cropDataFromDBSeasonal =
                            MyApplication.dbCropDetail.getCropDataWithReviewNo(
                                5,
                                MyTaskFragment.farmlandPlotRegisterID,
                                3,
                                0,
                                3
                            )
                    }
                }
                else if (mPrefs.login_type==getString(R.string.surveyor)) {
                    var cropDataFromReview2: ArrayList<CropDataModel> = ArrayList()
                    if (MyTaskFragment.farmlandPlotRegisterID!=0) {

                        cropDataFromDBSeasonal =

                            MyApplication.dbCropDetail.getCropDataWithReviewNo(
                                MyTaskFragment.addCropSurveyRequestModel?.reviewNo!!,
                                MyTaskFragment.farmlandPlotRegisterID,
                                3,
                                0,
                                3
                            )
                    }
                    if (MyTaskFragment.farmlandPlotRegisterID!=0) {
                        cropDataFromReview2 =
                            MyApplication.dbCropDetail.getCropDataWithReviewNo(
                                mPrefs.reviewNo,
                                MyTaskFragment.farmlandPlotRegisterID,
                                3,
                                0,
                                3
                            )
                    }
                    if(cropDataFromReview2.isNotEmpty())
                    {
                        cropDataFromDBSeasonal = cropDataFromReview2
                    }
                }
                    model.cropId = cropDataFromDBSeasonal[i].cropId
                model.cropVarietyId = cropDataFromDBSeasonal[i].cropVarietyId
                model.cropTypeId = 0
                model.area = cropDataFromDBSeasonal[i].area
                model.unit = cropDataFromDBSeasonal[i].unit
                model.cropStatusId = 0
                model.irrigationTypeId = cropDataFromDBSeasonal[i].irrigationTypeId
                model.irrigationSourceId = cropDataFromDBSeasonal[i].irrigationSourceId
                if ((CropDetailsFragment.cropDataFromDBSeasonal[i] as CropDataModel).irrigationTypeId != null && (CropDetailsFragment.cropDataFromDBSeasonal[i] as CropDataModel).irrigationTypeId!! == 2) {
                    model.irrigationSourceId = 0
                }
                model.cropCategory = cropDataFromDBSeasonal[i].cropCategoryId
                model.remark = cropDataFromDBSeasonal[i].remark
                model.sowingDate = cropDataFromDBSeasonal[i].sowingDate
                model.cropClassId = 3
                model.mediaData = CropDetailsFragment.imageArraySummurySeasonalCropDetails
                model.areaTypeId = Const.AREA_TYPE_CROP
                CropSurveyUtilizedAreaDetailsFragment.cropDetailList.add(model)
            }
            if (MyTaskFragment.addCropSurveyRequestModel != null) {
                // The reviewNo is overwritten only after every read above that used the request's
                // reviewNo. Moving this line earlier would change which rows were read.
                MyTaskFragment.addCropSurveyRequestModel?.reviewNo=mPrefs.reviewNo
                // The owner mobile is always sent as an empty string.
                MyTaskFragment.addCropSurveyRequestModel?.ownerMobile = ""
                MyTaskFragment.addCropSurveyRequestModel?.crops = CropSurveyUtilizedAreaDetailsFragment.cropDetailList
                val cultiVatorListIn = MyApplication.dbCultiVator.getAllListBySurveyData(
                    1,
                    MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!
                )
                val listReq = ArrayList<CultiVatorApiRequest>()
                // The `!!` throws if the lookup returns null. When the list is empty, cultivators
                // is left at whatever value it already held.
                if (cultiVatorListIn!!.isNotEmpty()) {
                    listReq.clear()
                    for (index in cultiVatorListIn.indices) {
                        val isManual = cultiVatorListIn[index].isManual
                        // isManual of 0 builds a request flagged false that carries only the ids
                        // and location codes. Any other value, including null, takes the
                        // full-details branch flagged true. Every `!!` there throws if that column
                        // is empty.
                        if (isManual != null && isManual == 0) {

                            val manualReq = CultiVatorApiRequest(
                                false,
                                cultiVatorListIn[index].cultivatorId!!,
                                cultiVatorListIn[index].cultivatorTypeID!!,
                                cultiVatorListIn[index].relationshipMasterId!!,
                            )
                            manualReq.stateLgdCode = cultiVatorListIn[index].stateLgdCode!!
                            manualReq.districtLgdCode = cultiVatorListIn[index].districtLgdCode!!
                            manualReq.blockCode = cultiVatorListIn[index].blockCode!!
                            manualReq.villageLgdCode = cultiVatorListIn[index].villageLgdCode!!
                            manualReq.grampanchayatCode = cultiVatorListIn[index].grampanchayatCode!!
                            // Only cultivator type 3 attaches a photo, wrapped as a one-item list.
                            // A missing photo throws here.
                            if (cultiVatorListIn[index].cultivatorTypeID != null
                                && cultiVatorListIn[index].cultivatorTypeID == 3
                            ) {
                                val mediaList = ArrayList<ByteArray>()
                                mediaList.add(cultiVatorListIn[index].cultivatorMedia!!)
                                manualReq.cultivatorMedia = mediaList
                            }
                            listReq.add(manualReq)

                        } else {
                            val cultiVatorRequest = CultiVatorApiRequest(
                                true,
                                cultiVatorListIn[index].cultivatorId!!,
                                cultiVatorListIn[index].cultivatorTypeID!!,
                                cultiVatorListIn[index].relationshipMasterId!!,
                                cultiVatorListIn[index].cultivatorAadharNo!!,
                                cultiVatorListIn[index].cultivatorName!!,
                                cultiVatorListIn[index].cultivatorFatherName!!,
                                cultiVatorListIn[index].gender!!,
                                cultiVatorListIn[index].cultivatorMobileNo!!,
                                cultiVatorListIn[index].stateLgdCode!!,
                                cultiVatorListIn[index].districtLgdCode!!,
                                cultiVatorListIn[index].blockCode!!,
                                cultiVatorListIn[index].villageLgdCode!!,
                                cultiVatorListIn[index].address!!,
                                cultiVatorListIn[index].grampanchayatCode!!
                            )
                            if (cultiVatorListIn[index].cultivatorTypeID != null
                                && cultiVatorListIn[index].cultivatorTypeID == 3
                            ) {
                                val mediaList = ArrayList<ByteArray>()
                                mediaList.add(cultiVatorListIn[index].cultivatorMedia!!)
                                cultiVatorRequest.cultivatorMedia = mediaList
                            }
                            listReq.add(cultiVatorRequest)


                        }
                    }
                    MyTaskFragment.addCropSurveyRequestModel!!.cultivators = listReq
                }
                Log.i("cultivator api:", MyTaskFragment.addCropSurveyRequestModel!!.cultivators.toString()+"")
                Log.i("cultivator offline:",cultiVatorListIn.toString()+"")

                // geom, surveyDate and the surveyor position are taken at submit time, not when
                // the screens were filled.
                MyTaskFragment.addCropSurveyRequestModel?.geom = CropSurveyAddPointOnMap.str_geoData
                MyTaskFragment.addCropSurveyRequestModel?.surveyBy = mPrefs.userId
                MyTaskFragment.addCropSurveyRequestModel?.surveyDate = DateUtils.getCurrentDateFormat()
                MyTaskFragment.addCropSurveyRequestModel?.surveyorLat = CropSurveyMap.lastLocation?.latitude
                MyTaskFragment.addCropSurveyRequestModel?.surveyorLong = CropSurveyMap.lastLocation?.longitude
                MyTaskFragment.addCropSurveyRequestModel?.surveyMode=modeID
                MyTaskFragment.addCropSurveyRequestModel?.na=Const.isFromNaPlots
                MyTaskFragment.addCropSurveyRequestModel?.flexibleSurveyReasonId=reasonID
                // The version and signed marker are fixed strings written on every request.
                MyTaskFragment.addCropSurveyRequestModel?.appVersion = "1.3.4"
                MyTaskFragment.addCropSurveyRequestModel?.signed = "SignedApkIsTrue"
                MyTaskFragment.addCropSurveyRequestModel?.online = true
                MyTaskFragment.addCropSurveyRequestModel?.wantToTagCultivator = (dbCultivatorData.wantToTagCultivator) == true
                // A stored reason id of 0 is sent as -1. Any other value, for example 4, is sent
                // as is.
                if (dbCultivatorData.noCultivatorTagReasonId == 0) {
                    MyTaskFragment.addCropSurveyRequestModel?.noCultivatorTagReasonId = -1
                } else {
                    MyTaskFragment.addCropSurveyRequestModel?.noCultivatorTagReasonId =
                        dbCultivatorData.noCultivatorTagReasonId
                }
                // The integrity token is attached only when the checkplayintegritymobile
                // preference is on. Otherwise the field is left as it was.
                if (mPrefs.checkplayintegritymobile) {
                    MyTaskFragment.addCropSurveyRequestModel?.token = playIntegrityToken
                }
                MyTaskFragment.addCropSurveyRequestModel?.balancedArea = CropDetailsFragment.availableCropBalanceArea.toFloat()
                // A fresh model is built on each call. It is filled here but not passed to the
                // upload below.
                addSurveyRequestModel = AddCropSurveyModel()
                addSurveyRequestModel.ownerId = MyTaskFragment.addCropSurveyRequestModel!!.ownerId
                addSurveyRequestModel.farmlandPlotRegistryId = MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId
                addSurveyRequestModel.area = MyTaskFragment.addCropSurveyRequestModel?.area!!
                MyTaskFragment.addCropSurveyRequestModel?.geom = CropSurveyAddPointOnMap.str_geoData
                addSurveyRequestModel.startYear = MyTaskFragment.addCropSurveyRequestModel!!.startYear
                addSurveyRequestModel.endYear = MyTaskFragment.addCropSurveyRequestModel!!.endYear
                addSurveyRequestModel.seasonId = MyTaskFragment.addCropSurveyRequestModel!!.seasonId
                // These `!!` calls throw when no location is known, whereas the safe calls a few
                // lines above would just store null.
                addSurveyRequestModel.surveyorLat = CropSurveyMap.lastLocation!!.latitude
                addSurveyRequestModel.surveyorLong = CropSurveyMap.lastLocation!!.longitude
                addSurveyRequestModel.surveyMode=modeID
                addSurveyRequestModel.flexibleSurveyReasonId=reasonID
                addSurveyRequestModel.surveyBy = mPrefs.userId
                addSurveyRequestModel.surveyDate = DateUtils.getCurrentDateFormat()
                // This overwrites the area set a few lines earlier, so the sent value is
                // MyTaskFragment.totalBalance. The earlier `!!` still throws if the request area
                // is null.
                addSurveyRequestModel.area = MyTaskFragment.totalBalance
                addSurveyRequestModel.balancedAreaUnit = MyTaskFragment.addCropSurveyRequestModel!!.balancedAreaUnit
                addSurveyRequestModel.landParcelSurveyMasterId = MyTaskFragment.addCropSurveyRequestModel!!.landParcelSurveyMasterId
            }
            val imageArray = ArrayList<ImagesModel>()

            // Every image gets a random "IMG_<uuid>.jpeg" name. That name is written into the
            // crop's mediaName list in the same order as the bytes are added to imageArray.
            // Example: crops with 2 and 1 images give 3 parts, and the names in the JSON match the
            // part filenames.
            for (i in MyTaskFragment.addCropSurveyRequestModel!!.crops!!.indices) {

                if (MyTaskFragment.addCropSurveyRequestModel!!.crops!![i].mediaData != null) {
                    val cropList = MyTaskFragment.addCropSurveyRequestModel!!.crops!![i].mediaData
                    val imageList = cropList!!.map { bytes ->
                        ImagesModel(bytes, "IMG_" + UUID.randomUUID() + ".jpeg")
                    }
                    imageArray.addAll(imageList)
                    val imgList = imageList.map { imageModel ->
                        imageModel.mediaName
                    }
                    MyTaskFragment.addCropSurveyRequestModel!!.crops!![i].mediaName = imgList
                }

            }
            val cultivatorPhotoArray = ArrayList<ImagesModel>()

            // A failure while collecting cultivator photos is printed and swallowed. The survey is
            // still sent with whatever photos were gathered before the failure.
            try {
                if (MyTaskFragment.addCropSurveyRequestModel?.cultivators != null) {
                    for (cNo in 0 until MyTaskFragment.addCropSurveyRequestModel!!.cultivators!!.size) {
                        if (MyTaskFragment.addCropSurveyRequestModel?.cultivators?.get(cNo)?.cultivatorMedia != null) {
                            val cList =
                                MyTaskFragment.addCropSurveyRequestModel!!.cultivators!![cNo].cultivatorMedia!!
                            val cultiPhotos = cList.map { bytes ->
                                ImagesModel(bytes, "IMG_" + UUID.randomUUID() + ".jpeg")
                            }
                            cultivatorPhotoArray.addAll(cultiPhotos)
                            val mediaList = cultiPhotos.map { imageModel ->
                                imageModel.mediaName
                            }
                            MyTaskFragment.addCropSurveyRequestModel!!.cultivators!![cNo].mediaNames =
                                mediaList
                        }

                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Serialising must come after both naming loops, so the JSON carries the media names
            // that the file parts use.
            val gson = Gson().toJson(MyTaskFragment.addCropSurveyRequestModel)
            val mFileData =
                MultipartBody.Part.createFormData("data", gson!!)
            // Each array is sized to its image count, and every slot is filled below. A null byte
            // array throws at ffImage!!, so no slot is left null when the arrays are cast to
            // non-null types.
            val mFileImage = arrayOfNulls<MultipartBody.Part>(imageArray.size)
            val mFileCultivatorImage = arrayOfNulls<MultipartBody.Part>(cultivatorPhotoArray.size)
            if (imageArray.size > 0) {
                for (index in 0 until imageArray.size) {
                    val ffImage =
                        imageArray[index].mediaByteArray?.let {
                            RequestBody.create(
                                "image/jpeg".toMediaTypeOrNull(), it
                            )
                        }
                    mFileImage[index] =
                        MultipartBody.Part.createFormData(
                            "media",
                            imageArray[index].mediaName, ffImage!!
                        )

                }
            }
            if (cultivatorPhotoArray.size > 0) {
                for (index in 0 until cultivatorPhotoArray.size) {
                    val ffImage =
                        cultivatorPhotoArray[index].mediaByteArray?.let {
                            RequestBody.create(
                                "image/jpeg".toMediaTypeOrNull(), it
                            )
                        }
                    mFileCultivatorImage[index] =
                        MultipartBody.Part.createFormData(
                            "cultivatorMedia",
                            cultivatorPhotoArray[index].mediaName, ffImage!!
                        )

                }
            }
            try {
                // The upload only starts when Const.isCallingApi is set. The result is observed on
                // the activity's lifecycle, with 1 passed to SurveySummaryChangeObserver.
                if (Const.isCallingApi) {
                    addCropSurveyViewModel.getCropSurveyData(
                        mFileData,
                        mFileImage as Array<MultipartBody.Part>,
                        mFileCultivatorImage as Array<MultipartBody.Part>
                    ).observe(
                        requireActivity(),
                        SurveySummaryChangeObserver(this, 1)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }

}
