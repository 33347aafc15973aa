/*
 * Shows survey details for the plot held in MyTaskFragment.allPlotData, shaped by the role stored
 * in mPrefs.login_type. onCreateView inflates the binding and calls init. init sets up the toolbar
 * and title and picks surveyType, then wires the toolbar clicks, builds the role's tab pager and
 * fills the location fields from the local plot database. Verifier and inspection officer roles
 * get one VerifiedFragment tab. Surveyors get a first-survey tab, plus a second one when matching
 * stored data exists. The companion holds static back and raised-objection handlers and image
 * lists shared across instances.
 */
package com.syrizo.agristack.ui.main.fragment.farmer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import com.syrizo.agristack.R
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.CropDataModel
import com.syrizo.agristack.data.apimodel.FarmerPlotData
import com.syrizo.agristack.databinding.FragmentFarmerComplaintStatusDetailBinding
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.main.adapter.farmerAdapter.FarmerComplaintStatusAdapter
import com.syrizo.agristack.ui.main.adapter.farmerAdapter.FarmerViewPager
import com.syrizo.agristack.ui.main.fragment.dashboard.MyTaskFragment
import com.syrizo.agristack.utils.Const
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

class FarmerComplaintStatusDetailFragment : BaseFragment() {
    lateinit var adapter: FarmerComplaintStatusAdapter
    lateinit var binding: FragmentFarmerComplaintStatusDetailBinding
    /**
     * init sets this to Verifier, Inspection_officer or Surveyor by role, and it stays empty for
     * any other role; setData passes it as a filter.
     */
    var surveyType: String = ""
    private var cropDataModelList: ArrayList<CropDataModel> = ArrayList()
    private val parentJob: CompletableJob = Job()
    var cropDataModel = CropDataModel()
    private var farmerPlotDataLoad : FarmerPlotData = FarmerPlotData()
    private var farmerPlotDataList : ArrayList<FarmerPlotData> = ArrayList()

    companion object {
        // The view argument is not read, and the fragment simply navigates up.
        fun onBackClick(fragment: FarmerComplaintStatusDetailFragment, view: View?) {
            fragment.navigateUp()
        }

        fun onRaisedObjectionClick(fragment: FarmerComplaintStatusDetailFragment, view: View?) {
            fragment.popupMenuShow()
        }

        // These lists live in the companion, so every instance of this fragment sees the same
        // lists and they outlive any single instance.
        var utilizedImages: ArrayList<ByteArray> = ArrayList()
        var vacantImages: ArrayList<ByteArray> = ArrayList()
        var harvestedImages: ArrayList<ByteArray> = ArrayList()
        var cropDetailImages: ArrayList<ByteArray> = ArrayList()
    }

    private fun onClick() {
        val binding = binding.toolbarLayout
        // Tag 0 goes on the back icon and tag 1 on the raised-objection icon.
        binding.imgBack.setOnClickListener(FarmerClickListener(this, 0))
        binding.imgRaisedObjection.setOnClickListener(FarmerClickListener(this, 1))
    }

    /**
     * Anchors the raised_objection_menu popup to the toolbar's raised-objection icon. Only
     * btnRaisedObjection navigates, to the raised objection screen. Because the listener returns
     * true for every item, each item click counts as handled.
     */
    private fun popupMenuShow() {
        val popup = PopupMenu(
            requireContext(),
            binding.toolbarLayout.imgRaisedObjection
        )
        popup.menuInflater.inflate(
            R.menu.raised_objection_menu,
            popup.menu
        )
        val finalFragment = this
        popup.setOnMenuItemClickListener {
            when (it?.itemId) {
                R.id.btnRaisedObjection -> {
                    finalFragment.navigateTo(FarmerComplaintStatusDetailFragmentDirections.actionFarmerComplaintStatusDetailFragment2ToRaisedObjectionFragment2())
                }
            }
            return@setOnMenuItemClickListener true
        }
        popup.show()
    }


    /**
     * The third argument to getCropDetail depends on the role: 3 for verifier, 5 for inspection
     * officer and the stored allPlotreviewNo for surveyor. Any other role keeps the empty list.
     * Each !! on farmlandPlotRegistryId throws if the selected plot has no id.
     */
    private fun setData() {

        if (mPrefs.login_type == getString(R.string.verifier)) {
            cropDataModelList =
                MyApplication.dbCropDetail.getCropDetail(
                    MyTaskFragment.allPlotData.farmlandPlotRegistryId!!,
                    1,
                    3
                )
        } else if (mPrefs.login_type == getString(R.string.inspection_officer)) {
            cropDataModelList =
                MyApplication.dbCropDetail.getCropDetail(
                    MyTaskFragment.allPlotData.farmlandPlotRegistryId!!,
                    1,
                    5
                )
        } else if (mPrefs.login_type == getString(R.string.surveyor)) {
            cropDataModelList =
                MyApplication.dbCropDetail.getCropDetail(
                    MyTaskFragment.allPlotData.farmlandPlotRegistryId!!,
                    1,
                    mPrefs.allPlotreviewNo
                )
        }
        val uploadStatus = Const.UPLOADED
        val apporovedStatus = Const.APPROVED
        // The query takes both the uploaded and the approved status together with this role's
        // surveyType, which is still empty for an unrecognised role.
        farmerPlotDataList= MyApplication.dbAllPlotData.getUploadedDataOnlyPlot(uploadStatus, apporovedStatus, surveyType, MyTaskFragment.allPlotData.farmlandPlotRegistryId!!)
        // data may be null. Each location field falls back to a dash when data or the field is
        // null. Survey and sub-survey numbers are set directly, so they show blank in that case.
        var data= MyApplication.dbAllPlotData.getAllPlotDetailView(MyTaskFragment.allPlotData.farmlandPlotRegistryId!!)
        if(data?.villageName != null){
            binding.tvVillage.text = data?.villageName
        }else{
            binding.tvVillage.text = "-"
        }
        if(data?.gram_panchayat_name !=  null){
            binding.tvGp.text = data?.gram_panchayat_name
        }else{
            binding.tvGp.text = "-"
        }
        if(data?.districtName != null){
            binding.tvDistrict.text = data?.districtName
        }else{
            binding.tvDistrict.text = "-"
        }
        if(data?.blockName !=  null){
            binding.tvSubDistrict.text = data?.blockName
        }else{
            binding.tvSubDistrict.text = "-"
        }
        binding.tvSurveyNo.text = data?.surveyNumber
        binding.tvSubSurveyNo.text = data?.subSurveyNumber
    }

    /**
     * Each role branch builds a fresh FarmerViewPager on childFragmentManager. Any other role
     * leaves the pager without an adapter.
     */
    private fun setTabLayout() {
        if (mPrefs.login_type == getString(R.string.verifier)) {
            val adapterViewPager =
                FarmerViewPager(childFragmentManager)
            adapterViewPager.addFragment(
                VerifiedFragment(),
                getString(R.string.verifier)
            )
            binding.pager.adapter = adapterViewPager
            // setupWithViewPager builds tabs from the pager's current adapter, so it runs after
            // the adapter is assigned.
            binding.tabLayout.setupWithViewPager(binding.pager)
            binding.pager.adapter?.notifyDataSetChanged()
        } else if (mPrefs.login_type == getString(R.string.inspection_officer)) {
            val adapterViewPager =
                FarmerViewPager(childFragmentManager)
            adapterViewPager.addFragment(
                VerifiedFragment(),
                getString(R.string.inspection_officer)
            )
            binding.pager.adapter = adapterViewPager
            binding.tabLayout.setupWithViewPager(binding.pager)
            binding.pager.adapter?.notifyDataSetChanged()
        } else if (mPrefs.login_type == getString(R.string.surveyor)) {
            val adapterViewPager = FarmerViewPager(childFragmentManager)
            adapterViewPager.addFragment(
                FirstSurveyFragment(),
                getString(R.string._1st_survey)
            )

                // The second-survey tab is added only when this lookup with arguments 2, 0 and 1
                // returns a row for the plot. Otherwise surveyors see a single tab.
                if(MyApplication.dbCropDetail.getUnutilizedDataWithRevieNumWithoutAreaType(MyTaskFragment.allPlotData.farmlandPlotRegistryId!!, 2, 0, 1)!= null){
                    adapterViewPager.addFragment(
                        SecondSurveyFragment(),
                        getString(R.string._2nd_survey)
                    )
                }




            binding.pager.adapter = adapterViewPager
            binding.tabLayout.setupWithViewPager(binding.pager)
            binding.pager.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Every step reads binding, so init must run after the binding is inflated, as onCreateView
     * does. setData runs last and relies on surveyType having been chosen above.
     */
    fun init() {
        binding.toolbarLayout.imgBack.visibility = View.VISIBLE
        binding.toolbarLayout.txtTitle.text = getString(R.string.survey_details)
        // Hides the raised-objection icon that onClick wires and that popupMenuShow anchors to.
        binding.toolbarLayout.imgRaisedObjection.visibility = View.GONE
        if (mPrefs.login_type == getString(R.string.verifier)) {
            surveyType = "Verifier"
            binding.txtTitleName.text = getString(R.string.verifier_detail)
        } else if (mPrefs.login_type == getString(R.string.inspection_officer)) {
            surveyType = "Inspection_officer"
            // Inspection officers share the verifier detail heading.
            binding.txtTitleName.text = getString(R.string.verifier_detail)
        } else if (mPrefs.login_type == getString(R.string.surveyor)) {
            surveyType = "Surveyor"
            binding.txtTitleName.text = getString(R.string.survey_detail)
        }




        onClick()
        setTabLayout()
        setData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentFarmerComplaintStatusDetailBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }
}
