/*
 * Loads selling banners for a screen, or accepts them from outside, and publishes them as a UI
 * state holding a Compose state list. A separate flow tracks which banner is current: loading sets
 * it to the first banner, and the UI can change it later. Closing and analytics read that current
 * banner. Each public method launches its own coroutine in the view model scope and logs failures
 * rather than throwing them.
 */
package net.calmelor.component.banner_impl.presentation.selling

import android.os.Bundle
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import net.calmelor.common.ResourceProvider
import net.calmelor.component.banner_impl.domain.models.BannerInfoModel
import net.calmelor.component.banner_impl.domain.usecases.CloseSellingBannerUseCase
import net.calmelor.component.banner_impl.domain.usecases.GetSellingBannerListInfoUseCase
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_navigation.advertising.AdvertisingScreen
import timber.log.Timber

internal class SellingBannerViewModel
@Inject constructor(
    private val getSellingBannerListInfoUseCase: GetSellingBannerListInfoUseCase,
    private val closeSellingBannerUseCase: CloseSellingBannerUseCase,
    private val analyticsApi: Provider<AnalyticsApi>,
    private val resourceProvider: ResourceProvider.Extension,
) : ViewModel() {
    private val _bannerList = MutableStateFlow<UIState<SnapshotStateList<BannerInfoModel>>>(UIState.Loading)
    internal val bannerList: StateFlow<UIState<SnapshotStateList<BannerInfoModel>>> = _bannerList
    // Starts as Loading and becomes Success only through updateBanner. While it is not Success,
    // closeBanner does nothing and the analytics banner fields are null.
    private val currentBannerState = MutableStateFlow<UIState<BannerInfoModel>>(UIState.Loading)

    // Runs as its own job, separate from any coroutine that calls it.
    internal fun updateBanner(bannerModel: BannerInfoModel): Job =
        viewModelScope.launch(
            CoroutineExceptionHandler { _, exception ->
                Timber.tag(SellingBannerViewModel::class.simpleName.orEmpty()).w(exception.message ?: String.empty())
            },
        ) {
            currentBannerState.emit(UIState.Success(bannerModel))
        }

    internal fun emitBannersState(state: UIState<List<BannerInfoModel>>): Job =
        viewModelScope.launch(
            CoroutineExceptionHandler { _, exception ->
                Timber.tag(SellingBannerViewModel::class.simpleName.orEmpty()).w(exception.message ?: String.empty())
            },
        ) {
            // A Failure payload is not carried over; a fresh empty Failure is emitted.
            when (state) {
                is UIState.Failure -> _bannerList.emit(UIState.Failure())
                UIState.Loading -> _bannerList.emit(UIState.Loading)
                is UIState.Success -> {
                    // An empty list leaves the current banner unchanged, so it may still point to
                    // a banner from an earlier list.
                    if (state.data.isNotEmpty()) {
                        updateBanner(state.data.first())
                    }
                    _bannerList.emit(UIState.Success(state.data.toMutableStateList()))
                }
            }
        }

    internal fun getBannerList(screen: AdvertisingScreen): Job =
        viewModelScope.launch(
            CoroutineExceptionHandler { _, exception ->
                Timber.tag(SellingBannerViewModel::class.simpleName.orEmpty()).w(exception.message ?: String.empty())
                // The handler cannot suspend, so it assigns value instead of calling emit. A
                // thrown use case error therefore ends in Failure, not in Loading.
                _bannerList.value = UIState.Failure()
            },
        ) {
            // Loading is emitted first, so a repeat call shows Loading again before the new result
            // arrives.
            _bannerList.emit(UIState.Loading)
            val list = getSellingBannerListInfoUseCase(screen)
            if (list.isNotEmpty()) {
                updateBanner(list.first())
            }
            _bannerList.emit(UIState.Success(list.toMutableStateList()))
        }

    internal fun closeBanner(screen: AdvertisingScreen): Job =
        viewModelScope.launch(
            CoroutineExceptionHandler { _, exception ->
                Timber.tag(SellingBannerViewModel::class.simpleName.orEmpty()).w(exception.message ?: String.empty())
            },
        ) {
            // Only a Success state passes a banner id to the use case; Loading and Failure are
            // ignored.
            when (val currentBanner = currentBannerState.value) {
                is UIState.Success -> closeSellingBannerUseCase(currentBanner.data?.bannerId, screen.screenName)
                else -> {}
            }
        }

    internal fun trackEvent(event: String, params: Bundle = bundleOf()) {
        analyticsApi.get().trackApi().trackAnalyticsEvent(
            eventName = event,
            bundle = getSellingBannerEventParam().apply {
                // Caller params are added after the banner fields, so a caller key named id_banner
                // or title_banner replaces the default value.
                putAll(params)
            },
        )
    }

    // Both values are null when no banner has been set as current.
    private fun getSellingBannerEventParam(): Bundle =
        bundleOf(
            "id_banner" to (currentBannerState.value as? UIState.Success)?.data?.bannerId,
            "title_banner" to (currentBannerState.value as? UIState.Success)?.data?.title,
        )
}
