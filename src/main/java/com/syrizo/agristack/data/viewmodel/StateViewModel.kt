/*
 * Loads the administrative hierarchy from state down to district, block, gram panchayat and
 * village through PermanentAddressRepository. Each level takes the codes of every level above it,
 * so callers fetch top-down and carry the chosen codes along.
 */
package com.syrizo.agristack.data.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.syrizo.agristack.data.apimodel.*
import com.syrizo.agristack.data.repository.PermanentAddressRepository

class StateViewModel(var context: Context) : ViewModel() {

    var activity: Context? = null

    init {
        this.activity = activity
    }

    val repository: PermanentAddressRepository = PermanentAddressRepository(context)

    fun requestState(): LiveData<StateResponse> {
        return repository.getState()
    }

    fun requestDistrict(
        stateLgdCode: Int,
    ): LiveData<DistrictResponse> {
        return repository.getDistrict(stateLgdCode)
    }

    /**
     * Block lookups need both the state and the district code, not just the district.
     */
    fun requestBlock(
        stateLgdCode: Int,
        districtLgdCode: Int
    ): LiveData<BlockResponse> {
        return repository.getBlock(stateLgdCode, districtLgdCode)
    }

    /**
     * State and district codes are Ints, while block and gram panchayat codes are Strings, so
     * callers must keep those two types apart.
     */
    fun requestGp(
        stateLgdCode: Int,
        districtLgdCode: Int,
        blockCode: String
    ): LiveData<GpResponse> {
        return repository.getGp(stateLgdCode, districtLgdCode, blockCode)
    }

    fun requestVillage(
        stateLgdCode: Int,
        districtLgdCode: Int,
        blockCode: String,
        grampanchayatCode: String,
    ): LiveData<VillageResponse> {
        return repository.getVillage(stateLgdCode, districtLgdCode, blockCode, grampanchayatCode)
    }
}
