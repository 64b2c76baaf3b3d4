/*
 * Backs the keys screen. On creation it records view analytics, starts syncing key info and
 * publishes the marketplace banner link. Each sync result goes to keysInfoState, stores the
 * payment data used by the pay dialog, and may send a one-shot navigation to one key's details or
 * to the keys info screen. The delete and pay flows each move a DialogState LiveData through
 * question, loading and result states made by their state builders. A successful delete runs the
 * sync again, and failures inside launched coroutines are logged as warnings.
 */
package net.calmelor.feature.keys_selling_impl.presenter

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.extensions.immutable
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.common.ResourceProvider
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.onboarding_api.data.OnboardingInfo
import net.calmelor.feature.keys_selling_impl.analytics.KeysAnalyticsEvent
import net.calmelor.feature.keys_selling_impl.analytics.KeysScreenEvent
import net.calmelor.feature.keys_selling_impl.data.Key
import net.calmelor.feature.keys_selling_impl.data.KeysInfoState
import net.calmelor.feature.keys_selling_impl.data.PaymentData
import net.calmelor.feature.keys_selling_impl.domain.scenario.keysInfo.KeysInfoSyncScenario
import net.calmelor.feature.keys_selling_impl.domain.statebuilders.delete.DeleteKeyStateBuilder
import net.calmelor.feature.keys_selling_impl.domain.statebuilders.pay.PayKeyStateBuilder
import net.calmelor.feature.keys_selling_impl.domain.usecase.checkKeysInfoRequired.CheckKeysInfoRequiredUseCase
import net.calmelor.feature.keys_selling_impl.domain.usecase.deleteKey.DeleteKeyUseCase
import net.calmelor.feature.keys_selling_impl.domain.usecase.getPayLink.GetPayLinkUseCase
import net.calmelor.feature.keys_selling_impl.domain.usecase.get_onboarding_info.GetOnboardingInfoUseCase
import net.calmelor.feature.keys_selling_impl.domain.usecase.setKeysInfoVisited.SetKeysInfoVisitedUseCase
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import net.calmelor.common.presentation.livedata.SingleLiveEvent
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import timber.log.Timber

internal class KeysSellingMainViewModel @Inject constructor(
	remoteSettingsConfigManager: RemoteSettingsConfigManager,
	private val checkKeysInfoRequiredUseCase: CheckKeysInfoRequiredUseCase,
	private val setKeysInfoVisitedUseCase: SetKeysInfoVisitedUseCase,
	private val keysInfoSyncScenario: KeysInfoSyncScenario,
	private val deleteKeyUseCase: DeleteKeyUseCase,
	private val getOnboardingInfoUseCase: GetOnboardingInfoUseCase,
	private val resourceProvider: ResourceProvider.Extension,
	private val deleteKeyStateBuilder: DeleteKeyStateBuilder,
	private val payKeyStateBuilder: PayKeyStateBuilder,
	private val getPayLinkUseCase: GetPayLinkUseCase,
	private val analytics: Provider<AnalyticsApi>
) : ViewModel() {

	val qid = remoteSettingsConfigManager.getKeysQid()

	/**
	 * Флаг активации ключа внутри приложения
	 */
	val activationInAppEnabled = remoteSettingsConfigManager.getSmartKeysActivationInAppEnabled()

	/**
	 * Флаг отображения баннера перехода к ozon к списку ключей
	 */
	private val marketplaceBannerEnabled = remoteSettingsConfigManager.getSmartKeysMarketplaceBannerEnabled()
	/**
	 * Read once at construction; getOzonLink only publishes it when the banner flag is on and the
	 * string is not empty.
	 */
	private val marketplaceBannerUrl = remoteSettingsConfigManager.getSmartKeysMarketplaceBannerUrl()

	/**
	 * Ключ, к которому нужно перейти сразу после загрузки списка ключей, если он установлен
	 */
	var keyId: String? = null

	/**
	 * Данные для оплаты
	 */
	private var paymentInfo: PaymentData? = null

	/**
	 * Starts as Loading so observers show progress before the first sync emission arrives.
	 */
	private val _keysInfoState = MutableLiveData<UIState<KeysInfoState>>(UIState.Loading)
	val keysInfoState = _keysInfoState.immutable

	private val _deleteState = MutableLiveData<DialogState>()
	val deleteState = _deleteState.immutable

	/**
	 * The pay dialog begins in the builder's loading state until startPay replaces it with a
	 * question.
	 */
	private val _payState = MutableLiveData<DialogState>(payKeyStateBuilder.buildLoading())
	val payState = _payState.immutable

	/**
	 * Ссылка на ozon
	 * null - ссылка не получена
	 * present - ссылка получена
	 */
	private val _ozonLink = MutableLiveData<String?>()
	/**
	 * Receives a value only from getOzonLink; when the banner is off or the url is empty it keeps
	 * no value.
	 */
	val ozonLink = _ozonLink.immutable

	/**
	 * toDetails carries the key whose id matched keyId, and toKeysInfo carries the address string.
	 */
	val toDetails = SingleLiveEvent<Key>()
	val toKeysInfo = SingleLiveEvent<String>()

	/**
	 * The analytics API is fetched from the Provider on every call rather than held by the view
	 * model.
	 */
	internal fun trackEvent(event: KeysAnalyticsEvent, bundle: Bundle = Bundle()) {
		analytics.get().trackApi().trackEvent(event, bundle)
	}

	internal fun trackAnalyticsEvent(event: BaseEvent, bundle: Bundle = bundleOf()) {
		analytics.get().trackApi().trackAnalyticsEvent(event, bundle)
	}

	/**
	 * Runs in viewModelScope with a handler that logs the throwable message as a warning tagged
	 * with the class name, so a tracking failure does not escape.
	 */
	internal fun trackScreen(screenEvent: KeysScreenEvent) {
		var exception = CoroutineExceptionHandler { _, throwable ->
			Timber.tag(this::class.simpleName ?: "").w(throwable.message ?: String.empty())
		}
		viewModelScope.launch(exception) { analytics.get().trackApi().trackScreen(screenEvent) }
	}

	/**
	 * The sync is launched here, but keyId is only read when a Success emission arrives, so a
	 * keyId assigned after construction still counts if it is set before that emission.
	 */
	init {
		trackEvent(KeysAnalyticsEvent.KEYS_VIEW)
		trackScreen(KeysScreenEvent.KEYS_SCREEN)
		keysInfoSync()
		getOzonLink()
	}

	//region ------------------------------------------- Удаление ключа ----------------------------------------------

	internal fun startDelete(key: Key) {
		trackEvent(KeysAnalyticsEvent.KEYS_DELETE_CLICK)

		// The question dialog's delete delegate is bound to this same key, so confirming it calls
		// deleteKey(key).
		_deleteState.postValue(
			deleteKeyStateBuilder
				.setKey(key)
				.setDeleteDelegate { deleteKey(key) }
				.buildQuestionState()
		)
	}

	//endregion

	//region ------------------------------------------- Оплата карты ----------------------------------------------

	internal fun startPay() {
		trackEvent(KeysAnalyticsEvent.KEYS_PAY_BTN)

		// Uses setValue, so this must run on the main thread. paymentInfo stays null until a sync
		// has succeeded. Cancel only tracks analytics, and confirm starts loadPayUrl.
		_payState.value = payKeyStateBuilder
			.setPaymentData(paymentInfo)
			.buildQuestion(
				true,
				null,
				{ trackEvent(KeysAnalyticsEvent.KEYS_PAY_ALERT_CANCEL) },
				{ loadPayUrl() }
			)
	}

	internal fun dismissDialog() {
		_payState.value = DialogState.Dismiss
	}

	suspend fun getOnboardingInfo(address: String): List<OnboardingInfo> = getOnboardingInfoUseCase(address)

	//endregion

	private fun loadPayUrl() {
		trackEvent(KeysAnalyticsEvent.KEYS_PAY_ALERT_PAY)
		trackScreen(KeysScreenEvent.KEYS_PAY_ALERT_PAY)

		// The dialog returns to loading before the request. Failure and NoInternet both build a
		// fail state whose retry calls loadPayUrl again, which launches a new collection.
		_payState.value = payKeyStateBuilder.buildLoading()
		var exception = CoroutineExceptionHandler { _, throwable ->
			Timber.tag(this::class.simpleName ?: "").w(throwable.message ?: String.empty())
		}
		viewModelScope.launch(exception) {
			getPayLinkUseCase().collect {
				when (it) {
					is Result.Success -> {
						val value = it.value
						// A success without a url posts nothing, so the dialog keeps its loading
						// state.
						if (value?.url != null) {
							_payState.postValue(payKeyStateBuilder.buildNavigate(value.url))
						}
					}
					is Result.Failure -> {
						_payState.postValue(payKeyStateBuilder.buildFail { loadPayUrl() })
					}
					is Result.NoInternet -> _payState.postValue(payKeyStateBuilder.buildFail { loadPayUrl() })
				}
			}
		}
	}

	/**
	 * Each call launches a new collector; deleteKey calls it again after a successful delete to
	 * refresh the list.
	 */
	internal fun keysInfoSync() {
		var exception = CoroutineExceptionHandler { _, throwable ->
			Timber.tag(this::class.simpleName ?: "").w(throwable.message ?: String.empty())
		}
		viewModelScope.launch(exception) {
			keysInfoSyncScenario().collect {
				// paymentInfo is stored and navigation is decided before the state is posted.
				// Loading and error states are posted unchanged.
				if (it is UIState.Success) {
					paymentInfo = it.data.paymentData
					openNextScreen(it.data)
				}
				_keysInfoState.postValue(it)
			}
		}
	}

	/**
	 * A pending keyId takes priority. The keys info check runs only when no keyId is set.
	 */
	private suspend fun openNextScreen(data: KeysInfoState) {
		if (keyId != null) {
			toDetailsIfNeed(data.keys)
		} else if (checkKeysInfoRequired()) {
			// A null address means no navigation and the visited flag is not set.
			toKeysInfoIfNeed(data.address?.address)
		}
	}

	private fun toKeysInfoIfNeed(address: String?) {
		if (address != null) {
			setKeysInfoVisited()
			toKeysInfo.postValue(address)
		}
	}

	/**
	 * keyId is checked again and then cleared even when no key matches. For example, if keyId is
	 * "a" and the list has no "a", nothing is posted and keyId becomes null, so the next sync goes
	 * to the keys info check instead.
	 */
	private suspend fun toDetailsIfNeed(keys: List<Key>?) {
		withContext(Dispatchers.Default) {
			if (keyId == null) return@withContext
			keys?.firstOrNull { it.id == keyId }?.let { toDetails.postValue(it) }
			keyId = null
		}
	}

	private fun deleteKey(key: Key) {
		trackEvent(KeysAnalyticsEvent.KEYS_DELETE_CONFIRM)

		// The loading dialog shows right away with a subtitle from resources, before the delete
		// request starts.
		_deleteState.postValue(
			DialogState.Loading(subtitle = resourceProvider.string(R.string.key_delete_loading))
		)
		var exception = CoroutineExceptionHandler { _, throwable ->
			Timber.tag(this::class.simpleName ?: "").w(throwable.message ?: String.empty())
		}
		viewModelScope.launch(exception) {
			deleteKeyUseCase(key).collect {
				// On success the list is synced again and the success dialog is shown. On Failure
				// a fail dialog is shown. NoInternet posts nothing, so the loading dialog stays.
				when (it) {
					is Result.Success -> {
						keysInfoSync()

						_deleteState.postValue(deleteKeyStateBuilder.buildSuccessState())
						trackScreen(KeysScreenEvent.DELETE_SCREEN)
						trackEvent(KeysAnalyticsEvent.KEYS_DELETE_SUCCESS)
					}
					is Result.Failure -> _deleteState.postValue(deleteKeyStateBuilder.buildFail())
					is Result.NoInternet -> {}
				}
			}
		}
	}

	private fun getOzonLink() {
		// Both conditions are required; otherwise ozonLink is never set.
		if (marketplaceBannerEnabled && marketplaceBannerUrl.isNotEmpty()) {
			_ozonLink.postValue(marketplaceBannerUrl)
		}
	}

	private fun setKeysInfoVisited() {
		setKeysInfoVisitedUseCase()
	}

	private fun checkKeysInfoRequired(): Boolean {
		return checkKeysInfoRequiredUseCase()
	}
}
