/*
 * Holds two BigDecimal areas as LiveData, so screens that share this ViewModel can observe values
 * that another screen sets.
 */
package com.syrizo.agristack.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.math.BigDecimal

class SharedViewModel : ViewModel() {
    private val _totalBalanceArea = MutableLiveData<BigDecimal>()
    val totalBalanceArea: LiveData<BigDecimal> = _totalBalanceArea

    private val _availableArea = MutableLiveData<BigDecimal>()
    val availableArea: LiveData<BigDecimal> = _availableArea

    /**
     * This assigns through value, so it must be called on the main thread.
     */
    fun setTotalSeasonalArea(data: BigDecimal) {
        _totalBalanceArea.value = data
    }

    fun setTotalAvailableArea(data: BigDecimal) {
        _availableArea.value = data
    }
}
