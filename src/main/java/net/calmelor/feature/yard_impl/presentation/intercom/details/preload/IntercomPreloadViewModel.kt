package net.calmelor.feature.yard_impl.presentation.intercom.details.preload

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

import timber.log.Timber

import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.feature.yard_impl.data.model.intercom.IntercomPreloadResult
import net.calmelor.feature.yard_impl.domain.usecase.intercom.preload.IntercomPreloader

internal class IntercomPreloadViewModel @Inject constructor(
  private val intercomPreloader: IntercomPreloader
) : ViewModel() {
  /**
   * The flow is collected only while this LiveData has active observers. A failed load delivers a
   * result without a camera (the preloader emits it), so the screen moves on to the detail screen.
   */
  val preloadResult: LiveData<IntercomPreloadResult> =
      intercomPreloader.preloadResult.filterNotNull().asLiveData()

  internal fun loadInfo(item: DomofonRelays) {
    // Failures are only logged as a warning, the coroutine must not crash the scope
    val handler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
      override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.tag(IntercomPreloadViewModel::class.simpleName ?: "")
            .w(exception, "Error on load intercom preload")
      }
    }
    // With the handler in the context, an exception from loadInfo is logged instead of
    // propagating. Each call launches a separate coroutine, and all are cancelled when the
    // ViewModel is cleared.
    viewModelScope.launch(EmptyCoroutineContext + handler) {
      intercomPreloader.loadInfo(item)
    }
  }
}
