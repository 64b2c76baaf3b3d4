/*
 * ViewModel for a garbage appeal details screen: it loads one appeal and its first attachment
 * image, keeps comment and rating text from input fields, and sends comments, status changes and
 * ratings through the two scenario classes. Each operation starts a coroutine in viewModelScope
 * whose exception handler only logs a warning. Results go out via postValue to a private
 * MutableLiveData that is exposed read-only. A successful load fills the plain fields idIncident,
 * showVote and garbageAppealUI, so those hold meaningful values only after loadGarbageAppeal has
 * succeeded.
 */
package net.calmelor.feature.zhkh_impl.garbage.presentation.garbageappealdetails

import android.graphics.Bitmap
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
import kotlinx.coroutines.launch
import net.calmelor.feature.zhkh_impl.analytics.ScreenEvent
import net.calmelor.feature.zhkh_impl.garbage.data.GarbageAppeal
import net.calmelor.feature.zhkh_impl.garbage.data.GarbageAppealCreator
import net.calmelor.feature.zhkh_impl.garbage.data.GarbageAppealUI
import net.calmelor.feature.zhkh_impl.garbage.domain.scenario.GetGarbageAppealScenario
import net.calmelor.feature.zhkh_impl.garbage.domain.scenario.SendGarbageAppealScenario
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealCommentSentResult
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealStatusChangingResult
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.IncidentRequest
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model.AppealComment
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import timber.log.Timber

/**
 * AnalyticsApi comes through a Provider, so it is resolved only when init calls get().
 */
class GarbageAppealDetailsViewModel @Inject constructor(
    private val getGarbageAppealScenario: GetGarbageAppealScenario,
    private val sendGarbageAppealScenario: SendGarbageAppealScenario,
    private val creator: GarbageAppealCreator,
    private val analytics: Provider<AnalyticsApi>
) : ViewModel() {
    /**
     * Created without a value, so observers get nothing until loadGarbageAppeal posts Loading.
     */
    private val _garbageAppeal = MutableLiveData<UIState<GarbageAppeal?>>()
    val garbageAppeal: LiveData<UIState<GarbageAppeal?>>
        get() = _garbageAppeal.getImmutable()

    /**
     * Null means no result yet. sendComment also posts null for a NoInternet result.
     */
    private val _sendCommentResult = MutableLiveData<UIState<AppealCommentSentResult>?>(null)
    val sendCommentResult: LiveData<UIState<AppealCommentSentResult>?>
        get() = _sendCommentResult.getImmutable()

    private val _changeStatusGarbageAppealResult = MutableLiveData<AppealStatusChangingResult?>(null)
    val changeStatusGarbageAppealResult: LiveData<AppealStatusChangingResult?>
        get() = _changeStatusGarbageAppealResult.getImmutable()

    private val _sentRatingResult = MutableLiveData<UIState<String>?>(null)
    val sentRatingResult: LiveData<UIState<String>?>
        get() = _sentRatingResult.getImmutable()

    /**
     * Stays null until loadGarbageAppealImage finds an attachment.
     */
    private val _currentImageBitmap = MutableLiveData<Bitmap?>(null)
    val currentImageBitmap: LiveData<Bitmap?>
        get() = _currentImageBitmap.getImmutable()

    var garbageAppealUI: GarbageAppealUI? = null
    /**
     * Written by onCommentEntered and read by sendComment. It is not cleared after sending.
     */
    private var comment: String = String.empty()
    /**
     * setRating truncates this with toInt, so 3.7f is sent as 3.
     */
    var rating: Float = DEFAULT_RATING
    var ratingComment: String = String.empty()
    /**
     * Starts at 0L and becomes null when the loaded appeal or its incidents list is null.
     */
    var idIncident: Long? = 0L
    /**
     * Only ever switched from true to false, when the loaded appeal already has a vote.
     */
    var showVote: Boolean = true
    /**
     * The comments flow is collected only while this LiveData has active observers.
     */
    val listComments: LiveData<List<AppealComment>?> =
        getGarbageAppealScenario.getGetGarbageComments().asLiveData()

    init {
        // Logs a screen view once for each ViewModel instance. A failure in tracking is logged
        // with its message and does not crash.
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            val errorMessage = exception.message.orEmpty()
            Timber
                .tag(this::class.simpleName.orEmpty())
                .w(errorMessage)
        }) {
            analytics.get().trackApi()
                .trackScreen(ScreenEvent.GARBAGE_ITEM)
        }
    }

    internal fun loadGarbageAppeal(id: Long) {
        // A NoInternet result posts nothing more, so the state stays at Loading.
        _garbageAppeal.postValue(UIState.Loading)
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            val errorMessage = "Error on load appeal"
            Timber
                .tag(this::class.simpleName.orEmpty())
                .w(errorMessage)
        }) {
            val garbageAppeal = getGarbageAppealScenario.getGarbageAppeal(id)
            when (garbageAppeal) {
                is Result.Failure -> _garbageAppeal.postValue(
                    UIState.Failure(
                        garbageAppeal.errorMessage
                    )
                )

                is Result.Success -> onSuccessLoadGarbageAppeal(
                    garbageAppeal.value
                )

                Result.NoInternet -> { // Не обрабатываем
                }
            }
        }
    }

    private fun onSuccessLoadGarbageAppeal(garbageAppeal: GarbageAppeal?) {
        _garbageAppeal.postValue(UIState.Success(garbageAppeal))
        // first() throws on an empty incidents list. By then Success is already posted, so the
        // handler logs the error and showVote and garbageAppealUI are left unchanged.
        idIncident = garbageAppeal?.incidents?.first()?.id
        if (garbageAppeal?.vote != null) {
            showVote = false
        }
        garbageAppealUI = creator.createFromGarbageAppeal(garbageAppeal)
    }

    /**
     * Uses the appeal passed in, not the loaded LiveData value.
     */
    internal fun loadGarbageAppealImage(garbageAppeal: GarbageAppeal) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            val errorMessage = "Error on load image of appeal"
            Timber
                .tag(this::class.simpleName.orEmpty())
                .w(errorMessage)
        }) {
            // An empty incidents or attachments list makes first() throw, and the handler logs it.
            // A null attachments list skips the request. In both cases the bitmap is left
            // unchanged.
            garbageAppeal.incidents.first().attachments?.first()?.let {
                _currentImageBitmap.postValue(
                    getGarbageAppealScenario.getGarbageAppealImage(
                        it.id,
                        it.url
                    )
                )
            }
        }
    }

    /**
     * A null Editable is stored as an empty string.
     */
    fun onCommentEntered(text: Editable?) {
        comment = text?.toString().orEmpty()
    }

    fun onRatingCommentEntered(text: Editable?) {
        ratingComment = text?.toString().orEmpty()
    }

    internal fun sendComment(id: Long) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            val errorMessage = "Error on sending comment"
            Timber
                .tag(this::class.simpleName.orEmpty())
                .w(errorMessage)
        }) {
            val result = sendGarbageAppealScenario.sendGarbageComments(id, comment)
            // Posting null for NoInternet clears any earlier comment result.
            _sendCommentResult.postValue(
                when (result) {
                    is Result.Failure -> UIState.Failure(result.errorMessage)
                    is Result.Success -> UIState.Success(result.value)
                    else -> null // кейс result == NoInternet не обрабатываем
                }
            )
        }
    }

    /**
     * The comment parameter hides the comment field. The raw result is posted without a UIState
     * wrapper, and no Loading state is posted first.
     */
    internal fun changeStatusGarbageAppeal(id: Long, statusId: Int, comment: String?) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            val errorMessage = "Error on changing appeal"
            Timber
                .tag(this::class.simpleName.orEmpty())
                .w(errorMessage)
        }) {
            val result =
                sendGarbageAppealScenario.changeStatusGarbageAppeal(id, statusId, comment)
            _changeStatusGarbageAppealResult.postValue(result)
        }
    }

    /**
     * Builds the request from the rating and ratingComment fields as they are when the coroutine
     * runs. A NoInternet result leaves the earlier rating result in place.
     */
    internal fun setRating(id: Long, idIncident: Long) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            val errorMessage = "Error on set rating"
            Timber
                .tag(this::class.simpleName.orEmpty())
                .w(errorMessage)
        }) {
            val request = IncidentRequest(
                id,
                idIncident,
                rating.toInt(),
                ratingComment
            )
            val result = sendGarbageAppealScenario.setGarbageRating(request)
            when (result) {
                is Result.Failure -> _sentRatingResult.postValue(UIState.Failure(result.errorMessage))
                is Result.Success -> _sentRatingResult.postValue(UIState.Success(result.value))
                else -> Unit
            }
        }
    }

    companion object {
        private const val DEFAULT_RATING = 0f
    }
}
