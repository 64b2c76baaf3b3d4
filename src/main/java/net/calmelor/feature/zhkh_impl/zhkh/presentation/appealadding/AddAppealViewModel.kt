/*
 * Backs the screen that creates a new appeal or edits an existing one, holding the form values and
 * exposing every piece of screen state as LiveData, many of them converted from StateFlows with
 * asLiveData. On creation it loads the categories and then the agreement text in one coroutine,
 * posts the user's address and loads the company and access data for the user's building.
 * setAppealInfo switches to editing: it stores the appeal id and applies the appeal's address,
 * category and attachments. The UI writes fio, description, numApartment, categoryPositionId,
 * isAgreement and the phone through onPhoneEntered. sendAppeal then builds the request, validates
 * it and sends it, and after a successful send it sends and removes attachments under the returned
 * ids.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding

import android.text.Editable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.calmelor.extensions.empty

import javax.inject.Inject
import javax.inject.Provider

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

import net.calmelor.android.feature.zhkh_impl.R
import net.calmelor.component.address_api.data.SelectedAddress
import net.calmelor.feature.zhkh_api.data.Appeal
import net.calmelor.feature.zhkh_api.data.AppealAddress
import net.calmelor.feature.zhkh_api.data.AppealAttachment
import net.calmelor.feature.zhkh_api.data.Category
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealAccess
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealAgreement
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealCompany
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealRequest
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealResponse
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.mappers.appeal.AppealAddressToUIAppealAddressMapper
import net.calmelor.feature.zhkh_impl.zhkh.domain.loader.AttachmentLoader
import net.calmelor.feature.zhkh_impl.zhkh.domain.scenario.SendAppealScenario
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common.utils.PhoneFormState
import net.calmelor.library.core_common.utils.formatPhone
import net.calmelor.library.core_common.utils.getValidPhoneNumber
import net.calmelor.library.core_common.utils.isCorrectPhoneNumber
import net.calmelor.library.user_session_api.UserSessionFeatureApi

class AddAppealViewModel @Inject constructor(
    private val sendAppealScenario: SendAppealScenario,
    private val userSessionFeatureApi: UserSessionFeatureApi,
    private val attachmentLoader: AttachmentLoader,
    private val analytics: Provider<AnalyticsApi>
) : ViewModel() {

    /**
     * Null while creating a new appeal. It is set by setAppealInfo or by a successful send, and it
     * is passed with every send. Attachment sending and removal run only when it is non-null.
     */
    private var appealId: Long? = null
    /**
     * Remembered so that loadCategories can apply it again once the category list has arrived,
     * because a lookup against an empty list finds no position.
     */
    var category: Category? = null
    /**
     * Stays 0 until a successful send returns the response's incidentId.
     */
    private var incidentId: Long = 0
    /**
     * Set only by updateProblemAddress and reported in the send analytics.
     */
    private var isAddressUpdated = false
    var isAgreement = false

    private val _categories = MutableStateFlow<List<Category>>(listOf())
    val categories = _categories.asLiveData()

    /**
     * Read once from the user session when the ViewModel is built, and never refreshed afterwards.
     */
    private val _userAddress = userSessionFeatureApi.addressUserInfo().address
    val userAddress = _userAddress

    private val _user = userSessionFeatureApi.userSessionInfo().user
    val userName = _user?.fullName

    /**
     * Starts as Loading. The exception handlers replace it with compareAndSet, so they change it
     * only while it is still Loading and never overwrite a result that was already emitted.
     */
    private val _company = MutableStateFlow<UIState<String>>(UIState.Loading)
    val company = _company.asLiveData()

    private val _phoneFormatState = MutableLiveData<PhoneFormState>(PhoneFormState.EMPTY)
    private val phoneFormatState: LiveData<PhoneFormState> = _phoneFormatState

    /**
     * Holds the normalised number only while the last input passed isCorrectPhoneNumber, and is
     * empty otherwise. Validation relies on this emptiness.
     */
    private var phoneNumber = String.empty()

    private val _appealAgreement = MutableStateFlow<UIState<AppealAgreement>>(UIState.Loading)
    val appealAgreement = _appealAgreement.asLiveData()

    private val _access = MutableStateFlow<UIState<AppealAccess>>(UIState.Loading)
    val access = _access.asLiveData()

    private val _sendAppealState = MutableLiveData<UIState<AppealResponse>>()
    val sendAppealState: LiveData<UIState<AppealResponse>> = _sendAppealState

    private val _validAppealDataState = MutableLiveData<Int>()
    val validAppealDataState: LiveData<Int> = _validAppealDataState

    private val _attachments = MutableLiveData<List<AppealAttachment>>()
    val attachments: LiveData<List<AppealAttachment>> = _attachments

    /**
     * Keyed by BUILDING_ID and FLAT_ID, with string values that start from the user's own address.
     * setAppealAddress and updateProblemAddress overwrite both entries, and only the building
     * entry goes into the request.
     */
    private val appealAddress = hashMapOf<String, String?>(BUILDING_ID to userAddress?.buildingId, FLAT_ID to userAddress?.flatId)

    private val _appealDescription = MutableLiveData<String>(String.empty())
    val appealDescription: LiveData<String> = _appealDescription

    private val _uiAppealAddress = MutableLiveData<UIAppealAddress>()
    val uiAppealAddress: LiveData<UIAppealAddress> = _uiAppealAddress

    private val _limitCountAttachmentsExceeded = MutableStateFlow(false)
    val limitCountAttachmentsExceeded = _limitCountAttachmentsExceeded.asLiveData()

    private val _currentAppealCategoryPosition = MutableStateFlow(0)
    val currentAppealCategoryPosition = _currentAppealCategoryPosition.asLiveData()

    /**
     * Starts as true and turns false only when the agreement loads successfully.
     */
    private val _noInternetState = MutableLiveData(true)
    val noInternetState: LiveData<Boolean> = _noInternetState

    var fio = userName ?: String.empty()
    var description = String.empty()
    var numApartment = String.empty()
    /**
     * A value of -1 means no category is chosen. getCategoryId then returns -1, and validation
     * reports an empty category.
     */
    var categoryPositionId: Int = -1

    /**
     * A failure thrown while loading categories or the agreement marks only the agreement as
     * failed.
     */
    private val loadAppealExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        _appealAgreement.compareAndSet(UIState.Loading, UIState.Failure(throwable.message))
    }

    /**
     * Any exception during sending is posted as a Failure, whatever the current send state is.
     */
    private val sendAppealExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        _sendAppealState.postValue(UIState.Failure(throwable.message))
    }

    private val loadCompanyAccessExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        _company.compareAndSet(UIState.Loading, UIState.Failure(throwable.message))
        _access.compareAndSet(UIState.Loading, UIState.Failure(throwable.message))
    }

    private val reloadingDataExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        _company.compareAndSet(UIState.Loading, UIState.Failure(throwable.message))
        _access.compareAndSet(UIState.Loading, UIState.Failure(throwable.message))
    }

    private val gettingAttachmentsExceptionHandler = CoroutineExceptionHandler { _, throwable ->
    }

    private val checkingCountAttachmentsExceptionHandler = CoroutineExceptionHandler { _, throwable ->
    }

    private val settingAppealCategoryExceptionHandler = CoroutineExceptionHandler { _, throwable ->
    }

    init {
        viewModelScope.launch(EmptyCoroutineContext + CoroutineExceptionHandler { _, _ -> }) {
        }
        // Both loads run in order in one coroutine, so an exception in loadCategories skips
        // loadAppealAgreement, and the handler then marks the agreement as failed.
        viewModelScope.launch(loadAppealExceptionHandler) {
            loadCategories()
            loadAppealAgreement()
        }
        loadUserAddress()
        // With no argument, this uses the building id of the user's own address.
        loadCompanyAccess()
    }

    internal fun setAppealInfo(appeal: Appeal?, appealDescription: String?) {
        appeal?.let {
            appealId = it.id
            // setAppealAddress also reloads the company and access data for the appeal's building.
            it.address?.let(::setAppealAddress)
            setAppealCategory(it.category)
            getAttachments(it.id)
        }
        // The description is posted on its own, so it is applied even when appeal is null.
        appealDescription?.let { _appealDescription.postValue(it) }
    }

    /**
     * Validates the raw text first, then calls delegate only when formatting changes the text.
     * When the already formatted text comes back through this method, formatting leaves it equal
     * and delegate is not called again.
     */
    fun onPhoneEntered(editable: Editable?, delegate: (String) -> Unit) {
        editable?.toString()?.let {
            validatePhoneNumber(it)
            val formattedNumber = formatPhone(it)
            if(it != formattedNumber) {
                delegate(formattedNumber)
            }
        }
    }

    /**
     * The new building id is parsed with toLong to reload the company and access data. The flat id
     * is stored but triggers no reload.
     */
    internal fun updateProblemAddress(problemAddress: SelectedAddress) {
        _uiAppealAddress.postValue(AppealAddressToUIAppealAddressMapper().map(problemAddress))
        appealAddress[BUILDING_ID] = problemAddress.buildingId
        appealAddress[FLAT_ID] = problemAddress.flatId
        isAddressUpdated = true
        appealAddress[BUILDING_ID]?.let { loadCompanyAccess(it.toLong()) }
    }

    /**
     * The request is built before the launch, so it captures the field values as they are at call
     * time. Validation runs inside the coroutine and, when it fails, posts an error id and returns
     * without ever setting Loading.
     */
    internal fun sendAppeal() {
        val appealRequest = AppealRequest(
            fio = fio,
            phone = phoneNumber,
            categoryId = getCategoryId(categoryPositionId).toLong(),
            description = description,
            userFlatId = _userAddress?.flatId,
            userBuildingId = _userAddress?.buildingId,
            buildingId = appealAddress[BUILDING_ID],
            flatNum = if(numApartment.isNotEmpty()) numApartment else null
        )
        viewModelScope.launch(sendAppealExceptionHandler) {
            if(!checkValidAppealData(appealRequest, isAgreement)) return@launch
            _sendAppealState.postValue(UIState.Loading)
            when(val result = sendAppealScenario.sendAppeal(appealRequest, this@AddAppealViewModel.appealId)) {
                is Result.Success -> result.value?.let {
                    sendChangingAppealAnalytics(true)
                    doOnSuccessSendAppeal(it)
                } ?: doOnFailureSendAppeal(null)
                is Result.Failure -> {
                    sendChangingAppealAnalytics(false)
                    doOnFailureSendAppeal(result.errorMessage)
                }
                else -> {}
            }
        }
    }

    internal fun trackAgreement() {
        viewModelScope.launch(EmptyCoroutineContext + CoroutineExceptionHandler { _, _ -> }) {
        }
    }

    /**
     * Collects on the IO dispatcher, so each non-empty emission replaces the whole list through
     * postValue in addAttachments. Empty emissions are ignored, which keeps any earlier list in
     * place.
     */
    private fun getAttachments(idAppeal: Long) =
        viewModelScope.launch(Dispatchers.IO + gettingAttachmentsExceptionHandler) {
            sendAppealScenario.getAttachments(idAppeal).collect { appealAttachments ->
                if(appealAttachments.isNotEmpty()) {
                    addAttachments(appealAttachments)
                }
            }
        }

    private fun sendAttachments() {
        // Passes the current attachment list together with the ids from the latest successful
        // send. It does nothing while appealId is null.
        appealId?.let { sendAppealScenario.sendAttachments(it, incidentId, attachments.value ?: listOf()) }
    }

    private fun removeAttachments() {
        appealId?.let { sendAppealScenario.removeAttachments(it, incidentId, attachments.value ?: listOf()) }
    }

    /**
     * Runs on the Main dispatcher and reads attachments.value there. For example, 4 attachments
     * emit true because 4 >= MAX_COUNT_ATTACHMENTS, and 3 emit false.
     */
    private fun checkCountAttachments() =
        viewModelScope.launch(Dispatchers.Main + checkingCountAttachmentsExceptionHandler) {
            attachments.value?.let {
                _limitCountAttachmentsExceeded.emit(it.size >= MAX_COUNT_ATTACHMENTS)
            }
        }

    internal fun addAttachments(attachments: List<AppealAttachment>) {
        _attachments.postValue(attachments)
        checkCountAttachments()
    }

    /**
     * The id comes from the current time in milliseconds, and the bitmap is built on the calling
     * thread. Setting value directly requires the main thread.
     */
    internal fun addAttachment(filePath: String) {
        val attachment = AppealAttachment(
            id = System.currentTimeMillis(),
            filename = filePath,
            bitmap = attachmentLoader.createBitmapFromFile(filePath)
        )
        // A new list is built and assigned instead of changing the held list in place, so
        // observers receive a fresh instance.
        val tmpAttachments = mutableListOf<AppealAttachment>()
        attachments.value?.let { tmpAttachments.addAll(it) }
        tmpAttachments.add(attachment)
        _attachments.value = tmpAttachments
        checkCountAttachments()
    }

    internal fun removeAttachment(appealAttachment: AppealAttachment) {
        val tmpAttachments = mutableListOf<AppealAttachment>()
        attachments.value?.let { tmpAttachments.addAll(it) }
        // List.remove drops only the first element equal to the given attachment, and it leaves
        // the list unchanged when there is no match.
        tmpAttachments.remove(appealAttachment)
        _attachments.value = tmpAttachments
        checkCountAttachments()
    }

    /**
     * The checks run in a fixed order and the first failing one supplies the message. For example,
     * with categoryPositionId -1 and an empty description, only the empty category message is
     * posted.
     */
    private fun checkValidAppealData(appealRequest: AppealRequest, isAgreement: Boolean): Boolean {
        val errorMessageId: Int? =
            if (appealRequest.categoryId < 0) R.string.appeal_data_empty_category
            else if (appealRequest.description.isEmpty()) R.string.appeal_data_empty_description
            else if (appealRequest.fio.isEmpty()) R.string.appeal_data_empty_contact
            else if (this.phoneNumber.isEmpty())
                // phoneNumber is empty here, so the last input was either empty or failed the
                // check. The format state decides which of those two messages is shown.
                if (phoneFormatState.value == PhoneFormState.INCORRECT_FORMAT) R.string.appeal_data_phone_incorrect
                else R.string.appeal_data_empty_phone
            else if (!isAgreement) R.string.appeal_data_not_agreement
            else if (appealRequest.userFlatId.isNullOrEmpty()) R.string.appeal_not_enough_user_data
            else if (appealRequest.userBuildingId.isNullOrEmpty()) R.string.appeal_not_enough_user_data
            else if (appealRequest.buildingId.isNullOrEmpty()) R.string.appeal_not_enough_user_data
            else null
        errorMessageId?.let { _validAppealDataState.postValue(it) }
        return errorMessageId == null
    }

    /**
     * When the building id is null, the coroutine starts but loads nothing. Otherwise the company
     * is loaded first and the access data after it, both on IO.
     */
    private fun loadCompanyAccess(buildingId: Long? = userAddress?.buildingId?.toLong()) =
        viewModelScope.launch(loadCompanyAccessExceptionHandler) {
            withContext(Dispatchers.IO) {
                buildingId?.let {
                    loadCompanyInfo(it)
                    loadAccess(it)
                }
            }
        }

    private fun setAppealAddress(address: AppealAddress) {
        // The numeric ids are stored as strings to match the map's values.
        appealAddress[BUILDING_ID] = address.buildingId.toString()
        appealAddress[FLAT_ID] = address.flatId.toString()
        _uiAppealAddress.postValue(AppealAddressToUIAppealAddressMapper().map(address))
        reloadingData(address.buildingId)
    }

    private fun setAppealCategory(appealCategory: Category) {
        category = appealCategory
        // The index is taken from the list as it is right now. Before the categories load, the
        // list is empty and this gives -1.
        val categoryPosition = _categories.value.indexOfFirst { it.id == appealCategory.id }
        viewModelScope.launch(Dispatchers.Default + settingAppealCategoryExceptionHandler) {
            if(categoryPosition != -1) {
                // The emitted position is the list index, as the spinner maps categories one to
                // one. Nothing is emitted when the id is not in the list.
                _currentAppealCategoryPosition.emit(categoryPosition)
            }
        }
    }

    /**
     * Returns null when there is no building id. A Success with a null value emits nothing, so the
     * company state stays as it was.
     */
    private suspend fun loadCompanyInfo(buildingId: Long? = userAddress?.buildingId?.toLong()): Result<AppealCompany>? {
        return buildingId?.let {
            val result = sendAppealScenario.getCompany(it)

            when (result) {
                is Result.Success -> {
                    result.value?.let { company -> doOnSuccessCompany(company) }
                }
                is Result.Failure -> {
                    doOnFailureCompany(result.errorMessage)
                }
                else -> {}
            }

            result
        }
    }

    /**
     * The Result is returned but the init block ignores it. Its only effects are the agreement and
     * no-internet states.
     */
    private suspend fun loadAppealAgreement(): Result<AppealAgreement> {
        val result = sendAppealScenario.getAppealAgreement()
        when (result) {
            is Result.Success -> result.value?.let {
                doOnSuccessAppealAgreement(it)
            }
            is Result.Failure -> {
                doOnFailureAppealAgreement(result.errorMessage)
            }
            is Result.NoInternet -> {
                doOnNoInternet()
            }
        }
        return result
    }

    private suspend fun loadCategories() {
        // Null entries are dropped before emitting. The stored category is applied afterwards, so
        // its position lines up with the filtered list.
        _categories.emit(sendAppealScenario.getCategories().filterNotNull())
        category?.let { setAppealCategory(it) }
    }

    /**
     * Follows the same pattern as loadCompanyInfo: null id gives null, a Success with a null value
     * changes nothing, and a Failure emits Failure.
     */
    private suspend fun loadAccess(buildingId: Long? = userAddress?.buildingId?.toLong()): Result<AppealAccess>? {
        return buildingId?.let {
            val result = sendAppealScenario.getAppealAccess(it)

            when (result) {
                is Result.Success -> {
                    result.value?.let { access -> doOnSuccessAccess(access) }
                }
                is Result.Failure -> {
                    doOnFailureAccess(result.errorMessage)
                }
                else -> {}
            }

            result
        }
    }

    private suspend fun doOnSuccessCompany(company: AppealCompany) {
        _company.emit(UIState.Success(company.name))
    }

    private suspend fun doOnFailureCompany(errorMessage: String?) {
        _company.emit(UIState.Failure(errorMessage))
    }

    private suspend fun doOnSuccessAppealAgreement(appealAgreement: AppealAgreement) {
        _appealAgreement.emit(UIState.Success(appealAgreement))
        _noInternetState.postValue(false)
    }

    private suspend fun doOnFailureAppealAgreement(errorMessage: String?) {
        _appealAgreement.emit(UIState.Failure(errorMessage))
    }

    private fun doOnNoInternet() {
        _noInternetState.postValue(true)
    }

    private suspend fun doOnSuccessAccess(access: AppealAccess) {
        _access.emit(UIState.Success(access))
    }

    private suspend fun doOnFailureAccess(errorMessage: String?) {
        _access.emit(UIState.Failure(errorMessage))
    }

    /**
     * Overwrites appealId and incidentId with the server's values before attachments are sent.
     * Sending and removal run even when the response is null, and they then use the ids already
     * held, which means nothing happens for a new appeal.
     */
    private fun doOnSuccessSendAppeal(appealResponse: AppealResponse?) {
        appealResponse?.let {
            appealId = it.id
            incidentId = it.incidentId
            _sendAppealState.postValue(UIState.Success(it))
        }
        sendAttachments()
        removeAttachments()
    }

    private fun doOnFailureSendAppeal(errorMessage: String?) {
        _sendAppealState.postValue(UIState.Failure(errorMessage))
    }

    /**
     * Works like loadCompanyAccess but takes a non-null building id from the appeal's address.
     */
    private fun reloadingData(buildingId: Long) =
        viewModelScope.launch(reloadingDataExceptionHandler) {
            withContext(Dispatchers.IO) {
                loadCompanyInfo(buildingId)
                loadAccess(buildingId)
            }
        }

    /**
     * The count is 0 (EMPTY_LIST) when the attachment list was never set.
     */
    private fun sendChangingAppealAnalytics(isAppealSent: Boolean) {
        sendAppealScenario.sendChangingAppealAnalytics(
            isAppealSent,
            attachments.value?.size ?: EMPTY_LIST,
            isAddressUpdated,
            appealId
        )
    }

    private fun validatePhoneNumber(phone: String) {
        // Cleared first, so a number that was valid before is dropped once the input stops being
        // valid.
        phoneNumber = String.empty()
        _phoneFormatState.value = if(phone.isEmpty()) { PhoneFormState.EMPTY }
        else if(phone.isCorrectPhoneNumber()) { PhoneFormState.CORRECT } else { PhoneFormState.INCORRECT_FORMAT }
        if(phone.isCorrectPhoneNumber()) {
            phoneNumber = getValidPhoneNumber(phone)
        }
    }

    private fun loadUserAddress() {
        // Posts only the street text from the session address. Edit mode and updateProblemAddress
        // later replace it with a mapped address.
        _uiAppealAddress.postValue(UIAppealAddress(userSessionFeatureApi.addressUserInfo().addressStreet))
    }

    /**
     * Maps a spinner position to a category id. For example, with 3 categories, position 2 gives
     * the third category's id, while position 3 or -1 gives -1.
     */
    private fun getCategoryId(categoryPosition: Int): Int {
        val categories = _categories.value
        return if(checkCategoryPosition(categories, categoryPosition)) { categories[categoryPosition].id } else { -1 }
    }

    private fun checkCategoryPosition(categories: List<Category>, categoryPosition: Int): Boolean = categoryPosition >= 0 && categoryPosition < categories.size

    companion object {
        /**
         * When the count reaches this value, limitCountAttachmentsExceeded becomes true.
         */
        private const val MAX_COUNT_ATTACHMENTS = 4
        private const val FLAT_ID = "flatId"
        private const val BUILDING_ID = "buildingId"
        private const val EMPTY_LIST = 0
    }

}
