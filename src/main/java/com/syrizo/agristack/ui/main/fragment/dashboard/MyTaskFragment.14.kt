package com.syrizo.agristack.ui.main.fragment.dashboard

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.ProgressDialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.syrizo.agristack.R
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.AddCropSurveyModel
import com.syrizo.agristack.data.apimodel.AddCropSurveyRequestModel
import com.syrizo.agristack.data.apimodel.CropDataModel
import com.syrizo.agristack.data.apimodel.CultivatorYesNo
import com.syrizo.agristack.data.apimodel.FarmerPlotData
import com.syrizo.agristack.data.apimodel.UnitTypeListModel
import com.syrizo.agristack.data.viewmodel.LoginViewModel
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.custom_model.SubSurveyModel
import com.syrizo.agristack.ui.custom_model.UploadPendingSelectedModel
import com.syrizo.agristack.ui.main.adapter.SurveyNAPendingAdapter
import com.syrizo.agristack.ui.main.fragment.customDialog.MapDataAlertListDataDialog
import com.syrizo.agristack.ui.main.fragment.customDialog.SearchAlertDialog
import com.syrizo.agristack.ui.main.fragment.performcropsurvey.CropDetailsFragment
import com.syrizo.agristack.utils.Const
import java.util.Locale

class MyTaskFragment : BaseFragment(), OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener{
    var dialog: Dialog? = null
    var mGoogleApiClient: GoogleApiClient? = null

    @SuppressLint("StaticFieldLeak")
    lateinit var progressDialog: ProgressDialog
    var polygonListDb: ArrayList<FarmerPlotData> = ArrayList()
    lateinit var loginViewModel: LoginViewModel
    var surveyModelList: ArrayList<SubSurveyModel> = ArrayList()

    companion object {
        var subSurveyNumber: String = ""
        var addCropSurveyRequestModel: AddCropSurveyRequestModel? = AddCropSurveyRequestModel()
    }


    var subSurveyDataList: ArrayList<FarmerPlotData>? = null
    var surveyType: String = ""
    lateinit var polygonOptions: PolygonOptions
    lateinit var polygon: Polygon
    var polygonList: MutableList<Polygon> = ArrayList()
    var isMApViewClick = false
    var lat = 0.0
    var lon = 0.0
    var farmIdList: ArrayList<UploadPendingSelectedModel> = ArrayList()

    var statusCode = 0
    var selectedPos = 0

    var dataSelectedCultivator: CultivatorYesNo = CultivatorYesNo()
    lateinit var mapListDialog: MapDataAlertListDataDialog
    var dataFromVacant: CropDataModel = CropDataModel()
    var finalImageListFromDB: ArrayList<String> = ArrayList()
    lateinit var searchAlertDialog: SearchAlertDialog
    lateinit var textView: TextView


    // Lists the pending NA plots for the current login type; tapping one prepares the survey data and opens the map.
    fun setSurveyNAAdapter(
        isFromSearch: Boolean,
        surveyNo: String,
        subSurveyNO: String,
        villageCode: Int
    ) {
        // The chosen string is passed to the database queries as the survey type; any login type
        // other than verifier or inspection officer is queried as "Surveyor".
        surveyType = if (mPrefs.login_type == mContext.resources.getString(R.string.verifier)) {
            "Verifier"
        } else if (mPrefs.login_type == mContext.resources.getString(R.string.inspection_officer)) {
            "Inspection_officer"
        } else {
            "Surveyor"
        }

        val list = java.util.ArrayList<FarmerPlotData>()
        if (isFromSearch) {
            list.addAll(
                MyApplication.dbAllPlotData.getSurveySearchPendingNAData(
                    surveyType,
                    surveyNo,
                    subSurveyNO,
                    villageCode
                )
            )
        } else {
            list.addAll(MyApplication.dbAllPlotData.getSurveyPendingNAPlotData(surveyType))
        }


        val adapter = SurveyNAPendingAdapter(list, object :
            SurveyNAPendingAdapter.SurveyPendingClickListener {
            override fun onItemClick(view: View, position: Int, farmData: FarmerPlotData?) {
                // Returns before any shared state is touched, so a blocked tap leaves the previous
                // survey's data as it was.
                if (alertUpdateVersion()) {
                    return
                }
                setTimeDifference()

                mPrefs.rejectedRemarks = "Start Survey"
                // The static crop lists are replaced with new empty lists so crops from the
                // previously opened plot do not carry into this one.
                CropDetailsFragment.cropModelDBListPerennials = ArrayList()
                CropDetailsFragment.cropModelDBListDensely = ArrayList()
                CropDetailsFragment.cropModelDBListSeasonal = ArrayList()

                if (farmData != null) {
                    allPlotData = AddCropSurveyModel()
                    // A fresh request model goes into the companion field for each tapped plot;
                    // other screens share it through that field.
                    addCropSurveyRequestModel = AddCropSurveyRequestModel()
                    addCropSurveyRequestModel?.farmlandPlotRegisterId =
                        farmData.farmlandPlotRegistryId
                    addCropSurveyRequestModel?.landParcelSurveyMasterId =
                        farmData.landParcelSurveyId
                    // The `!!` here and on the Const assignments below throws if the plot row
                    // lacks total area, village code, years or season.
                    addCropSurveyRequestModel?.area = farmData.totalArea!!
                    if (farmData.owners != null && farmData.owners!!.size > 0) {
                        addCropSurveyRequestModel?.ownerId =
                            farmData.owners!![0].ownerId
                    }

                    addCropSurveyRequestModel?.startYear = farmData.startYear
                    addCropSurveyRequestModel?.endYear = farmData.endYear
                    addCropSurveyRequestModel?.seasonId = farmData.season
                    addCropSurveyRequestModel?.unit = farmData.totalAreaUnit
                    addCropSurveyRequestModel?.balancedAreaUnit = farmData.totalAreaUnit

                    Const.SELECTED_VILLAGE_CODE = farmData.villageLgdCode!!
                    Const.START_YEAER = farmData.startYear!!
                    Const.END_YEAER = farmData.endYear!!
                    Const.SESSION_ID = farmData.season!!

                    Const.SURVEY_NO = farmData.surveyNumber!!
                    try {
                        if (farmData.subSurveyNumber != null) {
                            // A missing sub-survey number becomes "" here but "-" in the companion
                            // field further down.
                            Const.SUB_SURVEY_NO = farmData.subSurveyNumber!!
                        } else {
                            Const.SUB_SURVEY_NO = ""
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                    // Only the verifier gets review number 3 on the request; every other type gets
                    // 1, while the preference set below uses 5 for the inspection officer.
                    if (surveyType == "Verifier") {
                        addCropSurveyRequestModel?.reviewNo = 3
                    } else {
                        addCropSurveyRequestModel?.reviewNo = 1
                    }

                    // Total area is the starting balance, since nothing of the plot has been
                    // surveyed yet.
                    totalBalance = farmData.totalArea!!
                    if (farmData.owners != null && farmData.owners!!.size > 0) {
                        mPrefs.farmer_name = farmData.owners!![0].mainOwner.toString()
                    }


                    val unitTypeListModel = UnitTypeListModel()
                    unitTypeListModel.unitTypeId = farmData.totalAreaUnit
                    unitTypeListModel.unitType = farmData.plot_area_unit
                    // Appended to the shared unit list, not replacing it.
                    unitTypeListModelList.add(unitTypeListModel)


                    mPrefs.drawBoundry = farmData.isBoundarySurvey!!
                    if (mPrefs.login_type == mContext.resources.getString(R.string.surveyor)) {
                        mPrefs.reviewNo = 1
                    } else if (mPrefs.login_type == mContext.resources.getString(R.string.verifier)) {
                        mPrefs.reviewNo = 3
                    } else if (mPrefs.login_type == mContext.resources.getString(R.string.inspection_officer)) {
                        mPrefs.reviewNo = 5
                    } else {
                        mPrefs.reviewNo = 0
                    }
                    mPrefs.allPlotreviewNo = farmData.reviewNo!!
                    mPrefs.balanceAreaRemainig =
                        java.lang.String.format(Locale.US, "%.4f", farmData.totalArea!!).toFloat()
                    mPrefs.unitNameUtilized = MyApplication.dbUnitName.getUnitName().name.toString()
                }
                // Runs outside the null check above, so a null farmData or survey number throws
                // here.
                mPrefs.survey_number = farmData?.surveyNumber!!
                if (farmData.subSurveyNumber != null) {
                    subSurveyNumber = farmData.subSurveyNumber!!
                } else {
                    subSurveyNumber = "-"
                }

                // These flags tell the map and later screens that the survey was started from the
                // pending NA list, not from My Task.
                mPrefs.reassign = true
                mPrefs.startSurvey = true
                Const.fromSurveyPending = true
                Const.fromNaPlots = true
                Const.fromMyTaskFragment = false
                navigateTo(MyTaskFragmentDirections.actionMyTaskFragmentToCropSurveyMap())

                // Photo slots are cleared so the new survey does not show images from the last
                // one.
                mPrefs.unutilized_camera1= ""
                mPrefs.unutilized_camera2= ""
                mPrefs.unutilized_camera3= ""

                mPrefs.vacant_details_camera1= ""
                mPrefs.vacant_details_camera2= ""
                mPrefs.vacant_details_camera3= ""
            }
        })

        // Shows the "no data" message when the query, search or full, returned no plots.
        binding.txtNoDataFound.visibility =
            if (adapter.farmerPlotData.size == 0) View.VISIBLE else View.GONE

        binding.rcvData.adapter = adapter
        binding.rcvData.layoutManager = LinearLayoutManager(
            mContext
        )

    }

}
