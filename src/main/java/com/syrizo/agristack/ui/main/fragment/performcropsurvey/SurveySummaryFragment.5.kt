package com.syrizo.agristack.ui.main.fragment.performcropsurvey

import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.custom_model.MediaLocalModel
import com.syrizo.agristack.ui.custom_model.SurveySummaryModel
import com.syrizo.agristack.ui.main.adapter.AdapterSurveySummary
import com.syrizo.agristack.ui.main.fragment.performcropsurvey.CropDetailsFragment.Companion.cropModelDBListDensely
import com.syrizo.agristack.ui.main.fragment.performcropsurvey.CropDetailsFragment.Companion.cropModelDBListPerennials
import com.syrizo.agristack.ui.main.fragment.performcropsurvey.CropDetailsFragment.Companion.cropModelDBListSeasonal
import com.syrizo.agristack.ui.main.fragment.performcropsurvey.CropDetailsFragment.Companion.imageArraySummuryDenselyCropDetails
import com.syrizo.agristack.ui.main.fragment.performcropsurvey.CropDetailsFragment.Companion.imageArraySummuryPerennialsCropDetails
import com.syrizo.agristack.ui.main.fragment.performcropsurvey.CropDetailsFragment.Companion.imageArraySummurySeasonalCropDetails
import com.syrizo.agristack.ui.main.fragment.performcropsurvey.CropDetailsFragment.Companion.summaryListDensely
import com.syrizo.agristack.ui.main.fragment.performcropsurvey.CropDetailsFragment.Companion.summaryListPerennials
import com.syrizo.agristack.ui.main.fragment.performcropsurvey.CropDetailsFragment.Companion.summaryListSeasonal
import java.math.BigDecimal

/**
 * Shows one survey's land use as a single list of rows; only the shown method fills it, and it
 * does not clear the list first.
 */
class SurveySummaryFragment : BaseFragment() {
    private val surveySummaryList = arrayListOf<SurveySummaryModel>()

    /**
     * Rows are added in a fixed order: unutilised, vacant, harvested, then perennial, densely sown
     * and seasonal crops. The adapter shows them in that order.
     */
    private fun singleSurveySummaryAdapter(){

        //Adding Unutilised in Summary list
        if (CropSurveyUtilizedAreaDetailsFragment.unutilizedDataFromDB != null
            && CropSurveyUtilizedAreaDetailsFragment.unutilizedDataFromDB!!.isUnutilizedArea == true) {
            val summaryList = SurveySummaryModel()
            summaryList.landType = "Non Agri"
            summaryList.cropName = "NA"
            summaryList.irrigationSource = "-"
            summaryList.cropStaus = "-"
            // The area goes through its decimal string into BigDecimal, so %.4f rounds the value
            // as written, HALF_UP, instead of its binary double form. For example, 2.34565 gives
            // "2.3457". A null area gives the text "null". The separator follows the default
            // locale.
            summaryList.fieldArea = String.format("%.4f", CropSurveyUtilizedAreaDetailsFragment.unutilizedDataFromDB!!.area?.let {
                BigDecimal(it.toString())}).toString()+ " " + mPrefs.unitNameUtilized
            summaryList.imageArray = CropSurveyUtilizedAreaDetailsFragment.imageArraySummuryUtilised
            // Any remark that is not empty is shown as written. An empty remark becomes "-".
            summaryList.remarks =
                if (CropSurveyUtilizedAreaDetailsFragment.unutilizedDataFromDB!!.remark!!.isNotEmpty()) {
                    if (CropSurveyUtilizedAreaDetailsFragment.unutilizedDataFromDB!!.remark != null) {
                        "${CropSurveyUtilizedAreaDetailsFragment.unutilizedDataFromDB!!.remark}" }
                    else{
                        "-"
                    }
                } else {
                    "-"
                }
            surveySummaryList.add(summaryList)
        }

        //Adding Vacant in Summary list
        if (CropSurveyVacantAreadetails.vacantDataFromDB != null
            && CropSurveyVacantAreadetails.vacantDataFromDB!!.isWasteArea == true) {
            // Vacant land is listed as "Fallow", with its own unit.
            val summaryList = SurveySummaryModel()
            summaryList.landType = "Non Agri"
            summaryList.cropName = "Fallow"
            summaryList.irrigationSource = "-"
            summaryList.cropStaus = "-"
            summaryList.fieldArea = String.format("%.4f", CropSurveyVacantAreadetails.vacantDataFromDB?.area?.let {
                BigDecimal(it.toString()) }).toString()+" "+ mPrefs.unitNameVacant
            summaryList.imageArray = CropSurveyVacantAreadetails.imageArraySummuryVacant
            summaryList.remarks =
                if (CropSurveyVacantAreadetails.vacantDataFromDB?.remark!!.isNotEmpty()) {
                    if (CropSurveyVacantAreadetails.vacantDataFromDB?.remark != null) {
                        "${CropSurveyVacantAreadetails.vacantDataFromDB?.remark}" }
                    else{
                        "-"
                    }
                } else {
                    "-"
                }
            surveySummaryList.add(summaryList)
        }
        //Adding Harvested in Summary list
        if (CropSurveyHarvestedAreadetails.harvestedDataFromDB != null
            && CropSurveyHarvestedAreadetails.harvestedDataFromDB!!.isHarvestedArea == true) {
            // Harvested land gets its own row, with its own unit.
            val summaryList = SurveySummaryModel()
            summaryList.landType = "Non Agri"
            summaryList.cropName = "Harvested"
            summaryList.irrigationSource = "-"
            summaryList.cropStaus = "-"
            summaryList.fieldArea = String.format("%.4f", CropSurveyHarvestedAreadetails.harvestedDataFromDB?.area?.let {
                BigDecimal(it.toString()) }).toString()+" "+ mPrefs.unitNameHarvested
            summaryList.imageArray = CropSurveyHarvestedAreadetails.imageArraySummuryHarvested
            summaryList.remarks =
                if (CropSurveyHarvestedAreadetails.harvestedDataFromDB?.remark!!.length > 0) {
                    if (CropSurveyHarvestedAreadetails.harvestedDataFromDB?.remark != null) {
                        "${CropSurveyHarvestedAreadetails.harvestedDataFromDB?.remark}" }
                    else{
                        "-"
                    }
                } else {
                    "-"
                }
            surveySummaryList.add(summaryList)
        }

        //Adding list Pernnials Crop Data
        summaryListPerennials.clear()
        if (cropModelDBListPerennials != null && cropModelDBListPerennials.size > 0) {
            summaryListPerennials.clear()
            for (i in 0 until cropModelDBListPerennials.size) {
                val summaryList = SurveySummaryModel()
                // A new list is made for every crop, so each row keeps only its own images. Adding
                // to one reused list would give every row the images of all crops.
                imageArraySummuryPerennialsCropDetails = arrayListOf()
                var mmediaList : ArrayList<MediaLocalModel>? = null
                mmediaList = cropModelDBListPerennials[i].media
                // Media entries with no name are skipped, so imageArray holds only non-null names,
                // in their stored order.
                if (mmediaList!=null && mmediaList.size>0){
                    for (i in 0 until mmediaList.size)
                        if (mmediaList[i].media_name != null)
                            imageArraySummuryPerennialsCropDetails.add(mmediaList[i].media_name!!)
                }
                // Every crop row below takes its unit from unitNameUtilized, not from a
                // crop-specific unit.
                summaryList.landType = "Agri(Perennials)"
                // String templates turn a null field into the text "null", not "-" as on the
                // non-agricultural rows.
                summaryList.cropName = "${cropModelDBListPerennials[i].cropName}"
                summaryList.irrigationSource = "${cropModelDBListPerennials[i].irrigationSource}"
                summaryList.cropStaus = "${cropModelDBListPerennials[i].cropStage}"
                summaryList.fieldArea = String.format("%.4f", cropModelDBListPerennials[i].area?.let {
                    BigDecimal(it.toString()) }).toString() + " " + mPrefs.unitNameUtilized
                summaryList.remarks = "${cropModelDBListPerennials[i].remark}"
                summaryList.imageArray = imageArraySummuryPerennialsCropDetails

                summaryListPerennials.add(summaryList)
            }
        }
        // Rows are added from the shared companion list, which still holds them after this method
        // returns.
        surveySummaryList.addAll(summaryListPerennials)

        //Adding list Densely Crop Data
        summaryListDensely.clear()
        if (cropModelDBListDensely != null && cropModelDBListDensely.size > 0) {
            summaryListDensely.clear()
            for (i in 0 until cropModelDBListDensely.size) {
                val summaryList = SurveySummaryModel()
                // A new image list per densely sown crop, as in the perennial loop.
                imageArraySummuryDenselyCropDetails = arrayListOf()
                var mmediaList : ArrayList<MediaLocalModel>? = null
                mmediaList = cropModelDBListDensely[i].media
                if (mmediaList!=null && mmediaList.size>0){
                    for (i in 0 until mmediaList.size)
                        if (mmediaList[i].media_name != null)
                            imageArraySummuryDenselyCropDetails.add(mmediaList[i].media_name!!)
                }
                summaryList.landType = "Agri(Densely)"
                summaryList.cropName = "${cropModelDBListDensely[i].cropName}"
                summaryList.irrigationSource = "${cropModelDBListDensely[i].irrigationSource}"
                summaryList.cropStaus = "${cropModelDBListDensely[i].cropStage}"
                summaryList.fieldArea = String.format("%.4f", cropModelDBListDensely[i].area?.let {
                    BigDecimal(it.toString()) }).toString() + " " + mPrefs.unitNameUtilized
                summaryList.remarks = "${cropModelDBListDensely[i].remark}"
                summaryList.imageArray = imageArraySummuryDenselyCropDetails

                summaryListDensely.add(summaryList)
            }
        }
        // Densely sown rows follow the perennial rows.
        surveySummaryList.addAll(summaryListDensely)

        //Adding list Seasonal Crop Data
        summaryListSeasonal.clear()
        if (cropModelDBListSeasonal != null && cropModelDBListSeasonal.size > 0) {
            summaryListSeasonal.clear()
            for (i in 0 until cropModelDBListSeasonal.size) {
                val summaryList = SurveySummaryModel()
                // A new image list per seasonal crop, as in the perennial loop.
                imageArraySummurySeasonalCropDetails = arrayListOf()
                var mmediaList : ArrayList<MediaLocalModel>? = null
                mmediaList = cropModelDBListSeasonal[i].media
                if (mmediaList!=null && mmediaList.size>0){
                    for (i in 0 until mmediaList.size)
                        if (mmediaList[i].media_name != null)
                            imageArraySummurySeasonalCropDetails.add(mmediaList[i].media_name!!)
                }
                summaryList.landType = "Agri(Seasonal)"
                summaryList.cropName = "${cropModelDBListSeasonal[i].cropName}"
                summaryList.irrigationSource = "${cropModelDBListSeasonal[i].irrigationSource}"
                summaryList.cropStaus = "${cropModelDBListSeasonal[i].cropStage}"
                summaryList.fieldArea = String.format("%.4f", cropModelDBListSeasonal[i].area?.let {
                    BigDecimal(it.toString()) }).toString() + " " + mPrefs.unitNameUtilized
                summaryList.remarks = "${cropModelDBListSeasonal[i].remark}"
                summaryList.imageArray = imageArraySummurySeasonalCropDetails

                summaryListSeasonal.add(summaryList)
            }
        }
        // Seasonal rows are always the last group in the list.
        surveySummaryList.addAll(summaryListSeasonal)


        // The adapter gets this list, with rows from every earlier call still in it.
        val accountDetailsAdapter = AdapterSurveySummary(
            requireActivity(),
            surveySummaryList,
            SurveySummaryFragmentAdapterListener())
        binding.rvLandType.adapter = accountDetailsAdapter
    }

}
