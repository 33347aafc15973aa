package com.syrizo.agristack.ui.main.fragment.dashboard

import android.widget.Toast
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.maps.OnMapReadyCallback
import com.syrizo.agristack.R
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.AddCropSurveyModel
import com.syrizo.agristack.data.apimodel.CropData
import com.syrizo.agristack.data.apimodel.CropDataModel
import com.syrizo.agristack.data.apimodel.FarmerPlotData
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.custom_model.UploadPendingSelectedModel
import com.syrizo.agristack.utils.Const

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyTaskFragment : BaseFragment() , OnMapReadyCallback,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {

   var farmIdList = ArrayList<UploadPendingSelectedModel>()

    /**
     * This checks that every selected plot has usable photo urls. It then builds each plot's crop
     * payload from the local tables and passes it, with the token, to setAllDataBlock.
     */
    fun setAllData(token : String) {
        var plotDataPending = FarmerPlotData()
        var Phototxt = ArrayList<String>()

        // every selected plot must have its photos before anything is sent
        for (i in farmIdList.indices) {
            val mediaModel = MyApplication.dbMedia.getMedia(farmIdList[i].farmPlotId)
            for (j in mediaModel.indices) {
                // A plot with no media rows at all passes, because the inner loop never runs. One
                // blank url on any plot stops the submission for every plot, including plots
                // already checked.
                if (mediaModel[j].media_url.isBlank() or mediaModel[j].media_url.isEmpty()) {
                    Toast.makeText(activity,"Please ensure that photos are present for all selected crops", Toast.LENGTH_LONG).show()
                    return
                }
            }
        }
        // An empty selection launches nothing, so the method returns without doing anything.
        if (farmIdList.size > 0) {
            // The database reads for all plots run on a background dispatcher. Only the final
            // handover for each plot switches to the main thread.
            CoroutineScope(Dispatchers.Default).launch {
                for (i in farmIdList.indices) {
                    // These fields are shared across plots, so they are reset at the start of each
                    // plot. Otherwise one plot's crops would be added to the next plot's payload.
                    dataFromSurvey = AddCropSurveyModel()
                    dataFromVacant = CropDataModel()
                    dataFromHarvested = CropDataModel()
                    dataFromCrop = ArrayList()
                    dataFromUtilized = ArrayList()
                    plotDataPending = FarmerPlotData()
                    // cropList collects rows in a fixed order: area type 1, then area type 2, then
                    // the single unutilized record, then area type 3.
                    cropList = ArrayList()
                    dataFromMedia = ArrayList()
                    // This replaces the empty FarmerPlotData created just above. The value that is
                    // loaded here is the one passed on for this plot.
                    plotDataPending = MyApplication.dbAllPlotData.getAllPlotDetailView(farmIdList[i].farmPlotId)
                    dataFromSurvey = MyApplication.dbCropSurveyDetail.getCropSurvey(farmIdList[i].farmPlotId)
                    dataSelectedCultivator = MyApplication.dbcultivatoryesno.getCultivatorSelectedData(farmIdList[i].farmPlotId)
                    // data For Crop Detail
                    if (mPrefs.login_type == getString(R.string.verifier)) {
                                            // Data For Utilized Crop Verifier
                        if (MyApplication.dbCropDetail.getCropDetail(
                                farmIdList[i].farmPlotId,
                                1,
                                3
                            ) != null
                        ) {
                            // The second argument selects the area type. The review number depends
                            // on the role: 3 for a verifier, 5 for an inspection officer, and the
                            // plot's own reviewNo for a surveyor.
                            dataFromUtilized = MyApplication.dbCropDetail.getCropDetail(
                                farmIdList[i].farmPlotId,
                                1,
                                3
                            )
                            if (dataFromUtilized.isNotEmpty()) {
                                cropList.addAll(dataFromUtilized)
                            }
                        }

                    }
                    else if (mPrefs.login_type == mContext.resources.getString(R.string.inspection_officer)) {
                      // Data For Utilized Crop Inspection Officer
                        if (MyApplication.dbCropDetail.getCropDetail(
                                farmIdList[i].farmPlotId,
                                1,
                                5
                            ) != null
                        ) {
                            dataFromUtilized = MyApplication.dbCropDetail.getCropDetail(
                                farmIdList[i].farmPlotId,
                                1,
                                5
                            )
                            if (dataFromUtilized.isNotEmpty()) {
                                cropList.addAll(dataFromUtilized)

                            }
                        }

                    } else {
                        // A login type other than these three roles adds no rows for this area
                        // type, and the same holds for each of the later blocks.
                        if (mPrefs.login_type == getString(R.string.surveyor)){
                            if (MyApplication.dbCropDetail.getCropDetail(
                                    farmIdList[i].farmPlotId,
                                    1,
                                    farmIdList[i].reviewNo
                                ) != null
                            ) {
                                dataFromUtilized = MyApplication.dbCropDetail.getCropDetail(
                                    farmIdList[i].farmPlotId,
                                    1,
                                    farmIdList[i].reviewNo
                                )
                                if (dataFromUtilized.isNotEmpty()) {
                                    cropList.addAll(dataFromUtilized)

                                }
                            }
                        }

                    }
                    // area type 2
                    if (mPrefs.login_type == getString(R.string.verifier)) {
                        if (MyApplication.dbCropDetail.getCropDetail(
                                farmIdList[i].farmPlotId,
                                2,
                                3
                            ) != null
                        ) {
                            dataFromUtilized = MyApplication.dbCropDetail.getCropDetail(
                                farmIdList[i].farmPlotId,
                                2,
                                3
                            )
                            if (dataFromUtilized.isNotEmpty()) {
                                cropList.addAll(dataFromUtilized)
                            }
                        }
                    }
                    else if (mPrefs.login_type == mContext.resources.getString(R.string.inspection_officer)) {
                        if (MyApplication.dbCropDetail.getCropDetail(
                                farmIdList[i].farmPlotId,
                                2,
                                5
                            ) != null
                        ) {
                            dataFromUtilized = MyApplication.dbCropDetail.getCropDetail(
                                farmIdList[i].farmPlotId,
                                2,
                                5
                            )
                            if (dataFromUtilized.isNotEmpty()) {
                                cropList.addAll(dataFromUtilized)

                            }
                        }

                    } else {
                        if (mPrefs.login_type == getString(R.string.surveyor)){
                            if (MyApplication.dbCropDetail.getCropDetail(
                                farmIdList[i].farmPlotId,
                                2,
                                farmIdList[i].reviewNo
                            ) != null
                            ) {
                                dataFromUtilized = MyApplication.dbCropDetail.getCropDetail(
                                    farmIdList[i].farmPlotId,
                                    2,
                                    farmIdList[i].reviewNo
                                )
                                if (dataFromUtilized.isNotEmpty()) {
                                    cropList.addAll(dataFromUtilized)

                                }
                            }
                        }

                    }
                    //  unutilized Crop apply
                    if (mPrefs.login_type == getString(R.string.verifier)) {
                          // This returns one record rather than a list, so it is added with add
                          // instead of addAll.
                          if (MyApplication.dbCropDetail.getUnutilizedDataWithRevieNum(
                                farmIdList[i].farmPlotId,
                                4,
                                3,
                                0
                            ) != null
                        ) {
                            dataFromHarvested =
                                MyApplication.dbCropDetail.getUnutilizedDataWithRevieNum(
                                    farmIdList[i].farmPlotId,
                                    4,
                                    3,
                                    0
                                )

                            // Only the verifier branch applies this check, and it truncates first.
                            // For example, an area of 0.5 becomes 0, so that record is skipped
                            // here even though the positive-area filter further down would keep
                            // it. A null area compares as not equal to 0 and is added.
                            if (dataFromHarvested.area?.toInt() != 0) {
                                cropList.add(dataFromHarvested)
                            }
                        }
                    }
                    else if (mPrefs.login_type == mContext.resources.getString(R.string.inspection_officer)) {
                                                       // for inspection officer
                      if (MyApplication.dbCropDetail.getUnutilizedDataWithRevieNum(
                                farmIdList[i].farmPlotId,
                                4,
                                5,
                                0
                            ) != null
                        ) {
                            dataFromHarvested =
                                MyApplication.dbCropDetail.getUnutilizedDataWithRevieNum(
                                    farmIdList[i].farmPlotId,
                                    4,
                                    5,
                                    0
                                )

                            // There is no area check here; a record with zero area is removed
                            // later by the positive-area filter.
                            cropList.add(dataFromHarvested)
                        }
                    }
                    else {
                        if (mPrefs.login_type == getString(R.string.surveyor))
                        {
                                // for field Surveyor
                            if (MyApplication.dbCropDetail.getUnutilizedDataWithRevieNum(
                                    farmIdList[i].farmPlotId,
                                    4,
                                    farmIdList[i].reviewNo,
                                    0
                                ) != null
                            ) {
                                dataFromHarvested =
                                    MyApplication.dbCropDetail.getUnutilizedDataWithRevieNum(
                                        farmIdList[i].farmPlotId,
                                        4,
                                        farmIdList[i].reviewNo,
                                        0
                                    )

                                cropList.add(dataFromHarvested)
                            }
                        }

                    }
                    //My Crops add
                    if (mPrefs.login_type == getString(R.string.verifier)) {
                        if (MyApplication.dbCropDetail.getCropDetail(
                                farmIdList[i].farmPlotId,
                                3,
                                3
                            ) != null
                        ) {
                            dataFromCrop = MyApplication.dbCropDetail.getCropDetail(
                                farmIdList[i].farmPlotId,
                                3,
                                3
                            )
                            if (dataFromCrop.isNotEmpty()) {
                                cropList.addAll(dataFromCrop)

                            }
                        }
                    }
                    else if (mPrefs.login_type == mContext.resources.getString(R.string.inspection_officer)) {
                       if (MyApplication.dbCropDetail.getCropDetail(
                                farmIdList[i].farmPlotId,
                                3,
                                5
                            ) != null
                        ) {
                            dataFromCrop = MyApplication.dbCropDetail.getCropDetail(
                                farmIdList[i].farmPlotId,
                                3,
                                5
                            )
                            if (dataFromCrop.isNotEmpty()) {
                                cropList.addAll(dataFromCrop)

                            }
                        }

                    } else {
                        if (mPrefs.login_type == getString(R.string.surveyor)){
                            if (MyApplication.dbCropDetail.getCropDetail(
                                    farmIdList[i].farmPlotId,
                                    3,
                                    farmIdList[i].reviewNo
                                ) != null
                            ) {
                                dataFromCrop = MyApplication.dbCropDetail.getCropDetail(
                                    farmIdList[i].farmPlotId,
                                    3,
                                    farmIdList[i].reviewNo
                                )
                                if (dataFromCrop.isNotEmpty()) {
                                    cropList.addAll(dataFromCrop)
                                }
                            }
                        }
                    }

                    dataFromMedia = MyApplication.dbMedia.getMedia(farmIdList[i].farmPlotId)
                    // A fresh list is created per plot, so each send carries only that plot's
                    // crops.
                    cropDataList = ArrayList<CropData>()


                    if (cropList.isNotEmpty()) {
                        // This inner i shadows the plot index. Inside the block it counts crops,
                        // and the outer plot index is back in scope for the setAllDataBlock call
                        // below.
                        for (i in cropList.indices) {
                            val data = CropData()
                            data.cropId = cropList[i].cropId
                            data.unutilizedArea = cropList[i].isUnutilizedArea
                            data.harvestedArea = cropList[i].isHarvestedArea
                            data.wasteArea = cropList[i].isWasteArea
                            data.areaTypeId = cropList[i].areaTypeId
                            data.cropVarietyId = cropList[i].cropVarietyId
                            // a crop type of 0 is sent as 3
                            if (cropList[i].cropTypeId == 0){
                                data.cropTypeId = 3

                            }else{
                                data.cropTypeId = cropList[i].cropTypeId
                            }
                            // The == true comparison treats a null flag as false, so naTypeId is
                            // sent only for unutilized rows and is 0 for every other row.
                            if (cropList[i].isUnutilizedArea == true) {
                                data.naTypeId = cropList[i]?.naTypeId
                            } else {
                                data.naTypeId = 0
                            }
                            data.area = cropList[i].area
                            data.cropClassId = cropList[i].cropClassId
                            val list =
                                MyApplication.dbMedia.getMediaFromUniqueId(cropList[i].uniqueId)
                            // mediaData is filled from media_name and mediaName from media_url.
                            // Both lists come from the same uniqueId query, so they stay
                            // index-aligned.
                            data.mediaData = list.map { item -> item.media_name } as ArrayList<String>
                            val listarray =
                                MyApplication.dbMedia.getMediaFromUniqueId(cropList[i].uniqueId)
                            data.mediaName = listarray.map { item -> item.media_url } as ArrayList<String>
                            data.unit = cropList[i].unit
                            data.cropStatusId = cropList[i].cropStatusId
                            data.irrigationTypeId = cropList[i].irrigationTypeId
                            data.irrigationSourceId = cropList[i].irrigationSourceId
                            data.remark = cropList[i].remark
                            data.sowingDate = cropList[i].sowingDate
                            data.cropCategory = cropList[i].cropCategoryId
                            // Only crops with a positive area go into the payload, so zero-area
                            // rows added by the inspection officer or surveyor branches are
                            // dropped here. The area must be non-null at this point, because !!
                            // throws on null.
                            if (cropList[i].area!! > 0.0f) {
                                cropDataList.add(data)
                            }
                        }
                    }
                    // The flag is read once per plot. If it turns false partway through, the
                    // remaining plots are still built but not sent.
                    if (Const.isCallingApi) {
                            // withContext suspends the loop until setAllDataBlock returns on the
                            // main thread, so plots are handed over one at a time and in
                            // farmIdList order.
                            withContext(Dispatchers.Main) {
                                setAllDataBlock(this@MyTaskFragment, i, plotDataPending, token)
                            }

                    }

                }

            }
        }
    }
}
