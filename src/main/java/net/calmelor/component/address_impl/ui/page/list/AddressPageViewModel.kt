/*
 * Drives an address-picking page by publishing search results and the current selection through
 * LiveData. Address and building searches come from SimpleAddressFeatureApi and are mapped into
 * CommonAddress lists. Flat searches go to the repository. saveAddress stores the chosen address
 * and then asks the repository whether it is an apartment building, which sets selectedFlatType.
 * searchFlats reads that flat type to decide which flat to pick, so the outcome depends on whether
 * the type lookup has already posted.
 */
package net.calmelor.component.address_impl.ui.page.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.extensions.getImmutable
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import net.calmelor.common.data.Result
import net.calmelor.component.address_api.data.SelectedAddress
import net.calmelor.component.address_api.data.address.FlatType
import net.calmelor.component.address_api.data.models.AddressFlat
import net.calmelor.component.address_api.data.models.getNeededFlat
import net.calmelor.component.address_impl.data.AddressRepository
import net.calmelor.component.address_impl.data.local.CommonAddress
import net.calmelor.component.address_impl.data.local.toEntity
import net.calmelor.library.core_common.account.model.Account
import net.calmelor.library.core_common.account.usecase.GetAccountListUseCase
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common.search.QuerySearch
import net.calmelor.simpleaddress.di.SimpleAddressFeatureApi
import net.calmelor.simpleaddress.model.dto.SimpleAddress
import timber.log.Timber

class AddressPageViewModel @Inject constructor(
    private val repository: AddressRepository,
    private val querySearch: QuerySearch,
    private val accountList: GetAccountListUseCase,
    private val simpleAddressFeatureApi: SimpleAddressFeatureApi
) : ViewModel() {

    companion object {
        /**
         * A private-sector flat search with 1 or 2 results is resolved by isFlatSearched, which
         * looks at the query; any other size takes the first private-sector flat.
         */
        private const val FLAT_SEARCHED_MAX_LIST_SIZE = 2
        private const val FLAT_SEARCHED_MIN_LIST_SIZE = 1
        /**
         * Names with more word pieces than this lose their first word in getRidOfPrefix.
         */
        private const val SIZE_NEED_TO_SPLIT = 1
    }

    var selectedAccountNeedPay: Int? = null
    private val _accNum = MutableLiveData<UIState<List<Account>>>()
    val accNum: LiveData<UIState<List<Account>>>
        get() = _accNum.getImmutable()

    /**
     * Shared by searchAddress and searchBuilding, so each new result replaces the previous list
     * whatever kind of search produced it.
     */
    private val _listChain = MutableLiveData<Result<List<CommonAddress>?>>()
    val listChain: LiveData<Result<List<CommonAddress>?>>
        get() = _listChain.getImmutable()

    /**
     * Set only through saveAddress; updateFlat changes the flat on this object in place without
     * posting, so observers are not notified of that change.
     */
    private val _selectedAddress = MutableLiveData<CommonAddress?>(null)
    val selectedAddress: LiveData<CommonAddress?>
        get() = _selectedAddress.getImmutable()

    private val _searchedFlat = MutableLiveData<Result<AddressFlat?>>()
    val searchedFlat: LiveData<Result<AddressFlat?>>
        get() = _searchedFlat.getImmutable()

    val previousAddress: LiveData<List<CommonAddress>>
        get() = repository.savedAddresses

    private val _selectedFlatType = MutableLiveData<FlatType?>(null)
    val selectedFlatType: LiveData<FlatType?>
        get() = _selectedFlatType.getImmutable()

    /**
     * Passes the flat id under the "flatId" key. A NoInternet result posts nothing, so accNum
     * keeps its last state. A thrown exception is logged as a warning and ends the collection.
     */
    fun getAccountsList(flatId: String) {
        val requestOptions: MutableMap<String, String> = mutableMapOf("flatId" to flatId)
        viewModelScope.launch(
            context = CoroutineExceptionHandler { _, throwable ->
                Timber.tag(AddressPageViewModel::class.simpleName.orEmpty())
                    .w(throwable.message.orEmpty())
            }
        ) {
            accountList.invoke(requestOptions).collect { data ->
                when (data) {
                    is Result.Success -> _accNum.postValue(UIState.Success(data.value))
                    is Result.Failure -> _accNum.postValue(UIState.Failure())
                    is Result.NoInternet -> Unit
                }
            }
        }
    }

    internal fun searchAddress(q: String) {
        querySearch(viewModelScope) {
            simpleAddressFeatureApi.searchAddress().invoke(q).collect {
                // Each SimpleAddress is converted with toEntity; a null list stays null inside
                // Success.
                val result = when (it) {
                    is Result.Success -> Result.Success(value = it.value?.map(SimpleAddress::toEntity))
                    is Result.Failure -> Result.Failure(errorMessage = it.errorMessage)
                    is Result.NoInternet -> Result.NoInternet
                }
                _listChain.postValue(result)
            }
        }
    }

    internal fun searchBuilding(query: String, streetId: String, lastObjectName: String) {
        querySearch(viewModelScope) {
            simpleAddressFeatureApi.searchBuilding()
                .invoke(query, streetId, lastObjectName)
                .collect {
                    val result = when (it) {
                        is Result.Success -> Result.Success(value = it.value?.map(SimpleAddress::toEntity))
                        is Result.Failure -> Result.Failure(errorMessage = it.errorMessage)
                        is Result.NoInternet -> Result.NoInternet
                    }
                    _listChain.postValue(result)
                }
        }
    }

    /**
     * q defaults to an empty string, which isFlatSearched treats as asking for the private-sector
     * entry.
     */
    internal fun searchFlats(q: String = String.empty(), buildId: Int) {
        querySearch(viewModelScope) {
            repository.searchFlats(q, buildId).collect {
                when (it) {
                    is Result.Success -> {
                        _searchedFlat.postValue(
                            Result.Success(
                                value = if (selectedFlatType.value == FlatType.PRIVATE_SECTOR) {
                                    // If the list is null, the `in` check is false and the else
                                    // branch also gives null. For a private-sector building
                                    // returning 2 flats, an empty q picks the first private-sector
                                    // flat and a q such as "5" picks the first non-private one;
                                    // with 3 flats q is ignored. When the flat type is FLAT or
                                    // still null, getNeededFlat picks by q instead.
                                    if (it.value?.list?.size in FLAT_SEARCHED_MIN_LIST_SIZE..FLAT_SEARCHED_MAX_LIST_SIZE)
                                        isFlatSearched(q, it.value?.list)
                                    else
                                        it.value?.list?.firstOrNull(AddressFlat::isPrivateSector)
                                } else it.value?.list?.let { flats ->
                                    flats.getNeededFlat(
                                        q = q
                                    )
                                }
                            )
                        )
                    }
                    else -> Unit
                }
                // Success was already handled above; Failure and NoInternet are forwarded
                // unchanged.
                if (it is Result.Failure) {
                    _searchedFlat.postValue(Result.Failure(errorMessage = it.errorMessage))
                }
                if (it is Result.NoInternet) {
                    _searchedFlat.postValue(Result.NoInternet)
                }
            }
        }
    }

    /**
     * Returns null if the list is null or has no flat matching the rule chosen by query emptiness.
     */
    private fun isFlatSearched(query: String, flatList: List<AddressFlat>?) =
        if (query.isNotEmpty()) flatList?.firstOrNull { flat ->
            flat.isPrivateSector().not()
        } else flatList?.firstOrNull { flat ->
            flat.isPrivateSector()
        }

    internal fun updateFlat(flat: AddressFlat) {
        // Does nothing when no address has been saved yet.
        _selectedAddress.value?.chain?.flat = flat
    }

    internal fun saveAddress(address: CommonAddress) {
        // The address is stamped with the current epoch milliseconds before it is posted and
        // saved.
        address.updateTime = Date().time
        // postValue is asynchronous, so selectedAddress.value may still hold the previous address
        // right after this call.
        _selectedAddress.postValue(address)
        repository.saveAddress(address)
        // The address's own id is what gets checked as the building id.
        checkIsApartmentBuilding(address.id)
    }

    /**
     * Always returns Success; its value is null when no address is selected.
     */
    fun selectedAddressResult(): Result.Success<SelectedAddress?> {
        val selectedAddress = selectedAddress.value?.chain?.run {
            SelectedAddress(
                localityId = locality?.id,
                localityName = locality?.name,
                streetId = street?.id,
                streetName = street?.name,
                buildingId = building?.id,
                buildingName = building?.name,
                flatId = flat?.id,
                flatNum = flat?.name,
                accNum = accNum?.accountNum,
                needPaySum = accNum?.needPay?.toString(),
                fias = selectedAddress.value?.fias,
                flatType = flat?.getFlatType(),
                cityName = getRidOfPrefix(city?.name.orEmpty()),
                regionName = getRidOfPrefix(region?.name.orEmpty())
            )
        }
        return Result.Success(value = selectedAddress)
    }

    private fun checkIsApartmentBuilding(buildingId: Int) {
        viewModelScope.launch(
            context = CoroutineExceptionHandler { _, throwable ->
                Timber.tag(AddressPageViewModel::class.simpleName.orEmpty())
                    .w(throwable.message.orEmpty())
            }
        ) {
            val flow = repository.isApartmentBuilding(buildingId)
            // A true value sets FLAT and a false value sets PRIVATE_SECTOR. A Success with a null
            // value or a NoInternet result leaves the flat type unchanged.
            flow.collect {
                if (it is Result.Success) {
                    it.value?.let { isApartment ->
                        _selectedFlatType.postValue(
                            if (isApartment) {
                                FlatType.FLAT
                            } else FlatType.PRIVATE_SECTOR
                        )
                    }
                }
                if (it is Result.Failure) {
                    it.errorMessage
                    // A failed lookup falls back to FLAT, so later flat searches use
                    // getNeededFlat.
                    _selectedFlatType.postValue(FlatType.FLAT)
                }
            }
        }
    }

    // Drops the first word of a multi-word name
    private fun getRidOfPrefix(stringToSplit: String): String {
        // For example, "Region North Coast" splits into 3 words and returns "North Coast". "Coast"
        // has one word and is returned as is, and "" returns "".
        val splitName =
            stringToSplit.split(" ")
        return if (splitName.size > SIZE_NEED_TO_SPLIT) splitName.subList(1, splitName.size)
            .joinToString(" ")
        else splitName.joinToString()
    }
}
