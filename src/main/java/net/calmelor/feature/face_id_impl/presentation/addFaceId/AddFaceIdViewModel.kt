/*
 * Collects the name and photo for a new face, sends them through the add-face use case and reports
 * the outcome through LiveData and one-shot events. The caller supplies the coroutine scope with
 * createCoroutineScope, and must do so before addFace, because until then addFace launches
 * nothing. Both field setters store values with postValue, and addFace reads them back with value
 * when the request is sent. A successful result goes to addFaceIdResult, and a failure goes to
 * onShowError. handleApiException turns a code into an ApiError whose handler fires one of the
 * error events.
 */
package net.calmelor.feature.face_id_impl.presentation.addFaceId

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calmelor.extensions.empty
import com.calmelor.extensions.immutable
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.calmelor.android.feature.face_id_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.face_id_impl.data.api.AddFaceIdBody
import net.calmelor.feature.face_id_impl.data.api.FaceIdResult
import net.calmelor.feature.face_id_impl.data.exceptions.ApiException
import net.calmelor.feature.face_id_impl.data.exceptions.NameFieldToManySymbolsException
import net.calmelor.feature.face_id_impl.domain.usesases.AddFaceIdUseCase
import net.calmelor.library.core_common.models.Result
import net.calmelor.common.presentation.livedata.SingleLiveEvent
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import timber.log.Timber

class AddFaceIdViewModel @Inject constructor(
    private val addFaceIdUseCase: AddFaceIdUseCase,
    private val remoteConfigManager: RemoteSettingsConfigManager,
    private val resourceProvider: ResourceProvider.Extension,
) : ViewModel() {

    /**
     * Stays null until createCoroutineScope runs. onCleared only drops this reference and does not
     * cancel the scope.
     */
    private var coroutineScope: CoroutineScope? = null

    /**
     * Holds the name only after it has been trimmed and its spaces collapsed by setNameFieldValue.
     */
    private val _nameFieldValue = MutableLiveData<String>()
    val nameFieldValue: LiveData<String> = _nameFieldValue.immutable
    private val _photoFieldValue = MutableLiveData<String>()
    val photoFieldValue: LiveData<String> = _photoFieldValue.immutable

    private val _addFaceIdResult = MutableLiveData<FaceIdResult>()
    val addFaceIdResult: LiveData<FaceIdResult> = _addFaceIdResult.immutable

    /**
     * Нажатие кнопки "Продолжить" на экране согласий
     */
    val onPersonalAgreementsContinueButtonPress = SingleLiveEvent<Unit>()

    /**
     * Нажатие кнопки "Продолжить" на экране ввода имени
     */
    val onAddNameContinueButtonPress = SingleLiveEvent<Unit>()


    val onShowLoader = SingleLiveEvent<Unit>()

    /**
     * Нажатие кнопки "Продолжить" добавления FaceId
     */
    val onResultContinueButtonPress = SingleLiveEvent<Unit>()

    /**
     * Событие отображения ошибки
     */
    val onShowError = SingleLiveEvent<Throwable>()

    /**
     * Событие обработки ошибки вызова АПИ
     */
    val onHandleApiError = SingleLiveEvent<ApiError>()

    /**
     * Событие ошибки вызова АПИ
     */
    val onApiError = SingleLiveEvent<Unit>()

    /**
     * Событие ошибки при обработке фото без лица
     */
    val onNotFaceError = SingleLiveEvent<Unit>()

    /**
     * Событие ошибки при попытке добавить уже созданный faceId
     */
    val onNameError = SingleLiveEvent<Unit>()

    /**
     * Parsed again from the remote config value on every read.
     */
    val agreementsUrl: Uri
        get() = Uri.parse(remoteConfigManager.getFaceIdAgreementUrl())

    override fun onCleared() {
        coroutineScope = null
        super.onCleared()
    }

    /**
     * Устанавливаем [coroutineScope], в котором запускаются корутины
     */
    internal fun createCoroutineScope(coroutineScope: CoroutineScope) {
        this.coroutineScope = coroutineScope
    }

    /**
     * Сохранить значение из поля ввода имени
     */
    internal fun setNameFieldValue(name: String) {
        // Collapses every whitespace run to one space, so "  Anna   Maria " becomes "Anna Maria".
        // Because of postValue, value shows the new name only after the main thread handles the
        // post.
        val newName = name.trim().replace("\\s+".toRegex(), " ")
        _nameFieldValue.postValue(newName)
    }

    /**
     * Сохранить значение фото
     */
    internal fun setPhotoFieldValue(photo: String) {
        _photoFieldValue.postValue(photo)
    }

    internal fun addFace() {
        // Every failure ends up here, including exceptions thrown while the request is sent.
        val errorAction = { error: Throwable ->
            onShowError.postValue(error)
        }
        // Логирует ошибку и передаёт её в errorAction
        val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                // Falls back to an empty tag if the class has no simple name.
                Timber.tag(AddFaceIdViewModel::class.simpleName ?: "").w("Error on add face")
                errorAction(exception)
            }
        }
        // With a null scope the safe call skips the launch, so nothing is sent and no error is
        // reported. The handler catches exceptions that the coroutine does not handle itself.
        coroutineScope?.launch(EmptyCoroutineContext + exceptionHandler) {
            // A field that was never set is sent as an empty string.
            val photoField = _photoFieldValue.value ?: String.empty()
            val nameField = _nameFieldValue.value ?: String.empty()
            val body = AddFaceIdBody(
                photo = photoField,
                name = nameField
            )
            sendNewFaceId(body)
        }
    }

    /**
     * Maps 400 to NotFaceError and 409 to NotNameError, and maps null or any other code to
     * OtherErrors. Each handler fires its matching event only when the UI invokes it.
     */
    internal fun handleApiException(code: Int?) {
        val error = when (code) {
            ErrorCodes.NOT_FACE.errorCode -> {
                ApiError.NotFaceError(
                    title = resourceProvider.string(R.string.face_id_result_screen_face_error_text),
                    description = resourceProvider.string(R.string.face_id_result_screen_api_error_button),
                    handler = {
                        onNotFaceError.call()
                    }
                )
            }
            ErrorCodes.NOT_NAME.errorCode -> {
                ApiError.NotNameError(
                    title = resourceProvider.string(R.string.face_id_result_screen_name_error_text),
                    description = resourceProvider.string(R.string.face_id_result_screen_name_error_button),
                    handler = {
                        onNameError.call()
                    }
                )
            }
            else -> {
                ApiError.OtherErrors(
                    title = resourceProvider.string(R.string.face_id_result_screen_api_error_text),
                    description = resourceProvider.string(R.string.face_id_result_screen_api_error_button),
                    handler = {
                        onApiError.call()
                    }
                )
            }
        }

        // Posted on the main thread, so the observer receives it later and not during this call.
        onHandleApiError.postValue(error)
    }

    /**
     * Returns the stored name when it is 1 to 64 characters long. For example, 64 characters pass,
     * while 65 characters throw. An empty or unset name throws the same exception.
     */
    internal fun validateNameField(): String {
        val nameFieldValue = _nameFieldValue.value ?: String.empty()

        if (nameFieldValue.length > NAME_MAX_LENGTH || nameFieldValue.isEmpty()) {
            throw NameFieldToManySymbolsException()
        }
        return nameFieldValue
    }

    // Отправляем запрос на добавление faceId
    private suspend fun sendNewFaceId(body: AddFaceIdBody) {
        // Handles every emission from the flow. A Success with a null value is ignored. A Failure
        // is wrapped in ApiException with its message and sent to onShowError rather than to
        // handleApiException.
        addFaceIdUseCase.invoke(body).collect {
            if (it is Result.Success) {
                it.value?.let { value -> _addFaceIdResult.postValue(value) }
            }
            if (it is Result.Failure) {
                onShowError.postValue(ApiException(it.errorMessage))
            }
        }
    }

    private companion object {
        /**
         * Counted in Kotlin String length, which means UTF-16 code units.
         */
        const val NAME_MAX_LENGTH = 64
    }
}
