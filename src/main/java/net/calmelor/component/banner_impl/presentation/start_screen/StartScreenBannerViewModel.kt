/*
 * Exposes the start-screen banner as a StateFlow of UIState, fetching it when the ViewModel is
 * created and again on demand, and lets the screen close it. Each public action runs through
 * safetyLaunch, so a thrown exception is logged instead of propagating out of the coroutine.
 * closeBanner depends on loadBanner having produced Success; in any other state it does nothing.
 */
package net.calmelor.component.banner_impl.presentation.start_screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import net.calmelor.component.banner_impl.domain.models.StartBannerModel
import net.calmelor.component.banner_impl.domain.usecases.CloseStartBannerUseCase
import net.calmelor.component.banner_impl.domain.usecases.GetStartBannerUseCase
import net.calmelor.library.core_common.models.UIState
import timber.log.Timber

class StartScreenBannerViewModel @Inject constructor(
	private val getStartBannerUseCase: GetStartBannerUseCase,
	private val closeStartBannerUseCase: CloseStartBannerUseCase,
): ViewModel() {
	
	/**
	 * Starts as Loading so collectors see a loading state before the first fetch completes.
	 */
	private val _bannerState = MutableStateFlow<UIState<StartBannerModel>>(UIState.Loading)
	internal val bannerState: StateFlow<UIState<StartBannerModel>> = _bannerState.asStateFlow()
	
	init {
		// Each later loadBanner call resets the state to Loading before fetching again.
		loadBanner()
	}
	
	internal fun loadBanner(): Job = viewModelScope.safetyLaunch(
		errorAction = {
			Timber.tag("StartScreenBannerViewModel").d(it.toString())
			_bannerState.value = UIState.Failure(it.message)
		}
	) {
		_bannerState.emit(UIState.Loading)
		// A null result becomes Failure without a message, unlike a thrown exception, which
		// becomes Failure carrying the exception's message.
		_bannerState.emit(
			getStartBannerUseCase()?.let {
				UIState.Success(it)
			} ?: UIState.Failure()
		)
	}
	
	internal fun closeBanner(): Job = viewModelScope.safetyLaunch(
		errorAction = {
			Timber.tag("StartScreenBannerViewModel").d(it.toString())
		}
	) {
		(bannerState.value as? UIState.Success)?.data?.button?.deepLink?.let {
			// This runs only when the state is Success and both button and deepLink are non-null.
			closeStartBannerUseCase(it)
		}
	}
	
	// Launches the block with a handler that logs the failure as a warning and then runs errorAction
	private fun CoroutineScope.safetyLaunch(
		errorAction: ((Throwable) -> Unit)? = null,
		block: suspend CoroutineScope.() -> Unit,
	): Job = launch(
		EmptyCoroutineContext + object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
			// This is reached only for exceptions that escape the launched block.
			override fun handleException(context: CoroutineContext, exception: Throwable) {
				val message = exception.message ?: String.empty()
				Timber.tag(StartScreenBannerViewModel::class.simpleName ?: "").w(message)
				errorAction?.invoke(exception)
			}
		},
		block = block
	)
}
