/*
 * Holds the comment text a user types on the reopen-appeal screen and sends it with a status
 * change request. Screen tracking runs once when the view model is created. onCommentEntered must
 * run before changeStatusGarbageAppeal for the text to be included. The scenario result is
 * published through a read-only LiveData.
 */
package net.calmelor.feature.zhkh_impl.garbage.presentation.garbageappealdetails.reopen

import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.extensions.immutable
import javax.inject.Inject
import javax.inject.Provider
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import net.calmelor.feature.zhkh_impl.garbage.domain.scenario.SendGarbageAppealScenario
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealStatusChangingResult
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.feature.zhkh_impl.analytics.ScreenEvent
import timber.log.Timber

class GarbageReopenAppealViewModel @Inject constructor(
    private val sendGarbageAppealScenario: SendGarbageAppealScenario,
    private val analytics: Provider<AnalyticsApi>
) : ViewModel(){
    /**
     * Starts holding null, so observers may receive null before any request completes.
     */
    private val _changeStatusGarbageAppealResult = MutableLiveData<AppealStatusChangingResult>(null)
    val changeStatusGarbageAppealResult: LiveData<AppealStatusChangingResult>
        get() = _changeStatusGarbageAppealResult.immutable

    /**
     * Stays empty until onCommentEntered runs, and each later call overwrites it.
     */
    private var comment: String = String.empty()

    init {
        // Failures in the analytics call are logged as warnings rather than rethrown, so a
        // tracking error does not crash the screen.
        viewModelScope.launch(EmptyCoroutineContext + CoroutineExceptionHandler { _, exception ->
            Timber.tag(GarbageReopenAppealViewModel::class.simpleName.orEmpty())
                .w(exception.message ?: String.empty())
        }) {
            analytics.get().trackApi().trackScreen(ScreenEvent.GARBAGE_REOPEN_APPEAL)
        }
    }

    fun onCommentEntered(enteredText: Editable?) {
        // A null Editable resets the comment to empty.
        comment = enteredText?.toString() ?: String.empty()
    }

    internal fun changeStatusGarbageAppeal(id: Long, statusId: Int) {
        // An exception from the scenario is logged with a fixed message and no result is posted,
        // so observers receive nothing for a failed request.
        viewModelScope.launch(EmptyCoroutineContext + CoroutineExceptionHandler { _, _ ->
            Timber.tag(GarbageReopenAppealViewModel::class.simpleName.orEmpty())
                .w("Error on changing appeal")
        }) {
            // comment is read when this coroutine runs, so the request uses the text stored at
            // that moment.
            val result = sendGarbageAppealScenario.changeStatusGarbageAppeal(id, statusId,
                comment
            )
            _changeStatusGarbageAppealResult.postValue(result)
        }
    }
}
