/*
 * Runs the add-transport-card screen: it sends the card number, name and phone to the API,
 * publishes the request state as LiveData, reloads the stored card list on request and forwards
 * analytics. addCard posts loading, then either success with the raw response body or error with a
 * message and code. HTTP 422 replies are tracked as validation errors, and the "uidInvalid" field
 * is mapped to a separate code. The isLoading flag changes only when callers call showLoading.
 * Each launched coroutine has its own handler that logs uncaught failures as warnings.
 */
package net.calmelor.feature.transport_card_impl.presenter.addingcard

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calmelor.extensions.empty
import com.calmelor.extensions.getImmutable
import com.calmelor.extensions.utils.ApiUtils
import com.calmelor.extensions.utils.Resource

import javax.inject.Inject
import javax.inject.Provider

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import net.calmelor.feature.transport_card_impl.analytics.Param
import net.calmelor.feature.transport_card_impl.analytics.ScreenEvent
import net.calmelor.feature.transport_card_impl.analytics.TransportCardAnalyticsEvent
import net.calmelor.feature.transport_card_impl.domain.SmartKeysRepository
import net.calmelor.feature.transport_card_impl.domain.api.SmartKeysApiService
import net.calmelor.feature.transport_card_impl.domain.data.AddingCardRequest
import net.calmelor.library.core_analytics.di.AnalyticsApi

import okhttp3.ResponseBody

import retrofit2.HttpException

import timber.log.Timber

class KeysAddingCardViewModel @Inject constructor(
    private val analytics: Provider<AnalyticsApi>,
    private val smartKeysApiService: SmartKeysApiService,
    private val smartKeysRepository: SmartKeysRepository
) : ViewModel() {

    /**
     * Holds the state of the latest add request; addCard is its only writer.
     */
    private val _addingCardResponse = MutableLiveData<Resource<ResponseBody>>()
    /**
     * Starts false and is never changed by addCard itself, so the screen must toggle it.
     */
    private val _isLoading = MutableLiveData(false)
    internal val isLoading: LiveData<Boolean>
        get() = _isLoading.getImmutable()

    /**
     * Returns the mutable holder typed as read-only LiveData, so observers cannot post into it.
     */
    internal fun getAddingCardResponse(): LiveData<Resource<ResponseBody>> = _addingCardResponse

    internal fun showLoading(show: Boolean) {
        // postValue allows calls from any thread; if several posts arrive before the main thread
        // runs, observers see only the last one.
        _isLoading.postValue(show)
    }

    internal fun addCard(cardNumber: String, fio: String, phone: String) {
        val handler = AddCardExceptionHandler("Error on add transport card")

        // viewModelScope cancels the request when the ViewModel is cleared; the handler only gets
        // exceptions that escape both catch blocks.
        viewModelScope.launch(handler) {
            try {
                _addingCardResponse.postValue(Resource.loading())
                val addingCardRequest = AddingCardRequest(cardNumber, fio, phone)
                val response = smartKeysApiService.addCard(addingCardRequest)
                _addingCardResponse.postValue(Resource.success(response))
            } catch (httpException: HttpException) {
                // Reads the error body carried by the HTTP exception, and the user-facing message
                // is taken from its JSON.
                val errorResponse = ApiUtils.getResponse(httpException)
                val message = ApiUtils.getJsonErrorMessage(errorResponse)
                var code = httpException.code()
                // Validation error: an invalid card UID is reported with its own code
                if (code == 422) {
                    // Falls back to "unknown" when the body has no "field" value, so the analytics
                    // bundle always has a field entry.
                    val validationField = ApiUtils.getResponseJsonValue(
                        errorResponse,
                        "field"
                    ) ?: "unknown"
                    // For example, a 422 with field "uidInvalid" is posted with code 423, while a
                    // 422 with field "phone" keeps 422.
                    if (validationField == "uidInvalid") {
                        code = UID_INVALID_CODE
                    }
                    val params = bundleOf(
                        Param.PARAM_FIELD.value to validationField,
                        Param.PARAM_NUMBER.value to cardNumber
                    )
                    analytics.get().trackApi().trackEvent(
                        TransportCardAnalyticsEvent.KEYS_ADDING_CARD_VALIDATION_ERROR, params
                    )
                }
                // Every HTTP failure ends here: the code is the server's code unless the 422 rule
                // above changed it.
                _addingCardResponse.postValue(Resource.error(message, code = code))
            } catch (e: Exception) {
                // Failures that are not HTTP errors post an error with an empty message and no
                // explicit code, so the UI cannot tell them apart by code.
                _addingCardResponse.postValue(Resource.error(String.empty()))
                Timber.tag(TAG).w(e, "Error on adding card")
            }

        }
    }

    /**
     * Fire-and-forget reload after a successful add; nothing here waits for its result, and
     * failures are only logged by the handler.
     */
    internal fun updateTransportCardsAfterSuccessAdding() {
        val handler = UpdateTransportCardsExceptionHandler("Error on update transport cards after auth success adding")
        viewModelScope.launch(handler) {
            smartKeysRepository.loadAllTransportCards()
        }
    }

    /**
     * Returns the Job so callers can join or cancel it; the handler gets a null message, so it
     * logs the exception's own message instead.
     */
    internal fun trackEvent(event: TransportCardAnalyticsEvent): Job {
        val handler = TrackEventExceptionHandler(null)
        return viewModelScope.launch(handler) {
            analytics.get().trackApi().trackEvent(event)
        }
    }

    internal fun trackScreen(screen: ScreenEvent): Job {
        val handler = TrackScreenExceptionHandler(null)
        return viewModelScope.launch(handler) {
            analytics.get().trackApi().trackScreen(screen)
        }
    }

    companion object {
        private const val TAG = "KeysAddingCardViewModel"
        /**
         * Public so the screen can match the remapped invalid-UID error against Resource's code.
         */
        const val UID_INVALID_CODE = 423
    }

    /**
     * Logs the given message, else the exception's message, else an empty string, under the
     * class's simple name. errorAction is optional, and none of the launches in this class pass
     * one. The other three handler classes behave the same way.
     */
    private class AddCardExceptionHandler(private val message: String? = null,
                                          private val errorAction: ((Throwable) -> Unit)? = null)
        : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.tag(KeysAddingCardViewModel::class.simpleName ?: "").w(message ?: exception.message ?: String.empty())
            errorAction?.invoke(exception)
        }
    }

    private class UpdateTransportCardsExceptionHandler(private val message: String? = null,
                                          private val errorAction: ((Throwable) -> Unit)? = null)
        : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.tag(KeysAddingCardViewModel::class.simpleName ?: "").w(message ?: exception.message ?: String.empty())
            errorAction?.invoke(exception)
        }
    }

    private class TrackEventExceptionHandler(private val message: String? = null,
                                                       private val errorAction: ((Throwable) -> Unit)? = null)
        : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.tag(KeysAddingCardViewModel::class.simpleName ?: "").w(message ?: exception.message ?: String.empty())
            errorAction?.invoke(exception)
        }
    }

    private class TrackScreenExceptionHandler(private val message: String? = null,
                                                       private val errorAction: ((Throwable) -> Unit)? = null)
        : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.tag(KeysAddingCardViewModel::class.simpleName ?: "").w(message ?: exception.message ?: String.empty())
            errorAction?.invoke(exception)
        }
    }
}
