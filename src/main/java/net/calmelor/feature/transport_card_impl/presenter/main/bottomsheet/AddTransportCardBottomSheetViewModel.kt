/*
 * Holds the bottom sheet's list of add options and a loading flag, and exposes both only as
 * read-only LiveData. The list is built once when the view model is constructed. Address-check
 * behaviour comes from the injected AddressCheckDelegate through Kotlin interface delegation.
 */
package net.calmelor.feature.transport_card_impl.presenter.main.bottomsheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calmelor.extensions.getImmutable
import com.calmelor.extensions.utils.Resource
import javax.inject.Inject
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.transport_card_impl.presenter.main.bottomsheet.adapter.builder.AddTransportCardItemsBuilder
import net.calmelor.feature.transport_card_impl.presenter.main.bottomsheet.adapter.items.AddTransportCardInfo
import net.calmelor.feature.transport_card_impl.presenter.main.delegates.AddressCheckDelegate
import net.calmelor.library.user_session_api.model.address.Address

internal class AddTransportCardBottomSheetViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension,
    private val addressCheckDelegate: AddressCheckDelegate
) : ViewModel(), AddressCheckDelegate by addressCheckDelegate {
    private val _addItems = MutableLiveData<List<AddTransportCardInfo>>()
    val addItems: LiveData<List<AddTransportCardInfo>> = _addItems

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading.getImmutable()

    /**
     * postValue hands the list to the main thread later, so observers receive it after
     * construction, not during it. The order is fixed: card item first, then key item.
     */
    init {
        _addItems.postValue(
            AddTransportCardItemsBuilder(resourceProvider)
                .addTransportCardItem()
                .addTransportKeyItem()
                .build()
        )
    }

    /**
     * postValue makes this callable from any thread, but several calls made before delivery
     * collapse into the last value.
     */
    internal fun showLoading(value: Boolean) {
        _isLoading.postValue(value)
    }
}
