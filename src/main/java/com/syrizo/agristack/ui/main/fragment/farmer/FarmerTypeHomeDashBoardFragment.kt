/*
 * Builds a fixed list of five dashboard task entries and shows them in a RecyclerView through
 * AdapterFarmerTypeTaskList. Taps are sent to navigation actions by list position. Each entry
 * holds a string resource title, an empty second field and a drawable. onCreateView inflates the
 * binding, registers a back-press callback that finishes the host activity, then calls init, which
 * rebuilds the list and sets the adapter. Because the click handler matches rows by number, the
 * order of additions in taskType decides which row leads to which screen.
 */
package com.syrizo.agristack.ui.main.fragment.farmer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import com.syrizo.agristack.R
import com.syrizo.agristack.databinding.FragmentFarmerTypeHomeDashBoardBinding
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.custom_model.ModelDashboardTask
import com.syrizo.agristack.ui.main.adapter.AdapterFarmerTypeTaskList
import com.syrizo.agristack.utils.AdapterClickListener

class FarmerTypeHomeDashBoardFragment : BaseFragment() {
    lateinit var binding: FragmentFarmerTypeHomeDashBoardBinding
    private var taskList: ArrayList<ModelDashboardTask> = arrayListOf()
    /**
     * Appends in display order, so adapter positions 0 to 4 follow the order of these calls, and
     * the click handler in init relies on that. It reads resources, so it can only run while the
     * fragment is attached.
     */
    private fun taskType() {
        taskList.add(
            ModelDashboardTask(
                resources.getString(R.string.registered_farmer_details),
                "",
                R.drawable.ic_registeredfarmer
            )
        )

        taskList.add(
            ModelDashboardTask(
                resources.getString(R.string.update_farmer_details),
                "",
                R.drawable.ic_update_farmer
            )
        )
        taskList.add(
            ModelDashboardTask(
                resources.getString(R.string.perform_crop_survey),
                "",
                R.drawable.ic_performcropsurvey
            )
        )

        taskList.add(
            ModelDashboardTask(
                resources.getString(R.string.view_crop_survey),
                "",
                R.drawable.ic_view_crop
            )
        )
        taskList.add(
            ModelDashboardTask(
                resources.getString(R.string.my_complaint_status),
                "",
                R.drawable.ic_complaint_status
            )
        )
    }

    fun init() {
        // Starts from a fresh list before refilling. When onCreateView runs again after returning
        // from another screen, the adapter then gets five entries rather than ten.
        taskList = arrayListOf()
        taskType()
        binding.rvTaskList.adapter = AdapterFarmerTypeTaskList(
            requireActivity(),
            taskList,
            object : AdapterClickListener {
                override fun onItemClick(
                    view: View,
                    position: Int,
                    `object`: Any?,
                    model: Any?,
                ) {


                    // Position 2 is the third entry added in taskType. Positions 0 and 1 match no
                    // branch here, so tapping them navigates nowhere.
                    if (position == 2) {
                        navigateTo(
                            FarmerTypeHomeDashBoardFragmentDirections.actionFarmerTypeHomeDashBoardFragment2ToFragmentFarmerPerformCropSurvey2()
                        )
                    }
                    if (position == 3) {
                        navigateTo(FarmerTypeHomeDashBoardFragmentDirections.actionFarmerTypeHomeDashBoardFragment2ToFarmerViewCropSurveyFragment())
                    }
                    if (position == 4) {
                        navigateTo(FarmerTypeHomeDashBoardFragmentDirections.actionFarmerTypeHomeDashBoardFragment2ToFarmerComplaintStatusFragment())
                    }
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentFarmerTypeHomeDashBoardBinding.inflate(inflater, container, false)
        // Back press on the dashboard closes the activity
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
          // The callback is bound to viewLifecycleOwner, so it is removed with this view and only
          // finishes the activity while the dashboard is showing.
          requireActivity().finish()
        }

        // Runs after binding is assigned, because init sets the adapter on binding.rvTaskList.
        init()
        return binding.root
    }
}
