/*
 * Runs one step of a crop survey: three tabs of crop categories (Perennials, Biennial, Seasonal)
 * over a ViewPager2, with the vacant area, available balance and seasonal area shown above them.
 * The numbers come from the fragment arguments and from SharedViewModel LiveData. The crop lists
 * and category flags live in the companion object, where the tab pages and other screens can read
 * and write them. The Next button checks those lists and areas in a fixed order, and then either
 * shows a Toast or moves to the survey summary, passing on the mode and reason ids.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.syrizo.agristack.R
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.CropDataModel
import com.syrizo.agristack.databinding.FragmentCropDetailsViewpagerBinding
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.base.SharedViewModel
import com.syrizo.agristack.ui.custom_model.MediaLocalModel
import com.syrizo.agristack.ui.custom_model.SurveySummaryModel
import com.syrizo.agristack.ui.main.adapter.ViewPagerAdapter
import com.syrizo.agristack.ui.main.fragment.dashboard.MyTaskFragment
import java.math.BigDecimal

class CropDetailsFragment_ViewPager : BaseFragment() {

    lateinit var binding: FragmentCropDetailsViewpagerBinding
    private lateinit var navController: NavController

    private lateinit var navHostFragment: NavHostFragment
    /**
     * modeID and reasonID are read from the arguments in getBoundleData and are passed on
     * unchanged in the summary bundle.
     */
    private var modeID = 0

    private var reasonID = 0

    var cropName = ""

    var cropType = ""
    var cropArea = ""

    /**
     * Taken from the "vacant" argument; when it is zero, Next uses its first branch and checks
     * only the category flags.
     */
    private var totalVacantArea = BigDecimal(0.0)

    val sharedViewModel: SharedViewModel by activityViewModels()

    /**
     * These fields belong to the class, not to one instance, and are public, so their values
     * outlast this fragment until something reassigns or clears them.
     */
    companion object{
        var unutilizedDataFromDBDraftPerennials: CropDataModel? = null
        var unutilizedDataFromDBDraftSeasonal: CropDataModel? = null
        var unutilizedDataFromDBDraftDenesely: CropDataModel? = null
        var unutilizedDataFromDBDraftReview2Perennials: CropDataModel? = null
        var unutilizedDataFromDBDraftReview2Seasonal: CropDataModel? = null
        var unutilizedDataFromDBDraftReview2Denesely: CropDataModel? = null
        var surveySummaryModel = SurveySummaryModel()

        // Next compares this value with totalVacantAreaFinal. sumOfAllCropArea declares a local
        // with the same name, so it never updates this field.
        var sumSeasalCropArea: BigDecimal? = BigDecimal(0.0)

        var summaryListPerennials = ArrayList<SurveySummaryModel>()
        var summaryListDensely = ArrayList<SurveySummaryModel>()
        var summaryListSeasonal = ArrayList<SurveySummaryModel>()

        var imageArraySummuryPerennialsCropDetails = ArrayList<ByteArray>()
        var imageArraySummuryDenselyCropDetails = ArrayList<ByteArray>()
        var imageArraySummurySeasonalCropDetails = ArrayList<ByteArray>()

        // Next checks these lists for emptiness and sums their cropUseArea; the Draft and DBList
        // variants are not read here.
        var cropDataFromDBPerennials: ArrayList<CropDataModel> = ArrayList()
        var cropDataFromDBDensely: ArrayList<CropDataModel> = ArrayList()
        var cropDataFromDBSeasonal: ArrayList<CropDataModel> = ArrayList()

        var cropDataDraftFromDBPerennials: ArrayList<CropDataModel> = ArrayList()
        var cropDataDraftFromDBDensely: ArrayList<CropDataModel> = ArrayList()
        var cropDataDraftFromDBSeasonal: ArrayList<CropDataModel> = ArrayList()

        var cropModelDBListPerennials: ArrayList<CropDataModel> = ArrayList()
        var cropModelDBListDensely: ArrayList<CropDataModel> = ArrayList()
        var cropModelDBListSeasonal: ArrayList<CropDataModel> = ArrayList()

        // Each flag marks a category as required: Next refuses to continue while a flagged
        // category has no rows, and getBoundleData clears the rows of unflagged ones.
        var isPerennials = true
        var isDensely = true
        var isSeasonal = true

        // Both start from the "vacant" argument in getBoundleData; availableCropBalanceArea is
        // later replaced by the first availableArea value in onStart.
        var totalVacantAreaFinal: BigDecimal = BigDecimal(0.0)

        var availableCropBalanceArea: BigDecimal = BigDecimal(0.0)


        var mediaLocalModelCropPerennial: MediaLocalModel = MediaLocalModel()
        var mediaLocalModelCropDensely: MediaLocalModel = MediaLocalModel()
        var mediaLocalModelCropSeasonal: MediaLocalModel = MediaLocalModel()

        var mediaLocalModelListCropPerennial: ArrayList<MediaLocalModel> = ArrayList()
        var mediaLocalModelListCropDensely: ArrayList<MediaLocalModel> = ArrayList()
        var mediaLocalModelListCropSeasonal: ArrayList<MediaLocalModel> = ArrayList()

        var imageArray = ArrayList<String>()

        @JvmStatic
        fun applyTabTitle(tabTitles: Array<String>, tab: TabLayout.Tab, position: Int) {
            tab.text = tabTitles[position]
        }

        @JvmStatic
        fun onBackButtonClick(fragment: CropDetailsFragment_ViewPager, view: View?) = with(fragment) {
            navigateUp()
        }
    }


    private fun addTabsWithViewPager() {
        // The three titles match the page count of 3 given to the adapter. They are passed to
        // SurveyMapCallbacks, which TabLayoutMediator uses to configure each tab, and attach links
        // each tab to its page.
        val tabTitles = arrayOf("Perennials", "Biennial", "Seasonal")
        binding.pager.adapter = ViewPagerAdapter(requireActivity(),3)
        TabLayoutMediator(binding.tabLayout, binding.pager, SurveyMapCallbacks(tabTitles, 0)).attach()
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                childFragmentManager.findFragmentByTag("f" + position)
            }
        })
    }

    /**
     * Clears the data of disabled categories, then loads the ids and vacant area from the
     * arguments and resets both balance fields and the three area labels to that area.
     */
    private fun getBoundleData() {
        if(!isPerennials){
            cropDataFromDBPerennials.clear()
        }
        if(!isDensely){
            cropDataFromDBDensely.clear()
        }
        if(!isSeasonal){
            cropDataFromDBSeasonal.clear()

        }
        // Requires the arguments bundle; if it is null, !! throws, while a missing key only gives
        // 0.
        modeID = arguments?.getInt("mode_id")!!
        reasonID = arguments?.getInt("reason_id")!!
        // Going through toString keeps the float's printed digits: 0.1f becomes "0.1" and then
        // exactly 0.1, not the long binary expansion a double conversion would give.
        totalVacantArea = arguments?.getFloat("vacant")?.let { BigDecimal(it.toString()) }!!
        availableCropBalanceArea = totalVacantArea
        totalVacantAreaFinal = totalVacantArea

        // Four decimals are always shown: 2.5 appears as "2.5000".
        binding.tvCropTotalArea.text = String.format("%.4f", totalVacantArea)
        binding.tvAvailableArea.text = String.format("%.4f", availableCropBalanceArea)
        binding.tvSeasonalArea.text = String.format("%.4f", totalVacantArea)
    }

    private fun init() {
        // setupUi runs first to get the nav controller, and getBoundleData runs after the tabs are
        // attached, so the labels hold the argument values before any LiveData arrives in onStart.
        setupUi()
        addTabsWithViewPager()
        getBoundleData()
        setOwnderData()
        binding.layoutBottom.btnBack.setOnClickListener(ContextMenuClickListener(this, 0))

        // Only the first matching branch runs, so an empty required category is reported before
        // any area check.
        binding.layoutBottom.btnNext.setOnClickListener {
            val totalSum = sumOfAllCropArea()

            // With zero vacant area, the first set flag decides the message; for example,
            // isPerennials false and isDensely true shows the biennial message, and with all three
            // flags false the screen moves on.
            if (totalVacantArea.signum() == 0) {
                when {
                    isPerennials -> {
                        Toast.makeText(requireActivity(), getString(R.string.no_perennial_validation), Toast.LENGTH_LONG).show()
                    }
                    isDensely -> {
                        Toast.makeText(requireActivity(), getString(R.string.no_biennial_validation), Toast.LENGTH_LONG).show()
                    }
                    isSeasonal -> {
                        Toast.makeText(requireActivity(), getString(R.string.no_seasonal_validation), Toast.LENGTH_LONG).show()
                    }
                    else -> {
                        val bundle = Bundle()
                        // The summary gets the balance stored in mPrefs, not the totals computed
                        // on this screen.
                        bundle.putFloat("vacant", mPrefs.balanceAreaRemainig)
                        bundle.putInt("mode_id", modeID)
                        bundle.putInt("reason_id", reasonID)
                        Navigation.findNavController(binding.root).navigate(R.id.action_cropDetailsFragment_to_surveySummaryFragment, bundle)
                    }
                }
            } else if (!(availableCropBalanceArea < BigDecimal(0))) {
                when {
                    // For example, with the vacant area 2.0, the balance 0 and every flagged list
                    // filled, a seasonal sum of 2.5 shows seasonal_validation.
                    isPerennials && cropDataFromDBPerennials.isEmpty() -> {
                        Toast.makeText(requireActivity(), getString(R.string.no_perennial_validation), Toast.LENGTH_LONG).show()
                    }
                    isDensely && cropDataFromDBDensely.isEmpty() -> {
                        Toast.makeText(requireActivity(), getString(R.string.no_biennial_validation), Toast.LENGTH_LONG).show()
                    }
                    isSeasonal && cropDataFromDBSeasonal.isEmpty() -> {
                        Toast.makeText(requireActivity(), getString(R.string.no_seasonal_validation), Toast.LENGTH_LONG).show()
                    }
                    sumSeasalCropArea!! > totalVacantAreaFinal -> {
                        Toast.makeText(requireActivity(), getString(R.string.seasonal_validation), Toast.LENGTH_LONG).show()
                    }
                    availableCropBalanceArea < BigDecimal(0.0) -> {
                        Toast.makeText(requireActivity(), getString(R.string.avaiable_must_zero_area), Toast.LENGTH_LONG).show()
                    }
                    // Continuing that example with a seasonal sum of 1.0: an overall sum of 1.5 is
                    // below 2.0 and shows sum_of_total, while a sum of 2.0 or more moves to the
                    // summary. The < operator uses compareTo, so 2.0 and 2.00 count as equal.
                    totalSum!! < totalVacantArea -> {
                        Toast.makeText(requireActivity(), getString(R.string.sum_of_total), Toast.LENGTH_LONG).show()
                    }
                    else -> {
                        val bundle = Bundle()
                        bundle.putFloat("vacant", mPrefs.balanceAreaRemainig)
                        bundle.putInt("mode_id", modeID)
                        bundle.putInt("reason_id", reasonID)
                        Navigation.findNavController(binding.root).navigate(R.id.action_cropDetailsFragment_to_surveySummaryFragment, bundle)
                    }
                }
            } else {
                // Reached only when the available balance is negative.
                Toast.makeText(requireActivity(), getString(R.string.negative_valid_area), Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Fills the season and year from the stored current season, and the farmer name from the first
     * owner row of the plot being surveyed.
     */
    private fun setOwnderData() {
        binding.linSeason.tvSeason.text =
            MyApplication.dbCurrentSeason.currentSeason.currentSeason
        binding.linSeason.tvYear.text =
            MyApplication.dbCurrentSeason.currentSeason.currentYear
        // A null request model or plot id throws at !! and is caught here, so the farmer name
        // keeps its layout value.
        try {
            val ownerDetailList = MyApplication.dbOwnerDetail.getOwnerDetailWithPlotId(
                MyTaskFragment.addCropSurveyRequestModel!!.farmlandPlotRegisterId!!
            )
            // When no owner rows are found, the name shows "-".
            if (ownerDetailList != null && ownerDetailList.size > 0) {
                binding.tvFarmerName.text = ownerDetailList[0].mainOwner
            } else {
                binding.tvFarmerName.text = "-"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupUi() {
        // The cast throws if the activity has no NavHostFragment with this id.
        navHostFragment =
            requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment_dashboard) as NavHostFragment
        navController = navHostFragment.navController
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding must be assigned before init, because every step of init reads it.
        binding = FragmentCropDetailsViewpagerBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Observe availableArea LiveData
        sharedViewModel.availableArea.observe(viewLifecycleOwner) { newValue ->
            availableCropBalanceArea = newValue!!
            // Shown unformatted, so 1.5 appears as "1.5", unlike the "%.4f" text set in
            // getBoundleData.
            binding.tvAvailableArea.text = newValue.toString()
            // Removing the observers after the first value means later emissions are ignored until
            // the next onStart registers a new one.
            sharedViewModel.availableArea.removeObservers(viewLifecycleOwner)
        }

        // Observe totalBalanceArea LiveData
        sharedViewModel.totalBalanceArea.observe(viewLifecycleOwner) { newArea ->
            binding.tvSeasonalArea.text = newArea.toString()
        }
    }

    /**
     * Adds cropUseArea over the three crop lists and returns the total; if nothing is added the
     * result is zero.
     */
    fun sumOfAllCropArea(): BigDecimal? {
        var sumPerennialsCropArea: BigDecimal? = BigDecimal(0.0)
        var sumSeasalCropArea: BigDecimal? = BigDecimal(0.0)
        var sumDenselyCropArea: BigDecimal? = BigDecimal(0.0)
        for (i in cropDataFromDBPerennials.indices){
            // The check uses BigDecimal equals, which also compares scale, so "0.0" is not equal
            // to BigDecimal(0.0) and is added; it adds nothing to the sum.
            if (BigDecimal(cropDataFromDBPerennials[i].cropUseArea.toString()) != BigDecimal(0.0)){
                sumPerennialsCropArea = sumPerennialsCropArea?.add(BigDecimal(cropDataFromDBPerennials[i].cropUseArea.toString()))
            }
        }

        for (i in cropDataFromDBSeasonal.indices){
            if (BigDecimal(cropDataFromDBSeasonal[i].cropUseArea.toString()) != BigDecimal(0.0)){
                sumSeasalCropArea = sumSeasalCropArea?.add(BigDecimal(cropDataFromDBSeasonal[i].cropUseArea.toString()))
            }
        }

        for (i in cropDataFromDBDensely.indices){
            if (BigDecimal(cropDataFromDBDensely[i].cropUseArea.toString()) != BigDecimal(0.0)){
                sumDenselyCropArea = sumDenselyCropArea?.add(BigDecimal(cropDataFromDBDensely[i].cropUseArea.toString()))
            }
        }

        // The total is perennials plus biennial plus seasonal; for example, 0.5 + 0.25 + 1.0 =
        // 1.75.
        var totalSum = sumPerennialsCropArea?.add(sumDenselyCropArea!!)
        totalSum = totalSum?.add(sumSeasalCropArea!!)

        return totalSum
    }

}
