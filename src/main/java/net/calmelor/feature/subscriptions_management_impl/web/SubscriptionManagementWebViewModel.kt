/*
 * Adds analytics and the address of the management page to the shared selling view model for a
 * subscription management web page. managementUrl chooses the base URL by a config flag and passes
 * it through makeUrlWithToken. Only SUCCESS and FAIL order states become screen events, and every
 * event is tracked inside a launched coroutine.
 */
package net.calmelor.feature.subscriptions_management_impl.web

import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.subscriptions.core.OrderState
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.calmelor.feature.subscriptions_impl.loader.SellingContentLoader
import net.calmelor.feature.subscriptions_impl.model.DescriptionModel
import net.calmelor.feature.subscriptions_impl.ui.SellingViewModel
import net.calmelor.feature.subscriptions_impl.utils.SubscriptionSeller
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.events.ScreenEvent
import net.calmelor.library.core_common.utils.UrlUtils
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import timber.log.Timber

class SubscriptionManagementWebViewModel @Inject constructor(
  seller: SubscriptionSeller,
  contentLoader: SellingContentLoader,
  model: DescriptionModel,
  private val analytics: AnalyticsApi,
  private val urlUtils: UrlUtils,
  private val remoteConfigManager: RemoteSettingsConfigManager,
  private val appConfig: AppConfig
) : SellingViewModel(seller, contentLoader, model) {
  override fun onClose() {
    super.onClose()

    // The close event runs on a new scope on the IO dispatcher, not on viewModelScope, so it is
    // not bound to that scope's lifetime.
    val coroutineScope = CoroutineScope(Dispatchers.IO)
    coroutineScope.launch {
      with(analytics.trackApi()) {
        trackScreen(ScreenEvent.YARD_SUB_MANAGEMENT_CLOSE)
      }
    }
  }

  override fun getTargetSubscriptionId(): Int = 121

  val managementUrl: String
    get() {
      // With debug endpoints on, the URL comes from the subscriptions.debugManagementUrl system
      // property, or from a built-in default if that property is not set.
      val url = when (appConfig.useDebugEndpoints) {
        false -> remoteConfigManager.getYardManagementUrl()
        true -> System.getProperty("subscriptions.debugManagementUrl", "http://10.80.0.104:8080/management?token=[access-token]")
      }
      return urlUtils.makeUrlWithToken(url)
    }

  override fun trackOrderState(orderState: OrderState) {
    // Any state other than SUCCESS or FAIL returns early, so it sends no event.
    val screenEvent = when (orderState) {
      OrderState.SUCCESS -> ScreenEvent.YARD_SUB_SUCCESS
      OrderState.FAIL -> ScreenEvent.YARD_SUB_FAIL
      else -> return
    }
    trackScreen(screenEvent)
  }

  internal fun trackScreen(screenEvent: ScreenEvent) {
    // Logs a failed tracking call as a warning instead of crashing
    val errorHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
      override fun handleException(context: CoroutineContext, exception: Throwable) {
        val message = exception.message ?: String.empty()
        Timber.tag(SubscriptionManagementWebViewModel::class.simpleName ?: "").w(message)
      }
    }
    // Adding the handler to EmptyCoroutineContext gives a context that holds only the handler. The
    // launch keeps viewModelScope's dispatcher and job and just adds the handler.
    viewModelScope.launch(EmptyCoroutineContext + errorHandler) {
      with(analytics.trackApi()) {
        trackScreen(screenEvent)
      }
    }
  }
}
