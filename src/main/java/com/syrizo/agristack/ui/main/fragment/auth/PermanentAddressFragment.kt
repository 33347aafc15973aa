/*
 * Collects a permanent address through four chained drop-down fields (district, block, gram
 * panchayat and village) under a state whose id and label are fixed when the screen starts.
 * Picking an item stores its code and asks StateViewModel for the next level's list. The matching
 * response handler then builds a fresh list and adapter, clears the field it fills and resets the
 * selected codes. The text watchers clear lower fields and codes whenever a higher field is
 * edited. Next runs validation, which saves the five codes to mPrefs, sets isvillageSelected and
 * navigates to the survey address screen; that flag later keeps Next enabled and can let a click
 * skip validation.
 */
package com.syrizo.agristack.ui.main.fragment.auth

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.syrizo.agristack.R
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.BlockData
import com.syrizo.agristack.data.apimodel.BlockResponse
import com.syrizo.agristack.data.apimodel.DistrictData
import com.syrizo.agristack.data.apimodel.DistrictResponse
import com.syrizo.agristack.data.apimodel.GpData
import com.syrizo.agristack.data.apimodel.GpResponse
import com.syrizo.agristack.data.apimodel.StateData
import com.syrizo.agristack.data.apimodel.VillageData
import com.syrizo.agristack.data.apimodel.VillageResponse
import com.syrizo.agristack.data.viewmodel.StateViewModel
import com.syrizo.agristack.data.viewmodelfactory.ViewmodelFactory
import com.syrizo.agristack.databinding.FragmentPermanentAddressBinding
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.main.adapter.BlockAdapter
import com.syrizo.agristack.ui.main.adapter.DistrictAdapter
import com.syrizo.agristack.ui.main.adapter.GpAdapter
import com.syrizo.agristack.ui.main.adapter.StateAdapter
import com.syrizo.agristack.ui.main.adapter.VillageAdapter
import com.syrizo.agristack.utils.MyUtilsManager

class PermanentAddressFragment : BaseFragment(){

    /**
     * Inflated in onCreateView; every method here reads it, so none of them may run before
     * inflation.
     */
    lateinit var binding       : FragmentPermanentAddressBinding
    /**
     * Assigned in setupViewModel, which onCreateView calls before init because requestDistrictList
     * in init already uses it.
     */
    lateinit var stateViewModel: StateViewModel

    lateinit var stateAdapter: StateAdapter
    lateinit var stateList:ArrayList<StateData>

    /**
     * The level adapters and lists are lateinit and are first assigned in the matching response
     * handler. The selection handlers read an adapter by position, which works because an item can
     * only be picked after that handler has set the adapter on the field.
     */
    lateinit var districtAdapter: DistrictAdapter
    lateinit var districtList:ArrayList<DistrictData>

    lateinit var blockAdapter: BlockAdapter
    lateinit var blockList:ArrayList<BlockData>

    lateinit var villageAdapter: VillageAdapter
    lateinit var villageList:ArrayList<VillageData>

    lateinit var gpAdapter: GpAdapter
    lateinit var gpList:ArrayList<GpData>

    /**
     * A 0 or "0" means nothing is picked at that level; validation and the Next button styling
     * test for exactly these values. The state id starts at 21 and nothing in this class changes
     * it, so every request and the saved state code use that value.
     */
    var selectedStateId    : Int = 21
    var selectedDistrictId : Int = 0
    var selectedBlockId    : String = "0"
    var selectedVillageId  : Int = 0
    var selectedGPCode     : String = "0"

    /**
     * Becomes true only after a successful validation (or the shortcut in onNextClick) and is
     * never set back to false in this class. While it is true, setAdapter and every response
     * handler paint Next green and enable it.
     */
    var isvillageSelected  : Boolean = false

    /**
     * Editing a higher field invalidates the picks beneath it. setText("") on a lower field fires
     * that field's own watcher, so a district edit cascades: the block watcher clears the village
     * text, and the village watcher resets the village id once more.
     */
    private fun addTextChange() {
        binding.districtAutoCompleteView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.blockAutoCompleteView.setText("")
                binding.villageAutoCompleteView.setText("")
                // Any change to the district text resets its code, including the text the field
                // inserts when an item is picked; the item-click handler then sets the code again.
                selectedDistrictId = 0
                selectedBlockId = "0"
                selectedVillageId = 0
            }
            override fun afterTextChanged(s: Editable) {
            }
        })
        binding.blockAutoCompleteView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.villageAutoCompleteView.setText("")
                selectedBlockId = "0"
                selectedVillageId = 0
            }

            override fun afterTextChanged(s: Editable) {
            }

        })
        binding.villageAutoCompleteView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
               // Typing in the village field drops the picked village, so validation fails until
               // an item is chosen from the list again.
               selectedVillageId = 0
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    private fun onClick(){
        // The same listener class serves all three buttons; each instance gets this fragment and
        // its own integer code.
        binding.layoutBottom.btnNext      .setOnClickListener(PermanentAddressClickListener(this, 1))
        binding.layoutBottom.btnBack      .setOnClickListener(PermanentAddressClickListener(this, 0))
        binding.toolbarLayout.imgCancel   .setOnClickListener(PermanentAddressClickListener(this, 2))
    }

    /**
     * Registers item-click, focus and touch listeners on the district field. The touch listener
     * set here does not last, because init later sets another one and a view keeps only one
     * OnTouchListener.
     */
    private fun requestBlockList(){
        binding.districtAutoCompleteView.setOnItemClickListener(BaseFragmentItemClickListener(this, 1))
        binding.districtAutoCompleteView.setOnFocusChangeListener(PermanentAddressFocusListener(this, 3))
        binding.districtAutoCompleteView.setOnTouchListener(PermanentAddressTouchListener(this, 3))
    }

    /**
     * Starts the chain by fetching districts for selectedStateId, observed with the view's
     * lifecycle owner. When offline, only the network notice is shown and no district adapter is
     * ever set.
     */
    private fun requestDistrictList(){
        if (MyUtilsManager.isNetworkConnected(requireActivity())) {
            stateViewModel.requestDistrict(selectedStateId).observe(viewLifecycleOwner, PermanentAddressResponseObserver(this, 3))
        } else {
            showNetworkIssue()
        }
    }

    private fun requestGpList(){
        // Registers item-click, focus and touch listeners on the block field; init replaces the
        // touch listener afterwards.
        binding.blockAutoCompleteView.setOnItemClickListener(BaseFragmentItemClickListener(this, 2))

        binding.blockAutoCompleteView.setOnFocusChangeListener(PermanentAddressFocusListener(this, 2))
        binding.blockAutoCompleteView.setOnTouchListener(PermanentAddressTouchListener(this, 2))
    }

    private fun requestVillageList(){
        // Registers the gram panchayat field's listeners; init also replaces this touch listener.
        binding.gpAutoCompleteView.setOnItemClickListener(BaseFragmentItemClickListener(this, 3))
        binding.gpAutoCompleteView.setOnFocusChangeListener(PermanentAddressFocusListener(this, 0))
        binding.gpAutoCompleteView.setOnTouchListener(PermanentAddressTouchListener(this, 0))

    }

    /**
     * A village picked from the list is always taken. When a village was already confirmed, Next is
     * simply enabled and the other village listeners are not registered.
     */
    private fun setAdapter(){
        binding.villageAutoCompleteView.setOnItemClickListener(BaseFragmentItemClickListener(this, 0))
        if (isvillageSelected){
            if (activity!=null){
                binding.layoutBottom.btnNext         .setBackgroundDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.btn_next_bg_green
                ))
                binding.layoutBottom.edtNext         .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                binding.layoutBottom.imgNext         .setColorFilter(ContextCompat.getColor(requireContext(),
                    R.color.white), android.graphics.PorterDuff.Mode.MULTIPLY)
                binding.layoutBottom.btnNext         .isEnabled      = true
            }
        }
        else{
            binding.villageAutoCompleteView.setOnFocusChangeListener(PermanentAddressFocusListener(this, 1))
            binding.villageAutoCompleteView.setOnTouchListener(PermanentAddressTouchListener(this, 1))
        }
    }

    private fun setupViewModel() {
        // The provider is scoped to this fragment, so the view model lives as long as the fragment
        // instance rather than its view. The factory receives the host activity.
        val factory = ViewmodelFactory(requireActivity())
        stateViewModel = ViewModelProvider (this, factory)[StateViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The order matters: the binding and the view model must exist before the watchers and
        // init touch them.
        binding = FragmentPermanentAddressBinding.inflate(inflater, container, false)
        setupViewModel()
        addTextChange()
        init()
        // This changes the host activity's window, so resize mode stays in effect after leaving
        // this screen until something else resets it.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        return binding.root
    }

    // Checks district, block, gram panchayat and village in turn and shows the error of the first one missing
    private fun validation(){
        // A level fails if its code is still the sentinel or its field holds only whitespace. For
        // example, a district code set earlier still fails if the field was emptied.
        if (selectedDistrictId==0 || binding.districtAutoCompleteView.text.trim().isEmpty()){
            binding.constrainErrorDistrict.visibility = View.VISIBLE
            binding.constrainErrorBlock.visibility    = View.GONE
            binding.constrainErrorVillage.visibility  = View.GONE
            binding.layoutErrorDistrict.txtErrorMessage.text = getString(R.string.please_select_district)
        }
        else if (selectedBlockId == "0" || binding.blockAutoCompleteView.text.trim().isEmpty()){
            binding.constrainErrorBlock.visibility    = View.VISIBLE
            binding.constrainErrorDistrict.visibility = View.GONE
            binding.constrainErrorVillage.visibility  = View.GONE
            binding.layoutErrorTaluka.txtErrorMessage.text = getString(R.string.please_select_taluka)
        }
        else if(selectedGPCode == "0" || binding.gpAutoCompleteView.text.trim().isEmpty()){
            binding.constrainErrorGramPanchayat.visibility    = View.VISIBLE
            binding.constrainErrorDistrict.visibility = View.GONE
            binding.constrainErrorVillage.visibility  = View.GONE
            binding.layoutErrorTaluka.txtErrorMessage.text = getString(R.string.please_select_taluka)
        }
        else if(selectedVillageId == 0 || binding.villageAutoCompleteView.text.trim().isEmpty()){
            binding.constrainErrorVillage.visibility  = View.VISIBLE
            binding.constrainErrorDistrict.visibility = View.GONE
            binding.constrainErrorBlock.visibility    = View.GONE
            binding.layoutErrorVillage.txtErrorMessage.text = getString(R.string.please_select_village)
        }
        else{
            // Reached only when all four checks pass. It is the only place this class writes the
            // codes to mPrefs, and setting isvillageSelected next lets a later return keep Next
            // enabled.
            mPrefs.setStateCode(selectedStateId)
            mPrefs.setDistrictCode(selectedDistrictId)
            mPrefs.setBlockCode(selectedBlockId)
            mPrefs.setGpCode(selectedGPCode)
            mPrefs.setVillageCode(selectedVillageId)
            isvillageSelected = true
            val action = PermanentAddressFragmentDirections.actionPermanentAddressFragmentToSurveyAddressFragment()
            navigateTo(action)
        }
    }

    /**
     * Registers the listeners, fires the district request and styles the fields. It runs from
     * onCreateView, so it runs again each time the view is rebuilt.
     */
    fun init(){
        onClick()
        requestDistrictList()
        requestBlockList()
        requestGpList()
        requestVillageList()
        setAdapter()
        // The state is a fixed label rather than a picker; requests use selectedStateId, not this
        // text.
        binding.stateTextView.text = "ODISHA"
        // These calls replace the touch listeners registered a few lines earlier, since each view
        // holds a single OnTouchListener; the codes passed here decide which handler a touch
        // reaches.
        binding.districtAutoCompleteView.setOnTouchListener(PermanentAddressTouchListener(this, 4))
        binding.blockAutoCompleteView.setOnTouchListener(PermanentAddressTouchListener(this, 5))
        binding.gpAutoCompleteView.setOnTouchListener(PermanentAddressTouchListener(this, 6))
        binding.villageAutoCompleteView.setOnTouchListener(PermanentAddressTouchListener(this, 7))
        // Each drop-down gets the same popup background from resources.
        binding.districtAutoCompleteView.setDropDownBackgroundDrawable(ResourcesCompat.getDrawable(resources,
            R.drawable.bg_spinner_dropdown, null))
        binding.blockAutoCompleteView.setDropDownBackgroundDrawable(ResourcesCompat.getDrawable(resources,
            R.drawable.bg_spinner_dropdown, null))
        binding.gpAutoCompleteView.setDropDownBackgroundDrawable(ResourcesCompat.getDrawable(resources,
            R.drawable.bg_spinner_dropdown, null))
        binding.villageAutoCompleteView.setDropDownBackgroundDrawable(ResourcesCompat.getDrawable(resources,
            R.drawable.bg_spinner_dropdown, null))
    }

    companion object {
        @JvmStatic
        fun onVillageResponse(fragment: PermanentAddressFragment, response: VillageResponse?) = with(fragment) {
            if(response != null && response.data!=null){
                villageList = ArrayList()
                binding.villageAutoCompleteView.setText("")
                selectedVillageId   = 0
                villageList.addAll(response.data!!)
                // selectedVillageId was just set to 0, so Next ends gray and disabled here unless
                // isvillageSelected is true.
                if (isvillageSelected){
                    if (activity!=null){
                        binding.layoutBottom.btnNext         .setBackgroundDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.btn_next_bg_green
                        ))
                        binding.layoutBottom.edtNext         .setTextColor(ContextCompat.getColor(requireContext(),
                            R.color.white))
                        binding.layoutBottom.imgNext         .setColorFilter(ContextCompat.getColor(requireContext(),
                            R.color.white), android.graphics.PorterDuff.Mode.MULTIPLY)
                        binding.layoutBottom.btnNext         .isEnabled      = true
                    }
                }
                else{
                    if (selectedVillageId == 0){
                        if (activity!=null){
                            binding.layoutBottom.btnNext         .setBackgroundDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.btn_next_bg_gray))
                            binding.layoutBottom.edtNext         .setTextColor(ContextCompat.getColor(requireContext(),
                                R.color.black))
                            binding.layoutBottom.imgNext         .setColorFilter(ContextCompat.getColor(requireContext(),
                                R.color.black), android.graphics.PorterDuff.Mode.MULTIPLY)
                            binding.layoutBottom.btnNext         .isEnabled      = false
                        }
                    }
                    else if (selectedVillageId != 0){
                        if (activity!=null){
                            binding.layoutBottom.btnNext         .setBackgroundDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.btn_next_bg_green
                            ))
                            binding.layoutBottom.edtNext         .setTextColor(ContextCompat.getColor(requireContext(),
                                R.color.white))
                            binding.layoutBottom.imgNext         .setColorFilter(ContextCompat.getColor(requireContext(),
                                R.color.white), android.graphics.PorterDuff.Mode.MULTIPLY)
                            binding.layoutBottom.btnNext         .isEnabled      = true
                        }
                    }
                }
                // A new adapter is built on every response rather than refreshing the old one, so
                // stale villages from a previous gram panchayat never linger.
                villageAdapter = VillageAdapter(requireContext(),R.layout.custom_autocomplete_view,villageList)
                binding.villageAutoCompleteView.setAdapter(villageAdapter)
            }
        }

        @JvmStatic
        fun onBlockResponse(fragment: PermanentAddressFragment, response: BlockResponse?) = with(fragment) {
            if(response != null && response.data!=null){
                blockList = ArrayList()
                binding.blockAutoCompleteView.setText("")
                binding.villageAutoCompleteView.setText("")
                binding.gpAutoCompleteView.setText("")
                selectedBlockId     = "0"
                selectedVillageId   = 0
                selectedGPCode = "0"
                blockList.addAll(response.data!!)
                // With a village already confirmed, Next stays enabled even though the codes below
                // the district were just reset.
                if (isvillageSelected){
                    if (activity!=null){
                        binding.layoutBottom.btnNext         .setBackgroundDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.btn_next_bg_green
                        ))
                        binding.layoutBottom.edtNext         .setTextColor(ContextCompat.getColor(requireContext(),
                            R.color.white))
                        binding.layoutBottom.imgNext         .setColorFilter(ContextCompat.getColor(requireContext(),
                            R.color.white), android.graphics.PorterDuff.Mode.MULTIPLY)
                        binding.layoutBottom.btnNext         .isEnabled      = true
                    }
                }
                else{
                    if (selectedVillageId == 0){
                        if (activity!=null){
                            binding.layoutBottom.btnNext         .setBackgroundDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.btn_next_bg_gray))
                            binding.layoutBottom.edtNext         .setTextColor(ContextCompat.getColor(requireContext(),
                                R.color.black))
                            binding.layoutBottom.imgNext         .setColorFilter(ContextCompat.getColor(requireContext(),
                                R.color.black), android.graphics.PorterDuff.Mode.MULTIPLY)
                            binding.layoutBottom.btnNext         .isEnabled      = false
                        }
                    }
                    else if (selectedVillageId != 0){
                        if (activity!=null){
                            binding.layoutBottom.btnNext         .setBackgroundDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.btn_next_bg_green
                            ))
                            binding.layoutBottom.edtNext         .setTextColor(ContextCompat.getColor(requireContext(),
                                R.color.white))
                            binding.layoutBottom.imgNext         .setColorFilter(ContextCompat.getColor(requireContext(),
                                R.color.white), android.graphics.PorterDuff.Mode.MULTIPLY)
                            binding.layoutBottom.btnNext         .isEnabled      = true
                        }
                    }
                }
                blockAdapter = BlockAdapter(requireContext(),R.layout.custom_autocomplete_view,blockList)
                binding.blockAutoCompleteView.setAdapter(blockAdapter)
            }
        }

        @JvmStatic
        fun onGpResponse(fragment: PermanentAddressFragment, response: GpResponse?) = with(fragment) {
            if(response != null && response.data!=null){
                gpList = ArrayList()
                binding.gpAutoCompleteView.setText("")
                selectedVillageId   = 0
                selectedGPCode = "0"
                gpList.addAll(response.data!!)
                if (isvillageSelected){
                    if (activity!=null){
                        binding.layoutBottom.btnNext         .setBackgroundDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.btn_next_bg_green
                        ))
                        binding.layoutBottom.edtNext         .setTextColor(ContextCompat.getColor(requireContext(),
                            R.color.white))
                        binding.layoutBottom.imgNext         .setColorFilter(ContextCompat.getColor(requireContext(),
                            R.color.white), android.graphics.PorterDuff.Mode.MULTIPLY)
                        binding.layoutBottom.btnNext         .isEnabled      = true
                    }
                }
                else{
                    if (selectedVillageId == 0){
                        if (activity!=null){
                            binding.layoutBottom.btnNext         .setBackgroundDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.btn_next_bg_gray))
                            binding.layoutBottom.edtNext         .setTextColor(ContextCompat.getColor(requireContext(),
                                R.color.black))
                            binding.layoutBottom.imgNext         .setColorFilter(ContextCompat.getColor(requireContext(),
                                R.color.black), android.graphics.PorterDuff.Mode.MULTIPLY)
                            binding.layoutBottom.btnNext         .isEnabled      = false
                        }
                    }
                    else if (selectedVillageId != 0){
                        if (activity!=null){
                            binding.layoutBottom.btnNext         .setBackgroundDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.btn_next_bg_green
                            ))
                            binding.layoutBottom.edtNext         .setTextColor(ContextCompat.getColor(requireContext(),
                                R.color.white))
                            binding.layoutBottom.imgNext         .setColorFilter(ContextCompat.getColor(requireContext(),
                                R.color.white), android.graphics.PorterDuff.Mode.MULTIPLY)
                            binding.layoutBottom.btnNext         .isEnabled      = true
                        }
                    }
                }
                // The adapter is replaced, so onGpSelected reads positions from this latest list.
                gpAdapter = GpAdapter(requireContext(),R.layout.custom_autocomplete_view,gpList)
                binding.gpAutoCompleteView.setAdapter(gpAdapter)
            }
        }

        @JvmStatic
        fun onDistrictResponse(fragment: PermanentAddressFragment, response: DistrictResponse?) = with(fragment) {
            if(response != null && response.data!=null){
                districtList = ArrayList()
                binding.districtAutoCompleteView.setText("")
                binding.blockAutoCompleteView.setText("")
                binding.villageAutoCompleteView.setText("")
                binding.gpAutoCompleteView.setText("")
                selectedDistrictId  = 0
                selectedBlockId     = "0"
                selectedVillageId   = 0
                districtList.addAll(response.data!!)
                // Keeping Next enabled here matters for onNextClick, which treats a confirmed
                // village together with a district code of 0 as a return to an already saved
                // address.
                if (isvillageSelected){
                    if (activity!=null){
                        binding.layoutBottom.btnNext         .setBackgroundDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.btn_next_bg_green
                        ))
                        binding.layoutBottom.edtNext         .setTextColor(ContextCompat.getColor(requireContext(),
                            R.color.white))
                        binding.layoutBottom.imgNext         .setColorFilter(ContextCompat.getColor(requireContext(),
                            R.color.white), android.graphics.PorterDuff.Mode.MULTIPLY)
                        binding.layoutBottom.btnNext         .isEnabled      = true
                    }
                }
                else{
                    if (selectedVillageId == 0){
                        if (activity!=null){
                            binding.layoutBottom.btnNext         .setBackgroundDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.btn_next_bg_gray))
                            binding.layoutBottom.edtNext         .setTextColor(ContextCompat.getColor(requireContext(),
                                R.color.black))
                            binding.layoutBottom.imgNext         .setColorFilter(ContextCompat.getColor(requireContext(),
                                R.color.black), android.graphics.PorterDuff.Mode.MULTIPLY)
                            binding.layoutBottom.btnNext         .isEnabled      = false
                        }
                    }
                    else if (selectedVillageId != 0){
                        if (activity!=null){
                            binding.layoutBottom.btnNext         .setBackgroundDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.btn_next_bg_green
                            ))
                            binding.layoutBottom.edtNext         .setTextColor(ContextCompat.getColor(requireContext(),
                                R.color.white))
                            binding.layoutBottom.imgNext         .setColorFilter(ContextCompat.getColor(requireContext(),
                                R.color.white), android.graphics.PorterDuff.Mode.MULTIPLY)
                            binding.layoutBottom.btnNext         .isEnabled      = true
                        }
                    }
                }
                districtAdapter = DistrictAdapter(requireContext(),R.layout.custom_autocomplete_view,districtList)
                binding.districtAutoCompleteView.setAdapter(districtAdapter)
            }
        }

        @JvmStatic
        fun onVillageSelected(fragment: PermanentAddressFragment, parent: AdapterView<*>?, view: View?, position: Int, id: Long) = with(fragment) {
            selectedVillageId = villageAdapter.getItem(position).villageLgdCode!!
            binding.constrainErrorVillage.visibility = View.GONE
            // A village whose code is 0 leaves Next gray and disabled, matching the sentinel for
            // no pick; any other code enables it.
            if (selectedVillageId == 0) {
                if (activity != null) {
                    binding.layoutBottom.btnNext.setBackgroundDrawable(ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.btn_next_bg_gray
                    ))
                    binding.layoutBottom.edtNext.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.black
                        )
                    )
                    binding.layoutBottom.imgNext.setColorFilter(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.black
                        ), android.graphics.PorterDuff.Mode.MULTIPLY
                    )
                    binding.layoutBottom.btnNext.isEnabled = false
                }
            } else if (selectedVillageId != 0) {
                if (activity != null) {
                    binding.layoutBottom.btnNext.setBackgroundDrawable(ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.btn_next_bg_green
                    ))
                    binding.layoutBottom.edtNext.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                    binding.layoutBottom.imgNext.setColorFilter(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        ), android.graphics.PorterDuff.Mode.MULTIPLY
                    )
                    binding.layoutBottom.btnNext.isEnabled = true
                }
            }
            // The keyboard is closed after every pick so the drop-downs and Next stay visible.
            hideKeyboard(requireActivity())
        }

        @JvmStatic
        fun onGpSelected(fragment: PermanentAddressFragment, parent: AdapterView<*>?, view: View?, position: Int, id: Long) = with(fragment) {
            selectedGPCode = gpAdapter.getItem(position).grampanchayatCode!!
            binding.constrainErrorGramPanchayat.visibility = View.GONE
            if (MyUtilsManager.isNetworkConnected(requireActivity())) {
                // Villages are requested with all four upper codes, so a block or district code
                // that a watcher reset to its sentinel is sent as it is.
                stateViewModel.requestVillage(selectedStateId, selectedDistrictId,selectedBlockId,selectedGPCode).observe(viewLifecycleOwner, PermanentAddressResponseObserver(this, 0))
            } else {
                showNetworkIssue()
            }
            hideKeyboard(requireActivity())
        }

        @JvmStatic
        fun onBlockSelected(fragment: PermanentAddressFragment, parent: AdapterView<*>?, view: View?, position: Int, id: Long) = with(fragment) {
            selectedBlockId = blockAdapter.getItem(position).blockCode!!
            // Shows the raw block code in a short toast on each pick.
            Toast.makeText(context,"Block: ${selectedBlockId}",Toast.LENGTH_SHORT).show()
            binding.constrainErrorBlock.visibility = View.GONE
            if (MyUtilsManager.isNetworkConnected(requireActivity())) {
                // Gram panchayats are fetched for the state, district and block codes; the result
                // replaces the gram panchayat list through onGpResponse.
                stateViewModel.requestGp(selectedStateId, selectedDistrictId,selectedBlockId).observe(viewLifecycleOwner, PermanentAddressResponseObserver(this, 2))
            } else {
                showNetworkIssue()
            }
            hideKeyboard(requireActivity())
        }

        @JvmStatic
        fun onDistrictSelected(fragment: PermanentAddressFragment, parent: AdapterView<*>?, view: View?, position: Int, id: Long) = with(fragment) {
            selectedDistrictId = districtAdapter.getItem(position).districtLgdCode!!
            binding.constrainErrorDistrict.visibility = View.GONE
            if (MyUtilsManager.isNetworkConnected(requireActivity())) {
                // The observer is tied to this view's lifecycle and is removed when the view is
                // destroyed. The activity != null checks below keep
                // requireContext() from throwing when the fragment is no longer attached.
                stateViewModel.requestBlock(selectedStateId, selectedDistrictId).observe(viewLifecycleOwner, PermanentAddressResponseObserver(this, 1))
            } else {
                showNetworkIssue()
            }
            hideKeyboard(requireActivity())
        }

        @JvmStatic
        fun onVillageFocusChanged(fragment: PermanentAddressFragment, v: View?, hasFocus: Boolean) = with(fragment) {
            if (hasFocus){
                binding.villageAutoCompleteView.showDropDown()
            }
        }

        @JvmStatic
        fun onGpFocusChanged(fragment: PermanentAddressFragment, v: View?, hasFocus: Boolean) = with(fragment) {
            if (hasFocus){
                binding.gpAutoCompleteView.showDropDown()
            }
        }

        @JvmStatic
        fun onBlockFocusChanged(fragment: PermanentAddressFragment, v: View?, hasFocus: Boolean) = with(fragment) {
            if (hasFocus){
                binding.blockAutoCompleteView.showDropDown()
            }
        }

        @JvmStatic
        fun onDistrictFocusChanged(fragment: PermanentAddressFragment, v: View?, hasFocus: Boolean) = with(fragment) {
            if (hasFocus){
                binding.districtAutoCompleteView.showDropDown()
            }
        }

        @JvmStatic
        fun onDistrictDropdownHold(fragment: PermanentAddressFragment, v: View?, event: MotionEvent?) = with(fragment) {
            binding.districtAutoCompleteView.showDropDown()
            binding.districtAutoCompleteView.requestFocus()
            false
        }

        @JvmStatic
        fun onDistrictDropdownPress(fragment: PermanentAddressFragment, v: View?, event: MotionEvent?) = with(fragment) {
            binding.districtAutoCompleteView.showDropDown()
            binding.districtAutoCompleteView.requestFocus()
            false
        }

        @JvmStatic
        fun onDistrictDropdownTap(fragment: PermanentAddressFragment, v: View?, event: MotionEvent?) = with(fragment) {
            binding.districtAutoCompleteView.showDropDown()
            binding.districtAutoCompleteView.requestFocus()
            false
        }

        @JvmStatic
        fun onDistrictDropdownTouch(fragment: PermanentAddressFragment, v: View?, event: MotionEvent?) = with(fragment) {
            binding.districtAutoCompleteView.showDropDown()
            binding.districtAutoCompleteView.requestFocus()
            false
        }

        @JvmStatic
        fun onVillageEmptyTouch(fragment: PermanentAddressFragment, v: View?, event: MotionEvent?) = with(fragment) {
            if (binding.villageAutoCompleteView.text.toString()==""){
                binding.villageAutoCompleteView.showDropDown()
                binding.villageAutoCompleteView.requestFocus()
            }
            false
        }

        @JvmStatic
        fun onGpEmptyTouch(fragment: PermanentAddressFragment, v: View?, event: MotionEvent?) = with(fragment) {
            if (binding.gpAutoCompleteView.text.toString()==""){
                binding.gpAutoCompleteView.showDropDown()
                binding.gpAutoCompleteView.requestFocus()
            }
            false
        }

        @JvmStatic
        fun onBlockEmptyTouch(fragment: PermanentAddressFragment, v: View?, event: MotionEvent?) = with(fragment) {
            if (binding.blockAutoCompleteView.text.toString()==""){
                binding.blockAutoCompleteView.showDropDown()
                binding.blockAutoCompleteView.requestFocus()
            }
            false
        }

        @JvmStatic
        fun onDistrictEmptyTouch(fragment: PermanentAddressFragment, v: View?, event: MotionEvent?) = with(fragment) {
            if (binding.districtAutoCompleteView.text.toString()==""){
                binding.districtAutoCompleteView.showDropDown()
                binding.districtAutoCompleteView.requestFocus()
            }
            false
        }

        @JvmStatic
        fun onNextClick(fragment: PermanentAddressFragment, view: View?) = with(fragment) {
            // Example: after a successful Next, isvillageSelected is true. If this fragment
            // instance is kept while its view is rebuilt, onDistrictResponse resets
            // selectedDistrictId to 0, so this branch navigates using the codes already in mPrefs.
            // Picking a district again makes the code non-zero, and the click goes through
            // validation.
            if (isvillageSelected && selectedDistrictId == 0){
                isvillageSelected = true
                val action = PermanentAddressFragmentDirections.actionPermanentAddressFragmentToSurveyAddressFragment()
                navigateTo(action)
            }
            else{
                validation()
            }
        }

        @JvmStatic
        fun onBackClick(fragment: PermanentAddressFragment, view: View?) = with(fragment) {
            navigateUp()
        }

        @JvmStatic
        fun onCancelClick(fragment: PermanentAddressFragment, view: View?) = with(fragment) {
            navigateUp()
        }
    }
}
