/*
 * Collects a rating and a comment from the screen, sends them with the two appeal ids through the
 * rating scenario, and publishes the outcome as a UI state. The screen sets rating and
 * ratingComment (the latter via onCommentEntered) before calling setRating. The coroutine reads
 * both fields when it builds the request. Success and failure are posted to a private LiveData,
 * which is exposed read-only as sentRatingResult.
 */
package net.calmelor.feature.zhkh_impl.garbage.presentation.garbageappealdetails.setrating

import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.extensions.immutable
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import net.calmelor.feature.zhkh_impl.garbage.domain.scenario.SendGarbageAppealScenario
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.IncidentRequest
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import timber.log.Timber

internal class GarbageAppealSetRatingViewModel @Inject constructor(
    private val sendGarbageAppealScenario: SendGarbageAppealScenario,
) : ViewModel() {
    /**
     * Starts as null, so observers receive null until the first send completes.
     */
    private val _sentRatingResult = MutableLiveData<UIState<String>>(null)
    var rating = DEFAULT_RATING
    var ratingComment = String.empty()

    val sentRatingResult: LiveData<UIState<String>>
        get() = _sentRatingResult.immutable

    fun onCommentEntered(enteredText: Editable?) {
        // A null Editable resets the comment to empty rather than keeping the old text.
        ratingComment = enteredText?.toString() ?: String.empty()
    }

    internal fun setRating(id: Long, idIncident: Long) {
        // Only logs a warning, so a thrown error posts no new state and observers keep the
        // previous value.
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            Timber.tag(GarbageAppealSetRatingViewModel::class.simpleName.orEmpty()).w("Error on set rating")
        }
        viewModelScope.launch(EmptyCoroutineContext + exceptionHandler) {
            val request = IncidentRequest(
                id,
                idIncident,
                state = rating.toInt(),
                comment = ratingComment,
            )

            when (val result = sendGarbageAppealScenario.setGarbageRating(request)) {
                is Result.Success -> {
                    _sentRatingResult.postValue(UIState.Success(result.value))
                }

                is Result.Failure -> {
                    _sentRatingResult.postValue(UIState.Failure(result.errorMessage))
                }

                is Result.NoInternet -> {
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_RATING = 0f
    }
}
