package com.syrizo.agristack.ui.main.fragment.dashboard

import android.app.ProgressDialog
import android.content.Context
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.data.apimodel.AddCropSurveyModel
import com.syrizo.agristack.data.apimodel.AddCropSurveyRequestModel
import com.syrizo.agristack.data.apimodel.FarmerPlotData
import com.syrizo.agristack.data.apimodel.UnitTypeListModel
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.custom_model.SubSurveyModel
import com.syrizo.agristack.ui.main.adapter.StatusAdapter
import com.syrizo.agristack.utils.Const
import java.util.ArrayList

/**
 * Shows the plots of one upload status on the map, with the status picked from a horizontal tab
 * list.
 */
class MyTaskFragment : BaseFragment(), OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    private lateinit var mMap: GoogleMap
    lateinit var progressDialog: ProgressDialog
    var statusCode = 0

    var polygonListDb = arrayListOf<FarmerPlotData>()
   private var surveyModelList = java.util.ArrayList<SubSurveyModel>()
    var surveyType = "";

    private var subSurveyDataList: java.util.ArrayList<FarmerPlotData>? = null

    /**
     * Tab index to status: 0 upload pending, 1 survey pending, 2 uploaded, 3 reassigned, 4
     * rejected. Any other index leaves the map and statusCode as they are.
     */
    fun showMapView() {
        if (selectedPos == 0) {
            polygonListDb = arrayListOf()
            polygonListDb =
                MyApplication.dbAllPlotData.getSurveyPendingData(Const.UPLOAD_PENDING,surveyType)
            if (polygonListDb != null && polygonListDb.size > 0) {

                // The map is cleared first so polygons from the previously selected status don't
                // stay drawn next to the new ones.
                mMap.clear()
                setUpMap()
                // statusCode changes only when the status has rows. With no rows the map is
                // emptied but statusCode keeps the previous tab's value.
                statusCode = Const.UPLOAD_PENDING
            } else {
                mMap.clear()

            }
        } else if (selectedPos == 1) {
            polygonListDb = arrayListOf()
            polygonListDb =
                MyApplication.dbAllPlotData.getSurveyPendingData(Const.SURVEY_PENDING,surveyType)
            if (polygonListDb != null && polygonListDb.size > 0) {
                // Each survey number gets a SubSurveyModel holding its own sub-survey rows for the
                // same status and survey type.
                for(i in 0 until polygonListDb.size){
                    // A fresh list each pass keeps one survey number's rows out of the next model.
                    subSurveyDataList = java.util.ArrayList<FarmerPlotData>()
                    subSurveyDataList!!.addAll(
                        MyApplication.dbAllPlotData.getSurveyPendingDataForSubSurvey(
                            Const.SURVEY_PENDING,
                            surveyType,
                            polygonListDb[i].SurveyNumber,
                            false,
                            true
                        )
                    )

                    val model = SubSurveyModel()
                    model.setSurveyNumber(polygonListDb.get(i).SurveyNumber)
                    model.setCollectionList(arrayListOf<FarmerPlotData>())
                    model.getCollectionList()!!.addAll(subSurveyDataList!!)
                    surveyModelList.add(model)
                }

                if (surveyModelList != null && surveyModelList.size > 0) {
                    for(i in 0 until surveyModelList.size){
                        if(surveyModelList[i].collectionList != null){
                            for(j in 0 until surveyModelList[i].collectionList!!.size){

                            }
                        }
                    }
                }
                mMap.clear()
                setUpMap()
                statusCode = Const.SURVEY_PENDING
            } else {
                mMap.clear()

            }
        } else if (selectedPos == 2) {
            polygonListDb = arrayListOf()
            polygonListDb =
                MyApplication.dbAllPlotData.getSurveyPendingData(Const.UPLOADED,surveyType)
            if (polygonListDb != null && polygonListDb.size > 0) {
                mMap.clear()
                setUpMap()
                statusCode = Const.UPLOADED
            } else {
                mMap.clear()

            }
        } else if (selectedPos == 3) {
            polygonListDb = arrayListOf()
            polygonListDb =
                MyApplication.dbAllPlotData.getSurveyPendingData(Const.REASSINED,surveyType)
            if (polygonListDb != null && polygonListDb.size > 0) {
                mMap.clear()
                setUpMap()
                statusCode = Const.REASSINED
            } else {
                mMap.clear()

            }
        } else if (selectedPos == 4) {
            polygonListDb = arrayListOf()
            polygonListDb =
                MyApplication.dbAllPlotData.getSurveyPendingData(Const.REJECTED,surveyType)
            if (polygonListDb != null && polygonListDb.size > 0) {
                mMap.clear()
                setUpMap()
                statusCode = Const.REJECTED
            } else {
                mMap.clear()
            }
        }

    }

    private fun setAdapter() {
        // Selecting a status tab reloads the map for that status
        adapter = StatusAdapter(mContext) { position ->
            selectedPos = position
            showMapView()
        }
        binding.rcvStatus.adapter = adapter
        binding.rcvStatus.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

    }

    interface TokenCallback {
        fun onSuccess(token: String?)
    }

    /**
     * Starts on tab 0, so the first load shows upload-pending plots.
     */
    var selectedPos = 0

    /**
     * These fields are shared by every instance of the fragment and outlive it.
     */
    companion object {


        var totalBalance = 0f
        lateinit var mContext: AppCompatActivity
        lateinit var mActivity: AppCompatActivity
        var selectedVillageId = 0


        var index = 0


        var unit = 0f

        var subSurveyNumber = ""

        var addCropSurveyRequestModel: AddCropSurveyRequestModel? = AddCropSurveyRequestModel()
        var unitTypeListModelList: ArrayList<UnitTypeListModel> = ArrayList()

        var surveyDataFromDB = AddCropSurveyModel()
        var allPlotData = AddCropSurveyModel()
    }


    override fun onConnected(bundle: Bundle?) {

    }

    override fun onConnectionSuspended(i: Int) {

    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {

    }


    class InsertNAOwners(
        var context: Context,
        var ownerDetailList: ArrayList<FarmerPlotData>
    ) :
        AsyncTask<String, String, Boolean>() {
         var progressDialog: ProgressDialog? = null
        /**
         * Runs off the main thread. Plots with null owners are skipped. The first exception,
         * including a null farmlandPlotRegistryId, ends the loop and returns false, but rows
         * inserted before it stay stored.
         */
        override fun doInBackground(vararg args: String): Boolean {
            try {
                for (i in 0 until ownerDetailList.size) {
                    if (ownerDetailList[i].owners != null && ownerDetailList.size > 0) {
                        MyApplication.dbOwnerDetailNaPlot.insertData(
                            ownerDetailList[i].owners,
                            ownerDetailList[i].farmlandPlotRegistryId!!
                        )
                    }

                }
                return true

            } catch (ex: Exception) {
                // The stack trace is printed only when the exception carries a message.
                ex.message?.let { ex.printStackTrace() }
            }
            return false
        }


        override fun onPreExecute() {
            super.onPreExecute()
        }

        override fun onPostExecute(aBoolean: Boolean) {
            super.onPostExecute(aBoolean)
            // progressDialog is dismissed only if it was assigned and is still showing.
            if (progressDialog != null) {
                if (progressDialog!!.isShowing)
                    progressDialog!!.dismiss()
            }

        }

    }

    class InsertNAPloats(
        var context: Context,
        var fieldDetails: ArrayList<FarmerPlotData>,
        var cardDownload: CardView,
        var rcvData: RecyclerView,
        var fragment: MyTaskFragment
    ) :
        AsyncTask<String, String, Boolean>() {
         var progressDialog: ProgressDialog? = null
        override fun doInBackground(vararg args: String): Boolean {
            var id: Long = 0
            try {
                id = MyApplication.dbAllPlotData.insertNAData(fieldDetails)

            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            // Success means insertNAData returned an id above zero. An exception leaves id at 0,
            // so it also counts as failure.
            if (id > 0) return true
            return false
        }


        override fun onPreExecute() {
            super.onPreExecute()
        }

        /**
         * Runs on the main thread. The download card is hidden, the list shown and the adapter
         * refreshed whether or not the insert succeeded.
         */
        override fun onPostExecute(aBoolean: Boolean) {
            super.onPostExecute(aBoolean)
            if (progressDialog != null) {
                if (progressDialog!!.isShowing)
                    progressDialog!!.dismiss()
            }
            cardDownload.visibility = View.GONE
            rcvData.visibility = View.VISIBLE
            fragment.setSurveyNAAdapter(false,"",""  ,0)
        }

    }


}
