/*
 * Collects the inputs for a new garbage appeal (contact name and phone, description, category, map
 * position, photo, agreement flag), checks them and sends them. Creation tracks the screen and
 * loads the agreement text into appealAgreement. The UI writes the public fields, feeds phone
 * input through onPhoneEntered and attaches a photo with addAttachment before calling sendAppeal.
 * sendAppeal builds the request, validates it, sends it and, on success, stores the returned ids
 * and uploads the current attachment. Results reach the UI through LiveData: send state,
 * validation message id, agreement, attachment and a no-internet flag.
 */
package net.calmelor.feature.zhkh_impl.garbage.presentation.garbagenewappeal

import android.text.Editable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.calmelor.extensions.empty
import com.calmelor.extensions.getImmutable

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import net.calmelor.android.feature.zhkh_impl.R
import net.calmelor.feature.zhkh_api.data.AppealAttachment
import net.calmelor.feature.zhkh_impl.analytics.AnalyticsEvent
import net.calmelor.feature.zhkh_impl.analytics.ScreenEvent
import net.calmelor.feature.zhkh_impl.garbage.domain.scenario.GetGarbageAppealScenario
import net.calmelor.feature.zhkh_impl.garbage.domain.scenario.SendGarbageAppealScenario
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealAgreement
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealRequest
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealResponse
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common.utils.PhoneFormState
import net.calmelor.library.core_common.utils.formatPhone
import net.calmelor.library.core_common.utils.getValidPhoneNumber
import net.calmelor.library.core_common.utils.isCorrectPhoneNumber
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_api.model.userinfo.User
import net.calmelor.maps.interfaces.BaseMapsWrapper
import net.calmelor.maps.utils.Position

import timber.log.Timber

class GarbageNewAppealViewModel @Inject constructor(
    private val sendGarbageAppealScenario: SendGarbageAppealScenario,
    private val getGarbageAppealScenario: GetGarbageAppealScenario,
    private val userSessionFeatureApi: UserSessionFeatureApi,
    private val analytics: Provider<AnalyticsApi>
) : ViewModel() {

    /**
     * Stays null until a send succeeds with a response, and sendAttachment and removeAttachment do
     * nothing while it is null.
     */
    private var appealId: Long? = null
    private var incidentId: Long = 0L
    /**
     * Set false by addAttachment and true by clearAttachmentData; checkValidData rejects the
     * appeal while it is true.
     */
    private var isAttachmentEmpty = true
    var isAgreement = false
    /**
     * Read once at construction, so fio defaults to the user's full name, or to an empty string
     * when no user is present.
     */
    private val _user: User? = userSessionFeatureApi.userSessionInfo.invoke().user
    val userName: String? = _user?.fullName
    private val companyType = 5

    var fio = userName ?: String.empty()
    /**
     * Holds only a number that passed isCorrectPhoneNumber, normalised by getValidPhoneNumber;
     * empty means the phone is missing or invalid.
     */
    private var phoneNumber = String.empty()
    var description = String.empty()
    /**
     * The default of -1 fails the categoryId < 0 check, so the UI must set a real category before
     * sending.
     */
    var categoryId = CATEGORY_DEFAULT_ID
    var userPosition: Position = BaseMapsWrapper.DEFAULT_MAP_POSITION

    private val _sendAppealState = MutableLiveData<UIState<AppealResponse>>()
    val sendAppealState: LiveData<UIState<AppealResponse>> get() = _sendAppealState.getImmutable()

    private val _phoneFormatState = MutableLiveData(PhoneFormState.EMPTY)
    /**
     * Read only by checkValidData to tell an empty phone from a badly formatted one.
     */
    private val phoneFormatState: LiveData<PhoneFormState> get() = _phoneFormatState.getImmutable()

    /**
     * Starts at Loading, so observers see Loading until the load resolves; a Success with a null
     * value leaves it at Loading.
     */
    private val _appealAgreement = MutableStateFlow<UIState<AppealAgreement>>(UIState.Loading)
    val appealAgreement: LiveData<UIState<AppealAgreement>> = _appealAgreement.asLiveData()

    /**
     * Starts true and turns false only after the agreement loads; a NoInternet result from sending
     * sets it true again.
     */
    private val _noInternetState = MutableLiveData(true)
    val noInternetState: LiveData<Boolean> get() = _noInternetState.getImmutable()

    private val _attachment = MutableLiveData<AppealAttachment>()
    val attachment: LiveData<AppealAttachment> get() = _attachment.getImmutable()

    /**
     * Carries the string resource id of the first failed validation rule.
     */
    private val _validAppealDataState = MutableLiveData<Int>()
    val validAppealDataState: LiveData<Int> get() = _validAppealDataState.getImmutable()

    private val loadingAppealAgreementExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            Timber.w(exception, "Error on loading agreement of appeal")
        }

    private val sendAppealExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            Timber.w(exception, "Error on send appeal")
        }

    /**
     * Screen tracking and agreement loading each launch their own coroutine, so neither waits for
     * the other.
     */
    init {
        trackScreen(ScreenEvent.GARBAGE_APPEAL_ADD)
        loadAppealAgreement()
    }

    /**
     * The raw text is validated before formatting, and the delegate is called only when formatting
     * changes the text, so passing already formatted text back in produces no further delegate
     * call.
     */
    fun onPhoneEntered(phone: Editable?, delegate: (String) -> Unit) {
        phone?.toString()?.let { givenPhone ->
            validatePhoneNumber(givenPhone)
            val formattedPhoneNumber = formatPhone(phone.toString())
            if (phone.toString() != formattedPhoneNumber) {
                delegate.invoke(formattedPhoneNumber)
            }
        }
    }

    internal fun trackAgreement() {
        trackScreen(ScreenEvent.GARBAGE_AGREEMENT_CONTRACT)
    }

    internal fun clearAttachmentData() {
        isAttachmentEmpty = true
    }

    /**
     * Each call launches a separate coroutine; any exception from analytics is only logged under
     * this class's name.
     */
    private fun trackScreen(screen: ScreenEvent) =
        viewModelScope.launch(
            CoroutineExceptionHandler { _, exception ->
                Timber.tag(GarbageNewAppealViewModel::class.simpleName.orEmpty())
                    .w(exception.message.orEmpty())
            }
        ) {
            analytics.get().trackApi().trackScreen(screen)
        }

    private fun loadAppealAgreement() {
        viewModelScope.launch(loadingAppealAgreementExceptionHandler) {
            // Results that are neither Success nor Failure fall to else and change no state,
            // leaving appealAgreement at Loading.
            when (val appealAgreementResult = getGarbageAppealScenario.getGarbageAgreement()) {
                is Result.Success -> appealAgreementResult.value?.let {
                    doOnSuccessAppealAgreement(it)
                }
                is Result.Failure -> doOnFailureAppealAgreement(appealAgreementResult.errorMessage)
                else -> Unit
            }
        }
    }

    private suspend fun doOnSuccessAppealAgreement(appealAgreement: AppealAgreement) {
        _appealAgreement.emit(UIState.Success(appealAgreement))
        _noInternetState.postValue(false)
    }

    private suspend fun doOnFailureAppealAgreement(errorMessage: String?) {
        _appealAgreement.emit(UIState.Failure(errorMessage))
    }

    private fun doOnNoInternet() = _noInternetState.postValue(true)

    /**
     * The current time in milliseconds serves as the id, and the bitmap is built synchronously on
     * the calling thread.
     */
    internal fun addAttachment(filePath: String) {
        val attachment = AppealAttachment(
            id = System.currentTimeMillis(),
            filename = filePath,
            bitmap = sendGarbageAppealScenario.createBitmapFromFile(filePath)
        )
        _attachment.postValue(attachment)
        isAttachmentEmpty = false
    }

    /**
     * Uploads only the single current attachment, and only when both an appeal id and an
     * attachment value exist.
     */
    private fun sendAttachment() {
        appealId?.let { appealId ->
            attachment.value?.let {
                sendGarbageAppealScenario.sendGarbageAttachment(
                    appealId,
                    incidentId,
                    listOf(it)
                )
            }
        }
    }

    /**
     * Only resets the flag; the attachment LiveData keeps its last value.
     */
    private fun removeAttachment() {
        appealId?.let {
            attachment.value?.let {
                clearAttachmentData()
            }
        }
    }

    /**
     * phoneNumber is cleared first so that an invalid entry after a valid one does not keep the
     * old number. The state is set with value rather than postValue, so this must run on the main
     * thread. For example, "" gives EMPTY and leaves phoneNumber empty.
     */
    private fun validatePhoneNumber(phone: String) {
        phoneNumber = String.empty()
        _phoneFormatState.value = when {
            phone.isEmpty() -> PhoneFormState.EMPTY
            phone.isCorrectPhoneNumber() -> PhoneFormState.CORRECT
            else -> PhoneFormState.INCORRECT_FORMAT
        }
        phone.apply {
            if (isCorrectPhoneNumber()) {
                phoneNumber = getValidPhoneNumber(this)
            }
        }
    }

    /**
     * The checks run in a fixed order and only the first failure is reported. For example, with
     * category -1 and an empty description, only the empty-category message is posted.
     */
    private fun checkValidData(appealRequest: AppealRequest, isAgreement: Boolean): Boolean {
        val message = when {
            appealRequest.categoryId < 0 -> R.string.appeal_data_empty_category
            appealRequest.description.isEmpty() -> R.string.appeal_data_empty_description
            isAttachmentEmpty -> R.string.garbage_empty_photo_msg
            appealRequest.fio.isEmpty() -> R.string.appeal_data_empty_contact
            // An empty phoneNumber shows the incorrect-format message if the last input failed the
            // format check, and the empty-phone message otherwise.
            phoneNumber.isEmpty() -> if (phoneFormatState.value == PhoneFormState.INCORRECT_FORMAT) {
                R.string.appeal_data_phone_incorrect
            } else {
                R.string.appeal_data_empty_phone
            }
            !isAgreement -> R.string.appeal_data_not_agreement
            else -> null
        }
        message?.let { _validAppealDataState.postValue(it) }
        return message == null
    }

    /**
     * The ids are stored before sendAttachment because it reads appealId. Analytics tracking and
     * the attachment steps run even when the response is null.
     */
    private fun doOnSuccessSendAppeal(appealResponse: AppealResponse?) {
        appealResponse?.let {
            appealId = it.id
            incidentId = it.incidentId
            _sendAppealState.postValue(UIState.Success(it))
        }
        analytics.get().trackApi().trackEvent(AnalyticsEvent.GARBAGE_APPEAL_ADD)
        sendAttachment()
        removeAttachment()
    }

    private fun doOnFailureSendAppeal(errorMessage: String?) {
        analytics.get().trackApi().trackEvent(AnalyticsEvent.GARBAGE_APPEAL_ADD_FAIL)
        _sendAppealState.postValue(UIState.Failure(errorMessage))
    }

    /**
     * buildingId and flatNum are always null here, and the user's address is looked up separately
     * for the flat id and the building id.
     */
    private fun createAppealRequest(): AppealRequest = AppealRequest(
        fio = fio,
        phone = phoneNumber,
        categoryId = categoryId.toLong(),
        description = description,
        userFlatId = userSessionFeatureApi.addressUserInfo.invoke().address?.flatId,
        userBuildingId = userSessionFeatureApi.addressUserInfo.invoke().address?.buildingId,
        buildingId = null,
        flatNum = null,
        companyType = companyType,
        latitude = userPosition.latitude,
        longitude = userPosition.longitude
    )

    /**
     * The request is built before the coroutine starts, so it captures the field values as they
     * are at call time. Validation failure ends the coroutine before Loading is posted.
     */
    internal fun sendAppeal() {
        val appealRequest = createAppealRequest()
        viewModelScope.launch(sendAppealExceptionHandler) {
            if (!checkValidData(appealRequest, isAgreement)) return@launch
            _sendAppealState.postValue(UIState.Loading)
            when (val result = sendGarbageAppealScenario.sendGarbageAppeal(appealRequest)) {
                is Result.Success -> doOnSuccessSendAppeal(result.value)
                is Result.Failure -> doOnFailureSendAppeal(result.errorMessage)
                is Result.NoInternet -> doOnNoInternet()
            }
        }
    }

    // Each coordinate is cut to at most 9 characters
    internal fun setCoordinates(): String {
        // Example: latitude 55.755826123 becomes "55.755826", and longitude 37.6173 stays
        // "37.6173" because it is shorter than 9 characters. The result is "55.755826, 37.6173".
        return userPosition.latitude
            .toString()
            .substring(START_INDEX, userPosition.latitude.toString().length.coerceAtMost(END_INDEX)) +
            ", " +
            userPosition.longitude
                .toString()
                .substring(START_INDEX, userPosition.longitude.toString().length.coerceAtMost(END_INDEX))
    }

    /**
     * The 0 and 9 bounds drive the coordinate trimming, and -1 marks a category that has not been
     * chosen.
     */
    companion object {
        private const val START_INDEX = 0
        private const val END_INDEX = 9
        private const val CATEGORY_DEFAULT_ID = -1
    }
}
