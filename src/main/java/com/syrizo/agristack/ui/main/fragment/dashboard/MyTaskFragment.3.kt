package com.syrizo.agristack.ui.main.fragment.dashboard

import androidx.lifecycle.Observer
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.gson.Gson
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.AddCropSurveyModel
import com.syrizo.agristack.data.apimodel.AddCropSurveyRequestModel
import com.syrizo.agristack.data.apimodel.CropData
import com.syrizo.agristack.data.apimodel.CultiVatorApiRequest
import com.syrizo.agristack.data.apimodel.CultiVatorResponse
import com.syrizo.agristack.data.apimodel.CultivatorYesNo
import com.syrizo.agristack.data.apimodel.FarmerPlotData
import com.syrizo.agristack.data.apimodel.ImagesModel
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.utils.MyUtilsManager

import java.util.UUID
import kotlin.jvm.internal.Ref

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class MyTaskFragment : BaseFragment(), OnMapReadyCallback,
    GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private var cropDataList = arrayListOf<CropData>()
    private var dataFromSurvey: AddCropSurveyModel = AddCropSurveyModel()
    private var dataSelectedCultivator: CultivatorYesNo = CultivatorYesNo()
    private var surveyType = ""
    private var index: Int = 0

    private var finalImageListFromDB = ArrayList<String>()

    fun requestAddCropSurvey(
        farmlandPlotRegistryId: Int,
        plotsDetailsItem: FarmerPlotData,
        token: String?,
    ) {
        // With no network, nothing is built or sent; only the network-issue message is shown.
        if (MyUtilsManager.isNetworkConnected(mActivity)) {
            val addCropSurveyRequestModel = AddCropSurveyRequestModel()
            // The holder is passed to addCropSurveyResponse, so the handler sees the exact model
            // that was serialized.
            val addCropSurveyRequestModelRef = Ref.ObjectRef<AddCropSurveyRequestModel>()
            addCropSurveyRequestModelRef.element = addCropSurveyRequestModel
            addCropSurveyRequestModelRef.element!!.farmlandPlotRegisterId =
                farmlandPlotRegistryId

            // Verifier and Inspection_officer get fixed review numbers. Any other survey type
            // copies reviewNo from the stored survey.
            if (surveyType == "Verifier") {
                addCropSurveyRequestModelRef.element!!.reviewNo = 3
            } else if (surveyType == "Inspection_officer") {
                addCropSurveyRequestModelRef.element!!.reviewNo = 5
            } else {
                addCropSurveyRequestModelRef.element!!.reviewNo = dataFromSurvey.reviewNo
            }

            addCropSurveyRequestModelRef.element!!.ownerMobile = ""
            addCropSurveyRequestModelRef.element!!.startYear = dataFromSurvey.startYear
            addCropSurveyRequestModelRef.element!!.endYear = dataFromSurvey.endYear
            addCropSurveyRequestModelRef.element!!.crops = cropDataList
            addCropSurveyRequestModelRef.element!!.geom = dataFromSurvey.surveyedGeom
            addCropSurveyRequestModelRef.element!!.surveyBy = mPrefs.userId
            addCropSurveyRequestModelRef.element!!.ownerId = dataFromSurvey.ownerId
            addCropSurveyRequestModelRef.element!!.surveyDate = dataFromSurvey.surveyDate
            addCropSurveyRequestModelRef.element!!.balancedAreaUnit = plotsDetailsItem.totalAreaUnit
            addCropSurveyRequestModelRef.element!!.surveyMode = dataFromSurvey.surveyMode
            addCropSurveyRequestModelRef.element!!.surveyorLat = dataFromSurvey.surveyorLat
            addCropSurveyRequestModelRef.element!!.surveyorLong = dataFromSurvey.surveyorLong
            addCropSurveyRequestModelRef.element!!.flexibleSurveyReasonId =
                dataFromSurvey.flexibleSurveyReasonId
            addCropSurveyRequestModelRef.element!!.wantToTagCultivator =
                dataSelectedCultivator.wantToTagCultivator == true
            // A reason id of 0 is sent as -1; any other value is passed through.
            if (dataSelectedCultivator.noCultivatorTagReasonId == 0) {
                addCropSurveyRequestModelRef.element?.noCultivatorTagReasonId = -1
            } else {
                addCropSurveyRequestModelRef.element?.noCultivatorTagReasonId =
                    dataSelectedCultivator.noCultivatorTagReasonId
            }
            addCropSurveyRequestModelRef.element!!.appVersion = "1.3.4"
            addCropSurveyRequestModelRef.element!!.signed = "SignedApkIsTrue"
            addCropSurveyRequestModelRef.element?.online = false
            addCropSurveyRequestModelRef.element!!.area = plotsDetailsItem.totalArea
            // The token is attached only when the preference flag is set; otherwise the field
            // keeps its default.
            if (mPrefs.checkplayintegritymobile) {
                addCropSurveyRequestModelRef.element!!.token = token
            }

            addCropSurveyRequestModelRef.element!!.landParcelSurveyMasterId =
                plotsDetailsItem.landParcelSurveyId
            addCropSurveyRequestModelRef.element!!.seasonId = dataFromSurvey.seasonId

            // The lookup uses the plot item's farmlandPlotRegistryId, not the method parameter,
            // and throws if it is null.
            val cultivatorjsonlist: ArrayList<CultiVatorResponse>? =
                MyApplication.dbCultiVator.getAllListBySurveyData(
                    1,
                    plotsDetailsItem.farmlandPlotRegistryId!!
                )
            val cultiVatorApiRequest: ArrayList<CultiVatorApiRequest> = ArrayList()

            // When the stored list is empty, cultivators is left unset on the model. A null list
            // throws here.
            if (cultivatorjsonlist!!.isNotEmpty()) {
                cultiVatorApiRequest.clear()
                for (i in cultivatorjsonlist.indices) {

                    // A null isManual counts like a non-zero one: the full cultivator record is
                    // sent with the flag true. Only isManual == 0 sends the reduced record.
                    if (cultivatorjsonlist[i]!!.isManual == null || cultivatorjsonlist[i]!!
                            .isManual != 0
                    ) {
                        // Each `!!` throws if that stored field is null, which aborts the whole
                        // request.
                        val request = CultiVatorApiRequest(
                            true,
                            cultivatorjsonlist[i]!!.cultivatorId!!,
                            cultivatorjsonlist[i]!!.cultivatorTypeID!!,
                            cultivatorjsonlist[i]!!.relationshipMasterId!!,
                            cultivatorjsonlist[i]!!.cultivatorAadharNo!!,
                            cultivatorjsonlist[i]!!.cultivatorName!!,
                            cultivatorjsonlist[i]!!.cultivatorFatherName!!,
                            cultivatorjsonlist[i]!!.gender!!,
                            cultivatorjsonlist[i]!!.cultivatorMobileNo!!,
                            cultivatorjsonlist[i]!!.stateLgdCode!!,
                            cultivatorjsonlist[i]!!.districtLgdCode!!,
                            cultivatorjsonlist[i]!!.blockCode!!,
                            cultivatorjsonlist[i]!!.villageLgdCode!!,
                            cultivatorjsonlist[i]!!.address!!,
                            cultivatorjsonlist[i]!!.grampanchayatCode!!

                        )

                        // Only cultivatorTypeID 3 sends media, as a one-element list built from
                        // the single stored byte array. Any other type sends none.
                        if (cultivatorjsonlist[i]!!.cultivatorTypeID == 3) {
                            val listdata = ArrayList<ByteArray>()
                            listdata.add(cultivatorjsonlist[i]!!.cultivatorMedia!!)
                            request.cultivatorMedia = listdata
                        }
                        cultiVatorApiRequest.add(request)

                    } else {
                        // The reduced record carries ids plus location codes only, with the flag
                        // false.
                        val cultivatorRequest = CultiVatorApiRequest(
                            false,
                            cultivatorjsonlist[i]!!.cultivatorId!!,
                            cultivatorjsonlist[i]!!.cultivatorTypeID!!,
                            cultivatorjsonlist[i]!!.relationshipMasterId!!,
                        )
                        cultivatorRequest.stateLgdCode = cultivatorjsonlist[i]!!.stateLgdCode!!
                        cultivatorRequest.districtLgdCode = cultivatorjsonlist[i]!!.districtLgdCode!!
                        cultivatorRequest.blockCode = cultivatorjsonlist[i]!!.blockCode!!
                        cultivatorRequest.villageLgdCode = cultivatorjsonlist[i]!!.villageLgdCode!!
                        cultivatorRequest.grampanchayatCode =
                            cultivatorjsonlist[i]!!.grampanchayatCode!!
                        if (cultivatorjsonlist[i]!!.cultivatorTypeID == 3) {
                            val listdata = ArrayList<ByteArray>()
                            listdata.add(cultivatorjsonlist[i]!!.cultivatorMedia!!)
                            cultivatorRequest.cultivatorMedia = listdata
                        }
                        cultiVatorApiRequest.add(cultivatorRequest)
                    }
                }
                addCropSurveyRequestModelRef.element!!.cultivators =
                    cultiVatorApiRequest
            }


            val listImageAdd: ArrayList<ImagesModel> = ArrayList()
            addCropSurveyRequestModelRef.element!!.crops!!
                .indices.forEach {
                    // Crops with null mediaData get no mediaName and add no file parts.
                    if (addCropSurveyRequestModelRef.element!!.crops!![it].mediaData != null) {
                        val imageNamesList =
                            addCropSurveyRequestModelRef.element!!.crops!![it].mediaData!!.map { bytXXX ->
                                ImagesModel(bytXXX, "IMG_" + UUID.randomUUID())
                            }
                        listImageAdd.addAll(imageNamesList)  //Add list to an existing list
                        // The generated names are written back onto the crop before serialization
                        // at 199, so the JSON refers to the same names as the "media" file parts.
                        // Moving this after toJson would break that link.
                        addCropSurveyRequestModelRef.element!!.crops!![it].mediaName =
                            imageNamesList.map { imgname -> imgname.mediaName } as ArrayList<String>
                    }
                }


            val listImageAddCulti: ArrayList<ImagesModel> = ArrayList()
            try {
                // Runs only when a cultivator exists at position `index`; an out-of-range or null
                // failure inside is printed and swallowed, so the request is still sent, just
                // without cultivator media.
                if ((addCropSurveyRequestModelRef.element?.cultivators?.get(index)) != null) {
                    addCropSurveyRequestModelRef.element!!.cultivators!!.indices.forEach {
                        if (addCropSurveyRequestModelRef.element?.cultivators?.get(it)?.cultivatorMedia != null) {
                            val listMedia =
                                addCropSurveyRequestModelRef.element!!.cultivators!![it].cultivatorMedia!!
                                    .map { bytXXX ->
                                        ImagesModel(
                                            bytXXX,
                                            "IMG_" + UUID.randomUUID() + ".jpeg"
                                        )
                                    }
                            listImageAddCulti.addAll(listMedia)  //Add list to an existing list
                            // Same ordering rule as for crops: names must be set before toJson so
                            // they match the "cultivatorMedia" file parts.
                            addCropSurveyRequestModelRef.element!!.cultivators!![it].mediaNames =
                                listMedia.map { imgname -> imgname.mediaName } as ArrayList<String>
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

            val gson = Gson()
            val jsonFromRequest: String = gson.toJson(addCropSurveyRequestModelRef.element)

            finalImageListFromDB = ArrayList()
            val fullJsonFilePart = MultipartBody.Part.createFormData("data", jsonFromRequest)


            // Arrays match the list sizes and every slot is filled in the loops below, so no null
            // parts are sent. With no images, an empty array is sent.
            val fullImageFileList = arrayOfNulls<MultipartBody.Part>(listImageAdd.size)
            val fullImageFileListSurveyor = arrayOfNulls<MultipartBody.Part>(listImageAddCulti.size)
            var requestFile: RequestBody?
            if (listImageAdd.size > 0) {
                for (j in listImageAdd.indices) {
                    requestFile = listImageAdd[j].mediaByteArray?.toRequestBody(
                        "image/*".toMediaTypeOrNull()
                    )
                    // requestFile!! throws if an image's byte array is null.
                    fullImageFileList[j] =
                        MultipartBody.Part.createFormData(
                            "media",
                            listImageAdd[j].mediaName,
                            requestFile!!
                        )
                }
            }

            if (listImageAddCulti.size > 0) {
                for (j in listImageAddCulti.indices) {
                    requestFile = listImageAddCulti[j].mediaByteArray?.toRequestBody(
                        "image/jpeg".toMediaTypeOrNull()
                    )
                    fullImageFileListSurveyor[j] =
                        MultipartBody.Part.createFormData(
                            "cultivatorMedia",
                            listImageAddCulti[j].mediaName,
                            requestFile!!
                        )
                }
            }
            // Each call registers a new observer tied to the activity's lifecycle, not the
            // fragment view's.
            addCropSurveyViewModel.getCropSurveyData(
                fullJsonFilePart,
                fullImageFileList,
                fullImageFileListSurveyor
            ).observe(mActivity, Observer {
                addCropSurveyResponse(
                    addCropSurveyRequestModelRef,
                    it,
                )
            })
        } else {
            showNetworkIssue()
        }
    }


}
