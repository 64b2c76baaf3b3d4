/*
 * Backs the screen for composing and sending an appeal. Each form field lives in its own private
 * flow, and the parts the UI shows are copied into one AddAppealUi state. On creation the screen
 * loads categories, the agreement and the managing company, fills in the address and full name
 * from the user session, and starts a collector that gates the send button. UI events go through
 * onEvent to small setters, and each setter runs in viewModelScope with a handler that only logs
 * errors. sendAppeal turns the chosen category text into an id, sends the request, then sends and
 * removes attachments, and publishes Loading, Success or Failure to sendAppealResult.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calmelor.extensions.empty

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import net.calmelor.feature.zhkh_api.data.AppealAttachment
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealRequest
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealResponse
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealTypeNew
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.CategoryUi
import net.calmelor.feature.zhkh_impl.zhkh.domain.loader.AttachmentLoader
import net.calmelor.feature.zhkh_impl.zhkh.domain.scenario.SendAppealScenario
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable.mappers.AppealAgreementMapper
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable.mappers.CategoryMapper
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable.state.AddAppealUi
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable.state.AddAppealUiEvents
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.user_session_api.UserSessionFeatureApi

import timber.log.Timber

class AddAppealViewModelNew @Inject constructor(
    private val sendAppealScenario: SendAppealScenario,
    private val userSessionFeatureApi: UserSessionFeatureApi,
    private val attachmentLoader: AttachmentLoader,
    private val analytics: Provider<AnalyticsApi>,
    private val appealAgreementMapper: AppealAgreementMapper,
    private val categoryMapper: CategoryMapper,
    private val remoteSettingsConfigManager: RemoteSettingsConfigManager
) : ViewModel() {

    /**
     * Several coroutines write different fields of this state, so each write goes through update
     * with copy and keeps the other fields.
     */
    private val _addAppealUiState: MutableStateFlow<AddAppealUi> = MutableStateFlow(AddAppealUi())
    val addAppealUiState:StateFlow<AddAppealUi> = _addAppealUiState
    /**
     * Read once when the view model is created.
     */
    internal val policyUrl:String = remoteSettingsConfigManager.getPolicyUrl()

    /**
     * Holds the category text, not its id; sendAppeal looks the id up by text, and with duplicate
     * texts the first match wins.
     */
    private val _currentCategory = MutableStateFlow<String>(String.empty())

    /**
     * Both values are read once when the view model is created; user may be null, and then the
     * full name starts empty.
     */
    private val user = userSessionFeatureApi.userSessionInfo.invoke().user
    private val _userAddress = userSessionFeatureApi.addressUserInfo.invoke()

    // Хранит в себе ФИО пользователя
    private val _fio: MutableStateFlow<String> = MutableStateFlow(String.empty())

    /**
     * Состояние выбранного вида обращения
     */
    private val _appealType:MutableStateFlow<AppealTypeNew> = MutableStateFlow(AppealTypeNew.BUILDING)

    /**
     * Список вложений
     */
    private val _attachments:MutableStateFlow<List<AppealAttachment>> = MutableStateFlow(
        emptyList()
    )

    // Вспомогательная переменная для хранения описания заявки
    private val _descriprion : MutableStateFlow<String> = MutableStateFlow(String.empty())

    // Телефон
    private val _phone = MutableStateFlow<String>(String.empty())

    // Состояние кнопки Switch в динамическом чекбоксе согласия
    private val _agreementSwitchState = MutableStateFlow(false)

   /**
    * Null until the first send, then Loading, Success(Unit) or Failure(message).
    */
   private val _sendAppealResult: MutableStateFlow<UIState<Unit>?> = MutableStateFlow(null)
   val sendAppealResult: StateFlow<UIState<Unit>?> = _sendAppealResult

    init {
        loadCategories()
        loadAppealAgreement()
        setAddress(_userAddress.addressStreet)
        onUserFioChange(user?.fullName ?: String.empty())
        // With no address the building id is null, and loadCompany falls back to DEFAULT_ID.
        loadCompany(_userAddress.address?.buildingId?.toLong())
        // The button collector combines StateFlows, which emit their current values at once, so it
        // sees the initial name even though it starts last.
        isButtonEnabled()
    }

    /**
     * Ошибки корутин только логируются с тегом вью-модели
     */
    private fun safetyHandler() = CoroutineExceptionHandler { _, throwable ->
        Timber.tag(AddAppealViewModelNew::class.simpleName ?: "")
            .w(throwable.message ?: String.empty())
    }

    /**
     * [COMPOSABLE]
     * Обработчик событий экрана
     */

    internal fun onEvent(event: AddAppealUiEvents){
        // Adding an attachment is not routed here; addAttachment is called directly.
        when(event){
            AddAppealUiEvents.AddAppeal-> sendAppeal()
            is AddAppealUiEvents.OnAgreementSwitchStateChanged -> onAgreementSwitchStateChanged(event.newState)
            is AddAppealUiEvents.OnAppealTypeClick -> onAppealTypeClick(event.appealType)
            is AddAppealUiEvents.OnCategoryChange -> onCategoryValueChange(event.category)
            is AddAppealUiEvents.OnDescriptionChange -> changeDescription(event.description)
            is AddAppealUiEvents.OnPhoneChange -> onPhoneNumberChange(event.phone)
            is AddAppealUiEvents.OnUserFioChange -> onUserFioChange(event.fio)
            is AddAppealUiEvents.RemoveAttachment -> removeAttachment(event.appealAttachment)
        }
    }

    /**
     * Отправка заявки, затем отправка вложений
     */
    internal fun sendAppeal() = viewModelScope.launch(safetyHandler()) {
        // Loading is set before any early return, so even the category check below ends in Failure
        // through the completion handler.
        _sendAppealResult.value = UIState.Loading
        // loadCategories drops entries with id -1, so -1 here can only mean the current text
        // matched no loaded category; for example, a text typed but absent from the list ends as
        // Failure(null).
        val categoryId = _addAppealUiState.value.categories.find { it.text == _currentCategory.value }?.id ?: -1
        if (categoryId < 0) return@launch
        val appealResponse = sendAppealScenario.sendAppeal(
            AppealRequest(
                fio = _fio.value,
                phone = _phone.value,
                categoryId = categoryId.toLong(),
                description = _descriprion.value,
                userFlatId = _userAddress.address?.flatId,
                userBuildingId = _userAddress.address?.buildingId,
                buildingId = _userAddress.address?.buildingId,
                flatNum = if (_appealType.value == AppealTypeNew.FLAT) _userAddress.address?.flat?.flatNum else null
            )
        )
        // Attachments go out only after the appeal call returns, because they need its id and
        // incidentId. Success is set only when both steps return without throwing. Otherwise the
        // handler logs and a failure is published.
        if (appealResponse is Result.Success) {
            // A non-success result or a null value leaves Loading in place, which the completion
            // handler turns into Failure(null).
            appealResponse.value?.let {
                sendAttachments(it)
                _sendAppealResult.value = UIState.Success(Unit)
            }
        }
    }.also { job ->
        // Any ending without Success leaves Loading, so a failure is published instead.
        job.invokeOnCompletion {
            // it is null after a normal finish and holds the exception otherwise, so a thrown
            // "timeout" gives Failure("timeout") and an early return gives Failure(null).
            if (_sendAppealResult.value == UIState.Loading) _sendAppealResult.value = UIState.Failure(it?.message)
        }
    }

    /**
     * The attachment list is read at this moment, so attachments added while the request was in
     * flight are included.
     */
    private fun sendAttachments(appealResponse: AppealResponse) {
        sendAppealScenario.sendAttachments(
            appealResponse.id,
            appealResponse.incidentId,
            _attachments.value
        )

        // The remove call gets the same id, incidentId and list as the send call just before it.
        removeAttachments(appealResponse)
    }

    private fun removeAttachments(appealResponse: AppealResponse) {
        sendAppealScenario.removeAttachments(
            appealResponse.id,
            appealResponse.incidentId,
            _attachments.value
        )
    }


    /**
     * Состояние доступности кнопки отправки заявки
     */
    private fun isButtonEnabled() = viewModelScope.launch(safetyHandler()) {
        // Re-evaluates whenever any of the five fields changes. The phone must be exactly
        // PHONE_TEXT_LENGTH characters: "912345678" keeps the button off and "9123456789" passes.
        // Appeal type and attachments do not affect the button, and this collector runs for the
        // whole life of viewModelScope.
        combine(
            _fio,
            _phone,
            _descriprion,
            _currentCategory,
            _agreementSwitchState
        ) { fio, phone, description, category, agreement ->
            fio.isNotBlank() &&
                phone.length == PHONE_TEXT_LENGTH &&
                description.isNotBlank() &&
                category.isNotBlank() &&
                agreement
        }.collect { enabled ->
            _addAppealUiState.update { it.copy(isSendButtonAvailable = enabled) }
        }
    }

    internal fun changeDescription(newDescription: String) = viewModelScope.launch(safetyHandler()) {
        _descriprion.value = newDescription
    }

    /**
     * Загрузка управляющей компании по id дома
     */

    private fun loadCompany(adress: Long?) = viewModelScope.launch(safetyHandler()) {
        // A failed lookup leaves the company field at its default without showing an error.
        val company = (sendAppealScenario.getCompany(adress ?: DEFAULT_ID.toLong()) as? Result.Success)?.value ?: return@launch
        _addAppealUiState.update { it.copy(company = company.name) }
    }

    /**
     * Изменение ФИО пользователя
     */

    internal fun onUserFioChange(fio: String) = viewModelScope.launch(safetyHandler()) {
        // _fio feeds the button gate, and the UI state copy is what the screen displays; both must
        // be set.
        _fio.value = fio
        _addAppealUiState.update { it.copy(fio = fio) }
    }

    private fun setAddress(address: String) = viewModelScope.launch(safetyHandler()) {
        _addAppealUiState.update { it.copy(address = address) }
    }

    internal fun onAgreementSwitchStateChanged(newState: Boolean)= viewModelScope.launch(safetyHandler()) {
        _agreementSwitchState.value = newState
    }

    /**
     * The text is stored even when no loaded category matches it; the button can then turn on, but
     * sendAppeal ends in Failure because no id is found.
     */
    internal fun onCategoryValueChange(newCategory: String) =viewModelScope.launch(safetyHandler()) {
        _currentCategory.value = newCategory
        _addAppealUiState.value.categories
            .firstOrNull { it.text == newCategory }
            ?.let { setAppealCategory(it) }
    }

    /**
     * Загрузка списка согласий
     */

    private fun loadAppealAgreement() = viewModelScope.launch(safetyHandler()) {
        // On a non-success result the agreement keeps its default value in the UI state.
        val agreement = (sendAppealScenario.getAppealAgreement() as? Result.Success)?.value ?: return@launch
        _addAppealUiState.update { it.copy(appealAgreement = appealAgreementMapper.map(agreement)) }
    }

    /**
     * Загрузка категорий
     */

    private fun loadCategories() = viewModelScope.launch(safetyHandler()) {
        // Entries that are null or map to id -1 are dropped; if getCategories throws, the handler
        // logs it and the list stays empty, so no category can be resolved.
        val categories = sendAppealScenario.getCategories().filterNotNull().map(categoryMapper::map).filterNot { it.id == -1 }
        _addAppealUiState.update { it.copy(categories = categories) }
    }

    /**
     * Выбор категории обращения
     */

    private fun setAppealCategory(category: CategoryUi) = viewModelScope.launch(safetyHandler()) {
        // Writes the same text that onCategoryValueChange already stored, so the StateFlow ignores
        // it as an equal value.
        _currentCategory.value = category.text
    }


    /**
     * The type only decides whether flatNum goes into the request.
     */
    internal fun onAppealTypeClick(type: AppealTypeNew)=viewModelScope.launch(safetyHandler()) {
        _appealType.value = type
    }

    /**
     * Добавление вложения по пути к файлу
     */

    internal fun addAttachment(filePath: String) = viewModelScope.launch(safetyHandler()) {
        // The id comes from the clock, so two attachments added in the same millisecond share an
        // id; if creating the bitmap throws, nothing is added.
        val attachment = AppealAttachment(System.currentTimeMillis(), filePath, bitmap = attachmentLoader.createBitmapFromFile(filePath))
        _attachments.update { it + attachment }
        // Copies the updated list into the UI state so the screen shows the same list that
        // sendAppeal will send.
        _addAppealUiState.update { it.copy(attachments = _attachments.value) }
    }

    internal fun removeAttachment(appealAttachment: AppealAttachment)= viewModelScope.launch(safetyHandler()) {
        // List minus removes only the first element equal to the argument.
        _attachments.update { it - appealAttachment }
        _addAppealUiState.update { it.copy(attachments = _attachments.value) }
    }

    /**
     * Изменение номера телефона
     */
    internal fun onPhoneNumberChange(newValue:String) = viewModelScope.launch(safetyHandler()) {
        // Stored as given with no formatting; the button gate checks its exact length.
        _phone.value = newValue
    }

    companion object {
        /**
         * Used as the building id for the company lookup when the session has no address.
         */
        private const val DEFAULT_ID = -1
        private const val PHONE_TEXT_LENGTH = 10
    }
}
