/*
 * Runs a chain of server calls, each started from the answer to the one before. First the season
 * list is fetched, then the year list fills the spinner. Each year selection fetches the seasons
 * already set for that year, and Next saves the ticked season ids. Once the save succeeds, the
 * plot status list is compared with locally stored plots, and only the missing ids are downloaded
 * and stored. The companion handlers receive these responses and call back into the fragment. lat
 * and lon are read once at start and sent with the plot download.
 */
package com.syrizo.agristack.ui.main.fragment.dashboard

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.location.LocationServices
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.AllPlotDataResponse
import com.syrizo.agristack.data.apimodel.GetAllPlotDataRequestModel
import com.syrizo.agristack.data.apimodel.SurveyorSeasoncustomDataModel
import com.syrizo.agristack.data.apimodel.UsePlotStatusResponse
import com.syrizo.agristack.data.apimodel.UserAvailabilityForSeasonModel
import com.syrizo.agristack.data.apimodel.UserAvailabilitySeasonResopnseModel
import com.syrizo.agristack.data.apimodel.YearListModel
import com.syrizo.agristack.data.apimodel.seasonDataId
import com.syrizo.agristack.data.viewmodel.AvailableViewModel
import com.syrizo.agristack.data.viewmodel.LoginViewModel
import com.syrizo.agristack.data.viewmodel.SplashViewModel
import com.syrizo.agristack.data.viewmodel.UserAvailabilitySeasonViewModel
import com.syrizo.agristack.data.viewmodelfactory.ViewmodelFactory
import com.syrizo.agristack.databinding.FragmentAvailableTaskFragmentsBinding
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.custom_model.YearModel
import com.syrizo.agristack.ui.main.adapter.SeasonAdapterList
import com.syrizo.agristack.ui.main.adapter.YearAdapter
import com.syrizo.agristack.ui.main.fragment.auth.TaskSuccessListener
import com.syrizo.agristack.utils.MyUtilsManager

/**
 * The surveyor sets the seasons of a year in which they are available for survey work: pick the
 * year, tick the seasons (those already set come ticked), Next saves them. Then the plots assigned
 * to the surveyor are fetched, the new ones stored, and the home dashboard opens.
 */
class AvailableTaskFragments : BaseFragment() {
    lateinit var binding: FragmentAvailableTaskFragmentsBinding
    lateinit var availableViewModel: AvailableViewModel
    lateinit var userAvailabilitySeasonViewModel: UserAvailabilitySeasonViewModel
    lateinit var loginViewModel: LoginViewModel
    lateinit var splashViewModel: SplashViewModel
    var yearList: ArrayList<YearListModel> = ArrayList()
    var seasonList: ArrayList<seasonDataId> = ArrayList()
    /**
     * Ids of the ticked seasons. A year's availability response replaces this list, and so does
     * each tick in the adapter, which hands over its own list.
     */
    var seasonIdListData: ArrayList<Int> = ArrayList()
    /**
     * Stays null until the spinner reports a selection; it also marks whether a selection is the
     * first one.
     */
    var selectedYear: YearListModel? = null
    /**
     * 0.0 until the last known location arrives; without permission or a stored fix, 0.0 is sent.
     */
    var lat: Double = 0.0
    var lon: Double = 0.0

    companion object {
        @JvmStatic
        fun onBackClick(fragment: AvailableTaskFragments, view: View?) {
            fragment.navigateUp()
        }

        @JvmStatic
        fun onNextClick(fragment: AvailableTaskFragments, view: View?) {
            fragment.saveAvailability()
        }

        /** The seasons already set for the first year shown. */
        @JvmStatic
        fun onSeasonAvailabilityResponse(fragment: AvailableTaskFragments, response: UserAvailabilitySeasonResopnseModel?) {
            fragment.setSelectedSeasons(response)
        }

        /** The seasons already set for the year picked in the spinner. */
        @JvmStatic
        fun onSeasonResponse(fragment: AvailableTaskFragments, response: UserAvailabilitySeasonResopnseModel?) {
            fragment.setSelectedSeasons(response)
        }

        @JvmStatic
        fun onAvailabilityForSeason(fragment: AvailableTaskFragments, response: UserAvailabilityForSeasonModel?) {
            // A null response is ignored, with no toast and no next step.
            if (response == null) return
            Toast.makeText(fragment.requireContext(), response.message, Toast.LENGTH_LONG).show()
            // Only code 200 moves on to the plot check; any other code leaves the user on this
            // screen with the message.
            if (response.code == 200) {
                fragment.requestUserPlotStatus()
            }
        }

        /**
         * Plots assigned on the server and not stored yet are fetched; without new ones the home
         * dashboard opens.
         */
        @JvmStatic
        fun onPlotStatusResponse(fragment: AvailableTaskFragments, response: UsePlotStatusResponse?) {
            // Each server plot is checked against every stored plot, so the cost grows with both
            // list sizes.
            val localPlots = MyApplication.dbAllPlotData.getAllPlotDetail()
            val newPlots = response?.data?.filter { plot ->
                localPlots.none { it.farmlandPlotRegistryId == plot.farmlandPlotRegistryId }
            } ?: emptyList()
            if (newPlots.isNotEmpty()) {
                // The missing ids are joined into one string; for example, server ids 11, 12 and
                // 13 with 12 stored give "11, 13".
                fragment.requestAllPlotData(TextUtils.join(", ", newPlots.map { it.farmlandPlotRegistryId.toString() }))
            } else {
                fragment.goToHome()
            }
        }

        @JvmStatic
        fun onAllPlotDataResponse(fragment: AvailableTaskFragments, response: AllPlotDataResponse?) {
            // Plots are stored first and then their owners under each plot's registry id; plots
            // without owners add no owner rows.
            if (response != null && response.code == 200 && response.data != null) {
                MyApplication.dbAllPlotData.insertData(response.data!!)
                for (plot in response.data!!) {
                    if (!plot.owners.isNullOrEmpty()) {
                        MyApplication.dbOwnerDetail.insertData(plot.owners, plot.farmlandPlotRegistryId!!)
                    }
                }
            }
            // The dashboard opens whether or not the download succeeded.
            fragment.goToHome()
        }

        @JvmStatic
        fun invokeSuccessCallback(callback: Function1<Any?, Unit>, obj: Any?) {
            // Passes obj straight to callback.
            callback.invoke(obj)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAvailableTaskFragmentsBinding.inflate(inflater, container, false)
        setupViewModel()
        init()
        return binding.root
    }

    private fun setupViewModel() {
        val factory = ViewmodelFactory(requireActivity())
        availableViewModel = ViewModelProvider(this, factory)[AvailableViewModel::class.java]
        userAvailabilitySeasonViewModel = ViewModelProvider(this, factory)[UserAvailabilitySeasonViewModel::class.java]
        loginViewModel = ViewModelProvider(this, factory)[LoginViewModel::class.java]
        splashViewModel = ViewModelProvider(this, factory)[SplashViewModel::class.java]
    }

    fun init() {
        binding.rvSelectSeason.layoutManager = LinearLayoutManager(requireContext())
        binding.ivBack.setOnClickListener(AvailableTaskClickListener(this, 0))
        binding.btnNext.setOnClickListener(AvailableTaskClickListener(this, 1))
        // Started without waiting; if the location arrives after the plot download request, 0.0 is
        // sent.
        readLocation()
        if (MyUtilsManager.isNetworkConnected(requireActivity())) {
            requestSeasonList()
        } else {
            showNetworkIssue()
        }
    }

    /**
     * Re-runs the whole start sequence: location read, network check, and season and year
     * requests.
     */
    override fun retryAction() {
        init()
    }

    private fun readLocation() {
        if (ActivityCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Uses the last cached fix only, with no new location request; the Location check
            // below skips a null result.
            LocationServices.getFusedLocationProviderClient(requireActivity()).lastLocation
                .addOnSuccessListener(TaskSuccessListener(4) { location ->
                    if (location is Location) {
                        lat = location.latitude
                        lon = location.longitude
                    }
                })
        }
    }

    private fun requestSeasonList() {
        // The season adapter is built and the years are requested even when this call fails, so
        // the season list exists before any year's ticks are applied to it.
        availableViewModel.requestSeason().observe(viewLifecycleOwner) { response ->
            if (response != null && response.code == 200 && response.seasonList != null) {
                seasonList = ArrayList(response.seasonList!!)
            }
            setSeasonAdapter()
            requestYearList()
        }
    }

    private fun requestYearList() {
        // On failure the spinner gets no adapter, selectedYear stays null, and Next only shows the
        // prompt.
        loginViewModel.requestYearList().observe(viewLifecycleOwner) { response ->
            if (response != null && response.code == 200 && response.data != null) {
                yearList = ArrayList(response.data!!)
                setYearAdapter()
            }
        }
    }

    private fun setYearAdapter() {
        binding.linSeason.spnSelection.adapter = YearAdapter(requireContext(), yearList)
        binding.linSeason.spnSelection.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                // Spinner reports its initial selection once the adapter is set, so the first
                // year's saved seasons load without a tap; code 0 marks that first load and 4 any
                // later pick.
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    val first = selectedYear == null
                    selectedYear = yearList[position]
                    userAvailabilitySeasonViewModel.requestSeasonYearSurveyorAvailability(yearModel())
                        .observe(viewLifecycleOwner, AvailableTaskObserver(this@AvailableTaskFragments, if (first) 0 else 4))
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
    }

    private fun yearModel(): YearModel {
        val yearModel = YearModel()
        // When selectedYear is null, toString of the nullable gives the text "null"; this method
        // is only called after a year has been set.
        yearModel.startingYear = selectedYear?.startYear.toString()
        yearModel.endingYear = selectedYear?.endYear.toString()
        return yearModel
    }

    fun setSelectedSeasons(response: UserAvailabilitySeasonResopnseModel?) {
        // A fresh list, so the ticks of the previous year never carry over; a null response leaves
        // no season ticked.
        seasonIdListData = ArrayList()
        response?.data?.forEach { seasonIdListData.addAll(it.seasonIdList) }
        setSeasonAdapter()
    }

    private fun setSeasonAdapter() {
        binding.rvSelectSeason.adapter = SeasonAdapterList(
            requireContext(), seasonList, seasonIdListData,
            object : SeasonAdapterList.SeasonAdapterListener {
                override fun onItemClick(view: View, position: Int, item: Any, isSelected: Boolean, seasonIdListData: ArrayList<Int>) {
                    // The adapter's list becomes the fragment's, so a save sends exactly what is
                    // ticked on screen.
                    this@AvailableTaskFragments.seasonIdListData = seasonIdListData
                }
            })
    }

    fun saveAvailability() {
        // Either a missing year or no ticked season shows the season prompt text and sends
        // nothing.
        if (selectedYear == null || seasonIdListData.isEmpty()) {
            Toast.makeText(requireContext(), binding.tvSelectSeason.text, Toast.LENGTH_SHORT).show()
            return
        }
        if (MyUtilsManager.isNetworkConnected(requireActivity())) {
            val model = SurveyorSeasoncustomDataModel()
            model.startingYear = selectedYear?.startYear.toString()
            model.endingYear = selectedYear?.endYear.toString()
            // Copied so later ticks do not change the model that was sent.
            model.seasonIdList = ArrayList(seasonIdListData)
            userAvailabilitySeasonViewModel.requestSeason(model)
                .observe(viewLifecycleOwner, AvailableTaskObserver(this, 1))
        } else {
            showNetworkIssue()
        }
    }

    fun requestUserPlotStatus() {
        val model = GetAllPlotDataRequestModel().apply {
            userId = mPrefs.userId
            // Uses the season and years stored in preferences, not the year picked on this screen.
            seasonId = mPrefs.seasonID
            startYear = mPrefs.startYear
            endYear = mPrefs.endYear
        }
        splashViewModel.requestUserPlotStatus(model).observe(viewLifecycleOwner, AvailableTaskObserver(this, 2))
    }

    fun requestAllPlotData(plotIds: String) {
        val model = GetAllPlotDataRequestModel().apply {
            userId = mPrefs.userId
            seasonId = mPrefs.seasonID
            startYear = mPrefs.startYear
            endYear = mPrefs.endYear
            this.plotIds = plotIds
            // Qualified with the fragment, because inside apply the names lat and lon would refer
            // to the model's own fields.
            lat = this@AvailableTaskFragments.lat
            lon = this@AvailableTaskFragments.lon
        }
        splashViewModel.requestAllPlotData(model).observe(viewLifecycleOwner, AvailableTaskObserver(this, 3))
    }

    fun goToHome() {
        // The final step of every path after a successful save.
        navigateTo(AvailableTaskFragmentsDirections.actionAvailableTaskFragmentsToHomeDashBoardFragment())
    }
}
