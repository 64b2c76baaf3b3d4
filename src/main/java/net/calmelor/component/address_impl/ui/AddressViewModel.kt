/*
 * Backs the address picker screen. Street and building searches go through the feature API and
 * flat searches through the repository, each run inside querySearch on viewModelScope, and results
 * are published as LiveData. The chosen address is saved to the repository and kept in
 * selectedAddress; picking a flat mutates that address's chain and starts an account lookup.
 * Analytics events, including elapsed interaction seconds from the timer, are sent through
 * FeatureAddress.eventListener when it is set.
 */
package net.calmelor.component.address_impl.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.api.result.ApiResult
import com.calmelor.extensions.empty
import com.calmelor.extensions.immutable
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.calmelor.common.data.Result
import net.calmelor.component.address_api.data.SelectedAddress
import net.calmelor.component.address_api.data.models.AddressEvents
import net.calmelor.component.address_api.data.models.AddressFlat
import net.calmelor.component.address_api.data.models.FeatureAddress
import net.calmelor.component.address_api.data.models.ResponseAddressList
import net.calmelor.component.address_impl.data.AddressRepository
import net.calmelor.component.address_impl.data.local.CommonAddress
import net.calmelor.component.address_impl.data.local.toDto
import net.calmelor.component.address_impl.data.local.toEntity
import net.calmelor.component.address_impl.ui.sheets.FlatTypeUI
import net.calmelor.component.address_impl.utils.TimerUserInteraction
import net.calmelor.library.core_common.account.model.Account
import net.calmelor.library.core_common.account.usecase.GetAccountListUseCase
import net.calmelor.library.core_common.search.QuerySearch
import net.calmelor.simpleaddress.di.SimpleAddressFeatureApi

@FlowPreview
class AddressViewModel @Inject constructor(
    private val repository: AddressRepository,
    private val querySearch: QuerySearch,
    private val accountList: GetAccountListUseCase,
    private val simpleAddressFeatureApi: SimpleAddressFeatureApi
): ViewModel() {

    /**
     * Only read by trackTimerInteraction, where it is reported under the isDone key.
     */
    var userInteractionComplete = false

    private var _result = MutableLiveData<ApiResult<ResponseAddressList<List<Any>>>>()
    val result: LiveData<ApiResult<ResponseAddressList<List<Any>>>>
        get() = _result

    var flatType = MutableLiveData<FlatListType?>(null)

    /**
     * Exposes the repository's LiveData directly, so saveAddress results show up here without any
     * copy in this class.
     */
    val previousAddresses: LiveData<List<CommonAddress>>
        get() = repository.savedAddresses

    /**
     * Shared by searchBuilding and searchAddress, so whichever search emits last decides what
     * observers see.
     */
    var mutableAddressChain = MutableLiveData<Result<List<CommonAddress>?>>()
    val addressChain: LiveData<Result<List<CommonAddress>?>>
        get() = mutableAddressChain.immutable
    /**
     * Fed by searchFlats along with _searchingFlats: this one is set synchronously with value, the
     * other is posted.
     */
    private var _flats = MutableLiveData<Result<ResponseAddressList<List<AddressFlat>>?>>()
    val flats: LiveData<Result<ResponseAddressList<List<AddressFlat>>?>>
        get() = _flats.immutable
    private var _searchingFlats = MutableLiveData<Result<ResponseAddressList<List<AddressFlat>>?>>()
    val searchingFlats: LiveData<Result<ResponseAddressList<List<AddressFlat>>?>>
        get() = _searchingFlats.immutable

    private var _accNum = MutableLiveData<Result<List<Account>>>()
    /**
     * Holds the running account lookup so that choosing another flat cancels the old collection
     * before its results can overwrite _accNum.
     */
    private var accNumJob: Job? = null
    val accNum: LiveData<Result<List<Account>>>
        get() = _accNum.immutable

    private val timer = TimerUserInteraction()

    var isLoading = MutableLiveData(false)
    var selectedAddress = MutableLiveData<CommonAddress?>(null)

    // flat
    private val _flat = MutableLiveData<AddressFlat?>(null)
    val flat: LiveData<AddressFlat?> = _flat

    private val _flatTypeUI = MutableLiveData(FlatTypeUI.FLAT)
    val flatTypeUI: LiveData<FlatTypeUI> = _flatTypeUI


    @OptIn(FlowPreview::class)
    internal fun searchBuilding(
        query: String,
        streetId: String,
        lastObjectName: String
    ) {
        querySearch.invoke(viewModelScope) {
            // The flag is set before collecting and cleared only after the collect call returns,
            // so it spans the whole search.
            isLoading.value = true

            simpleAddressFeatureApi.searchBuilding().invoke(query, streetId, lastObjectName).collect { result ->
                mutableAddressChain.value = when (result) {
                    is Result.Success -> Result.Success(result.value?.map { build -> build.toEntity() })
                    is Result.Failure -> Result.Failure(result.errorMessage)
                    is Result.NoInternet -> Result.NoInternet
                }
            }

            isLoading.value = false
        }
    }

    /**
     * Sends the flat id under the flatId key; every emission from the use case replaces _accNum.
     */
    private fun updateAccNum(flatId: String) {
        accNumJob?.cancel()
        accNumJob = viewModelScope.launch {
            val params = mutableMapOf<String, String>()
            params["flatId"] = flatId
            accountList(params).collect {
                _accNum.value = it
            }
        }

    }

    /**
     * Goes through searchFlats with its default empty query, keyed only by the building.
     */
    internal fun updateFlats(buildId: Int) {
        searchFlats(buildId = buildId)
    }

    @OptIn(FlowPreview::class)
    internal fun searchTargetFlat(q: String, buildId: Int) {
        searchFlats(q, buildId)
    }

    @OptIn(FlowPreview::class)
    private fun searchFlats(q: String = "", buildId: Int) {
        querySearch.invoke(viewModelScope) {
            repository.searchFlats(q, buildId).collect { result ->
                _flats.value = result
                _searchingFlats.postValue(result)
            }
        }
    }

    /**
     * Keys used in the analytics bundles built by track and trackTimerInteraction.
     */
    companion object {
        private const val SECONDS = "seconds"
        private const val TYPE = "type"
        private const val IS_DONE = "isDone"
        private const val ADDRESS = "address"
        private const val BUILDING = "building"
        private val TAG = this.javaClass.name
    }

    internal fun saveAddress(address: CommonAddress) {
        track(AddressEvents.ADDRESS_SELECT_BUILDING)
        // Stamps the address with the current epoch milliseconds before it is posted and
        // persisted, so the saved copy carries its latest selection time.
        address.updateTime = Date().time
        selectedAddress.postValue(address)
        repository.saveAddress(address)
    }

    @OptIn(FlowPreview::class)
    internal fun searchAddress(q: String) {
        querySearch.invoke(viewModelScope) {
            simpleAddressFeatureApi.searchAddress().invoke(q).collect { result ->
                mutableAddressChain.value = when (result) {
                    is Result.Success -> Result.Success(result.value?.map { build -> build.toEntity() })
                    is Result.Failure -> Result.Failure(result.errorMessage)
                    is Result.NoInternet -> Result.NoInternet
                }
            }
        }
    }

    /**
     * Returns null when there is no selected address or it has no chain. Otherwise it tracks
     * ADDRESS_APPLIED with the address text, or an empty string, and copies each chain part.
     * Missing street, building, flat or account parts simply leave their fields null.
     */
    fun getSelectedAddress(): SelectedAddress? {
        selectedAddress.value?.chain?.let { chain ->
            track(AddressEvents.ADDRESS_APPLIED, selectedAddress.value?.toDto()?.getTextAddress() ?: String.empty())

            return SelectedAddress(
                streetId = chain.street?.id,
                streetName = chain.street?.name,
                buildingId = chain.building?.id,
                buildingName = chain.building?.name,
                flatId = chain.flat?.id,
                flatNum = chain.flat?.name,
                accNum = chain.accNum?.accountNum,
                needPaySum = chain.accNum?.needPay?.toString(),
                fias = selectedAddress.value?.fias
            )
        } ?: run {
            return null
        }
    }

    /**
     * Only the first element is inspected. An empty list or a first flat with a null name yields
     * null. For example, if list[0] is a private-sector entry the result is COMBINED, and any
     * other named first flat gives ONLY_FLAT.
     */
    fun getFlatType(list: List<AddressFlat>): FlatListType? {

        val flat = when {
            list.isEmpty() -> return null
            list[0].name == null -> return null
            else -> list[0]
        }

        val addressFlat = flat.takeIf { it.isPrivateSector() }

        return when {
            addressFlat != null && list.isNotEmpty() -> FlatListType.COMBINED
            addressFlat != null && list.isEmpty() -> FlatListType.ONLY_PRIVATE
            else -> FlatListType.ONLY_FLAT
        }
    }

    /**
     * Does nothing when no event listener is registered.
     */
    internal fun track(event: AddressEvents) = FeatureAddress.eventListener?.onTrackEvent(event)

    internal fun track(event: AddressEvents, address: String) {
        val bundle = bundleOf(
            ADDRESS to address
        )
        FeatureAddress.eventListener?.onTrackEvent(event, bundle)
    }


    /**
     * Reports the caller's type, the completion flag and the timer's current second count in one
     * ADDRESS_USER_INTERACTION event.
     */
    internal fun trackTimerInteraction(type: String) {
        val bundle = Bundle()
        bundle.putString(TYPE, type)
        bundle.putBoolean(IS_DONE, userInteractionComplete)
        bundle.putInt(SECONDS, timer.second)
        FeatureAddress.eventListener?.onTrackEvent(AddressEvents.ADDRESS_USER_INTERACTION, bundle)
    }

    /**
     * The start, stop and clear calls below hand off to TimerUserInteraction. Its second count is
     * what trackTimerInteraction reports.
     */
    fun onStartTimer() {
        timer.startTimer()
    }

    fun onStopTimer() {
        timer.stopTimer()
    }

    fun onClearedTimer() {
        timer.clearTimerTask()
    }

    /**
     * Changes the selected address's chain in place, so selectedAddress does not emit again. The
     * account lookup runs only when the flat has an id.
     */
    internal fun updateFlat(flat: AddressFlat) {
        selectedAddress.value?.chain?.flat = flat
        flat.id?.let {
            updateAccNum(it)
        }

        _flat.postValue(flat)
    }

    /**
     * postValue lets this be called off the main thread; observers receive the value on the main
     * thread.
     */
    internal fun updateFlatType(flatType: FlatTypeUI) {
        _flatTypeUI.postValue(flatType)
    }
}
