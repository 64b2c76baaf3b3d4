/*
 * Bridges the selector screen and the payment data. It exposes the repository's current variant
 * and the manager's variant list as LiveData. It also saves a chosen variant off the main thread,
 * asks the manager to rebuild the list, and fills in the title and description texts.
 */
package com.calmelor.payments.payselector.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.payments.R
import com.calmelor.payments.core.repository.PayVariantRepository
import com.calmelor.payments.payselector.data.PayVariant
import com.calmelor.payments.payselector.ui.data.PayVariantInfo
import com.calmelor.payments.utils.extensions.empty
import com.calmelor.payments.utils.ui.ResourceProvider
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PaySelectorViewModel @Inject constructor(
    private val payVariantRepository: PayVariantRepository,
    private val payVariantsManager: PayVariantsManager,
    private val resourceProvider: ResourceProvider
) : ViewModel() {

    val currentPayVariant: LiveData<PayVariant?> = payVariantRepository.currentPayVariant

    val payVariants: LiveData<List<PayVariantInfo>> = payVariantsManager.payVariants

    private val _title = MutableLiveData<String>()

    private val _description = MutableLiveData<String>()


    val title: LiveData<String>
        get() = _title

    val description: LiveData<String>
        get() = _description

    /**
     * Runs on Dispatchers.IO in viewModelScope, so the write is cancelled if the view model is
     * cleared.
     */
    fun saveCurrentPayVariant(payVariant: PayVariant) {
        viewModelScope.launch(Dispatchers.IO) {
            payVariantRepository.update(payVariant)
        }
    }

    /**
     * Uses viewModelScope's main dispatcher, and the manager publishes the result through
     * payVariants.
     */
    fun loadPayVariants(currentPayVariant: PayVariant?) {
        viewModelScope.launch {
            payVariantsManager.updateVariants(currentPayVariant)
        }
    }

    /**
     * A null or empty title falls back to the pay_variant string, and a null description becomes
     * String.empty. postValue makes this callable from any thread.
     */
    fun setTitleAndDescription(title: String?, description: String?) {
        _title.postValue(
            if (title.isNullOrEmpty()) resourceProvider.getString(R.string.pay_variant) else title
        )
        _description.postValue(description ?: String.empty)
    }
}
